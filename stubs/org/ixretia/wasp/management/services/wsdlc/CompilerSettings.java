// Stand-in for the server's WSDL compiler settings.
package org.ixretia.wasp.management.services.wsdlc;

public class CompilerSettings {

    public String outputBackends;
    public String iFacePackageName;
    public boolean generateAllTypes;
    public int typesGeneratingMode;
}
