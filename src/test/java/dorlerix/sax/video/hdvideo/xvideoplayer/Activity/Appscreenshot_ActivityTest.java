/*
 * Robolectric tests of the screenshot gallery. The gallery lists the files in
 * APP_FOLDER/Screenshot under external storage in a grid, shows txtNoVideo when there are none,
 * and previews a tapped file in a dialog. The tests write files there, set the read-storage
 * permission through the shadow application, and feed permission results straight to
 * onRequestPermissionsResult.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;
import unnamed.AppConstants;

@RunWith(RobolectricTestRunner.class)
public class Appscreenshot_ActivityTest {

    private static void screenshot(String name) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), AppConstants.APP_FOLDER + "/Screenshot");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name))) {
            // The 2048 zero bytes only make each file non-empty.
            out.write(new byte[2048]);
        }
    }

    private static Appscreenshot_Activity open() {
        return Robolectric.buildActivity(Appscreenshot_Activity.class,
                new Intent(RuntimeEnvironment.getApplication(), Appscreenshot_Activity.class)).setup().get();
    }

    @Test
    public void showsTheScreenshotsNewestNameFirstAndPreviewsOne() throws IOException {
        // Granted before opening, so the activity can read the folder as it starts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        screenshot("IMAGE_1.jpg");
        screenshot("IMAGE_2.png");
        Appscreenshot_Activity activity = open();
        RecyclerView grid = activity.findViewById(R.id.rv_videolist);
        assertEquals(2, grid.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoVideo).getVisibility());

        // Measuring the grid and laying it out at 480 x 800 creates its view holders; without
        // this, findViewHolderForAdapterPosition gives null.
        grid.measure(0, 0);
        grid.layout(0, 0, 480, 800);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog preview = ShadowDialog.getLatestDialog();
        // Position 0 holds IMAGE_2.png, the later of the two names.
        assertEquals("IMAGE_2.png", ((TextView) preview.findViewById(R.id.txtFolderName)).getText().toString());
        preview.findViewById(R.id.iv_back).performClick();
        assertFalse(preview.isShowing());
    }

    @Test
    public void anEmptyGalleryShowsItsTextUntilThePermissionBringsTheScreenshots() throws IOException {
        // No permission is granted in this test, so the grid starts empty.
        Appscreenshot_Activity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txtNoVideo).getVisibility());

        // The file is written after opening, so only the permission result can bring it into the
        // grid.
        screenshot("IMAGE_1.jpg");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        // Grant result 0 is PackageManager.PERMISSION_GRANTED.
        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{0});
        assertEquals(View.GONE, activity.findViewById(R.id.txtNoVideo).getVisibility());
        assertEquals(1, ((RecyclerView) activity.findViewById(R.id.rv_videolist)).getAdapter().getItemCount());
    }

    @Test
    public void anInterruptedRequestOrAFinalDenialAsksNoMore() {
        Appscreenshot_Activity activity = open();
        // Opening without the permission starts the system's permission request.
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        // Empty arrays give the result of a request that was interrupted.
        activity.onRequestPermissionsResult(5, new String[0], new int[0]);
        // denied with "don't ask again": the system answers any new request at once
        activity.onRequestPermissionsResult(5, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, new int[]{-1});
        // After both answers, no further request has been started.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
