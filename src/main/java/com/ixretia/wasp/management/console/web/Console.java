/*
 * Serves every path with one servlet that turns the path into a task class, then creates it, runs
 * init and processPage, and writes its page as HTML. main starts an embedded Jetty server with
 * that servlet and multipart support.
 */
package com.ixretia.wasp.management.console.web;

import com.ixretia.wasp.management.console.web.task.ConsoleTask;
import com.ixretia.web.Context;
import jakarta.servlet.MultipartConfigElement;
import jakarta.servlet.ServletException;
import jakarta.servlet.http.HttpServlet;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpServletResponse;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.ixretia.wasp.management.DomainManager;

public class Console extends HttpServlet {

    protected void service(HttpServletRequest request, HttpServletResponse response) throws ServletException {
        try {
            Context context = new Context(request, response);
            // Slashes become dots, so "/utils.WSDLCompilerMainTask" gives
            // com.ixretia.wasp.management.console.web.task.utils.WSDLCompilerMainTask.
            String name = getClass().getPackageName() + ".task" + request.getPathInfo().replace('/', '.');
            // The class needs an accessible no-argument constructor and must extend ConsoleTask,
            // or the cast fails.
            ConsoleTask task = (ConsoleTask) Class.forName(name).getDeclaredConstructor().newInstance();
            task.init(context, new DomainManager());
            task.processPage();
            // Only an LAF of 0 gets the page rendered; any other value writes nothing more here.
            if (context.getLAF() == 0) {
                response.setContentType("text/html");
                context.getPage().render(response.getWriter());
            }
        } catch (Exception e) {
            // Any failure, an unknown task class included, leaves as a ServletException.
            throw new ServletException(e);
        }
    }

    public static void main(String[] args) throws Exception {
        // Port comes from the first argument, 8080 if none; the test passes 18080.
        Server server = new Server(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        // The multipart config lets request.getPart work.
        new ServletContextHandler(server, "/").addServlet(Console.class, "/*").getRegistration().setMultipartConfig(new MultipartConfigElement(""));
        // start returns while the server keeps running, so callers like the test can continue.
        server.start();
    }
}
