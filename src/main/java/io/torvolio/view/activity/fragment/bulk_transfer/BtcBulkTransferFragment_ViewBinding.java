/*
 * Binds the fragment's layout views to its fields and routes clicks on six of those views to the
 * fragment's single onClick method. The constructor looks up each required view in the given root
 * view, casts it to the field's type and stores it on the target, keeping the clickable views in
 * this object as well. unbind later detaches those listeners and nulls every reference. The
 * expected order is one construction per view tree followed by at most one unbind, since a second
 * unbind throws.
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

public class BtcBulkTransferFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, so a null value marks bindings as already
   * released.
   */
  private BtcBulkTransferFragment target;

  /**
   * Kept here as well as on the target so unbind can still reach the views to remove their click
   * listeners after the target's fields are nulled.
   */
  private View llSetGas1View;

  private View llSetGas2View;

  private View llSetGas3View;

  private View llSetGas4View;

  /**
   * The submit button and address icon have no field on the fragment, so these two references are
   * the only handle unbind has for detaching their listeners.
   */
  private View submitView;

  private View addressView;

  public BtcBulkTransferFragment_ViewBinding(final BtcBulkTransferFragment target, View source) {
    this.target = target;

    View view;
    // Throws if the id is absent from the view tree or the view is not of the requested class; the
    // description string names the field in that error.
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
    target.sp_Type = Utils.findRequiredViewAsType(source, R.id.sp_Type, "field 'sp_Type'", Spinner.class);
    target.recycler_adaress_data = Utils.findRequiredViewAsType(source, R.id.recycler_adaress_data, "field 'recycler_adaress_data'", RecyclerView.class);
    target.tv_assid = Utils.findRequiredViewAsType(source, R.id.tv_assid, "field 'tv_assid'", TextView.class);
    target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", TextView.class);
    target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
    target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
    target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
    target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
    target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
    // Found untyped first because the same view is needed both for the typed field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    llSetGas1View = view;
    // The debouncing listener drops a click that arrives while an earlier debounced click is still
    // being handled, so a quick double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every bound click lands in the same method, so the fragment must tell the sources apart
        // by the view it receives.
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
    // Unlike the other three gas options this container is cast to RelativeLayout, so the fragment
    // field must be declared with a compatible type or the cast fails at bind time.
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
    // Bound only for its click handler; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    submitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onClick'");
    addressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BtcBulkTransferFragment target = this.target;
    // A second call fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled, so the bound state is given up even if a later step
    // throws.
    this.target = null;

    // Dropping these references lets the destroyed view hierarchy be garbage collected while the
    // fragment itself lives on.
    target.tv_sp_tokenName = null;
    target.sp_Type = null;
    target.recycler_adaress_data = null;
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

    // Each anonymous listener holds the fragment, so removing it breaks the link from the views
    // back to the fragment.
    llSetGas1View.setOnClickListener(null);
    llSetGas1View = null;
    llSetGas2View.setOnClickListener(null);
    llSetGas2View = null;
    llSetGas3View.setOnClickListener(null);
    llSetGas3View = null;
    llSetGas4View.setOnClickListener(null);
    llSetGas4View = null;
    submitView.setOnClickListener(null);
    submitView = null;
    addressView.setOnClickListener(null);
    addressView = null;
  }
}
