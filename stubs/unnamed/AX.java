// Stand-in for the mobile-ads SDK's signal message (minified build): its builder keeps the value.
package unnamed;

public class AX {
    public static class b {
        public long value;

        public void e(long value) {
            this.value = value;
        }
    }
}
