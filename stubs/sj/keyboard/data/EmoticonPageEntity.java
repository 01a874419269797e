// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// how a page of emoticons shows its delete button.
package sj.keyboard.data;

public class EmoticonPageEntity {

    public enum DelBtnStatus {
        /** The fork's status: no delete button on the page. */
        MyGONE
    }
}
