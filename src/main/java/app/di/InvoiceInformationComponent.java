/*
 * Declares a component that takes a StatusView plus the AppComponent, then injects an
 * InvoiceInformationActivity.
 */
package app.di;

import app.contract.StatusView;
import com.jalrirex.kxx.mvp.ui.activity.InvoiceInformationActivity;
import com.jess.arms.di.component.AppComponent;

/**
 * The component DaggerInvoiceInformationComponent builds: it injects InvoiceInformationActivity.
 */
public interface InvoiceInformationComponent {
  void inject(InvoiceInformationActivity activity);

  /**
   * Each setter returns the builder, so the calls chain before build().
   */
  interface Builder {
    Builder appComponent(AppComponent appComponent);

    /**
     * The view setter here is named view(), not module(), so callers must use that name for the
     * StatusView.
     */
    Builder view(StatusView invoiceInformationModule);

    InvoiceInformationComponent build();
  }
}
