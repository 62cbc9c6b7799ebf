package unnamed;

/** The grid's interstitial: once closed, opens the item that was tapped and loads the next ad. */
public class WallpaperAdListener extends AdListener {
    private final LikesAdapter adapter;

    public WallpaperAdListener(LikesAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClosed() {
        adapter.loadAd();
        ImageItem item = LikesAdapter.getSelectedItem(adapter);
        if (item != null) {
            LikesAdapter.setSelectedItem(adapter, null);
            adapter.openWallpaper(item);
        }
    }
}
