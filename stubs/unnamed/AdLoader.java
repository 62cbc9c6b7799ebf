// Stand-in for the mobile-ads SDK's AdLoader (native content ads): a load succeeds at once with a
// blank content ad of plain fixed words, handed to the app's listener on the main thread.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class AdLoader {
    private final ContentAdData.OnContentAdLoadedListener contentListener;
    private final AdListener adListener;

    AdLoader(ContentAdData.OnContentAdLoadedListener contentListener, AdListener adListener) {
        this.contentListener = contentListener;
        this.adListener = adListener;
    }

    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (contentListener != null) {
                contentListener.onContentAdLoaded(new ContentAdData());
            }
            if (adListener != null) {
                adListener.onAdLoaded();
            }
        });
    }

    public static class Builder {
        private ContentAdData.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forContentAd(ContentAdData.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdSettings options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(contentListener, adListener);
        }
    }
}
