/*
 * Wires the product detail screen's views into a DetailsActivity. The constructor looks up each
 * view in the given source view by id and stores it in the matching target field. For the
 * clickable views it also attaches a listener that forwards to target.onViewClicked. Every
 * clickable view is kept in a private field of this object so that unbind can later detach its
 * listener. The constructor needs the layout to already exist under source, and unbind may run
 * only once, after which the target's bound fields are null.
 */
package com.jalrirex.kxx.mvp.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;
import com.tencent.smtt.sdk.WebView;
import com.youth.banner.Banner;
import com.jalrirex.kxx.R;

public class DetailsActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; unbind sets it to null, which is also how a second unbind is
   * detected.
   */
  private DetailsActivity target;

  /**
   * Views that received click listeners, one field each, held only so unbind can remove those
   * listeners; views bound without a listener are not stored here.
   */
  private View view2131296652;

  private View view2131296663;

  private View view2131296662;

  private View view2131296656;

  private View view2131296664;

  private View view2131296865;

  private View view2131296653;

  private View view2131296655;

  private View view2131296845;

  private View view2131296659;

  private View view2131296864;

  private View view2131296866;

  /**
   * Each lookup throws if the id is missing from source or, for the typed ones, if the view is not
   * of the requested class; the quoted text names the field and method for that error message. A
   * failure part way through leaves the earlier fields of target already assigned.
   */
  public DetailsActivity_ViewBinding(final DetailsActivity target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable view is found untyped first, so the same instance
    // can be both cast into the target field and given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.detail_addshopping, "field 'detailAddshopping' and method 'onViewClicked'");
    target.detailAddshopping = Utils.castView(view, R.id.detail_addshopping, "field 'detailAddshopping'", ImageView.class);
    view2131296652 = view;
    // All clickable views share onViewClicked, so the activity must tell them apart by the clicked
    // view's id; the debouncing listener drops rapid repeat clicks before they reach it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_share, "field 'detailShare' and method 'onViewClicked'");
    target.detailShare = Utils.castView(view, R.id.detail_share, "field 'detailShare'", ImageView.class);
    view2131296663 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_sendto_button, "field 'detailSendtoButton' and method 'onViewClicked'");
    target.detailSendtoButton = Utils.castView(view, R.id.detail_sendto_button, "field 'detailSendtoButton'", ImageView.class);
    view2131296662 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_discounts, "field 'deatailDiscounts' and method 'onViewClicked'");
    target.deatailDiscounts = Utils.castView(view, R.id.detail_discounts, "field 'deatailDiscounts'", ImageView.class);
    view2131296656 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_shopp_size, "field 'detailShoppSize' and method 'onViewClicked'");
    target.detailShoppSize = Utils.castView(view, R.id.detail_shopp_size, "field 'detailShoppSize'", ImageView.class);
    view2131296664 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_shopping_icon, "field 'goodsShoppingIcon' and method 'onViewClicked'");
    target.goodsShoppingIcon = Utils.castView(view, R.id.goods_shopping_icon, "field 'goodsShoppingIcon'", ImageView.class);
    view2131296865 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.detail_back, "field 'detailBack' and method 'onViewClicked'");
    target.detailBack = Utils.castView(view, R.id.detail_back, "field 'detailBack'", ImageView.class);
    view2131296653 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Unlike the other clickable views, this one is a RelativeLayout, so a tap anywhere in that
    // container reaches onViewClicked.
    view = Utils.findRequiredView(source, R.id.detail_cheap_rll, "field 'detailCheapRll' and method 'onViewClicked'");
    target.detailCheapRll = Utils.castView(view, R.id.detail_cheap_rll, "field 'detailCheapRll'", RelativeLayout.class);
    view2131296655 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Display-only views take the single-step typed lookup and get no listener and no field here.
    target.detailImg = Utils.findRequiredViewAsType(source, R.id.detail_img, "field 'detailImg'", SubsamplingScaleImageView.class);
    target.goodsPrice = Utils.findRequiredViewAsType(source, R.id.goods_price, "field 'goodsPrice'", TextView.class);
    target.goodsMess = Utils.findRequiredViewAsType(source, R.id.goods_mess, "field 'goodsMess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_address, "field 'goodsAddress' and method 'onViewClicked'");
    target.goodsAddress = Utils.castView(view, R.id.goods_address, "field 'goodsAddress'", TextView.class);
    view2131296845 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.saleText = Utils.findRequiredViewAsType(source, R.id.sale_text, "field 'saleText'", TextView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    // This view is cast to Button rather than ImageView; a layout that uses another widget type
    // under this id fails the cast at bind time.
    view = Utils.findRequiredView(source, R.id.detail_lj_buy, "field 'detailLjBuy' and method 'onViewClicked'");
    target.detailLjBuy = Utils.castView(view, R.id.detail_lj_buy, "field 'detailLjBuy'", Button.class);
    view2131296659 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.goods_shoppcar_icon, "field 'goodsShoppcarIcon' and method 'onViewClicked'");
    target.goodsShoppcarIcon = Utils.castView(view, R.id.goods_shoppcar_icon, "field 'goodsShoppcarIcon'", TextView.class);
    view2131296864 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.detailMore = Utils.findRequiredViewAsType(source, R.id.detail_more, "field 'detailMore'", ImageView.class);
    target.detailUnitPrice = Utils.findRequiredViewAsType(source, R.id.detail_unit_price, "field 'detailUnitPrice'", TextView.class);
    target.goodsSendto = Utils.findRequiredViewAsType(source, R.id.goods_sendto, "field 'goodsSendto'", TextView.class);
    target.goodsLocation = Utils.findRequiredViewAsType(source, R.id.goods_location, "field 'goodsLocation'", ImageView.class);
    // Bound as a plain View with no type check, so any widget under this id is accepted.
    target.addresssFullline = Utils.findRequiredView(source, R.id.addresss_fullline, "field 'addresssFullline'");
    target.goodsFreight = Utils.findRequiredViewAsType(source, R.id.goods_freight, "field 'goodsFreight'", TextView.class);
    target.goodsGraphicDetails = Utils.findRequiredViewAsType(source, R.id.goods_graphic_details, "field 'goodsGraphicDetails'", TextView.class);
    view = Utils.findRequiredView(source, R.id.goods_size, "field 'goodsSize' and method 'onViewClicked'");
    target.goodsSize = Utils.castView(view, R.id.goods_size, "field 'goodsSize'", TextView.class);
    view2131296866 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The detail web content goes into a WebView from the com.tencent.smtt.sdk package, not
    // android.webkit.
    target.detail_imgs = Utils.findRequiredViewAsType(source, R.id.detail_imgs, "field 'detail_imgs'", WebView.class);
    target.detailScPrice = Utils.findRequiredViewAsType(source, R.id.detail_sc_price, "field 'detailScPrice'", TextView.class);
  }

  @Override
  public void unbind() {
    // Reads the target into a local before clearing the field, so the nulling below still reaches
    // the activity after this object stops referring to it.
    DetailsActivity target = this.target;
    // A second unbind finds target null and throws, so each binding must be paired with exactly
    // one unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields stops the activity from holding references to the views of its old
    // layout.
    target.detailAddshopping = null;
    target.detailShare = null;
    target.detailSendtoButton = null;
    target.deatailDiscounts = null;
    target.detailShoppSize = null;
    target.goodsShoppingIcon = null;
    target.detailBack = null;
    target.detailCheapRll = null;
    target.detailImg = null;
    target.goodsPrice = null;
    target.goodsMess = null;
    target.goodsAddress = null;
    target.saleText = null;
    target.banner = null;
    target.detailLjBuy = null;
    target.goodsShoppcarIcon = null;
    target.detailMore = null;
    target.detailUnitPrice = null;
    target.goodsSendto = null;
    target.goodsLocation = null;
    target.addresssFullline = null;
    target.goodsFreight = null;
    target.goodsGraphicDetails = null;
    target.goodsSize = null;
    target.detail_imgs = null;
    target.detailScPrice = null;

    // The anonymous listeners capture target, so leaving them on the views would keep the activity
    // reachable from its views; each listener is removed before the reference to its view is
    // dropped.
    view2131296652.setOnClickListener(null);
    view2131296652 = null;
    view2131296663.setOnClickListener(null);
    view2131296663 = null;
    view2131296662.setOnClickListener(null);
    view2131296662 = null;
    view2131296656.setOnClickListener(null);
    view2131296656 = null;
    view2131296664.setOnClickListener(null);
    view2131296664 = null;
    view2131296865.setOnClickListener(null);
    view2131296865 = null;
    view2131296653.setOnClickListener(null);
    view2131296653 = null;
    view2131296655.setOnClickListener(null);
    view2131296655 = null;
    view2131296845.setOnClickListener(null);
    view2131296845 = null;
    view2131296659.setOnClickListener(null);
    view2131296659 = null;
    view2131296864.setOnClickListener(null);
    view2131296864 = null;
    view2131296866.setOnClickListener(null);
    view2131296866 = null;
  }
}
