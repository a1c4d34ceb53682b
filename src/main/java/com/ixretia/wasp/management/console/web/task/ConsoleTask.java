/*
 * Base of every console task. The servlet first calls init to store the request context, its
 * request and the domain manager, then calls processPage. processPage puts a form on the page and
 * a container inside the form, so beans a subclass adds to container render inside the form.
 */
package com.ixretia.wasp.management.console.web.task;

import com.ixretia.web.Context;
import com.ixretia.web.WebException;
import com.ixretia.web.webbean.Container;
import com.ixretia.web.webbean.Form;
import jakarta.servlet.http.HttpServletRequest;
import org.ixretia.wasp.management.DomainManager;

public abstract class ConsoleTask {

    protected Context context;
    protected HttpServletRequest request;
    protected DomainManager dm;
    protected Form form;
    protected Container container;

    public void init(Context context, DomainManager dm) {
        this.context = context;
        // The servlet request is taken from the context's params.
        this.request = context.getParams();
        this.dm = dm;
    }

    /**
     * Needs init first, since context must be set.
     */
    public void processPage() throws WebException {
        form = new Form(context);
        container = new Container(context);
        form.addWebBean(container);
        context.getPage().addWebBean(form);
    }
}
