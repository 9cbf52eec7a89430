/*
 * Connects the dialog's view fields to layout views by id and routes clicks on close, cancel and
 * confirm into the dialog's onClick. Each lookup fails with the quoted description if the id is
 * missing or the view has the wrong type. unbind reverses the setup: it nulls every view field,
 * detaches the three click listeners, and rejects a second call.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.FeeSelectorView;

public class AwardBtcTransferDialog_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as gone.
   */
  private AwardBtcTransferDialog target;

  /**
   * The three clickable views are kept so unbind can detach their listeners.
   */
  private View closeView;

  private View cancelView;

  private View confirmView;

  /**
   * Binds against the dialog window's decor view, so the content view must already be set when
   * this runs.
   */
  public AwardBtcTransferDialog_ViewBinding(AwardBtcTransferDialog target) {
    this(target, target.getWindow().getDecorView());
  }

  public AwardBtcTransferDialog_ViewBinding(final AwardBtcTransferDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    closeView = view;
    // The debouncing listener drops rapid repeat taps, so a double tap does not run onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNetworkStatus = Utils.findRequiredViewAsType(source, R.id.tv_network_status, "field 'tvNetworkStatus'", TextView.class);
    target.etRecipientAddress = Utils.findRequiredViewAsType(source, R.id.et_recipient_address, "field 'etRecipientAddress'", TextView.class);
    target.layoutAddressStatus = Utils.findRequiredView(source, R.id.layout_address_status, "field 'layoutAddressStatus'");
    target.ivAddressStatus = Utils.findRequiredViewAsType(source, R.id.iv_address_status, "field 'ivAddressStatus'", ImageView.class);
    target.tvAddressStatus = Utils.findRequiredViewAsType(source, R.id.tv_address_status, "field 'tvAddressStatus'", TextView.class);
    target.etAmountSats = Utils.findRequiredViewAsType(source, R.id.et_amount_sats, "field 'etAmountSats'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvAmountBtc = Utils.findRequiredViewAsType(source, R.id.tv_amount_btc, "field 'tvAmountBtc'", TextView.class);
    target.tvTotalSats = Utils.findRequiredViewAsType(source, R.id.tv_total_sats, "field 'tvTotalSats'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onClick'");
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    cancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure_confirm, "field 'btnConfirm' and method 'onClick'");
    target.btnConfirm = Utils.castView(view, R.id.btn_sure_confirm, "field 'btnConfirm'", Button.class);
    confirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.feeSelectorView = Utils.findRequiredViewAsType(source, R.id.fee_selector, "field 'feeSelectorView'", FeeSelectorView.class);
    target.tvFreeGeting = Utils.findRequiredViewAsType(source, R.id.tv_free_geting, "field 'tvFreeGeting'", TextView.class);
  }

  @Override
  public void unbind() {
    AwardBtcTransferDialog target = this.target;
    // A second call throws rather than silently re-clearing fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvTitle = null;
    target.tvNetworkStatus = null;
    target.etRecipientAddress = null;
    target.layoutAddressStatus = null;
    target.ivAddressStatus = null;
    target.tvAddressStatus = null;
    target.etAmountSats = null;
    target.tvBalance = null;
    target.tvAmountBtc = null;
    target.tvTotalSats = null;
    target.btnCancel = null;
    target.btnConfirm = null;
    target.feeSelectorView = null;
    target.tvFreeGeting = null;

    // Detaching the listeners drops the references these views hold back to the dialog through the
    // click callbacks.
    closeView.setOnClickListener(null);
    closeView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
    confirmView.setOnClickListener(null);
    confirmView = null;
  }
}
