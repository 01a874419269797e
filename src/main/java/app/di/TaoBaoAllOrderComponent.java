package app.di;

import com.jalrirex.kxx.mvp.ui.activity.TaoBaoAllOrderActivity;

import app.contract.MarkerView;

/**
 * Builder takes a view as module plus appComponent; inject then fills the activity.
 */
public interface TaoBaoAllOrderComponent {
  void inject(TaoBaoAllOrderActivity activity);

  interface Builder {
    TaoBaoAllOrderComponent build();

    Builder module(MarkerView module);

    Builder appComponent(com.jess.arms.di.component.AppComponent appComponent);
  }
}
