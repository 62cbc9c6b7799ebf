// Stand-in for DOM's Node under its minified name.
package unnamed;

import org.w3c.dom.Node;

public interface Drb extends Node {
}
