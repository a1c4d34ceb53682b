// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;
import com.ixretia.web.WebException;
import java.io.PrintWriter;

public class WebBeanValue extends WebBeanImpl {

    protected String value;
    protected String defaultValue;
    protected String type = "text";

    public WebBeanValue(Context context) {
        super(context);
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setDefaultValue(String defaultValue) {
        this.defaultValue = defaultValue;
    }

    public void initialize(Context context, Object data) throws WebException {
        value = context.getParams().getParameter(getId());
        if (value == null) {
            value = defaultValue;
        }
    }

    public void render(PrintWriter out) {
        out.println("<p>" + caption + " <input type=\"" + type + "\" name=\"" + name + "\" value=\"" + (value == null ? "" : value) + "\"></p>");
    }
}
