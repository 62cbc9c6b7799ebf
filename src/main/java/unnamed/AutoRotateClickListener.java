/*
 * Flips a stored setting and the settings screen's check box on each click. It reads the
 * "AUTO_ROTATED1" preference, then writes the other value and sets the box to match what was read.
 */
package unnamed;

import android.view.View;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.Appsetting_Activity;

public class AutoRotateClickListener implements View.OnClickListener {
   
   public final Appsetting_Activity settingsActivity;
   
   public AutoRotateClickListener(Appsetting_Activity activity) {
      this.settingsActivity = activity;
   }

   @Override
   public void onClick(View v) {
      // When the stored value is "1", the box is checked and "0" is stored; any other value
      // unchecks the box and stores "1".
      if (PreferenceUtil.getString(settingsActivity.getApplicationContext(), "AUTO_ROTATED1").equals("1")) {
         settingsActivity.folderCheckBox.setChecked(true);
         PreferenceUtil.putString(settingsActivity.getApplicationContext(), "AUTO_ROTATED1", "0");
      } else {
         settingsActivity.folderCheckBox.setChecked(false);
         PreferenceUtil.putString(settingsActivity.getApplicationContext(), "AUTO_ROTATED1", "1");
      }
   }

}
