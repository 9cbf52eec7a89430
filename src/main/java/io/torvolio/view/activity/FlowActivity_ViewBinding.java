/*
 * Wires FlowActivity's layout into its fields and click handling. The two-argument constructor
 * looks up each required view by resource id and stores it in the matching activity field. It also
 * attaches a debouncing listener that forwards every tap to the single target.onClick(View), so
 * that method has to tell the sources apart by view id. Clickable views are also kept in private
 * fields so that unbind can later detach their listeners. unbind is meant to run once after
 * construction: it nulls the activity fields, drops the listeners and refuses a second call.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class FlowActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; set by the constructor and cleared first by unbind, whose null check
   * relies on it to detect a repeated call.
   */
  private FlowActivity target;

  /**
   * Kept only so unbind can remove the listener set on the tv_25 view; each View field below plays
   * the same role for its own id.
   */
  private View tv25View;

  private View tv50View;

  private View tv75View;

  private View tvAllView;

  private View tvAsset25View;

  private View tvAsset50View;

  private View tvAsset75View;

  private View tvAssetAllView;

  private View tvBtcRecommendedView;

  private View tvAssetRecommendedView;

  /**
   * Views from here on get only a click listener and no activity field, so these references are
   * the only hold this binding keeps on them.
   */
  private View submitView;

  private View backgroundClickCatcherView;

  private View ivShowTotalView;

  private View tvAllRecodeView;

  /**
   * Searches the whole window decor view, so it must be called after the activity's layout has
   * been set, or every required lookup fails.
   */
  public FlowActivity_ViewBinding(FlowActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup is required: Utils throws an IllegalStateException carrying the description
   * string when an id is absent from source or the view has another class. A layout change that
   * drops or retypes any of these ids therefore fails here at bind time, not later on use.
   */
  public FlowActivity_ViewBinding(final FlowActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each view that needs both a field and a listener.
    View view;
    target.tv_btc_balance = Utils.findRequiredViewAsType(source, R.id.tv_btc_balance, "field 'tv_btc_balance'", TextView.class);
    target.sp_assset_Name = Utils.findRequiredViewAsType(source, R.id.sp_assset_Name, "field 'sp_assset_Name'", Spinner.class);
    target.tv_assess_balance = Utils.findRequiredViewAsType(source, R.id.tv_assess_balance, "field 'tv_assess_balance'", TextView.class);
    target.tv_assets_id = Utils.findRequiredViewAsType(source, R.id.tv_assets_id, "field 'tv_assets_id'", TextView.class);
    target.iv_asset_logo = Utils.findRequiredViewAsType(source, R.id.iv_asset_logo, "field 'iv_asset_logo'", RoundedImageView.class);
    // The description names both the field and the handler that depend on tv_25, so a missing view
    // reports both in its error.
    view = Utils.findRequiredView(source, R.id.tv_25, "field 'mTv_25' and method 'onClick'");
    target.mTv_25 = Utils.castView(view, R.id.tv_25, "field 'mTv_25'", TextView.class);
    tv25View = view;
    // DebouncingOnClickListener shares one enabled flag across all its instances and re-enables it
    // on a later main-thread message, so a second tap on any bound view in between is dropped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_50, "field 'mTv_50' and method 'onClick'");
    target.mTv_50 = Utils.castView(view, R.id.tv_50, "field 'mTv_50'", TextView.class);
    tv50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_75, "field 'mTv_75' and method 'onClick'");
    target.mTv_75 = Utils.castView(view, R.id.tv_75, "field 'mTv_75'", TextView.class);
    tv75View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "field 'mTv_all' and method 'onClick'");
    target.mTv_all = Utils.castView(view, R.id.tv_all, "field 'mTv_all'", TextView.class);
    tvAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The asset-side percentage views repeat the pattern above and go to the same onClick, so that
    // method must switch on these ids as well.
    view = Utils.findRequiredView(source, R.id.tv_asset_25, "field 'mTv_assets_25' and method 'onClick'");
    target.mTv_assets_25 = Utils.castView(view, R.id.tv_asset_25, "field 'mTv_assets_25'", TextView.class);
    tvAsset25View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asset_50, "field 'mTv_assets_50' and method 'onClick'");
    target.mTv_assets_50 = Utils.castView(view, R.id.tv_asset_50, "field 'mTv_assets_50'", TextView.class);
    tvAsset50View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asset_75, "field 'mTv_assets_75' and method 'onClick'");
    target.mTv_assets_75 = Utils.castView(view, R.id.tv_asset_75, "field 'mTv_assets_75'", TextView.class);
    tvAsset75View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asset_all, "field 'mTv_assets_all' and method 'onClick'");
    target.mTv_assets_all = Utils.castView(view, R.id.tv_asset_all, "field 'mTv_assets_all'", TextView.class);
    tvAssetAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain lookups with no listener; the three EditText inputs get no handlers from this binding.
    target.tv_assets_name = Utils.findRequiredViewAsType(source, R.id.tv_assets_name, "field 'tv_assets_name'", TextView.class);
    target.ed_btc = Utils.findRequiredViewAsType(source, R.id.ed_btc, "field 'ed_btc'", EditText.class);
    target.ed_assets = Utils.findRequiredViewAsType(source, R.id.ed_assets, "field 'ed_assets'", EditText.class);
    target.ed_limit = Utils.findRequiredViewAsType(source, R.id.ed_limit, "field 'ed_limit'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_btc_Recommended, "field 'tv_btc_Recommended' and method 'onClick'");
    target.tv_btc_Recommended = Utils.castView(view, R.id.tv_btc_Recommended, "field 'tv_btc_Recommended'", TextView.class);
    tvBtcRecommendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asset_Recommended, "field 'tv_asset_Recommended' and method 'onClick'");
    target.tv_asset_Recommended = Utils.castView(view, R.id.tv_asset_Recommended, "field 'tv_asset_Recommended'", TextView.class);
    tvAssetRecommendedView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Field names and ids differ here: tv_hold_num comes from tv_total, recycler_recode from
    // recycler_datail and mRefreshLayout from swipeRefreshLayout, so renaming either side means
    // checking the other.
    target.tv_hold_num = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_hold_num'", TextView.class);
    target.tv_hold_a = Utils.findRequiredViewAsType(source, R.id.tv_hold_a, "field 'tv_hold_a'", TextView.class);
    target.tv_hold_b = Utils.findRequiredViewAsType(source, R.id.tv_hold_b, "field 'tv_hold_b'", TextView.class);
    target.ll_poolInfo = Utils.findRequiredViewAsType(source, R.id.ll_poolInfo, "field 'll_poolInfo'", LinearLayout.class);
    target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_recode'", RecyclerView.class);
    target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.tv_err_info = Utils.findRequiredViewAsType(source, R.id.tv_err_info, "field 'tv_err_info'", TextView.class);
    target.tv_btc_formatted = Utils.findRequiredViewAsType(source, R.id.tv_btc_formatted, "field 'tv_btc_formatted'", TextView.class);
    target.tv_assets_formatted = Utils.findRequiredViewAsType(source, R.id.tv_assets_formatted, "field 'tv_assets_formatted'", TextView.class);
    // The last four ids are bound for clicks alone; the activity has no field for them and reaches
    // them only through the View passed to onClick.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.background_click_catcher, "method 'onClick'");
    backgroundClickCatcherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_show_total, "method 'onClick'");
    ivShowTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_allRecode, "method 'onClick'");
    tvAllRecodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reading target into a local and nulling the field before anything else makes a second call
    // fail fast instead of clearing an already cleared activity.
    FlowActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this block every bound field on the activity is null, so the activity must not touch
    // these views once unbinding has happened.
    target.tv_btc_balance = null;
    target.sp_assset_Name = null;
    target.tv_assess_balance = null;
    target.tv_assets_id = null;
    target.iv_asset_logo = null;
    target.mTv_25 = null;
    target.mTv_50 = null;
    target.mTv_75 = null;
    target.mTv_all = null;
    target.mTv_assets_25 = null;
    target.mTv_assets_50 = null;
    target.mTv_assets_75 = null;
    target.mTv_assets_all = null;
    target.tv_assets_name = null;
    target.ed_btc = null;
    target.ed_assets = null;
    target.ed_limit = null;
    target.tv_btc_Recommended = null;
    target.tv_asset_Recommended = null;
    target.tv_hold_num = null;
    target.tv_hold_a = null;
    target.tv_hold_b = null;
    target.ll_poolInfo = null;
    target.recycler_recode = null;
    target.mRefreshLayout = null;
    target.ll_empty = null;
    target.tv_err_info = null;
    target.tv_btc_formatted = null;
    target.tv_assets_formatted = null;

    // The anonymous listeners capture target, so detaching them stops a view that outlives the
    // binding from keeping the activity reachable.
    tv25View.setOnClickListener(null);
    tv25View = null;
    tv50View.setOnClickListener(null);
    tv50View = null;
    tv75View.setOnClickListener(null);
    tv75View = null;
    tvAllView.setOnClickListener(null);
    tvAllView = null;
    tvAsset25View.setOnClickListener(null);
    tvAsset25View = null;
    tvAsset50View.setOnClickListener(null);
    tvAsset50View = null;
    tvAsset75View.setOnClickListener(null);
    tvAsset75View = null;
    tvAssetAllView.setOnClickListener(null);
    tvAssetAllView = null;
    tvBtcRecommendedView.setOnClickListener(null);
    tvBtcRecommendedView = null;
    tvAssetRecommendedView.setOnClickListener(null);
    tvAssetRecommendedView = null;
    submitView.setOnClickListener(null);
    submitView = null;
    backgroundClickCatcherView.setOnClickListener(null);
    backgroundClickCatcherView = null;
    ivShowTotalView.setOnClickListener(null);
    ivShowTotalView = null;
    tvAllRecodeView.setOnClickListener(null);
    tvAllRecodeView = null;
  }
}
