// Stand-in for the server's logging, handed on to java.util.logging.
package com.idoox.debug;

import java.util.logging.Level;
import java.util.logging.Logger;

public class Category {

    private final Logger logger;

    private Category(String name) {
        logger = Logger.getLogger(name);
    }

    public static Category getCategory(String name) {
        return new Category(name);
    }

    public void error(Throwable t) {
        logger.log(Level.SEVERE, t.toString(), t);
    }
}
