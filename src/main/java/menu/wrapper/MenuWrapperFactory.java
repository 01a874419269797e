/*
 * A static factory with no instances that adapts appcompat menu types to framework menu APIs. A
 * SupportMenuItem is wrapped in a new MenuItemWrapperICS bound to the given context, while a
 * SupportSubMenu passes through unchanged.
 */
package menu.wrapper;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.appcompat.view.menu.MenuItemWrapperICS;
import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * 菜单包装工厂: turns appcompat's support menu items into framework ones for BaseMenuWrapper's caches.
 */
final class MenuWrapperFactory {

    private MenuWrapperFactory() {
    }

    /**
     * Each call builds a new wrapper, so a caller that needs the same object for the same item
     * must cache the result.
     */
    static MenuItem createMenuItemWrapper(Context context, SupportMenuItem supportMenuItem) {
        return new MenuItemWrapperICS(context, supportMenuItem);
    }

    /**
     * A SupportSubMenu is already a framework SubMenu, and appcompat keeps its own sub-menu wrapper
     * package-private, so the sub menu is handed back as it is.
     */
    static SubMenu createSubMenuWrapper(Context context, SupportSubMenu supportSubMenu) {
        return supportSubMenu;
    }
}
