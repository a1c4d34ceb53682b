// Stand-in for the server's attachment type.
package org.idoox.wasp.types;

import java.io.InputStream;

public class MessageAttachment {

    private InputStream data;

    public InputStream getData() {
        return data;
    }

    public void setData(InputStream data) {
        this.data = data;
    }
}
