// Stand-in for Apache XML-RPC's namespace context that a type parser is given.
package unnamed;

public interface XmlReaderHandler {
}
