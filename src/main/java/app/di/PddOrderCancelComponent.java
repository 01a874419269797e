/*
 * A builder takes an AppComponent and a PddOrderView; the built component's inject supplies
 * dependencies to PddOrderCancelFragment.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.PddOrderView;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderCancelFragment;

public interface PddOrderCancelComponent {


    void inject(PddOrderCancelFragment fragment);


    interface Builder{
        Builder appComponent(AppComponent appComponent);
        Builder module(PddOrderView view);
        PddOrderCancelComponent build();
    }
}
