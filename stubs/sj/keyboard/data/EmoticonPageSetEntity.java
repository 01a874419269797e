// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// a set of emoticon pages, each of line x row emoticons, built by its Builder.
package sj.keyboard.data;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.interfaces.PageViewInstantiateListener;

public class EmoticonPageSetEntity<T> extends PageSetEntity {

    final int line;
    final int row;
    final List<T> emoticonList;
    final PageViewInstantiateListener pageViewInstantiateListener;
    final EmoticonPageEntity.DelBtnStatus delBtnStatus;
    final int iconUri;

    EmoticonPageSetEntity(Builder<T> builder) {
        line = builder.line;
        row = builder.row;
        emoticonList = builder.emoticonList;
        pageViewInstantiateListener = builder.pageViewInstantiateListener;
        delBtnStatus = builder.delBtnStatus;
        iconUri = builder.iconUri;
    }

    public static class Builder<T> {
        int line;
        int row;
        List<T> emoticonList = new ArrayList<>();
        PageViewInstantiateListener pageViewInstantiateListener;
        EmoticonPageEntity.DelBtnStatus delBtnStatus;
        int iconUri;

        public Builder<T> setLine(int line) {
            this.line = line;
            return this;
        }

        public Builder<T> setRow(int row) {
            this.row = row;
            return this;
        }

        public Builder<T> setEmoticonList(ArrayList<T> emoticonList) {
            this.emoticonList = emoticonList;
            return this;
        }

        public Builder<T> setIPageViewInstantiateItem(PageViewInstantiateListener listener) {
            this.pageViewInstantiateListener = listener;
            return this;
        }

        public Builder<T> setShowDelBtn(EmoticonPageEntity.DelBtnStatus delBtnStatus) {
            this.delBtnStatus = delBtnStatus;
            return this;
        }

        /** The set's icon in the keyboard's tab bar, a drawable resource. */
        public Builder<T> setIconUri(int iconUri) {
            this.iconUri = iconUri;
            return this;
        }

        /**
         * The list is kept whole and no pages are built, unlike the library, whose build() splits
         * the emoticons into pages of line times row, less a slot for a shown delete button.
         */
        public EmoticonPageSetEntity<T> build() {
            return new EmoticonPageSetEntity<>(this);
        }
    }
}
