// Stand-in for the mobile-ads SDK's timing tick: time, label and the tick it is measured from.
package unnamed;

public final class Tick {
    private final long time;
    private final String label;
    private final Tick previous;

    public Tick(long time, String label, Tick previous) {
        this.time = time;
        this.label = label;
        this.previous = previous;
    }

    public long getTime() {
        return time;
    }

    public String getLabel() {
        return label;
    }

    public Tick getPrevious() {
        return previous;
    }
}
