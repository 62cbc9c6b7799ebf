// Stand-in for the mobile-ads SDK's NativeContentAd: a blank ad of plain fixed words, no image.
package unnamed;

import java.util.Collections;
import java.util.List;

public class ContentAdData {

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(ContentAdData ad);
    }

    public CharSequence getHeadline() {
        return "Sponsored";
    }

    public CharSequence getBody() {
        return "An advertisement";
    }

    public CharSequence getCallToAction() {
        return "Open";
    }

    public CharSequence getAdvertiser() {
        return "Advertiser";
    }

    public List<NativeAdData.Image> getImages() {
        return Collections.emptyList();
    }

    public NativeAdData.Image getLogo() {
        return null;
    }
}
