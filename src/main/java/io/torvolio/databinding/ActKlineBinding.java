/*
 * Gives typed access to the views of the act_kline layout, whose root must be a CoordinatorLayout.
 * The inflate overloads load the layout without attaching it, add it to a parent only on request,
 * and pass the root to bind. bind looks up twenty-six child views by id in a fixed order. It then
 * either builds the binding through the private constructor or throws a NullPointerException
 * naming the first id it could not find. A binding holds only these final references and changes
 * no view state.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;

public final class ActKlineBinding implements ViewBinding {
  /**
   * Root passed to bind and cast to CoordinatorLayout there; it is private and reached only
   * through getRoot.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Each public field holds the view bind found under the matching id inside the root given to
   * bind. The fields are final and set once, so a binding keeps pointing at the views of one
   * inflated tree.
   */
  @NonNull
  public final LinearLayout bgChainSelected;

  @NonNull
  public final LinearLayout bgChannelSelected;

  /**
   * RoundedImageView is the project's own class. If the view under img_btc is of another class,
   * the generic lookup's cast fails with a ClassCastException instead of the missing-view
   * NullPointerException.
   */
  @NonNull
  public final RoundedImageView imgBtc;

  @NonNull
  public final TextView itemTvBtcName;

  @NonNull
  public final LinearLayout llChainMode;

  @NonNull
  public final LinearLayout llChannelMode;

  @NonNull
  public final LinearLayout llModeSwitch;

  @NonNull
  public final LinearLayout llToDateil;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TabLayout tabOnchain;

  @NonNull
  public final TabLayout tablayoutDeal;

  @NonNull
  public final LinearLayout titleRl;

  @NonNull
  public final TextView tvBasalCisternSize;

  @NonNull
  public final TextView tvBuyNum;

  @NonNull
  public final TextView tvChainMode;

  @NonNull
  public final TextView tvChannelMode;

  @NonNull
  public final TextView tvCirculatingMarketValue;

  @NonNull
  public final TextView tvContentData;

  @NonNull
  public final TextView tvCurrentPrice;

  /**
   * Filled from id tv_currentPrice, while tvCurrentPrice comes from tv_current_price. Both ids
   * give the same camel-case name, so the 1 suffix keeps them apart. Swapping the two would put
   * text in the wrong TextView.
   */
  @NonNull
  public final TextView tvCurrentPrice1;

  @NonNull
  public final TextView tvSellNum;

  @NonNull
  public final TextView tvTradingLimit;

  @NonNull
  public final TextView tvTradingNum;

  @NonNull
  public final ViewPager viewpagerDeal;

  @NonNull
  public final ViewPager viewpagerOnchain;

  @NonNull
  public final WebView webviewKline;

  private ActKlineBinding(@NonNull CoordinatorLayout rootView, @NonNull LinearLayout bgChainSelected,
      @NonNull LinearLayout bgChannelSelected, @NonNull RoundedImageView imgBtc,
      @NonNull TextView itemTvBtcName, @NonNull LinearLayout llChainMode,
      @NonNull LinearLayout llChannelMode, @NonNull LinearLayout llModeSwitch,
      @NonNull LinearLayout llToDateil, @NonNull ProgressBar progressBar,
      @NonNull TabLayout tabOnchain, @NonNull TabLayout tablayoutDeal, @NonNull LinearLayout titleRl,
      @NonNull TextView tvBasalCisternSize, @NonNull TextView tvBuyNum, @NonNull TextView tvChainMode,
      @NonNull TextView tvChannelMode, @NonNull TextView tvCirculatingMarketValue,
      @NonNull TextView tvContentData, @NonNull TextView tvCurrentPrice,
      @NonNull TextView tvCurrentPrice1, @NonNull TextView tvSellNum,
      @NonNull TextView tvTradingLimit, @NonNull TextView tvTradingNum,
      @NonNull ViewPager viewpagerDeal, @NonNull ViewPager viewpagerOnchain,
      @NonNull WebView webviewKline) {
    this.rootView = rootView;
    this.bgChainSelected = bgChainSelected;
    this.bgChannelSelected = bgChannelSelected;
    this.imgBtc = imgBtc;
    this.itemTvBtcName = itemTvBtcName;
    this.llChainMode = llChainMode;
    this.llChannelMode = llChannelMode;
    this.llModeSwitch = llModeSwitch;
    this.llToDateil = llToDateil;
    this.progressBar = progressBar;
    this.tabOnchain = tabOnchain;
    this.tablayoutDeal = tablayoutDeal;
    this.titleRl = titleRl;
    this.tvBasalCisternSize = tvBasalCisternSize;
    this.tvBuyNum = tvBuyNum;
    this.tvChainMode = tvChainMode;
    this.tvChannelMode = tvChannelMode;
    this.tvCirculatingMarketValue = tvCirculatingMarketValue;
    this.tvContentData = tvContentData;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPrice1 = tvCurrentPrice1;
    this.tvSellNum = tvSellNum;
    this.tvTradingLimit = tvTradingLimit;
    this.tvTradingNum = tvTradingNum;
    this.viewpagerDeal = viewpagerDeal;
    this.viewpagerOnchain = viewpagerOnchain;
    this.webviewKline = webviewKline;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActKlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActKlineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A non-null parent is used only to build the root's
    // LayoutParams, and the call returns the layout's own root rather than parent, which is the
    // view bind needs. Attaching, when asked for, is done by hand on the next lines.
    View root = inflater.inflate(R.layout.act_kline, parent, false);
    // attachToParent set to true needs a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActKlineBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing ends the block and is reported.
    int id;
    // The label and the later String local share the name missingId without conflict, because Java
    // keeps statement labels apart from variable names.
    missingId: {
      // id is reassigned before every lookup, so at a break it holds the id that failed. For
      // example, if bg_chain_selected and bg_channel_selected are found but img_btc is not, id is
      // left at R.id.img_btc. The message then names img_btc even if later ids are missing too.
      id = R.id.bg_chain_selected;
      LinearLayout bgChainSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgChainSelected == null) {
        break missingId;
      }

      id = R.id.bg_channel_selected;
      LinearLayout bgChannelSelected = ViewBindings.findChildViewById(rootView, id);
      if (bgChannelSelected == null) {
        break missingId;
      }

      id = R.id.img_btc;
      RoundedImageView imgBtc = ViewBindings.findChildViewById(rootView, id);
      if (imgBtc == null) {
        break missingId;
      }

      id = R.id.item_tv_btcName;
      TextView itemTvBtcName = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcName == null) {
        break missingId;
      }

      id = R.id.ll_chain_mode;
      LinearLayout llChainMode = ViewBindings.findChildViewById(rootView, id);
      if (llChainMode == null) {
        break missingId;
      }

      id = R.id.ll_channel_mode;
      LinearLayout llChannelMode = ViewBindings.findChildViewById(rootView, id);
      if (llChannelMode == null) {
        break missingId;
      }

      id = R.id.ll_mode_switch;
      LinearLayout llModeSwitch = ViewBindings.findChildViewById(rootView, id);
      if (llModeSwitch == null) {
        break missingId;
      }

      id = R.id.ll_to_dateil;
      LinearLayout llToDateil = ViewBindings.findChildViewById(rootView, id);
      if (llToDateil == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tab_onchain;
      TabLayout tabOnchain = ViewBindings.findChildViewById(rootView, id);
      if (tabOnchain == null) {
        break missingId;
      }

      id = R.id.tablayout_deal;
      TabLayout tablayoutDeal = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutDeal == null) {
        break missingId;
      }

      id = R.id.title_rl;
      LinearLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_Basal_cistern_size;
      TextView tvBasalCisternSize = ViewBindings.findChildViewById(rootView, id);
      if (tvBasalCisternSize == null) {
        break missingId;
      }

      id = R.id.tv_buy_num;
      TextView tvBuyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyNum == null) {
        break missingId;
      }

      id = R.id.tv_chain_mode;
      TextView tvChainMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChainMode == null) {
        break missingId;
      }

      id = R.id.tv_channel_mode;
      TextView tvChannelMode = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelMode == null) {
        break missingId;
      }

      id = R.id.tv_Circulating_market_value;
      TextView tvCirculatingMarketValue = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculatingMarketValue == null) {
        break missingId;
      }

      id = R.id.tv_content_data;
      TextView tvContentData = ViewBindings.findChildViewById(rootView, id);
      if (tvContentData == null) {
        break missingId;
      }

      // tv_current_price and tv_currentPrice are separate resource ids, checked one after the
      // other. A layout that has only one of them fails at the second lookup.
      id = R.id.tv_current_price;
      TextView tvCurrentPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tv_currentPrice;
      TextView tvCurrentPrice1 = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentPrice1 == null) {
        break missingId;
      }

      id = R.id.tv_sell_num;
      TextView tvSellNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSellNum == null) {
        break missingId;
      }

      id = R.id.tv_trading_limit;
      TextView tvTradingLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingLimit == null) {
        break missingId;
      }

      id = R.id.tv_trading_num;
      TextView tvTradingNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTradingNum == null) {
        break missingId;
      }

      id = R.id.viewpager_deal;
      ViewPager viewpagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDeal == null) {
        break missingId;
      }

      id = R.id.viewpager_onchain;
      ViewPager viewpagerOnchain = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerOnchain == null) {
        break missingId;
      }

      id = R.id.webview_kline;
      WebView webviewKline = ViewBindings.findChildViewById(rootView, id);
      if (webviewKline == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The CoordinatorLayout cast happens here, after
      // the lookups, so a root of another type fails with a ClassCastException only once all
      // children have been found.
      return new ActKlineBinding((CoordinatorLayout) rootView, bgChainSelected, bgChannelSelected,
          imgBtc, itemTvBtcName, llChainMode, llChannelMode, llModeSwitch, llToDateil, progressBar,
          tabOnchain, tablayoutDeal, titleRl, tvBasalCisternSize, tvBuyNum, tvChainMode,
          tvChannelMode, tvCirculatingMarketValue, tvContentData, tvCurrentPrice, tvCurrentPrice1,
          tvSellNum, tvTradingLimit, tvTradingNum, viewpagerDeal, viewpagerOnchain, webviewKline);
    }
    // getResourceName returns the full "package:type/entry" form, for example
    // "io.torvolio:id/webview_kline", so the message names the exact id.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an exception at bind time. A layout variant lacking any one id
    // therefore fails here, rather than leaving a null field for later code to hit.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
