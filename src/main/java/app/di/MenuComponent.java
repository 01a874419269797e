/*
 * Declares an injector for one fragment, assembled by its Builder from an AppComponent and a view.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.HomeView;
import com.jalrirex.kxx.mvp.ui.fragment.MenuFragment;

public interface MenuComponent {

    void inject(MenuFragment fragment);

    interface Builder {

        Builder component(AppComponent component);

        Builder module(HomeView view);

        MenuComponent build();

    }

}
