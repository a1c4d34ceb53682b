// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;
import com.ixretia.web.WebException;
import java.io.PrintWriter;

public class WebBeanImpl {

    protected String name;
    protected String caption;

    public WebBeanImpl(Context context) {
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCaption(String caption) {
        this.caption = caption;
    }

    public String getId() {
        return name;
    }

    public void initialize(Context context, Object data) throws WebException {
    }

    public void parse(Context context) throws WebException {
    }

    public void render(PrintWriter out) {
    }
}
