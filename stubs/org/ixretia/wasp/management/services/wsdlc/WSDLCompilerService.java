// Stand-in for the server's WSDL compiler, run by Axis.
package org.ixretia.wasp.management.services.wsdlc;

import java.io.FileInputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.spi.ToolProvider;
import org.apache.axis.wsdl.toJava.Emitter;
import org.idoox.wasp.types.MessageAttachment;

public class WSDLCompilerService {

    public void executeUrl(String url, MessageAttachment out, CompilerSettings settings) throws Exception {
        Path dir = Files.createTempDirectory("wsdlc");
        Emitter emitter = new Emitter();
        emitter.setPackageName(settings.iFacePackageName);
        emitter.setAllWanted(settings.generateAllTypes);
        emitter.setOutputDir(dir.toString());
        emitter.run(url);
        Path jar = Files.createTempFile("output", ".jar");
        ToolProvider.findFirst("jar").get().run(System.out, System.err, "cf", jar.toString(), "-C", dir.toString(), ".");
        out.setData(new FileInputStream(jar.toFile()));
    }

    public void executeAttach(MessageAttachment in, MessageAttachment out, CompilerSettings settings) throws Exception {
        Path wsdl = Files.createTempDirectory("wsdl").resolve("in.wsdl");
        Files.copy(in.getData(), wsdl);
        executeUrl(wsdl.toString(), out, settings);
    }
}
