/*
 * Turns a base ColorStateList into the state list for a ripple color: buildColorStateList asks
 * getStateColor for the base color under each chosen state set, and getStateColor doubles the
 * alpha through withDoubledAlpha only on API 21 and up. isLollipop is fixed once at class load and
 * picks both the branch in buildColorStateList and the alpha step, so the two always agree.
 */
package app.color;

import android.annotation.TargetApi;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Build;
import android.util.StateSet;

/**
 * Builds the {@link ColorStateList} used for a colored ripple.
 *
 * <p>On API 21 and up only a selected state and a default state are kept, both with doubled alpha;
 * below API 21 every pressed, hovered, focused and selected combination gets its own entry.</p>
 */
public class ColorStateLists {

    /** Whether the platform is API 21 or above. */
    public static final boolean isLollipop = Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;

    // States used for the color state list
    private static final int[] PRESSED_STATE = new int[]{android.R.attr.state_pressed};
    /**
     * Each array is a state spec: an entry matches when the view's current state contains all of
     * its attributes, so a longer array is a stricter match.
     */
    private static final int[] HOVERED_FOCUSED_STATE = {android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] FOCUSED_STATE = {android.R.attr.state_focused};
    private static final int[] HOVERED_STATE = new int[]{android.R.attr.state_hovered};
    private static final int[] SELECTED_PRESSED_STATE = new int[]{android.R.attr.state_selected, android.R.attr.state_pressed};
    private static final int[] SELECTED_HOVERED_FOCUSED_STATE = {android.R.attr.state_selected, android.R.attr.state_hovered, android.R.attr.state_focused};
    private static final int[] SELECTED_FOCUSED_STATE = {android.R.attr.state_selected, android.R.attr.state_focused};
    private static final int[] SELECTED_HOVERED_STATE = {android.R.attr.state_selected, android.R.attr.state_hovered};
    private static final int[] SELECTED_STATE = {android.R.attr.state_selected};


    /**
     * ColorStateList uses the first entry whose spec matches, so each list puts stricter specs
     * before looser ones and ends with StateSet.NOTHING, the empty spec that matches any state. A
     * null baseColor gives transparent entries throughout.
     */
    public static ColorStateList buildColorStateList(ColorStateList baseColor) {

        if (ColorStateLists.isLollipop) {
            int[][] states = new int[2][];
            int[] colors = new int[2];
            int i = 0;

            states[i] = ColorStateLists.SELECTED_STATE;
            // A selected view takes the color the base list gives for selected plus pressed, so on
            // these versions selected looks the same as selected and pressed.
            colors[i] = getStateColor(baseColor, SELECTED_PRESSED_STATE);
            i++;

            states[i] = StateSet.NOTHING;
            // Every state that is not selected, pressed or not, falls to the base list's pressed
            // color.
            colors[i] = getStateColor(baseColor, PRESSED_STATE);

            return new ColorStateList(states, colors);
        } else {
            int[][] states = new int[10][];
            int[] colors = new int[10];
            int i = 0;

            // Selected plus pressed comes before plain selected: for state {selected, pressed} the
            // first match wins, so swapping them would make that state transparent.
            states[i] = ColorStateLists.SELECTED_PRESSED_STATE;
            colors[i] = getStateColor(baseColor, SELECTED_PRESSED_STATE);
            i++;

            states[i] = ColorStateLists.SELECTED_HOVERED_FOCUSED_STATE;
            colors[i] = getStateColor(baseColor, SELECTED_HOVERED_FOCUSED_STATE);
            i++;

            states[i] = ColorStateLists.SELECTED_FOCUSED_STATE;
            colors[i] = getStateColor(baseColor, SELECTED_FOCUSED_STATE);
            i++;

            states[i] = ColorStateLists.SELECTED_HOVERED_STATE;
            colors[i] = getStateColor(baseColor, SELECTED_HOVERED_STATE);
            i++;

            // Selected with no press, hover or focus is transparent; it sits after the four
            // selected combinations so it only catches what they leave.
            states[i] = ColorStateLists.SELECTED_STATE;
            colors[i] = Color.TRANSPARENT;
            i++;

            states[i] = ColorStateLists.PRESSED_STATE;
            colors[i] = getStateColor(baseColor, PRESSED_STATE);
            i++;

            states[i] = ColorStateLists.HOVERED_FOCUSED_STATE;
            colors[i] = getStateColor(baseColor, HOVERED_FOCUSED_STATE);
            i++;

            states[i] = ColorStateLists.FOCUSED_STATE;
            colors[i] = getStateColor(baseColor, FOCUSED_STATE);
            i++;

            states[i] = ColorStateLists.HOVERED_STATE;
            colors[i] = getStateColor(baseColor, HOVERED_STATE);
            i++;

            states[i] = StateSet.NOTHING;
            colors[i] = Color.TRANSPARENT;

            return new ColorStateList(states, colors);
        }

    }

    /**
     * Example: alpha 64 becomes 128; alpha 200 would become 400 and is capped at 255, which makes
     * the color fully opaque.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private static int withDoubledAlpha(int color) {
        // Doubles the alpha, capped at 255
        return androidx.core.graphics.ColorUtils.setAlphaComponent(color, Math.min(Color.alpha(color) * 2, 255));
    }

    /**
     * Looks up the color for stateSet, falling back to the base list's default color when no entry
     * matches; a null list yields Color.TRANSPARENT, whose alpha of 0 stays 0 after doubling.
     */
    private static int getStateColor(ColorStateList colorStateList, int[] stateSet) {
        int color = colorStateList != null ? colorStateList.getColorForState(stateSet, colorStateList.getDefaultColor()) : Color.TRANSPARENT;
        return isLollipop ? withDoubledAlpha(color) : color;
    }

}
