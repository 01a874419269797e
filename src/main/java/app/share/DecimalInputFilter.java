/*
 * Builds the text the field would hold after an edit, and accepts or drops the whole edit based on
 * that text.
 */
package app.share;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets an amount field take only a number no greater than max with at most two decimals; an edit
 * that would leave anything else in the field is dropped. Text below min is let through while
 * typing.
 */
public class DecimalInputFilter implements InputFilter {

    private final float min;
    private final float max;

    public DecimalInputFilter(float min, float max) {
        this.min = min;
        this.max = max;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        // The text before the edit, then the inserted text, then the text after the replaced
        // range: typing "4" at the end of "12.3" gives "12.34".
        String result = dest.subSequence(0, dstart).toString() + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.isEmpty()) {
            // Returning null keeps the edit as typed, so the field can be cleared.
            return null;
        }
        // At least one digit, then optionally a dot and up to two digits: "5." passes, while ".5"
        // and "12.345" do not.
        if (!result.matches("\\d+(\\.\\d{0,2})?")) {
            // An empty replacement drops the edit and leaves the field unchanged.
            return "";
        }
        double value = Double.parseDouble(result);
        // With max 100, "100" is kept and "100.5" is dropped.
        return value <= max ? null : "";
    }
}
