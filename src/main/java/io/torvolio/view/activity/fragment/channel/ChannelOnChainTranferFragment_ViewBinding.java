/*
 * Connects a fragment's layout views to fields of ChannelOnChainTranferFragment, sends clicks on
 * eleven of those views to the fragment's single onClick method, and later undoes both. The
 * constructor looks up each view under source by id and casts it to the type of the matching
 * field. It also keeps its own reference to every clickable view so that unbind can detach the
 * listeners. unbind may run once after construction; the fragment's bound fields are only valid
 * between the two calls.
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

public class ChannelOnChainTranferFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind, which sets it to null; that null is what makes a second
   * unbind call fail.
   */
  private ChannelOnChainTranferFragment target;

  /**
   * Each view... field holds a clickable view for the sole purpose of removing its listener in
   * unbind; some of these views are also stored in fragment fields, the others only here.
   */
  private View view7f0802df;

  private View view7f0802e0;

  private View view7f0802e1;

  private View view7f0802e2;

  private View view7f0804a0;

  private View view7f0800b7;

  private View view7f0800ab;

  private View view7f0800a1;

  private View view7f080562;

  private View view7f08027a;

  private View view7f080265;

  /**
   * source is the root view to search under. Each Utils lookup throws if the id is absent or the
   * view has another type, and the quoted text names the field or method in that error.
   */
  public ChannelOnChainTranferFragment_ViewBinding(final ChannelOnChainTranferFragment target,
      View source) {
    this.target = target;

    // Reused for every view that needs both a field and a listener, so each listener is set on the
    // view just found.
    View view;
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
    // Uses findRequiredView followed by castView instead of findRequiredViewAsType because the
    // same found view must also receive a click listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    view7f0802df = view;
    // The debouncing listener drops a click that arrives right after an earlier one, so a quick
    // double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eleven listeners call the same onClick, so the fragment must tell the views apart by
        // the id of clicked.
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_2, "field 'll_setGas_2' and method 'onClick'");
    target.ll_setGas_2 = Utils.castView(view, R.id.ll_setGas_2, "field 'll_setGas_2'", LinearLayout.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_3, "field 'll_setGas_3' and method 'onClick'");
    target.ll_setGas_3 = Utils.castView(view, R.id.ll_setGas_3, "field 'll_setGas_3'", LinearLayout.class);
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_4, "field 'll_setGas_4' and method 'onClick'");
    // Unlike the first three, this row is cast to RelativeLayout, so the layout must declare it as
    // one or the cast throws.
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    view7f0802e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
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
    view = Utils.findRequiredView(source, R.id.tv_Checkaddress, "field 'tv_Checkaddress' and method 'onClick'");
    target.tv_Checkaddress = Utils.castView(view, R.id.tv_Checkaddress, "field 'tv_Checkaddress'", TextView.class);
    view7f0804a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tv_sats_unit = Utils.findRequiredViewAsType(source, R.id.tv_sats_unit, "field 'tv_sats_unit'", TextView.class);
    // The field name differs from its id, ll_view_amoutEd, and renaming either side must keep this
    // pairing.
    target.ll_amount_bg = Utils.findRequiredViewAsType(source, R.id.ll_view_amoutEd, "field 'll_amount_bg'", LinearLayout.class);
    target.tv_start = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tv_start'", TextView.class);
    // From here on, views are bound only for their click handling and get no fragment field, so
    // this binding holds the only reference to them.
    view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    view7f0800a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide_postscripts, "method 'onClick'");
    view7f080562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_sel, "method 'onClick'");
    view7f08027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onClick'");
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Call this when the fragment's view is destroyed, so the fragment stops holding views that are
   * no longer shown.
   */
  @Override
  public void unbind() {
    ChannelOnChainTranferFragment target = this.target;
    // A second call ends up here and throws instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the stored target first means that even if a later step fails, this binding no
    // longer refers to the fragment.
    this.target = null;

    // After these assignments, fragment code that reaches any of these fields gets null, so it
    // must not touch them once unbind has run.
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
    target.tv_sats_unit = null;
    target.ll_amount_bg = null;
    target.tv_start = null;

    // Each anonymous listener captures target, so removing it stops the views from keeping the
    // fragment alive through the listener.
    view7f0802df.setOnClickListener(null);
    view7f0802df = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
    view7f0804a0.setOnClickListener(null);
    view7f0804a0 = null;
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f080562.setOnClickListener(null);
    view7f080562 = null;
    view7f08027a.setOnClickListener(null);
    view7f08027a = null;
    // The last view is cleared the same way, which leaves every stored view reference null once
    // unbind returns.
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
  }
}
