/*
 * Parses an SRT file into parallel lists of time ranges and texts, then polls the bound
 * MediaPlayer on the UI thread and shows the cue that covers its position. setSubSource fills the
 * lists and starts the polling loop, run reschedules itself, and detaching the view stops it.
 * setPlayer may come before or after setSubSource, because run shows nothing while it has no
 * usable player.
 */
package dorlerix.sax.video.hdvideo.xvideoplayer.Videosubtitletrack;

import android.content.Context;
import android.media.MediaPlayer;
import android.util.AttributeSet;
import android.widget.TextView;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Shows the line of an SRT subtitle file for the bound player's position, checked every 300 ms
 * while the view is attached.
 */
public class SubtitleView extends TextView implements Runnable {
    /**
     * Groups 1–4 are the start hours, minutes, seconds and fraction, and groups 5–8 are the same
     * for the end. The fraction may follow a comma or a dot, so "00:01:02,500 --> 00:01:04.000"
     * matches.
     */
    public static final Pattern TIMES = Pattern.compile("(\\d+):(\\d+):(\\d+)[,.](\\d+)\\s*-->\\s*(\\d+):(\\d+):(\\d+)[,.](\\d+)");
    public MediaPlayer player;
    /**
     * times and lines are parallel lists: entry i of times holds the start and end milliseconds of
     * the text at entry i of lines.
     */
    public ArrayList<int[]> times = new ArrayList<>();
    public ArrayList<String> lines = new ArrayList<>();

    public SubtitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setPlayer(MediaPlayer player) {
        this.player = player;
    }

    // Each SRT block is a number, a "00:00:01,000 --> 00:00:04,000" line, then its text up to a
    // blank line.
    public void setSubSource(String path) throws IOException {
        times.clear();
        lines.clear();
        BufferedReader reader = new BufferedReader(new FileReader(path));
        boolean inText = false;
        String line;
        while ((line = reader.readLine()) != null) {
            Matcher m = TIMES.matcher(line);
            if (m.find()) {
                times.add(new int[]{millis(m, 1), millis(m, 5)});
                // An empty text is added together with each time range, so the two lists keep the
                // same index even for a cue that has no text lines.
                lines.add("");
                inText = true;
            } else if (line.trim().isEmpty()) {
                inText = false;
            } else if (inText) {
                int last = lines.size() - 1;
                // Text lines after a timing line are joined into that cue with newlines. The next
                // block's number line is skipped because the blank line before it has already
                // cleared inText.
                lines.set(last, lines.get(last).isEmpty() ? line : lines.get(last) + "\n" + line);
            }
        }
        reader.close();
        // Any loop already posted is removed first, so repeated calls leave a single poll chain
        // instead of stacking several.
        removeCallbacks(this);
        post(this);
    }

    private static int millis(Matcher m, int group) {
        // Example: "01:02:03,450" gives ((1*60+2)*60+3)*1000+450 = 3723450.
        return ((Integer.parseInt(m.group(group)) * 60 + Integer.parseInt(m.group(group + 1))) * 60
                + Integer.parseInt(m.group(group + 2))) * 1000 + Integer.parseInt(m.group(group + 3));
    }

    @Override
    public void run() {
        String text = "";
        try {
            int position = player.getCurrentPosition();
            for (int i = 0; i < times.size(); i++) {
                // Both bounds are inclusive and the first matching cue wins, so of two overlapping
                // cues only the earlier one in the file is shown.
                if (position >= times.get(i)[0] && position <= times.get(i)[1]) {
                    text = lines.get(i);
                    break;
                }
            }
        } catch (RuntimeException e) {
            // no player, or one already released: no line
        }
        // The text falls back to empty between cues, so a line is cleared once its end time has
        // passed.
        setText(text);
        // Reschedules itself every 300 ms for as long as the view stays attached.
        postDelayed(this, 300);
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(this);
        super.onDetachedFromWindow();
    }
}
