/*
 * Declares an injector for one fragment, whose Builder gathers the application-wide AppComponent
 * and a view before build().
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.GiftView;
import com.jalrirex.kxx.mvp.ui.fragment.WaitGoodsFragment;

public interface WaitGoodsComponent {

    void inject(WaitGoodsFragment fragment);

    interface Builder {
        Builder component(AppComponent component);

        Builder module(GiftView view);

        WaitGoodsComponent build();

    }
}
