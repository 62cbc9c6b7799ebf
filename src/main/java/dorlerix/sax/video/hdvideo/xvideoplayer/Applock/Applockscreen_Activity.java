/*
 * A PIN lock screen built on PinLockActivity. On launch it reads the intent extras: a "type" value
 * records whether the PIN lock preference is on, and a "splesh" flag marks first run and hands
 * over to the home screen with a "pin" extra. When started with that same flag, onStart also
 * creates an interstitial ad helper and starts loading it. It can show a styled CustomDialog whose
 * choices go to a LockDialogListener, and the back button does nothing.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Applock;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;

import dorlerix.sax.video.hdvideo.xvideoplayer.Activity.presenter.Apphome_Activity;
import dorlerix.sax.video.hdvideo.xvideoplayer.R;

import unnamed.AdRequest;
import unnamed.CustomDialog;
import unnamed.InterstitialAdHelper;
import unnamed.LockDialogListener;
import unnamed.LockInterstitialListener;
import unnamed.PinLockActivity;
import unnamed.Prefs;
import unnamed.PreferenceUtil;
import unnamed.TextAlignment;

public class Applockscreen_Activity extends PinLockActivity {
    /**
     * Created only by setupAd, so loadAd must not run before it.
     */
    public InterstitialAdHelper interstitialAd;
    public int lockType;

    /**
     * Title, button texts, colours and sizes all come from resources; tapping outside cannot
     * dismiss the dialog, and the transparent window background leaves only the dialog's own
     * drawing visible.
     */
    @Override
    public void showDialog() {
        Resources res = getResources();

        CustomDialog.Builder builder =
                new CustomDialog.Builder(this, res.getString(R.string.activity_dialog_title), res.getString(R.string.activity_dialog_accept));
        builder.setContent(res.getString(R.string.activity_dialog_content));
        builder.setNegativeButtonText(res.getString(R.string.activity_dialog_decline));
        builder.setAllCaps(false);
        builder.setTypeface(Typeface.SANS_SERIF);
        builder.setButtonColor(
                res.getColor(R.color.light_blue_500));
        builder.setTextColor(
                res.getColor(R.color.light_blue_500));
        builder.setBoldTitle(false);
        builder.setTitleAlignment(TextAlignment.Alignment.CENTER);
        builder.setContentAlignment(TextAlignment.Alignment.CENTER);
        builder.setShowDivider(false);
        // getDimension returns pixels as a float, so the cast drops the fraction, e.g. 15.75
        // becomes 15.
        builder.setTitleSize((int) res.getDimension(R.dimen.activity_dialog_title_size));
        builder.setContentSize((int) res.getDimension(R.dimen.activity_dialog_content_size));
        builder.setPositiveButtonSize((int) res.getDimension(R.dimen.activity_dialog_positive_button_size));
        builder.setNegativeButtonSize((int) res.getDimension(R.dimen.activity_dialog_negative_button_size));

        CustomDialog dialog = builder.build();
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        dialog.setLockDialogListener(new LockDialogListener(this));
        dialog.show();
    }

    public void loadAd() {
        // Skipping when an ad is already loaded or in flight avoids a second request on the same
        // helper.
        if (interstitialAd.isLoaded() || interstitialAd.isLoading()) {
            return;
        }
        final AdRequest adRequest = new AdRequest.AdRequestBuilder().build();
        interstitialAd.loadAd(adRequest);
    }

    public void setupAd(Context context) {
        // Each call replaces the helper, and with it any ad the previous one had loaded.
        interstitialAd = new InterstitialAdHelper(this);
        interstitialAd.setAdUnitId(getResources().getString(R.string.admob_Interstitial));
        interstitialAd.setAdListener(new LockInterstitialListener(this));
    }

    @Override
    public void handleLaunchIntent(int action) {
        final Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // getInt yields 0 when "type" is absent, so a bundle without it stores "1"; values
            // other than 0 and 1 leave the preference as it was.
            lockType = bundle.getInt("type");
            if (lockType == 0)
            {
                PreferenceUtil.putString(getApplicationContext(), "pinlock", "1");

            }
            else if (lockType == 1)
            {
                PreferenceUtil.putString(getApplicationContext(), "pinlock", "0");

            }
        }
        final Bundle splashData = getIntent().getExtras();
        if (splashData != null &&
                splashData.getBoolean("splesh")) {
            Prefs.putBoolean(this, "is_firsttime", true);
            final Intent main = new Intent(this, Apphome_Activity.class);
            // CLEAR_TOP drops activities above an existing home instance, and finish removes the
            // lock screen so back cannot return to it.
            main.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            main.putExtra("pin", true);
            startActivity(main);
            finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        final Bundle bundle = getIntent().getExtras();

        // Ads are set up and loaded only for launches carrying the "splesh" flag, with setupAd
        // first so loadAd has a helper.
        if (bundle != null && bundle.getBoolean("splesh")) {
            setupAd(this);
            loadAd();
        }
    }

    @Override
    public int getLayoutId() {
        return super.getLayoutId();
    }

    /**
     * Left empty so the back button cannot leave the lock screen.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void onCustomAction(int action) {

    }
}
