/*
 * Declares injection into ConsumerListActivity; its chaining builder takes the AppComponent and a
 * ConsumerListView, then build() returns the component.
 */
package app.di;

import app.contract.ConsumerListView;
import com.jalrirex.kxx.mvp.ui.activity.ConsumerListActivity;

public interface ConsumerListComponent {
  void inject(ConsumerListActivity activity);

  interface Builder {
    Builder component(com.jess.arms.di.component.AppComponent appComponent);

    Builder module(ConsumerListView model);

    ConsumerListComponent build();
  }
}
