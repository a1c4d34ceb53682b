// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;

public class Container extends Group {

    public Container(Context context) {
        super(context);
    }

    public Group getMainGroup() {
        return this;
    }
}
