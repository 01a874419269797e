package app.di;

import app.contract.NewJingDongOrderAllView;
import com.jalrirex.kxx.mvp.ui.fragment.NewJingDongOrderAllFragment;

/**
 * Build with the app component and view, then inject the fragment.
 */
public interface NewJingDongOrderAllComponent {
  void inject(NewJingDongOrderAllFragment fragment);

    interface Builder {
        NewJingDongOrderAllComponent build();

        Builder appComponent(q3.a_2 appComponent);

        Builder module(NewJingDongOrderAllView view);
    }
}
