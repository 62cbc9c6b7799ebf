/*
 * Runs when a grid item's heart is checked or unchecked: it records the adapter position, stores
 * the new state on the item as "true" or "false", moves the like count by one, updates the liked
 * ids on the device, and rewrites the holder's likes text. Only a check starts the adapter's
 * LikeTask for the item.
 */
package unnamed;

import android.widget.CompoundButton;

/** The heart of a grid item: a like is kept on the device and sent to the server. */
public class LikeCheckedListener implements CompoundButton.OnCheckedChangeListener {
    private final LikesAdapter adapter;
    private final ImageItem item;
    private final LikesAdapter.ViewHolder holder;
    private final int position;

    public LikeCheckedListener(LikesAdapter adapter, ImageItem item, LikesAdapter.ViewHolder holder, int position) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        LikesAdapter.setPosition(adapter, position);
        item.setLikedState(String.valueOf(checked));
        int likes = Integer.parseInt(item.getLikes());
        if (checked) {
            LikesAdapter.getLikesManager(adapter).addLike(item.getId());
            item.setLikes(String.valueOf(likes + 1));
            adapter.new LikeTask(item.getId()).execute();
        } else {
            LikesAdapter.getLikesManager(adapter).removeLike(item.getId());
            item.setLikes(String.valueOf(likes - 1));
        }
        // E.g. likes "7" with the heart checked shows "8 Likes".
        holder.likesText.setText(item.getLikes() + " Likes");
    }
}
