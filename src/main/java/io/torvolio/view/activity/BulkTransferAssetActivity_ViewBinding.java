/*
 * Wires an activity's layout to its fields and click handling. The constructor looks up each
 * required view by id, casts it to the field's declared type, and stores it on the target
 * activity. It also attaches debounced click listeners to six views, and each listener forwards to
 * the activity's single onClick method. The binding keeps its own references to those six views so
 * that unbind can detach their listeners later. Call unbind after construction and at most once:
 * it nulls every bound field on the activity, removes every listener and drops the target.
 */
package io.torvolio.view.activity;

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

public class BulkTransferAssetActivity_ViewBinding implements Unbinder {
  /**
   * Stays non-null from construction until unbind, and unbind treats null as proof that the
   * bindings are already cleared, so a second call throws.
   */
  private BulkTransferAssetActivity target;

  /**
   * These six fields keep the views that got click listeners so unbind can remove them. tv_submit
   * and iv_address have no field on the activity, so these are the only references to them.
   */
  private View viewSetGas1;

  private View viewSetGas2;

  private View viewSetGas3;

  private View viewSetGas4;

  private View viewSubmit;

  private View viewAddress;

  public BulkTransferAssetActivity_ViewBinding(BulkTransferAssetActivity target) {
    // Searches from the window's decor view, so the activity's content view must already be set or
    // the required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BulkTransferAssetActivity_ViewBinding(final BulkTransferAssetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the tree or the view is not of the
    // given class, and the quoted string names the field in that error.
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
    // This view is both a field and a click target, so it is found once untyped, then cast for the
    // field and kept in viewSetGas1 for the listener.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    viewSetGas1 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a rapid double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_2, "field 'll_setGas_2' and method 'onClick'");
    target.ll_setGas_2 = Utils.castView(view, R.id.ll_setGas_2, "field 'll_setGas_2'", LinearLayout.class);
    viewSetGas2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_3, "field 'll_setGas_3' and method 'onClick'");
    target.ll_setGas_3 = Utils.castView(view, R.id.ll_setGas_3, "field 'll_setGas_3'", LinearLayout.class);
    viewSetGas3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_4, "field 'll_setGas_4' and method 'onClick'");
    // Unlike the other three options, this one is cast to RelativeLayout, so the layout must
    // declare it with that type or castView throws.
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    viewSetGas4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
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
    // Bound only as a click target with no activity field. onClick receives the clicked view,
    // which is what lets one handler serve all six views.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onClick'");
    viewAddress = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    BulkTransferAssetActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so any later call hits the guard above
    // instead of repeating the work.
    this.target = null;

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

    // Removing the listeners stops these views from holding anonymous listeners that capture the
    // activity after unbinding.
    viewSetGas1.setOnClickListener(null);
    viewSetGas1 = null;
    viewSetGas2.setOnClickListener(null);
    viewSetGas2 = null;
    viewSetGas3.setOnClickListener(null);
    viewSetGas3 = null;
    viewSetGas4.setOnClickListener(null);
    viewSetGas4 = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
    viewAddress.setOnClickListener(null);
    viewAddress = null;
  }
}
