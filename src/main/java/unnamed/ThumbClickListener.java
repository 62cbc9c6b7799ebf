package unnamed;

import android.view.View;

/** A tap on a picture of the grid: the interstitial if one is ready, then the full view. */
public class ThumbClickListener implements View.OnClickListener {
    private final LikesAdapter adapter;
    private final ImageItem item;

    public ThumbClickListener(LikesAdapter adapter, ImageItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View view) {
        InterstitialAdHelper ad = LikesAdapter.getInterstitialAd(adapter);
        if (ad.isLoaded()) {
            LikesAdapter.setSelectedItem(adapter, item);
            ad.show();
        } else {
            adapter.openWallpaper(item);
        }
    }
}
