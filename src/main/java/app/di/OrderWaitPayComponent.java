/*
 * Declares the inject method for OrderWaitPayFragment and a chainable builder that takes an
 * AppComponent and an OrderPayView2, then produces the component.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.fragment.OrderWaitPayFragment;

import com.jess.arms.di.component.AppComponent;
import app.contract.OrderPayView2;

public interface OrderWaitPayComponent {
    void inject(OrderWaitPayFragment fragment);

    interface OrderWaitPayComponentBuilder {
        OrderWaitPayComponentBuilder appComponent(AppComponent appComponent);

        OrderWaitPayComponentBuilder module(OrderPayView2 module);//将module传过去

        OrderWaitPayComponent build();
    }
}
