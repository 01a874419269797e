// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// the text field the emoticons are typed into, a plain EditText.
package sj.keyboard.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * Runs no emoticon filters, unlike the library's field.
 */
public class EmoticonsEditText extends EditText {

    public EmoticonsEditText(Context context) {
        super(context);
    }

    public EmoticonsEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
