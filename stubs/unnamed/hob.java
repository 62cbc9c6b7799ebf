// Stand-in for Apache XML-RPC's extension-type serializer base: a tag name and a serialize step.
package unnamed;

public abstract class hob {
    public abstract String a();

    public abstract void b(Hrb handler, Object object) throws Nrb;
}
