// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// one set of pages of the keyboard's panel.
package sj.keyboard.data;

public class PageSetEntity {
}
