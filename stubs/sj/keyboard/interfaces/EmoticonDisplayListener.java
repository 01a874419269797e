// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// a listener for the emoticon panel being shown or hidden.
package sj.keyboard.interfaces;

public interface EmoticonDisplayListener {
    void show();

    void hide();
}
