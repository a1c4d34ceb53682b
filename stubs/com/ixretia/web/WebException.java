// Stand-in for the web framework.
package com.ixretia.web;

public class WebException extends Exception {

    public WebException(String message) {
        super(message);
    }

    public WebException(Throwable cause) {
        super(cause);
    }
}
