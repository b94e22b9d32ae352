/*
 * Binds ShopDetailActivity's view fields to views found by id in its layout, and sends clicks on
 * three containers (cart, add to cart, buy now) to the activity's onViewClicked. The constructor
 * finds each view, checks its type and stores it in the matching target field. For the three
 * clickable views it also keeps its own reference, so unbind can remove their listeners after the
 * target's fields are cleared. Every view is required: a missing id or wrong type fails the lookup
 * with an exception. A binding can be used once; unbinding it a second time throws.
 */
package com.lx.competition.ui.activity.shop;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.lx.competition.R;
import com.lx.competition.widget.ChoseResultLayout;
import com.lx.competition.widget.ScaleLayout;
import com.lx.competition.widget.ShopDetailHeaderLayout;
import com.lx.competition.widget.webview.LxX5WebView;

public class ShopDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the binding as already cleared.
   */
  private ShopDetailActivity target;

  /**
   * Kept here, not read back from the target, because unbind nulls the target fields before it
   * removes the listeners.
   */
  private View mShoppingBusView;
  private View mAddShoppingBusLayoutView;
  private View mLayoutBuyImmediateView;

  @UiThread
  public ShopDetailActivity_ViewBinding(ShopDetailActivity target) {
    // Searches the window's decor view, so the activity must have set its content view before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShopDetailActivity_ViewBinding(final ShopDetailActivity target, View source) {
    this.target = target;

    // The quoted text only names the field in the error raised when the view is missing or of the
    // wrong type.
    target.mShopBusTag = Utils.findRequiredViewAsType(source, R.id.rl_shop_bus_tag, "field 'mShopBusTag'", RelativeLayout.class);
    target.mLayoutShopDetail = Utils.findRequiredViewAsType(source, R.id.layout_shop_detail, "field 'mLayoutShopDetail'", ShopDetailHeaderLayout.class);
    target.mTxtPrice = Utils.findRequiredViewAsType(source, R.id.txt_price, "field 'mTxtPrice'", TextView.class);
    target.mImgBurst = Utils.findRequiredViewAsType(source, R.id.img_burst, "field 'mImgBurst'", ImageView.class);
    target.mTxtGoodsName = Utils.findRequiredViewAsType(source, R.id.txt_goods_name, "field 'mTxtGoodsName'", TextView.class);
    target.mResultLayout = Utils.findRequiredViewAsType(source, R.id.layout_result, "field 'mResultLayout'", ChoseResultLayout.class);
    target.mTxtGoodsBrand = Utils.findRequiredViewAsType(source, R.id.txt_goods_brand, "field 'mTxtGoodsBrand'", TextView.class);
    target.mTxtGoodsSupply = Utils.findRequiredViewAsType(source, R.id.txt_goods_supply, "field 'mTxtGoodsSupply'", TextView.class);
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'mWebView'", LxX5WebView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scroll_view, "field 'mScrollView'", NestedScrollView.class);
    target.mLayoutTitle = Utils.findRequiredViewAsType(source, R.id.layout_title, "field 'mLayoutTitle'", RelativeLayout.class);
    target.mLayoutBack = Utils.findRequiredViewAsType(source, R.id.layout_back, "field 'mLayoutBack'", ScaleLayout.class);
    target.mLayoutShare = Utils.findRequiredViewAsType(source, R.id.layout_share, "field 'mLayoutShare'", ScaleLayout.class);
    target.mTxtBuyImmediate = Utils.findRequiredViewAsType(source, R.id.txt_buy_immediate, "field 'mTxtBuyImmediate'", TextView.class);
    // Reused for the three clickable views, which need the raw View for the listener as well as
    // the typed field.
    View view;
    view = Utils.findRequiredView(source, R.id.rl_shopping_bus, "field 'mShoppingBus' and method 'onViewClicked'");
    target.mShoppingBus = Utils.castView(view, R.id.rl_shopping_bus, "field 'mShoppingBus'", RelativeLayout.class);
    mShoppingBusView = view;
    // A debouncing listener drops rapid repeat taps, so a quick double tap calls onViewClicked
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three containers share one handler, so onViewClicked must tell them apart by the
        // clicked view p0.
        target.onViewClicked(p0);
      }
    });
    target.mTxtAddShoppingBus = Utils.findRequiredViewAsType(source, R.id.txt_add_shopping_bus, "field 'mTxtAddShoppingBus'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_add_shopping_bus, "field 'mAddShoppingBusLayout' and method 'onViewClicked'");
    target.mAddShoppingBusLayout = Utils.castView(view, R.id.rl_add_shopping_bus, "field 'mAddShoppingBusLayout'", RelativeLayout.class);
    mAddShoppingBusLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_buy_immediate, "field 'mLayoutBuyImmediate' and method 'onViewClicked'");
    target.mLayoutBuyImmediate = Utils.castView(view, R.id.rl_buy_immediate, "field 'mLayoutBuyImmediate'", RelativeLayout.class);
    mLayoutBuyImmediateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is copied to a local so the field can be nulled first and a second unbind fails
    // at once.
    ShopDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding views after it is unbound.
    target.mShopBusTag = null;
    target.mLayoutShopDetail = null;
    target.mTxtPrice = null;
    target.mImgBurst = null;
    target.mTxtGoodsName = null;
    target.mResultLayout = null;
    target.mTxtGoodsBrand = null;
    target.mTxtGoodsSupply = null;
    target.mWebView = null;
    target.mScrollView = null;
    target.mLayoutTitle = null;
    target.mLayoutBack = null;
    target.mLayoutShare = null;
    target.mTxtBuyImmediate = null;
    target.mShoppingBus = null;
    target.mTxtAddShoppingBus = null;
    target.mAddShoppingBusLayout = null;
    target.mLayoutBuyImmediate = null;

    // Removing the listeners drops the anonymous listeners, which still hold the target through
    // the captured final parameter.
    mShoppingBusView.setOnClickListener(null);
    mShoppingBusView = null;
    mAddShoppingBusLayoutView.setOnClickListener(null);
    mAddShoppingBusLayoutView = null;
    mLayoutBuyImmediateView.setOnClickListener(null);
    mLayoutBuyImmediateView = null;
  }
}
