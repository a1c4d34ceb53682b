// Web framework stand-in.
package com.ixretia.web;

import com.ixretia.web.webbean.Group;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;

public class Context {

    private final HttpServletRequest request;
    private final HttpServletResponse response;
    private final Group page = new Group(this);
    private int laf;

    public Context(HttpServletRequest request, HttpServletResponse response) {
        this.request = request;
        this.response = response;
    }

    public HttpServletRequest getParams() {
        return request;
    }

    public HttpServletResponse getResponse() {
        return response;
    }

    public Group getPage() {
        return page;
    }

    public void setLAF(int laf) {
        this.laf = laf;
    }

    public int getLAF() {
        return laf;
    }

    public WebConfigurator getWebConfigurator() {
        return new WebConfigurator();
    }
}
