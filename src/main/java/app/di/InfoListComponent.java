/*
 * Declares a component that takes an InfoListView plus the AppComponent, then injects an
 * InfoListActivity.
 */
package app.di;

import app.contract.InfoListView;
import com.jalrirex.kxx.mvp.ui.activity.InfoListActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerInfoListComponent builds: it injects InfoListActivity.
 */
public interface InfoListComponent {
  void inject(InfoListActivity infoListActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface InfoListComponentBuilder {
    /**
     * The builder type here is InfoListComponentBuilder, not Builder, so callers must reference it
     * by that name.
     */
    InfoListComponentBuilder infoListModule(InfoListView infoListModule);

    InfoListComponentBuilder appComponent(AppComponent appComponent);

    InfoListComponent build();
  }
}
