// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// a listener for a picked emoticon and for the delete key.
package sj.keyboard.interfaces;

public interface EmoticonClickListener {
    void onEmoticonDelete();

    void onEmoticonSelected(String value);
}
