/*
 * Declares the injection contract for PddOrderauditFragment: a Builder takes an AppComponent and a
 * PddOrderView2, and the resulting component injects the fragment.
 */
package app.di;

import app.contract.PddOrderView2;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderauditFragment;
import com.jess.arms.di.component.AppComponent;

public interface PddOrderauditComponent {
    void inject(PddOrderauditFragment fragment);


    interface Builder {
        Builder appComponent( AppComponent appComponent);
        Builder module(PddOrderView2 module);

        PddOrderauditComponent build();
    }

}
