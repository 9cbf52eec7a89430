/*
 * Connects AssetBulkTransferFragment to its inflated layout through ButterKnife's Unbinder
 * contract. The constructor looks up each required view and writes it into the fragment's fields.
 * It also attaches debounced click listeners to six views (the four gas rows, the submit button
 * and the address icon), and all six forward to the fragment's single onClick. Those six views are
 * kept in this object as well, so unbind can later detach their listeners. The constructor must
 * run against a layout holding every id, and unbind then clears the fragment's fields and
 * listeners and may be called only once.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AssetBulkTransferFragment_ViewBinding implements Unbinder {
  private AssetBulkTransferFragment target;

  /**
   * Each view that gets a click listener is stored here so unbind can detach it. tv_submit and
   * iv_address have no field on the fragment, so these are the only references to them.
   */
  private View llSetGas1View;

  private View llSetGas2View;

  private View llSetGas3View;

  private View llSetGas4View;

  private View tvSubmitView;

  private View ivAddressView;

  /**
   * Every lookup is required: an absent id or a widget of another class makes the library throw.
   * The layout passed as source must therefore contain all these ids with matching types.
   */
  public AssetBulkTransferFragment_ViewBinding(final AssetBulkTransferFragment target,
      View source) {
    this.target = target;

    // Reused for each view that needs both a field and a listener; it is reassigned before every
    // use.
    View view;
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
    target.sp_Type = Utils.findRequiredViewAsType(source, R.id.sp_Type, "field 'sp_Type'", Spinner.class);
    target.recycler_asset = Utils.findRequiredViewAsType(source, R.id.recycler_asset, "field 'recycler_asset'", RecyclerView.class);
    target.tv_assid = Utils.findRequiredViewAsType(source, R.id.tv_assid, "field 'tv_assid'", TextView.class);
    target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", TextView.class);
    target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
    target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
    target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
    target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
    target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
    // The description names both the field and onClick, so a failed lookup reports both bindings
    // that depend on this id.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    llSetGas1View = view;
    // The debouncing listener drops clicks arriving in quick succession. It passes the clicked
    // view on, which is how one onClick can tell the six sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_2, "field 'll_setGas_2' and method 'onClick'");
    target.ll_setGas_2 = Utils.castView(view, R.id.ll_setGas_2, "field 'll_setGas_2'", LinearLayout.class);
    llSetGas2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_3, "field 'll_setGas_3' and method 'onClick'");
    target.ll_setGas_3 = Utils.castView(view, R.id.ll_setGas_3, "field 'll_setGas_3'", LinearLayout.class);
    llSetGas3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_4, "field 'll_setGas_4' and method 'onClick'");
    // Unlike the other three gas rows, this one is cast to RelativeLayout, so the fragment field
    // and the layout element must both be that type.
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    llSetGas4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
    target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
    target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
    target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
    target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
    target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    target.ll_sel_token = Utils.findRequiredViewAsType(source, R.id.ll_sel_token, "field 'll_sel_token'", LinearLayout.class);
    target.ll_id_token = Utils.findRequiredViewAsType(source, R.id.ll_id_token, "field 'll_id_token'", LinearLayout.class);
    target.tv_absenteeism = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'tv_absenteeism'", TextView.class);
    // Bound only for its click, with no field assigned on the fragment; the same holds for
    // iv_address below.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onClick'");
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy lets this.target be cleared first, so a second unbind call hits the null
    // check and throws.
    AssetBulkTransferFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every field the constructor assigned, all 24 of them, so the fragment no longer
    // references these views.
    target.tv_sp_tokenName = null;
    target.sp_Type = null;
    target.recycler_asset = null;
    target.tv_assid = null;
    target.tv_token_reserved = null;
    target.ll_free_set = null;
    target.iv_setGas_1 = null;
    target.iv_setGas_2 = null;
    target.iv_setGas_3 = null;
    target.iv_setGas_4 = null;
    target.ll_setGas_1 = null;
    target.ll_setGas_2 = null;
    target.ll_setGas_3 = null;
    target.ll_setGas_4 = null;
    target.ll_inputFree = null;
    target.tv_slow_free = null;
    target.tv_recommend_free = null;
    target.tv_quick_free = null;
    target.et_inputFree = null;
    target.tv_plantime = null;
    target.tv_dollar = null;
    target.ll_sel_token = null;
    target.ll_id_token = null;
    target.tv_absenteeism = null;

    // Listeners are removed before the references are dropped. The anonymous listeners capture
    // target, so leaving them attached would keep the fragment reachable from these views.
    llSetGas1View.setOnClickListener(null);
    llSetGas1View = null;
    llSetGas2View.setOnClickListener(null);
    llSetGas2View = null;
    llSetGas3View.setOnClickListener(null);
    llSetGas3View = null;
    llSetGas4View.setOnClickListener(null);
    llSetGas4View = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
  }
}
