// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;
import com.ixretia.web.WebException;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

public class Group extends WebBeanImpl {

    private final List<WebBeanImpl> beans = new ArrayList<>();

    public Group(Context context) {
        super(context);
    }

    public void addWebBean(WebBeanImpl bean) {
        beans.add(bean);
    }

    public void clear() {
        beans.clear();
    }

    public void initialize(Context context, Object data) throws WebException {
        for (WebBeanImpl bean : beans) {
            bean.initialize(context, data);
        }
    }

    public void parse(Context context) throws WebException {
        for (WebBeanImpl bean : beans) {
            bean.parse(context);
        }
    }

    public void render(PrintWriter out) {
        for (WebBeanImpl bean : beans) {
            bean.render(out);
        }
    }
}
