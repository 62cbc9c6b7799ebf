// Stand-in for the mobile-ads SDK's signal message builder: keeps the values set.
package unnamed;

public class SignalProto {
    public static class Builder {
        public Long value;
        public String first;
        public String second;

        public void setValue(Long value) {
            this.value = value;
        }

        public void setFirst(String first) {
            this.first = first;
        }

        public void setSecond(String second) {
            this.second = second;
        }
    }
}
