/*
 * Checks the wrapper cache: a support-library menu item gets one wrapper that later lookups reuse,
 * any other item comes back unwrapped, and each removal call drops cached entries so the next
 * lookup for those items builds a new wrapper.
 */
package menu.wrapper;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuItemImpl;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;

/** One cached wrapper per support menu item; removal by group, by id (first match only), clearing. */
@RunWith(RobolectricTestRunner.class)
public class BaseMenuWrapperTest {

    @Test
    public void wrappersAreCachedPerItemAndRemovedByTheRules() {
        Context context = RuntimeEnvironment.getApplication();
        BaseMenuWrapper<Object> wrapper = new BaseMenuWrapper<Object>(context, new Object()) { };
        MenuBuilder menu = new MenuBuilder(context);
        MenuItemImpl a = (MenuItemImpl) menu.add(1, 7, 0, "a");
        MenuItemImpl b = (MenuItemImpl) menu.add(1, 7, 0, "b");
        MenuItemImpl c = (MenuItemImpl) menu.add(2, 8, 0, "c");

        MenuItem wrappedA = wrapper.getMenuItemWrapper(a);
        assertNotSame(a, wrappedA);
        assertSame(wrappedA, wrapper.getMenuItemWrapper(a));
        MenuItem plain = new RoboMenuItem();
        assertSame(plain, wrapper.getMenuItemWrapper(plain));

        MenuItem wrappedB = wrapper.getMenuItemWrapper(b);
        MenuItem wrappedC = wrapper.getMenuItemWrapper(c);
        // Items a and b share id 7 and only the first match is dropped, so the test counts how
        // many wrappers survived instead of naming which one.
        wrapper.removeItemById(7);
        int kept = (wrapper.getMenuItemWrapper(a) == wrappedA ? 1 : 0) + (wrapper.getMenuItemWrapper(b) == wrappedB ? 1 : 0);
        assertSame(1, kept);
        wrapper.removeItemsByGroup(2);
        // Removing group 2 drops c's cached wrapper, so this lookup builds a different one.
        assertNotSame(wrappedC, wrapper.getMenuItemWrapper(c));
        MenuItem again = wrapper.getMenuItemWrapper(c);
        wrapper.clearCache();
        // clearCache empties the whole cache, so even the wrapper built on the previous lookup is
        // replaced.
        assertNotSame(again, wrapper.getMenuItemWrapper(c));
    }
}
