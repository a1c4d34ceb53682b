// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;
import com.ixretia.web.WebException;
import java.io.IOException;
import java.io.InputStream;

public class Download extends WebBeanImpl {

    private String contentType;
    private String fileName;

    public Download(Context context) {
        super(context);
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void initialize(Context context, Object data) throws WebException {
        context.getResponse().setContentType(contentType);
        context.getResponse().setHeader("Content-Disposition", "attachment; filename=\"" + fileName + "\"");
        try (InputStream in = (InputStream) data) {
            in.transferTo(context.getResponse().getOutputStream());
        } catch (IOException e) {
            throw new WebException(e);
        }
    }
}
