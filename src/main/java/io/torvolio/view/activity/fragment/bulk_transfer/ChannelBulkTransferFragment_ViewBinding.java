/*
 * Connects a ChannelBulkTransferFragment to the views of its inflated layout, and releases them
 * again. The constructor looks up each required view by id in the source view, casts it and writes
 * it into a fragment field. For six clickable views it also attaches a debouncing click listener
 * that forwards to the fragment's single onClick method. Those six views are also kept in private
 * fields here, so unbind can detach their listeners after it has cleared the fragment's fields.
 * unbind may run only once per binding.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ChannelBulkTransferFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null, which is how a second unbind
   * call is detected.
   */
  private ChannelBulkTransferFragment target;

  /**
   * Views that received click listeners, kept so unbind can remove those listeners. The fragment
   * itself does not hold tv_submit or iv_address.
   */
  private View llSetGas1View;

  private View llSetGas2View;

  private View llSetGas3View;

  private View llSetGas4View;

  private View tvSubmitView;

  private View ivAddressView;

  /**
   * Must run on the main thread. If an id below is absent from source, or its view has a different
   * type from the field, the lookup throws, so the layout must contain every id used here.
   */
  @UiThread
  public ChannelBulkTransferFragment_ViewBinding(final ChannelBulkTransferFragment target,
      View source) {
    this.target = target;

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
    // Clickable views are first found as a plain View and then cast, because the same view is both
    // stored in a fragment field and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    llSetGas1View = view;
    // Every listener in this constructor calls the same target.onClick, so the fragment tells the
    // six views apart by the view passed in. The debouncing listener drops further clicks that
    // arrive in quick succession after one has been handled.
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
    // Unlike the other three gas rows, this one is cast to RelativeLayout, so the view with this
    // id in the layout has to be of that type.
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
    // Only a listener is attached here; no fragment field receives this view.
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

  /**
   * Clears the fragment's view fields and removes the six click listeners, so later clicks no
   * longer reach the fragment.
   */
  @Override
  @CallSuper
  public void unbind() {
    ChannelBulkTransferFragment target = this.target;
    // A second call finds target already null and fails here, instead of touching views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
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

    // Listeners are removed before the references are dropped. The fields still point at the views
    // at this point, which is why they were kept.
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
