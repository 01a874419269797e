/*
 * Binds the search screen's views into SearchActivity's fields and wires up its click handling.
 * The constructor looks up each required view in source by id, casts it and stores it on the
 * target. Five of these views get a debouncing click listener: the back button and the two price
 * and two sales controls. Each of those listeners forwards the clicked view to
 * target.onViewClicked(View). unbind clears those fields and detaches the listeners, and may run
 * only once per binding.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.jalrirex.kxx.R;

public class SearchActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that null is how a second unbind call is
   * detected.
   */
  private SearchActivity target;

  /**
   * This and the four View fields below keep their clickable views apart from the target's fields.
   * That way unbind can still remove the listeners after those fields have been nulled.
   */
  private View viewSearchBack;

  private View viewPriceAdds;

  private View viewPriceMins;

  private View viewSellAdds;

  private View viewSellMins;

  public SearchActivity_ViewBinding(final SearchActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up once as a plain View, cast into the typed
    // field, remembered for unbind, and then given its listener.
    View view;
    // findRequiredView throws when the layout has no view with this id, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.search_back, "field 'searchBack' and method 'onViewClicked'");
    target.searchBack = Utils.castView(view, R.id.search_back, "field 'searchBack'", ImageView.class);
    viewSearchBack = view;
    // All five listeners call the same onViewClicked(View) and pass the clicked view, so the
    // activity must tell them apart by id. The debouncing base class drops clicks that arrive
    // before the main thread has re-enabled clicking after the previous one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_adds, "field 'priceAdds' and method 'onViewClicked'");
    target.priceAdds = Utils.castView(view, R.id.price_adds, "field 'priceAdds'", TextView.class);
    viewPriceAdds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.price_mins, "field 'priceMins' and method 'onViewClicked'");
    target.priceMins = Utils.castView(view, R.id.price_mins, "field 'priceMins'", TextView.class);
    viewPriceMins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_adds, "field 'sellAdds' and method 'onViewClicked'");
    target.sellAdds = Utils.castView(view, R.id.sell_adds, "field 'sellAdds'", TextView.class);
    viewSellAdds = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.sell_mins, "field 'sellMins' and method 'onViewClicked'");
    target.sellMins = Utils.castView(view, R.id.sell_mins, "field 'sellMins'", TextView.class);
    viewSellMins = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // The remaining views need only a typed field and no listener, so each is looked up and cast
    // in one call, which throws if the view is missing or of another type.
    target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
    target.searchRlv = Utils.findRequiredViewAsType(source, R.id.search_rlv, "field 'searchRlv'", RecyclerView.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", SmartRefreshLayout.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.lin_xs_yc = Utils.findRequiredViewAsType(source, R.id.lin_xs_yc, "field 'lin_xs_yc'", LinearLayout.class);
    target.nestedScrollView = Utils.findRequiredViewAsType(source, R.id.nestedScrollView, "field 'nestedScrollView'", NestedScrollView.class);
    target.resultIcon1 = Utils.findRequiredViewAsType(source, R.id.result_icon1, "field 'resultIcon1'", ImageView.class);
    target.resultIcon2 = Utils.findRequiredViewAsType(source, R.id.result_icon2, "field 'resultIcon2'", ImageView.class);
    target.resultIcon3 = Utils.findRequiredViewAsType(source, R.id.result_icon3, "field 'resultIcon3'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    // Read into a local first so the target's fields can still be cleared after this.target is
    // nulled.
    SearchActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Nulled before anything else, so any later unbind call hits the exception above.
    this.target = null;

    target.searchBack = null;
    target.priceAdds = null;
    target.priceMins = null;
    target.sellAdds = null;
    target.sellMins = null;
    target.searchInput = null;
    target.searchRlv = null;
    target.refreshLayout = null;
    target.ivSearch = null;
    target.lin_xs_yc = null;
    target.nestedScrollView = null;
    target.resultIcon1 = null;
    target.resultIcon2 = null;
    target.resultIcon3 = null;
    target.recyclerView = null;

    // Listeners are removed through the kept View references, because the target's matching fields
    // are already null at this point.
    viewSearchBack.setOnClickListener(null);
    viewSearchBack = null;
    viewPriceAdds.setOnClickListener(null);
    viewPriceAdds = null;
    viewPriceMins.setOnClickListener(null);
    viewPriceMins = null;
    viewSellAdds.setOnClickListener(null);
    viewSellAdds = null;
    viewSellMins.setOnClickListener(null);
    viewSellMins = null;
  }
}
