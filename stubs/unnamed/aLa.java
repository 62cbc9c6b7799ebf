// Stand-in for the mobile-ads SDK's timing tick: time, label and the tick it is measured from.
package unnamed;

public final class aLa {
    private final long time;
    private final String label;
    private final aLa previous;

    public aLa(long time, String label, aLa previous) {
        this.time = time;
        this.label = label;
        this.previous = previous;
    }

    public long a() {
        return time;
    }

    public String b() {
        return label;
    }

    public aLa c() {
        return previous;
    }
}
