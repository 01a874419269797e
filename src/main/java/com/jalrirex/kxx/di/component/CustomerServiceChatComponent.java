/*
 * Declares one injection point and a builder that takes the app component and a
 * CustomerServiceView, with build() ending the chain.
 */
package com.jalrirex.kxx.di.component;

import com.jalrirex.kxx.module.contract.CustomerServiceView;
import com.jalrirex.kxx.mvp.ui.activity.CustomerServiceChatActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerCustomerServiceChatComponent builds: it injects CustomerServiceChatActivity.
 */
public interface CustomerServiceChatComponent {
  void inject(CustomerServiceChatActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Unlike ActivityComponent's builder, the view must be a CustomerServiceView rather than any
     * IView.
     */
    Builder view(CustomerServiceView view);

    CustomerServiceChatComponent build();
  }
}
