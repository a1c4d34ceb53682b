// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;
import java.io.PrintWriter;

public class SelectOne extends WebBeanValue {

    private String[] labels;
    private String[] values;

    public SelectOne(Context context) {
        super(context);
    }

    public void setLabels(String[] labels) {
        this.labels = labels;
    }

    public void setValues(String[] values) {
        this.values = values;
    }

    public void render(PrintWriter out) {
        out.println("<p>" + caption + " <select name=\"" + name + "\">");
        for (int i = 0; i < values.length; i++) {
            out.println("<option value=\"" + values[i] + "\"" + (values[i].equals(value) ? " selected" : "") + ">" + labels[i] + "</option>");
        }
        out.println("</select></p>");
    }
}
