/*
 * Declares a component that takes a TaobaoClassView plus the AppComponent, then injects a
 * TaoBaoSearchActivity.
 */
package app.di;

import app.contract.TaobaoClassView;
import com.jalrirex.kxx.mvp.ui.activity.TaoBaoSearchActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerTaoBaoSearchComponent builds: it injects TaoBaoSearchActivity.
 */
public interface TaoBaoSearchComponent {
  void inject(TaoBaoSearchActivity taoBaoSearchActivity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * Supplies the TaobaoClassView; chain it with appComponent() before build().
     */
    Builder module(TaobaoClassView module);

    TaoBaoSearchComponent build();
  }
}
