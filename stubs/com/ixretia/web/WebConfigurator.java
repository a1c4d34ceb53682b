// Stand-in for the web framework.
package com.ixretia.web;

import jakarta.xml.bind.JAXB;
import java.net.URL;

public class WebConfigurator {

    public Object getPluginConfiguration(String name, Class type) throws WebException {
        URL url = getClass().getResource("/" + name + ".xml");
        if (url == null) {
            throw new WebException(name + ".xml is missing.");
        }
        return JAXB.unmarshal(url, type);
    }
}
