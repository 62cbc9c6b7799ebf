/*
 * An ArrayList of cpb statements that adds an element-wise clone and a newline-joined text form,
 * which toString also returns.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class StatementList extends ArrayList<cpb> {

    public StatementList() {

    }

    public StatementList(int pSize) {
        super(pSize);
    }

    public StatementList(List<cpb> pCopyFrom) {
        super(pCopyFrom);
    }

    @Override
    public StatementList clone() {
        // Each element is replaced by its own clone() result rather than shared, and capacity is
        // presized to size().
        StatementList copy = new StatementList(size());
        for (cpb stmt : this) {
            copy.add(stmt.clone());
        }
        return copy;
    }

    public String joinLines() {
        StringBuilder sb = new StringBuilder();
        for (cpb stmt : this) {
            // A separator goes in only once text exists: p() results "a" and "b" give "a\nb", and
            // an empty list gives "".
            if (sb.length() != 0) {
                sb.append("\n");
            }
            sb.append(stmt.p());
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return joinLines();
    }
}
