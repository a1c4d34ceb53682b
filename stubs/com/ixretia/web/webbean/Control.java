// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;
import java.io.PrintWriter;

public class Control extends WebBeanImpl {

    private String label;
    private String actionName;

    public Control(Context context) {
        super(context);
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public void render(PrintWriter out) {
        out.println("<button type=\"submit\" name=\"action\" value=\"" + actionName + "\">" + label + "</button>");
    }
}
