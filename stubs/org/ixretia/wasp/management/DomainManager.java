// Stand-in for the server's domain manager: the server is this process.
package org.ixretia.wasp.management;

public class DomainManager {

    public DomainManager getCurrentServer() {
        return this;
    }

    public Object getApi(Class type, boolean remote) throws Exception {
        return type.getDeclaredConstructor().newInstance();
    }
}
