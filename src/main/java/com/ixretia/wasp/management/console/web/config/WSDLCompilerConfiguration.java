/*
 * Holds the WSDL compiler configuration as a tree: the compiler has output backends, which hold an
 * array of backends, each with a type string. XML binding fills the private fields without
 * setters, and a field whose element is absent stays null.
 */
package com.ixretia.wasp.management.console.web.config;

public class WSDLCompilerConfiguration {

    private WsdlCompiler wsdlCompiler;

    public WsdlCompiler getWsdlCompiler() {
        return wsdlCompiler;
    }

    public static class WsdlCompiler {

        private OutputBackends outputBackends;

        public OutputBackends getOutputBackends() {
            return outputBackends;
        }

        public static class OutputBackends {

            private Backend[] backend;

            public Backend[] getBackend() {
                return backend;
            }
        }

        public static class Backend {

            private String type;

            public String getType() {
                return type;
            }
        }
    }
}
