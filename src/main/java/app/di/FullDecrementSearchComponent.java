/*
 * A builder takes an AppComponent and a CartView; the built component's inject supplies
 * dependencies to FullDecrementSearchActivity.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.CartView;
import com.jalrirex.kxx.mvp.ui.activity.FullDecrementSearchActivity;

public interface FullDecrementSearchComponent {


    void inject(FullDecrementSearchActivity activity);




    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(CartView view);
        FullDecrementSearchComponent build();
    }
}
