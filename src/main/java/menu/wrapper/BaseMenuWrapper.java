/*
 * Shared base for menu wrappers that hands out one wrapper per support menu item or submenu.
 * Wrappers are made by MenuWrapperFactory with the stored context and kept in two maps created on
 * first use. Subclasses get wrappers through the two getters and drop cached entries with the
 * remove and clear methods, so a later lookup builds a fresh wrapper.
 */
package menu.wrapper;

import android.content.Context;
import android.view.MenuItem;
import android.view.SubMenu;

import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import androidx.core.internal.view.SupportMenuItem;
import androidx.core.internal.view.SupportSubMenu;

/**
 * 用装饰模式实现菜单项类
 */
 
abstract class BaseMenuWrapper<T> extends BaseWrapper<T> {

    /**
     * Passed to MenuWrapperFactory for every new wrapper.
     */
    final Context context;
    /**
     * Both caches are created on first use and keyed by the original object, so the same item
     * always returns the same wrapper.
     */
    private Map<SupportMenuItem, MenuItem> menuItemCache;//缓存菜单项
    private Map<SupportSubMenu, SubMenu> subMenuCache;//缓存子菜单项


    BaseMenuWrapper(Context context, T t) {
        super(t);
        this.context = context;
    }

    /**
     * 获取到添加缓存后的菜单条目
     */
    final MenuItem getMenuItemWrapper(MenuItem menuItem) {
        // Items that are not SupportMenuItem are returned unchanged and never cached.
        MenuItem menuAdd=menuItem;
        if (menuItem instanceof SupportMenuItem) {
            SupportMenuItem origin = (SupportMenuItem) menuItem;
            if (menuItemCache == null) {
                menuItemCache = new androidx.collection.ArrayMap<>();
            }
            // A miss, whether on first use or after a removal, creates a new wrapper and stores it
            // under the original item.
            menuAdd = menuItemCache.get(menuItem);
            if (menuAdd == null) {
                menuAdd = MenuWrapperFactory.createMenuItemWrapper(context, origin);
                menuItemCache.put(origin, menuAdd);//添加缓存

            }
        }
        return menuAdd;
    }

    /**
     * 子菜单结构同上
     */
    final SubMenu getSubMenuWrapper(SubMenu subMenu) {
        if (subMenu instanceof SupportSubMenu) {
            SupportSubMenu origin = (SupportSubMenu) subMenu;
            if (subMenuCache == null) {
                subMenuCache = new androidx.collection.ArrayMap<>();
            }
            // Same lookup-then-create order as for items, so repeated calls with one submenu
            // return one wrapper.
            SubMenu subMenuAdd = subMenuCache.get(origin);
            if (subMenuAdd == null) {
                subMenuAdd = MenuWrapperFactory.createSubMenuWrapper(context, origin);
                subMenuCache.put(origin, subMenuAdd);
            }
            return subMenuAdd;
        }
        // Plain submenus pass through without wrapping.
        return subMenu;
    }
    final void clearCache(){
        // The maps are emptied but kept, so later lookups reuse them.
        if (menuItemCache != null) {
            menuItemCache.clear();
        }
        if (subMenuCache != null) {
            subMenuCache.clear();
        }
    }
    /**
     * Drops cached wrappers whose original item has this group id; with items in groups 1, 1 and
     * 2, removeItemsByGroup(1) leaves one entry. The submenu cache is not touched.
     */
    final void removeItemsByGroup(int groupId){
        if (menuItemCache==null){
            return;
        }
        final Set<SupportMenuItem> keys=menuItemCache.keySet();
        // Removing through the key-set iterator deletes the matching map entries without breaking
        // the loop. Every cached item in the group is dropped.
        final Iterator<SupportMenuItem> iterator=keys.iterator();
        while (iterator.hasNext()){
            if (groupId==iterator.next().getGroupId()){
                iterator.remove();
            }
        }
    }
    /**
     * With cached items whose ids are 5, 5 and 7, removeItemById(5) leaves two entries. Does
     * nothing when no item was ever wrapped.
     */
    final void removeItemById(int id){
        if (menuItemCache==null){
            return;
        }
        final Set<SupportMenuItem> keys=menuItemCache.keySet();
        final Iterator<SupportMenuItem> iterator=keys.iterator();
        while (iterator.hasNext()){
            if (id==iterator.next().getItemId()){
                iterator.remove();
                // Only the first cached item with this id is removed.
                break;
            }
        }
    }
}
