/*
 * A builder takes an AppComponent and a CartActionView; the built component's inject supplies
 * dependencies to SpecialAreasFragment.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.CartActionView;
import com.jalrirex.kxx.mvp.ui.fragment.SpecialAreasFragment;

public interface SpecialAreasComponent {


    void inject(SpecialAreasFragment fragment);


    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(CartActionView view);
        SpecialAreasComponent build();
    }
}
