/*
 * Holds one precompiled, reusable email pattern behind a static check that tolerates null.
 */
package share;

import java.util.regex.Pattern;

/**
 * Form input checks; the write-off form uses isEmail for the reserved mailbox.
 */
public final class FormChecks {
    /**
     * A local part, one '@', and a domain of at least two dot-separated labels.
     */
    private static final Pattern EMAIL = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    private FormChecks() {
    }

    /**
     * False for null, so callers may pass an unchecked field value.
     */
    public static boolean isEmail(String text) {
        return text != null && EMAIL.matcher(text).matches();
    }
}
