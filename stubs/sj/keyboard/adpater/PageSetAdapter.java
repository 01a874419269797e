// Replaces the app's fork of XhsEmoticonsKeyboard (sj.keyboard, not served by any registry here):
// the page sets the keyboard's panel shows.
package sj.keyboard.adpater;

import java.util.ArrayList;
import java.util.List;

import sj.keyboard.data.PageSetEntity;

/**
 * Not a PagerAdapter, unlike the library's.
 */
public class PageSetAdapter {

    private final List<PageSetEntity> pageSetEntityList = new ArrayList<>();

    public void add(PageSetEntity pageSetEntity) {
        pageSetEntityList.add(pageSetEntity);
    }
}
