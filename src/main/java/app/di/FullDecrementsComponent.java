/*
 * Declares an injector for one fragment; its nested Builder takes the application-wide
 * AppComponent and a view, then build() returns the component.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.CartActionView2;
import com.jalrirex.kxx.mvp.ui.fragment.FullDecrementsFragment;

public interface FullDecrementsComponent {

    void inject(FullDecrementsFragment fragment);

    interface Builder {

        Builder component(AppComponent component);

        Builder module(CartActionView2 view);

        FullDecrementsComponent build();

    }
}
