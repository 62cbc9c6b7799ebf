// Stand-in for Apache XML-RPC's stream config that a type parser is given.
package unnamed;

public interface XmlContext {
}
