/*
 * Connects a ChannelOpeningDialog to its layout: it looks up each view by id, stores it in the
 * dialog's fields, and routes clicks to the dialog's single onClick. The two-argument constructor
 * does every lookup at once, so the dialog's content must already be in the source view. The
 * one-argument form uses the dialog window's decor view as that source. Six clickable views are
 * also kept here so that unbind can detach their listeners after clearing every field it set on
 * the dialog. A binding can be unbound only once.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ChannelOpeningDialog_ViewBinding implements Unbinder {
  /**
   * unbind sets this to null, and that null marks the binding as released.
   */
  private ChannelOpeningDialog target;

  /**
   * Each of these six click sources is held only so unbind can remove its listener. The four gas
   * rows are also stored on the dialog, but submit and help are not.
   */
  private View llSetGas1View;

  private View llSetGas2View;

  private View llSetGas3View;

  private View llSetGas4View;

  private View tvSubmitView;

  private View tvHelpView;

  public ChannelOpeningDialog_ViewBinding(ChannelOpeningDialog target) {
    // The window's decor view is the lookup root, so views anywhere in the dialog's content are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelOpeningDialog_ViewBinding(final ChannelOpeningDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup throws an exception that names the quoted field when the id is absent from
    // the layout. Binding therefore stops here instead of leaving a null field behind.
    target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
    target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
    target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
    target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
    // The row is looked up once as a plain View, so the same object serves as the typed field and
    // as the click source. The description mentions both because a missing view breaks both.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    llSetGas1View = view;
    // The debouncing listener suppresses rapid repeat taps. It passes the tapped view on, and that
    // view is the only thing telling onClick which of the six sources fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_2, "field 'll_setGas_2' and method 'onClick'");
    target.ll_setGas_2 = Utils.castView(view, R.id.ll_setGas_2, "field 'll_setGas_2'", LinearLayout.class);
    llSetGas2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_3, "field 'll_setGas_3' and method 'onClick'");
    target.ll_setGas_3 = Utils.castView(view, R.id.ll_setGas_3, "field 'll_setGas_3'", LinearLayout.class);
    llSetGas3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_4, "field 'll_setGas_4' and method 'onClick'");
    // The fourth row is a RelativeLayout, while the first three are LinearLayouts. castView fails
    // if the view in the layout has a different type from the one declared here.
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    llSetGas4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
    target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
    target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
    target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
    target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
    target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
    target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
    target.ed_custom_pubkey = Utils.findRequiredViewAsType(source, R.id.ed_custom_pubkey, "field 'ed_custom_pubkey'", EditText.class);
    target.ed_custom_host = Utils.findRequiredViewAsType(source, R.id.ed_custom_host, "field 'ed_custom_host'", EditText.class);
    target.ll_costom = Utils.findRequiredViewAsType(source, R.id.ll_costom, "field 'll_costom'", LinearLayout.class);
    target.tv_INFO = Utils.findRequiredViewAsType(source, R.id.tv_INFO, "field 'tv_INFO'", TextView.class);
    target.ed_remark = Utils.findRequiredViewAsType(source, R.id.ed_remark, "field 'ed_remark'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tv_sats_balance = Utils.findRequiredViewAsType(source, R.id.tv_sats_balance, "field 'tv_sats_balance'", TextView.class);
    target.radioButtonOut = Utils.findRequiredViewAsType(source, R.id.RadioButton_out, "field 'radioButtonOut'", RadioButton.class);
    target.radioButtonIn = Utils.findRequiredViewAsType(source, R.id.RadioButton_in, "field 'radioButtonIn'", RadioButton.class);
    target.re_in_layout = Utils.findRequiredViewAsType(source, R.id.re_in_layout, "field 're_in_layout'", RelativeLayout.class);
    target.re_out_layout = Utils.findRequiredViewAsType(source, R.id.re_out_layout, "field 're_out_layout'", RelativeLayout.class);
    // The field name and the id differ here: tv_show_amount is bound to R.id.tv_setvice. Renaming
    // one does not rename the other.
    target.tv_show_amount = Utils.findRequiredViewAsType(source, R.id.tv_setvice, "field 'tv_show_amount'", TextView.class);
    target.tv_input_num = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tv_input_num'", TextView.class);
    target.ed_Open_range = Utils.findRequiredViewAsType(source, R.id.ed_Open_range, "field 'ed_Open_range'", EditText.class);
    target.mRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_detail, "field 'mRecycler'", RecyclerView.class);
    target.mTv_local_txt = Utils.findRequiredViewAsType(source, R.id.tv_local_txt, "field 'mTv_local_txt'", TextView.class);
    target.mTv_loca_sats_balance = Utils.findRequiredViewAsType(source, R.id.tv_loca_sats_balance, "field 'mTv_loca_sats_balance'", TextView.class);
    target.rl_loca = Utils.findRequiredViewAsType(source, R.id.rl_loca, "field 'rl_loca'", RelativeLayout.class);
    target.mTv_service_sats_balance = Utils.findRequiredViewAsType(source, R.id.tv_service_sats_balance, "field 'mTv_service_sats_balance'", TextView.class);
    // Submit and help have no field on the dialog. They are bound only as click sources, so the
    // dialog reaches them only through onClick's argument.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_help, "method 'onClick'");
    tvHelpView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelOpeningDialog target = this.target;
    // A second call fails here, which stops it from calling setOnClickListener on the view
    // references that the first call already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments, dialog code that reads any of these fields sees null. The fields
    // must not be used once the binding is released.
    target.iv_setGas_1 = null;
    target.iv_setGas_2 = null;
    target.iv_setGas_3 = null;
    target.iv_setGas_4 = null;
    target.ll_setGas_1 = null;
    target.ll_setGas_2 = null;
    target.ll_setGas_3 = null;
    target.ll_setGas_4 = null;
    target.ll_inputFree = null;
    target.et_inputFree = null;
    target.tv_slow_free = null;
    target.tv_recommend_free = null;
    target.tv_quick_free = null;
    target.tv_plantime = null;
    target.ll_free_set = null;
    target.ed_custom_pubkey = null;
    target.ed_custom_host = null;
    target.ll_costom = null;
    target.tv_INFO = null;
    target.ed_remark = null;
    target.tv_balance = null;
    target.tv_sats_balance = null;
    target.radioButtonOut = null;
    target.radioButtonIn = null;
    target.re_in_layout = null;
    target.re_out_layout = null;
    target.tv_show_amount = null;
    target.tv_input_num = null;
    target.ed_Open_range = null;
    target.mRecycler = null;
    target.mTv_local_txt = null;
    target.mTv_loca_sats_balance = null;
    target.rl_loca = null;
    target.mTv_service_sats_balance = null;

    // Removing each listener breaks the link from the view back to the dialog through the
    // anonymous listener. The view references are then dropped as well.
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
    tvHelpView.setOnClickListener(null);
    tvHelpView = null;
  }
}
