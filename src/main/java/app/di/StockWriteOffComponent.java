/*
 * Declares the injection contract for StockWriteOffActivity: the Builder needs an AppComponent and
 * a StockWriteOffView before build(), and inject() then fills the activity.
 */
package app.di;

import app.contract.StockWriteOffView;
import com.jalrirex.kxx.mvp.ui.activity.StockWriteOffActivity;
import com.jess.arms.di.component.AppComponent;

public interface StockWriteOffComponent {
    void inject(StockWriteOffActivity activity);

    interface Builder {
        Builder appComponent( AppComponent appComponent);
        Builder module(StockWriteOffView module);

        StockWriteOffComponent build();
    }

}
