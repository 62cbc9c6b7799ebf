// Stand-in for Apache XML-RPC's XmlRpcException under its minified name: it is the real one.
package unnamed;

import org.apache.xmlrpc.XmlRpcException;

public class Rmb extends XmlRpcException {
    public Rmb(int code, String message) {
        super(code, message);
    }
}
