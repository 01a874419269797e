/*
 * Declares two inject methods and a builder that takes the app component and a view.
 * DaggerActivityComponent implements it, and each inject hands the activity its presenter.
 */
package com.jalrirex.kxx.di.component;

import com.jalrirex.kxx.mvp.ui.activity.AnchorLiveActivity;
import com.jalrirex.kxx.mvp.ui.activity.CustomerExclusiveActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.mvp.IView;

/**
 * The component DaggerActivityComponent builds: one component for the two screens whose
 * presenters take no model, AnchorLiveActivity and CustomerExclusiveActivity.
 */
public interface ActivityComponent {
  void inject(AnchorLiveActivity activity);

  /**
   * Takes the same builder inputs as the AnchorLiveActivity injection.
   */
  void inject(CustomerExclusiveActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder view(IView view);

    ActivityComponent build();
  }
}
