// Stand-in for the PIN-lock library's lock screen (an AppLockActivity): a PIN pad with indicator
// dots that sets a PIN entered twice (type 0), removes it after the current one (1), changes it
// (2) or checks it (4), keeping the PIN in the app's preference store.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import dorlerix.sax.video.hdvideo.xvideoplayer.R;

public class PinLockActivity extends Activity implements View.OnClickListener {
    private static final String PIN_KEY = "pin_code";
    public String pinCode = "";
    public IndicatorDots indicatorDots;
    public View lockView;
    private TextView title;
    private int type;
    private int attempts;
    private boolean checked;
    private String newPin;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        type = getIntent().getIntExtra("type", 4);
        title = findViewById(R.id.pin_title);
        indicatorDots = findViewById(R.id.pin_dots);
        lockView = findViewById(R.id.pin_keypad);
        for (String key : "1 2 3 4 5 6 7 8 9 C 0".split(" ")) {
            Button button = new Button(this);
            button.setText(key);
            button.setOnClickListener(this);
            ((android.view.ViewGroup) lockView).addView(button);
        }
        findViewById(R.id.pin_forgot).setOnClickListener(v -> showDialog());
        reset();
    }

    @Override
    public void onClick(View v) {
        String key = ((Button) v).getText().toString();
        if (key.equals("C")) {
            pinCode = pinCode.isEmpty() ? "" : pinCode.substring(0, pinCode.length() - 1);
        } else if (pinCode.length() < 4) {
            pinCode += key;
        }
        indicatorDots.updateDots(pinCode.length());
        if (pinCode.length() == 4) {
            onPinEntered(pinCode);
        }
    }

    private void onPinEntered(String pin) {
        if (type != 0 && !checked) {
            if (!pin.equals(PreferenceUtil.getNullableString(this, PIN_KEY))) {
                onCustomAction(++attempts);
                runOnUiThread(new ShakeAnimationThread(this));
                return;
            }
            checked = true;
            if (type != 2) {
                if (type == 1) {
                    PreferenceUtil.putString(this, PIN_KEY, null);
                }
                succeed();
                return;
            }
        } else if (newPin == null) {
            newPin = pin;
        } else if (newPin.equals(pin)) {
            PreferenceUtil.putString(this, PIN_KEY, pin);
            succeed();
            return;
        } else {
            newPin = null;
            runOnUiThread(new ShakeAnimationThread(this));
        }
        reset();
    }

    private void reset() {
        pinCode = "";
        indicatorDots.updateDots(0);
        title.setText(type != 0 && !checked ? R.string.pin_enter
                : newPin == null ? R.string.pin_enter_new : R.string.pin_confirm);
    }

    private void succeed() {
        handleLaunchIntent(attempts);
        finish();
    }

    /** Called with the number of wrong tries when the PIN was right. */
    public void handleLaunchIntent(int attempts) {
    }

    /** Called with the number of wrong tries after each wrong PIN. */
    public void onCustomAction(int attempts) {
    }

    /** The "forgot" link. */
    public void showDialog() {
    }

    public int getLayoutId() {
        return R.layout.activity_pinlock;
    }

    /** Four dots, the first ones filled for the digits entered. */
    public static class IndicatorDots extends TextView {
        public IndicatorDots(Context context, AttributeSet attrs) {
            super(context, attrs);
        }

        public void updateDots(int count) {
            setText("\u25CF\u25CF\u25CF\u25CF".substring(0, count) + "\u25CB\u25CB\u25CB\u25CB".substring(count));
        }
    }
}
