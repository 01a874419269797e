/*
 * Declares an injector for one fragment; the nested Builder collects an AppComponent and a view
 * before build() produces the component.
 */
package app.di;

import com.jess.arms.di.component.AppComponent;
import app.contract.PddOrderListView;
import com.jalrirex.kxx.mvp.ui.fragment.PddOrderOkAlipayFragment;

public interface PddOrderOkAlipayComponent {

    void inject(PddOrderOkAlipayFragment fragment);

    interface Builder {
        Builder component(AppComponent component);

        Builder module(PddOrderListView view);

        PddOrderOkAlipayComponent build();

    }
}
