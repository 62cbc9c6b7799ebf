/*
 * Lists the images saved in the app's Screenshot folder on external storage in a two-column grid
 * and previews one full screen when tapped. onCreate calls initViews, which loads a banner ad,
 * fills screenshotPaths through checkPermissionAndLoad and scanDirectory, sorts it, and shows
 * either the grid or the empty text. When read permission has to be requested, the first pass
 * finds the list empty. A grant makes onRequestPermissionsResult run initViews again, which clears
 * and refills the list. onItemClick opens the preview dialog kept in the dialog field, which
 * getDialog exposes.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import dorlerix.sax.video.hdvideo.xvideoplayer.VideoApplication;

import unnamed.AppConstants;
import unnamed.BaseActivity;
import unnamed.DialogBackClickListener;
import unnamed.ScreenshotAdapter;
import unnamed.ScreenshotBackClickListener;

public class Appscreenshot_Activity extends BaseActivity implements ScreenshotAdapter.ScreenshotAdapterListener {

    public ImageView backButton;
    public FrameLayout adContainer;
    public TextView emptyText;
    /**
     * Absolute paths of the found images; the adapter receives this same list, and grid positions
     * index into it in onItemClick.
     */
    public ArrayList<String> screenshotPaths = new ArrayList<>();
    public RecyclerView recyclerView;
    public Dialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // FLAG_FULLSCREEN hides the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_my_creation);
        initViews();
    }

    public final void initViews() {

        backButton = findViewById(R.id.iv_back);

        backButton.setOnClickListener(new ScreenshotBackClickListener(this));
        emptyText = findViewById(R.id.txtNoVideo);
        recyclerView = findViewById(R.id.rv_videolist);
        adContainer = findViewById(R.id.adMobView);

        // Size type 4 maps to AdSize.SIZE_FOR_TYPE_4 in VideoApplication.loadBannerAd.
        VideoApplication.loadBannerAd(this,adContainer,4);

        checkPermissionAndLoad();

        // Natural string order then reversed gives descending paths, e.g. .../b.png before
        // .../a.png, whatever order scanDirectory added them in.
        Collections.sort(screenshotPaths);
        Collections.reverse(screenshotPaths);


        if(screenshotPaths.size() > 0) {
            Log.e("size",""+screenshotPaths.size());
            emptyText.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        } else {
            emptyText.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        }
        ScreenshotAdapter screenshotAdapter = new ScreenshotAdapter(this, screenshotPaths, this);
        recyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(), 2));
        recyclerView.setAdapter(screenshotAdapter);
    }

    /**
     * Below Android M the folder is read directly. From M on, the runtime request returns before
     * the user answers, so on this pass the list stays empty.
     */
    public final void checkPermissionAndLoad() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if(checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED){
                loadScreenshots();
            } else if (checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                // Request code 5 is the one matched in onRequestPermissionsResult.
                requestPermissions(
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        5
                );
            }
        } else {
            loadScreenshots();
        }
    }

    /**
     * Clearing first keeps a repeat run of initViews from duplicating entries.
     */
    public final void loadScreenshots() {
        screenshotPaths.clear();
        scanDirectory(new File(Environment.getExternalStorageDirectory().getAbsoluteFile() +"/" + AppConstants.APP_FOLDER+"/Screenshot"));
    }

    @Override
    @TargetApi(Build.VERSION_CODES.M)
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 5) {
            // An interrupted request has empty arrays. On a denial the
            // permission is requested again, unless the user chose not to be asked again.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                initViews(); // loads, sorts and shows the screenshots
            } else if (checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED
                    && shouldShowRequestPermissionRationale("android.permission.READ_EXTERNAL_STORAGE")) {
                requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 5);
            }
        }
    }

    /**
     * Reads only the direct entries of fileDir, walking the array from its end. listFiles returns
     * null when the folder is missing or is not a directory, and then nothing is added.
     */
    public void scanDirectory(File fileDir) {
        File[] listFile = fileDir.listFiles();
        if (listFile != null) {
            for (int i = listFile.length -1; i >= 0; i--) {
                String pathDir = listFile[i].toString();
                File imageFile = new File(pathDir);
                Log.d(imageFile.length()+"", imageFile.length()+"");

                // Keeps an entry only if it is larger than 1024 bytes and its whole path contains
                // .jpg, .jpeg or .png, case-sensitive. A 2048-byte photo.png is added; a 1024-byte
                // one or a photo.PNG is not.
                if (imageFile.length() > 1024) {
                    if (imageFile.toString().contains(".jpg") || imageFile.toString().contains(".jpeg") || imageFile.toString().contains(".png")) {
                        screenshotPaths.add(pathDir);
                    }
                } else {
                    Log.i("Invalid Video", "Delete Video");
                }

                System.out.println(pathDir);
            }
            return;
        }
        System.out.println("Empty Folder");
    }

    /**
     * i is a position in screenshotPaths, the list given to the adapter; the same path sets the
     * title to the file name and is loaded by Glide into the preview.
     */
    @Override
    public void onItemClick(int i) {

        dialog = new Dialog(this, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);
        this.dialog.setContentView(R.layout.dialog_gif);

        TextView textView = dialog.findViewById(R.id.txtFolderName);
        textView.setText(new File(screenshotPaths.get(i)).getName());
        ImageView imageView = this.dialog.findViewById(R.id.iv_back);
        imageView.setOnClickListener(new DialogBackClickListener(this));
        ImageView previewImage = this.dialog.findViewById(R.id.ivgif);

        Glide.with(this).load(this.screenshotPaths.get(i)).into(previewImage);
        // The dialog is shown before its window size is changed; the new attributes start from the
        // window's current ones, so only width and height differ.
        this.dialog.show();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        Window window = this.dialog.getWindow();
        layoutParams.copyFrom(window.getAttributes());
        // The dialog window fills the screen in both directions.
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(layoutParams);
    }

    /**
     * Returns the most recent dialog from onItemClick, or null before any item was tapped.
     */
    public static Dialog getDialog(Appscreenshot_Activity appscreenshot_activity) {
        return appscreenshot_activity.dialog;
    }
}
