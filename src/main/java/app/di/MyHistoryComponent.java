/*
 * Declares a component that takes a CartView2 plus the AppComponent, then injects a
 * MyHistoryActivityActivity.
 */
package app.di;

import app.contract.CartView2;
import com.jalrirex.kxx.mvp.ui.activity.MyHistoryActivityActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerMyHistoryComponent builds: it injects MyHistoryActivityActivity.
 */
public interface MyHistoryComponent {
  void inject(MyHistoryActivityActivity myHistoryActivityActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface MyHistoryActivityComponentBuilder {
    /**
     * The builder here is MyHistoryActivityComponentBuilder, and the view setter is
     * myHistoryModule, so callers must use both names exactly.
     */
    MyHistoryActivityComponentBuilder myHistoryModule(CartView2 myHistoryModule);

    MyHistoryActivityComponentBuilder appComponent(AppComponent appComponent);

    MyHistoryComponent build();
  }
}
