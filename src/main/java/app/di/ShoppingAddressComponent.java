/*
 * Declares a component for ShoppingAddressActivity: its Builder takes an AppComponent and a
 * DataListView through module, and build() returns the component that offers inject.
 */
package app.di;

import com.jalrirex.kxx.mvp.ui.activity.ShoppingAddressActivity;

import app.contract.DataListView;
import com.jess.arms.di.component.AppComponent;

public interface ShoppingAddressComponent {
  void inject(ShoppingAddressActivity activity);

  interface Builder {
    Builder appComponent(AppComponent appComponent);

    Builder module(DataListView view);

    ShoppingAddressComponent build();
  }
}
