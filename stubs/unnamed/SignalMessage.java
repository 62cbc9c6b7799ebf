// Stand-in for the mobile-ads SDK's signal message that ContextSignalTask fills: its builder
// keeps the value.
package unnamed;

public class SignalMessage {
    public static class Builder {
        public long value;

        public void setValue(long value) {
            this.value = value;
        }
    }
}
