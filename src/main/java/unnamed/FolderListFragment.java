/*
 * Shows home's video data in one list that swaps two adapters: folder labels with counts, or one
 * open folder's videos. Every redraw goes through showFolder, which keeps openFolder in step with
 * what is shown, and clicks read openFolder to tell a folder row from a video row.
 */
package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

/**
 * Home's folders tab: the folders that hold videos, each with its count; a folder opens its
 * videos, and the line above them leads back to the folders.
 */
public class FolderListFragment extends Fragment implements FolderDataListener, AdapterView.OnItemClickListener {
    public ListView listView;
    public TextView upView;
    public ArrayAdapter<String> folderAdapter;
    public VideoListAdapter videoAdapter;
    public VideoData videoData;
    /**
     * Path of the folder whose videos are shown, or null while the folder list is shown;
     * setVideoData and onItemClick both branch on it.
     */
    public String openFolder;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_home_list, container, false);
        listView = view.findViewById(R.id.home_list);
        listView.setEmptyView(view.findViewById(R.id.home_empty));
        listView.setOnItemClickListener(this);
        upView = view.findViewById(R.id.home_folder_up);
        upView.setOnClickListener(v -> showFolder(null));
        folderAdapter = new ArrayAdapter<>(getActivity(), R.layout.row_folder, R.id.folder_name);
        videoAdapter = new VideoListAdapter(getActivity(), R.layout.row_video);
        Apphome_Activity home = (Apphome_Activity) getActivity();
        // Registering before the dispatch lets it reach this fragment, and the views and adapters
        // above must exist first because setVideoData redraws at once.
        home.setFolderListener(this);
        home.dispatchToFolderListener();
        return view;
    }

    @Override
    public void setVideoData(VideoData videoData) {
        this.videoData = videoData;
        // Redraws the same folder with the new data; if that folder is gone from the filtered map,
        // showFolder falls back to the folder list.
        showFolder(openFolder);
    }

    /** A folder's videos, or the folders when the folder is null or no longer shown. */
    public void showFolder(String folder) {
        List<String> videos = folder == null ? null : videoData.getFilteredFolders().get(folder);
        openFolder = videos == null ? null : folder;
        upView.setVisibility(videos == null ? View.GONE : View.VISIBLE);
        if (videos != null) {
            upView.setText("\u2039 " + new File(folder).getName());
            videoAdapter.setItems(videos, videoData);
            listView.setAdapter(videoAdapter);
            return;
        }
        List<String> labels = new ArrayList<>();
        for (String path : videoData.getFolderList()) {
            // Labels follow getFolderList's order, so row positions match it in onItemClick; e.g.
            // "/sdcard/Movies" with 12 videos becomes "Movies (12)".
            labels.add(new File(path).getName() + " (" + videoData.getFilteredFolders().get(path).size() + ")");
        }
        folderAdapter.clear();
        folderAdapter.addAll(labels);
        listView.setAdapter(folderAdapter);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (openFolder == null) {
            showFolder(videoData.getFolderList().get(position));
        } else {
            List<String> videos = videoAdapter.items;
            ((Apphome_Activity) getActivity()).onVideoSelected(videos.get(position), new ArrayList<>(videos), position);
        }
    }
}
