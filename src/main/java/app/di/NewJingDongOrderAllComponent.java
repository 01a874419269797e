/*
 * Declares the injector for NewJingDongOrderAllFragment, whose Builder takes an AppComponent and a
 * NewJingDongOrderAllView before build(), after which inject() fills the fragment.
 */
package app.di;

import contract.NewJingDongOrderAllView;
import com.jalrirex.kxx.mvp.ui.fragment.NewJingDongOrderAllFragment;

public interface NewJingDongOrderAllComponent {
  void inject(NewJingDongOrderAllFragment fragment);

    interface Builder {
        NewJingDongOrderAllComponent build();

        Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);

        Builder module(NewJingDongOrderAllView view);
    }
}
