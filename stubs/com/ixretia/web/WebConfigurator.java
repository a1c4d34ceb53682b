// Web framework stand-in.
package com.ixretia.web;

import jakarta.xml.bind.JAXB;

public class WebConfigurator {

    public Object getPluginConfiguration(String name, Class type) {
        return JAXB.unmarshal(getClass().getResource("/" + name + ".xml"), type);
    }
}
