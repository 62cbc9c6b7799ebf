// Stand-in for the mobile-ads SDK's NativeAdOptions: keeps the video options it is given.
package unnamed;

public class NativeAdSettings {
    public final VideoAdSettings videoOptions;

    NativeAdSettings(VideoAdSettings videoOptions) {
        this.videoOptions = videoOptions;
    }

    public static class Builder {
        private VideoAdSettings videoOptions;

        public Builder setVideoOptions(VideoAdSettings options) {
            videoOptions = options;
            return this;
        }

        public NativeAdSettings build() {
            return new NativeAdSettings(videoOptions);
        }
    }
}
