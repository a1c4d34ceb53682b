// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;
import java.io.PrintWriter;

public class Form extends Group {

    private String enctype;

    public Form(Context context) {
        super(context);
    }

    public void setEnctype(String enctype) {
        this.enctype = enctype;
    }

    public void render(PrintWriter out) {
        out.println("<form method=\"post\" enctype=\"" + enctype + "\">");
        super.render(out);
        out.println("</form>");
    }
}
