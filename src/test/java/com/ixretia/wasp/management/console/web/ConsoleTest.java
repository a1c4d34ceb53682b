/*
 * Starts the console once on port 18080 and drives the WSDL compiler task over HTTP. A GET must
 * show the upload form. Multipart posts with an uploaded WSDL, or with a file URL, must return
 * output.jar containing com/example/Hello.java. Bad input must produce error paragraphs and leave
 * no wsdl entry in the temp directory.
 */
package com.ixretia.wasp.management.console.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.net.URI;
import java.net.URL;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.jar.JarFile;
import org.junit.BeforeClass;
import org.junit.Test;

public class ConsoleTest {

    /**
     * Console maps this path to the class task.utils.WSDLCompilerMainTask.
     */
    static final String PAGE = "http://localhost:18080/utils.WSDLCompilerMainTask";
    /**
     * Minimal WSDL whose one complex type, Hello, should become com/example/Hello.java in the jar.
     */
    static final String WSDL = "<definitions xmlns=\"http://schemas.xmlsoap.org/wsdl/\"><types><schema xmlns=\"http://www.w3.org/2001/XMLSchema\"><complexType name=\"Hello\"/></schema></types></definitions>";

    @BeforeClass
    public static void start() throws Exception {
        Console.main(new String[] {"18080"});
    }

    static HttpResponse<byte[]> post(String file, String url) throws Exception {
        // Name-value pairs. The first name closes its quote and adds a filename, so that part is
        // sent as a file upload named wsdlFile.
        String[] fields = {"wsdlFile\"; filename=\"f", file, "wsdlUrl", url, "packageName", "com.example", "action", "performCompile"};
        String body = "";
        for (int i = 0; i < fields.length; i += 2) {
            // Each pair becomes a part between boundary lines "--b". For example, packageName
            // yields its header line, a blank line, then com.example.
            body += "--b\r\nContent-Disposition: form-data; name=\"" + fields[i] + "\"\r\n\r\n" + fields[i + 1] + "\r\n";
        }
        // The closing delimiter "--b--" ends the body; the reply is read as raw bytes because it
        // may be a jar.
        return HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create(PAGE)).header("Content-Type", "multipart/form-data; boundary=b")
                .POST(HttpRequest.BodyPublishers.ofString(body + "--b--")).build(), HttpResponse.BodyHandlers.ofByteArray());
    }

    static void assertJar(HttpResponse<byte[]> response) throws Exception {
        assertEquals("application/java-archive", response.headers().firstValue("Content-Type").get());
        assertEquals("attachment; filename=\"output.jar\"", response.headers().firstValue("Content-Disposition").get());
        // The bytes go to a temp file so JarFile can open them and look up the generated source
        // entry.
        Path jar = Files.write(Files.createTempFile("output", ".jar"), response.body());
        assertTrue(new JarFile(jar.toFile()).getEntry("com/example/Hello.java") != null);
    }

    @Test
    public void showsForm() throws Exception {
        String page = new String(new URL(PAGE).openStream().readAllBytes());
        assertTrue(page.contains("name=\"wsdlFile\"") && page.contains("<option value=\"java\" selected>") && page.contains("performCompile"));
    }

    @Test
    public void compilesUploadedFile() throws Exception {
        assertJar(post(WSDL, ""));
    }

    @Test
    public void compilesUrl() throws Exception {
        // The upload is empty, so only the file URI of a temp WSDL is given.
        assertJar(post("", Files.writeString(Files.createTempFile("h", ".wsdl"), WSDL).toUri().toString()));
    }

    @Test
    public void showsErrors() throws Exception {
        // Each row holds the upload, the URL and the expected start of the error text. An empty
        // expected text only requires that some error paragraph appears; with both inputs empty,
        // the message key must show.
        for (String[] input : new String[][] {{"no wsdl", "", ""}, {"", "file:/missing.wsdl", ""}, {"", "", "UT_WSDLFileAndUrlIsNotSpecified"}}) {
            assertTrue(new String(post(input[0], input[1]).body()).contains("<p class=\"error\">" + input[2]));
        }
        // No directory in the temp folder may hold an entry named wsdl, so upload files must be
        // removed after each request.
        assertTrue(Files.list(Path.of(System.getProperty("java.io.tmpdir"))).noneMatch(dir -> Files.exists(dir.resolve("wsdl"))));
    }
}
