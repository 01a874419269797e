/*
 * Declares a component that injects PlayListActivity, assembled by a Builder given a LiveItemView
 * and an AppComponent.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.PlayListActivity;

import app.contract.LiveItemView;

public interface PlayListComponent {
  void inject(PlayListActivity activity);

  interface Builder {
    PlayListComponent build();

    Builder module(LiveItemView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
