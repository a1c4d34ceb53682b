// Web framework stand-in.
package com.ixretia.web;

public class WebException extends Exception {

    public WebException(String message) {
        super(message);
    }

    public WebException(Throwable cause) {
        super(cause);
    }
}
