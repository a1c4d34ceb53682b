/*
 * Renders one error message as a paragraph of class error. The text comes from setErrorMessage or
 * from an exception's toString, whichever was called last.
 */
package com.ixretia.wasp.management.console.web.webbean;

import com.ixretia.web.Context;
import com.ixretia.web.webbean.WebBeanImpl;
import java.io.PrintWriter;

public class ErrorBean extends WebBeanImpl {

    private String errorMessage;

    public ErrorBean(Context context) {
        super(context);
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setException(Exception exception) {
        // A null exception throws NullPointerException here.
        errorMessage = exception.toString();
    }

    public void render(PrintWriter out) {
        // A message that was never set prints as the text null.
        out.println("<p class=\"error\">" + errorMessage + "</p>");
    }
}
