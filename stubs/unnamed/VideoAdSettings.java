// Stand-in for the mobile-ads SDK's VideoOptions: whether an ad's video starts muted.
package unnamed;

public class VideoAdSettings {
    public final boolean startMuted;

    VideoAdSettings(boolean startMuted) {
        this.startMuted = startMuted;
    }

    public static class Builder {
        private boolean startMuted = true;

        public Builder setStartMuted(boolean muted) {
            startMuted = muted;
            return this;
        }

        public VideoAdSettings build() {
            return new VideoAdSettings(startMuted);
        }
    }
}
