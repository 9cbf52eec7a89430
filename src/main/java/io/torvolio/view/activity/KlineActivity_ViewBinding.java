/*
 * Binds KlineActivity's views to its fields: tab layouts, view pagers, a WebView, a progress bar,
 * text fields, mode-switch layouts and two selection backgrounds. Three layouts, the channel mode,
 * chain mode and to-detail rows, also send clicks to the activity's onClick. The constructor fills
 * every field and attaches the listeners. unbind nulls the fields and removes the listeners, and
 * it may be called only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;

public class KlineActivity_ViewBinding implements Unbinder {
  private KlineActivity target;

  /**
   * This field and the next two keep the three clickable layouts only so unbind can detach their
   * listeners.
   */
  private View view3ea;

  private View view46b;

  private View view300;

  /**
   * Searches from the window's decor view, so setContentView must have run first.
   */
  public KlineActivity_ViewBinding(KlineActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public KlineActivity_ViewBinding(final KlineActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is not of the requested class; the
    // quoted string is used only in that message.
    target.tabLayout_deal = Utils.findRequiredViewAsType(source, R.id.tablayout_deal, "field 'tabLayout_deal'", TabLayout.class);
    target.viewPager_deal = Utils.findRequiredViewAsType(source, R.id.viewpager_deal, "field 'viewPager_deal'", ViewPager.class);
    target.img_btc = Utils.findRequiredViewAsType(source, R.id.img_btc, "field 'img_btc'", RoundedImageView.class);
    target.item_tv_btcName = Utils.findRequiredViewAsType(source, R.id.item_tv_btcName, "field 'item_tv_btcName'", TextView.class);
    target.webview_kline = Utils.findRequiredViewAsType(source, R.id.webview_kline, "field 'webview_kline'", WebView.class);
    target.tv_trading_num = Utils.findRequiredViewAsType(source, R.id.tv_trading_num, "field 'tv_trading_num'", TextView.class);
    target.tv_buy_num = Utils.findRequiredViewAsType(source, R.id.tv_buy_num, "field 'tv_buy_num'", TextView.class);
    target.tv_sell_num = Utils.findRequiredViewAsType(source, R.id.tv_sell_num, "field 'tv_sell_num'", TextView.class);
    target.tv_currentPrice = Utils.findRequiredViewAsType(source, R.id.tv_currentPrice, "field 'tv_currentPrice'", TextView.class);
    target.tv_trading_limit = Utils.findRequiredViewAsType(source, R.id.tv_trading_limit, "field 'tv_trading_limit'", TextView.class);
    target.tv_Basal_cistern_size = Utils.findRequiredViewAsType(source, R.id.tv_Basal_cistern_size, "field 'tv_Basal_cistern_size'", TextView.class);
    target.tv_Circulating_market_value = Utils.findRequiredViewAsType(source, R.id.tv_Circulating_market_value, "field 'tv_Circulating_market_value'", TextView.class);
    target.tv_content_data = Utils.findRequiredViewAsType(source, R.id.tv_content_data, "field 'tv_content_data'", TextView.class);
    target.tv_current_price = Utils.findRequiredViewAsType(source, R.id.tv_current_price, "field 'tv_current_price'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.llModeSwitch = Utils.findRequiredViewAsType(source, R.id.ll_mode_switch, "field 'llModeSwitch'", LinearLayout.class);
    // The channel and chain mode rows are each bound as a field and given a click listener, so the
    // activity can both style them and react to taps.
    view = Utils.findRequiredView(source, R.id.ll_channel_mode, "field 'llChannelMode' and method 'onClick'");
    target.llChannelMode = Utils.castView(view, R.id.ll_channel_mode, "field 'llChannelMode'", LinearLayout.class);
    view3ea = view;
    // The debouncing listener skips a click that comes before the previous click has been handled
    // on the main thread, then calls target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_chain_mode, "field 'llChainMode' and method 'onClick'");
    target.llChainMode = Utils.castView(view, R.id.ll_chain_mode, "field 'llChainMode'", LinearLayout.class);
    view46b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvChannelMode = Utils.findRequiredViewAsType(source, R.id.tv_channel_mode, "field 'tvChannelMode'", TextView.class);
    target.tvChainMode = Utils.findRequiredViewAsType(source, R.id.tv_chain_mode, "field 'tvChainMode'", TextView.class);
    // These two selection backgrounds are bound as plain View with no type check, so a view of any
    // class at these ids is accepted.
    target.bgChannelSelected = Utils.findRequiredView(source, R.id.bg_channel_selected, "field 'bgChannelSelected'");
    target.bgChainSelected = Utils.findRequiredView(source, R.id.bg_chain_selected, "field 'bgChainSelected'");
    target.tab_onchain = Utils.findRequiredViewAsType(source, R.id.tab_onchain, "field 'tab_onchain'", TabLayout.class);
    target.viewpager_onchain = Utils.findRequiredViewAsType(source, R.id.viewpager_onchain, "field 'viewpager_onchain'", ViewPager.class);
    // The layout id is spelled ll_to_dateil while the field is llToDetail, and the lookup depends
    // on the id exactly as written in the layout.
    view = Utils.findRequiredView(source, R.id.ll_to_dateil, "field 'llToDetail' and method 'onClick'");
    target.llToDetail = Utils.castView(view, R.id.ll_to_dateil, "field 'llToDetail'", LinearLayout.class);
    view300 = view;
    // All three listeners call the same onClick, which must branch on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KlineActivity target = this.target;
    // A second unbind finds target already null and throws instead of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled here, so any field added to the constructor
    // needs a matching line here.
    target.tabLayout_deal = null;
    target.viewPager_deal = null;
    target.img_btc = null;
    target.item_tv_btcName = null;
    target.webview_kline = null;
    target.tv_trading_num = null;
    target.tv_buy_num = null;
    target.tv_sell_num = null;
    target.tv_currentPrice = null;
    target.tv_trading_limit = null;
    target.tv_Basal_cistern_size = null;
    target.tv_Circulating_market_value = null;
    target.tv_content_data = null;
    target.tv_current_price = null;
    target.progressBar = null;
    target.llModeSwitch = null;
    target.llChannelMode = null;
    target.llChainMode = null;
    target.tvChannelMode = null;
    target.tvChainMode = null;
    target.bgChannelSelected = null;
    target.bgChainSelected = null;
    target.tab_onchain = null;
    target.viewpager_onchain = null;
    target.llToDetail = null;

    // Detaching the listeners drops the anonymous listeners and, with them, their hold on the
    // activity through the final target parameter.
    view3ea.setOnClickListener(null);
    view3ea = null;
    view46b.setOnClickListener(null);
    view46b = null;
    view300.setOnClickListener(null);
    view300 = null;
  }
}
