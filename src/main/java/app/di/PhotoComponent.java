/*
 * Declares a component that takes an InviteInfoView plus the AppComponent, then injects a
 * PhotoActivity.
 */
package app.di;

import app.contract.InviteInfoView;
import com.jalrirex.kxx.mvp.ui.activity.PhotoActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerPhotoComponent builds: it injects PhotoActivity.
 */
public interface PhotoComponent {
  void inject(PhotoActivity photoActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface PhotoComponentBuilder {
    /**
     * The builder type here is PhotoComponentBuilder, and the view setter is photoModule, so
     * callers must use those exact names.
     */
    PhotoComponentBuilder photoModule(InviteInfoView photoModule);

    PhotoComponentBuilder appComponent(AppComponent appComponent);

    PhotoComponent build();
  }
}
