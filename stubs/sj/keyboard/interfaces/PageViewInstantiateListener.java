// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// a listener for the emoticon page shown.
package sj.keyboard.interfaces;

public interface PageViewInstantiateListener {
    void onPageChangeTo(int position);
}
