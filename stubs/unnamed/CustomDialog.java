// Stand-in for the dialog library's CustomDialog: a dialog with a title, a text and a positive
// and a negative button, set up through its Builder, telling a listener which button was pressed.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CustomDialog extends Dialog {
    private ClickListener listener;

    public interface ClickListener {
        void onConfirmClick();

        void onCancelClick();
    }

    CustomDialog(Builder b) {
        super(b.context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(b.context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        root.setPadding(48, 48, 48, 24);
        root.addView(text(b, b.title, b.titleSize, b.titleAlignment, b.boldTitle));
        if (b.showDivider) {
            View divider = new View(b.context);
            divider.setBackgroundColor(b.textColor);
            root.addView(divider, LinearLayout.LayoutParams.MATCH_PARENT, 2);
        }
        root.addView(text(b, b.content, b.contentSize, b.contentAlignment, false));
        LinearLayout buttons = new LinearLayout(b.context);
        buttons.setGravity(Gravity.END);
        if (b.negative != null) {
            buttons.addView(button(b, b.negative, b.negativeSize, false));
        }
        buttons.addView(button(b, b.positive, b.positiveSize, true));
        root.addView(buttons);
        setContentView(root);
    }

    private TextView text(Builder b, String value, int size, TextAlignment.Alignment alignment, boolean bold) {
        TextView view = new TextView(b.context);
        view.setText(value);
        view.setTextColor(b.textColor);
        view.setTypeface(b.typeface, bold ? Typeface.BOLD : Typeface.NORMAL);
        if (size > 0) {
            view.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        if (alignment == TextAlignment.Alignment.CENTER) {
            view.setGravity(Gravity.CENTER_HORIZONTAL);
        }
        return view;
    }

    private Button button(Builder b, String label, int size, boolean positive) {
        Button button = new Button(b.context);
        button.setText(label);
        button.setAllCaps(b.allCaps);
        button.setTypeface(b.typeface);
        button.setTextColor(b.buttonColor);
        button.setBackgroundColor(Color.TRANSPARENT);
        if (size > 0) {
            button.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
        }
        button.setOnClickListener(v -> {
            dismiss();
            if (listener != null && positive) {
                listener.onConfirmClick();
            } else if (listener != null) {
                listener.onCancelClick();
            }
        });
        return button;
    }

    public void setLockDialogListener(ClickListener clickListener) {
        listener = clickListener;
    }

    public static class Builder {
        final Context context;
        final String title;
        final String positive;
        String content;
        String negative;
        boolean allCaps = true;
        boolean boldTitle = true;
        boolean showDivider = true;
        Typeface typeface = Typeface.DEFAULT;
        int buttonColor = Color.BLACK;
        int textColor = Color.BLACK;
        int titleSize;
        int contentSize;
        int positiveSize;
        int negativeSize;
        TextAlignment.Alignment titleAlignment;
        TextAlignment.Alignment contentAlignment;

        public Builder(Context context, String title, String positive) {
            this.context = context;
            this.title = title;
            this.positive = positive;
        }

        public void setContent(String text) { content = text; }
        public void setNegativeButtonText(String text) { negative = text; }
        public void setAllCaps(boolean caps) { allCaps = caps; }
        public void setTypeface(Typeface face) { typeface = face; }
        public void setButtonColor(int color) { buttonColor = color; }
        public void setTextColor(int color) { textColor = color; }
        public void setBoldTitle(boolean bold) { boldTitle = bold; }
        public void setTitleAlignment(TextAlignment.Alignment alignment) { titleAlignment = alignment; }
        public void setContentAlignment(TextAlignment.Alignment alignment) { contentAlignment = alignment; }
        public void setShowDivider(boolean show) { showDivider = show; }
        public void setTitleSize(int size) { titleSize = size; }
        public void setContentSize(int size) { contentSize = size; }
        public void setPositiveButtonSize(int size) { positiveSize = size; }
        public void setNegativeButtonSize(int size) { negativeSize = size; }

        public CustomDialog build() {
            return new CustomDialog(this);
        }
    }
}
