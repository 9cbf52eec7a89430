/*
 * Connects a fragment's layout to that fragment: the constructor looks up each view in the given
 * root by resource id, stores it in a field of the fragment, and sends clicks on eleven views to
 * the fragment's single onClick method. unbind reverses this by nulling those fields and detaching
 * every click listener. The constructor must run once, after the layout has been inflated; unbind
 * may run once afterward, typically when the fragment's view is torn down. Any view this binding
 * looks up that is missing from the layout, or that has the wrong type, makes construction fail
 * rather than leaving a null field.
 */
package io.torvolio.view.activity.fragment.channel;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Implements Butterknife's Unbinder, so whoever creates this object keeps it and calls unbind to
 * release the fragment's views.
 */
public class LightningInvoiceTranferFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; unbind uses null here to detect a second call.
   */
  private LightningInvoiceTranferFragment target;

  /**
   * Each of these eleven fields keeps a clickable view only so unbind can remove its listener. The
   * click handler alone does not hold the view.
   */
  private View llSetGas1ClickView;

  private View llSetGas2ClickView;

  private View llSetGas3ClickView;

  private View llSetGas4ClickView;

  private View tvCheckaddressClickView;

  private View buttonofQRView;

  private View btnSureView;

  private View btnQueryView;

  private View tvHidePostscriptsView;

  private View ivQrSelView;

  private View ivCleanView;

  /**
   * Both arguments must be non-null. source is the inflated root that all ids are looked up under,
   * and target is the fragment whose fields are filled and whose onClick receives clicks.
   */
  public LightningInvoiceTranferFragment_ViewBinding(final LightningInvoiceTranferFragment target,
      View source) {
    this.target = target;

    // Reused for each clickable view: it is looked up untyped, cast into the fragment field if it
    // has one, saved for unbind, and then given a listener.
    View view;
    // findRequiredViewAsType throws IllegalStateException with the quoted description when the id
    // is absent or the view is not of the given class. A layout edit that removes or retypes one
    // of these views therefore fails at bind time.
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.inputAddress, "field 'inputAddress'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.ed_text_amount, "field 'amountEditText'", EditText.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_token_type = Utils.findRequiredViewAsType(source, R.id.tv_token_type, "field 'tv_token_type'", TextView.class);
    target.ll_postscripts = Utils.findRequiredViewAsType(source, R.id.ll_postscripts, "field 'll_postscripts'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_postscripts = Utils.findRequiredViewAsType(source, R.id.tv_postscripts, "field 'tv_postscripts'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
    target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
    target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
    target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
    // The "and method 'onClick'" text only labels the error message. Each of these views is both
    // stored in a field and wired to onClick.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    llSetGas1ClickView = view;
    // DebouncingOnClickListener drops a click that arrives while another debounced click is still
    // pending before the main thread's next pass. This keeps a fast double tap from calling
    // onClick twice. Every listener here passes the clicked view on, so onClick must tell the
    // sources apart by the view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_2, "field 'll_setGas_2' and method 'onClick'");
    target.ll_setGas_2 = Utils.castView(view, R.id.ll_setGas_2, "field 'll_setGas_2'", LinearLayout.class);
    llSetGas2ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_3, "field 'll_setGas_3' and method 'onClick'");
    target.ll_setGas_3 = Utils.castView(view, R.id.ll_setGas_3, "field 'll_setGas_3'", LinearLayout.class);
    llSetGas3ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_4, "field 'll_setGas_4' and method 'onClick'");
    // Unlike the other three gas rows, this one is cast to RelativeLayout. The fragment's
    // ll_setGas_4 field and the layout element must both stay RelativeLayout-compatible, or
    // castView throws.
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    llSetGas4ClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
    target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
    target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
    target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
    target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
    target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
    target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    // tv_Checkaddress is both stored as a TextView and made clickable. It is the only clickable
    // view among the plain text fields.
    view = Utils.findRequiredView(source, R.id.tv_Checkaddress, "field 'tv_Checkaddress' and method 'onClick'");
    target.tv_Checkaddress = Utils.castView(view, R.id.tv_Checkaddress, "field 'tv_Checkaddress'", TextView.class);
    tvCheckaddressClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tv_channel_free = Utils.findRequiredViewAsType(source, R.id.tv_channel_free, "field 'tv_channel_free'", TextView.class);
    target.tv_sats_unit = Utils.findRequiredViewAsType(source, R.id.tv_sats_unit, "field 'tv_sats_unit'", TextView.class);
    target.ll_view_amoutEd = Utils.findRequiredViewAsType(source, R.id.ll_view_amoutEd, "field 'll_view_amoutEd'", LinearLayout.class);
    target.tv_transfer_notice = Utils.findRequiredViewAsType(source, R.id.tv_transfer_notice, "field 'tv_transfer_notice'", TextView.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    // This view and the five after it get a listener but no fragment field. The fragment can only
    // reach them through the View argument of onClick.
    view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
    buttonofQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide_postscripts, "method 'onClick'");
    tvHidePostscriptsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_sel, "method 'onClick'");
    ivQrSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onClick'");
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  /**
   * After this returns, the fragment's bound fields are null, so any fragment code that touches
   * them later gets a NullPointerException.
   */
  @Override
  public void unbind() {
    LightningInvoiceTranferFragment target = this.target;
    // A second call, or a call after a failed construction that never assigned target, ends here
    // with IllegalStateException instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work, so even if a later step throws, another unbind call is still
    // rejected.
    this.target = null;

    // Nulling these lets the fragment object outlive its view hierarchy without keeping the views
    // alive through its fields.
    target.inputAddress = null;
    target.amountEditText = null;
    target.tv_notice = null;
    target.tv_token_type = null;
    target.ll_postscripts = null;
    target.tv_amount = null;
    target.tv_postscripts = null;
    target.tv_unit = null;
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
    target.tv_dollar = null;
    target.tv_Checkaddress = null;
    target.tv_channel_free = null;
    target.tv_sats_unit = null;
    target.ll_view_amoutEd = null;
    target.tv_transfer_notice = null;
    target.tv_start = null;

    // Each anonymous listener holds the fragment through the captured target parameter. Setting
    // the listener to null breaks the link from the view back to the fragment, and nulling the
    // saved field drops this binding's own reference.
    llSetGas1ClickView.setOnClickListener(null);
    llSetGas1ClickView = null;
    llSetGas2ClickView.setOnClickListener(null);
    llSetGas2ClickView = null;
    llSetGas3ClickView.setOnClickListener(null);
    llSetGas3ClickView = null;
    llSetGas4ClickView.setOnClickListener(null);
    llSetGas4ClickView = null;
    tvCheckaddressClickView.setOnClickListener(null);
    tvCheckaddressClickView = null;
    buttonofQRView.setOnClickListener(null);
    buttonofQRView = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
    tvHidePostscriptsView.setOnClickListener(null);
    tvHidePostscriptsView = null;
    ivQrSelView.setOnClickListener(null);
    ivQrSelView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
