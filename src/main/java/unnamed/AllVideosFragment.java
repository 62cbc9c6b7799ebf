/*
 * Lists the home screen's videos in a ListView. The fragment registers itself with the home
 * activity as the receiver of video data and asks for the current data at once. On a tap it hands
 * the chosen video, a copy of the list and the index back to the activity.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/** Home's all-videos tab: every video (as the search leaves them) in the chosen order. */
public class AllVideosFragment extends Fragment implements NativeDataListener, AdapterView.OnItemClickListener {
    public VideoListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_list, container, false);
        ListView listView = view.findViewById(R.id.home_list);
        // The empty view takes the list's place whenever the adapter has no items.
        listView.setEmptyView(view.findViewById(R.id.home_empty));
        adapter = new VideoListAdapter(getActivity(), R.layout.row_video);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        Apphome_Activity home = (Apphome_Activity) getActivity();
        // The adapter must exist before registering, because dispatchToNativeListener can call
        // setVideoData right away with data the activity already holds.
        home.setNativeListener(this);
        home.dispatchToNativeListener();
        return view;
    }

    @Override
    public void setVideoData(VideoData videoData) {
        adapter.setItems(videoData.getFilteredVideos(), videoData);
        adapter.notifyDataSetChanged();
    }

    /**
     * The list passed on is a copy, so later changes to the adapter's items do not reach the
     * receiver.
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ((Apphome_Activity) getActivity()).onVideoSelected(adapter.items.get(position), new ArrayList<>(adapter.items), position);
    }
}
