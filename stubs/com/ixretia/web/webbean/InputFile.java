// Web framework stand-in.
package com.ixretia.web.webbean;

import com.ixretia.web.Context;
import com.ixretia.web.WebException;
import jakarta.servlet.http.Part;
import java.io.File;
import java.nio.file.Files;

public class InputFile extends WebBeanValue {

    private File file;

    public InputFile(Context context) {
        super(context);
        type = "file";
    }

    public void parse(Context context) throws WebException {
        try {
            Part part = context.getParams().getPart(getId());
            if (part != null && part.getSize() > 0) {
                file = Files.createTempDirectory("upload").resolve("wsdl").toFile();
                part.write(file.getPath());
            }
        } catch (Exception e) {
            throw new WebException(e);
        }
    }

    public File getFile() {
        return file;
    }

    public void deleteFile() {
        file.delete();
    }
}
