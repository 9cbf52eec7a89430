/*
 * Binds the views of UnChannelTansferActivity's layout into the activity's fields and routes
 * clicks on eleven views to the activity's single onClick method, then undoes both in unbind. The
 * two-argument constructor looks up each view under a source root, casts it to the declared field
 * type and stores it on the target. Clickable views are also kept in this object's own fields so
 * unbind can detach their listeners. Construction needs the layout to be in place already. unbind
 * may run only once, and afterwards every view field it set on the target is null.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class UnChannelTansferActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled. unbind sets this to null, and that null is how a second
   * unbind call is detected.
   */
  private UnChannelTansferActivity target;

  /**
   * Holds the first gas row as a plain View so unbind can still clear its click listener after the
   * target's typed field has been nulled.
   */
  private View llSetGas1View;

  private View llSetGas2View;

  private View llSetGas3View;

  private View llSetGas4View;

  private View tvCheckaddressView;

  /**
   * buttonofQR and the views declared after it have no field on the activity, so these references
   * are the only handle unbind has to detach their listeners.
   */
  private View buttonofQRView;

  private View btnSureView;

  private View btnQueryView;

  private View tvHidePostscriptsView;

  private View ivQrSelView;

  private View ivCleanView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content view must already
   * be set; otherwise the required lookups find nothing and throw.
   */
  public UnChannelTansferActivity_ViewBinding(UnChannelTansferActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Resolves each id under source in the order written. A missing id or a view of the wrong class
   * throws IllegalStateException naming the field from the quoted description, and any bindings
   * assigned before that point stay on the target.
   */
  public UnChannelTansferActivity_ViewBinding(final UnChannelTansferActivity target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view between its lookup and the installing of its
    // listener.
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
    // Clickable views are fetched untyped first so that the same instance can be cast into the
    // target field, saved here for unbind, and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    llSetGas1View = view;
    // Each listener captures target and forwards the clicked view to target.onClick, so that one
    // method must tell all eleven views apart by id; the debouncing base class drops rapid
    // repeated clicks.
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
    // Unlike the other three gas rows this one is cast to RelativeLayout, so the layout's element
    // at this id must be a RelativeLayout or the cast throws.
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    llSetGas4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
    target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
    target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
    target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
    target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
    target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Checkaddress, "field 'tv_Checkaddress' and method 'onClick'");
    target.tv_Checkaddress = Utils.castView(view, R.id.tv_Checkaddress, "field 'tv_Checkaddress'", TextView.class);
    tvCheckaddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_channel_free = Utils.findRequiredViewAsType(source, R.id.tv_channel_free, "field 'tv_channel_free'", TextView.class);
    target.radioButton_btc = Utils.findRequiredViewAsType(source, R.id.radioButton_btc, "field 'radioButton_btc'", RadioButton.class);
    target.radioButton_asset = Utils.findRequiredViewAsType(source, R.id.radioButton_asset, "field 'radioButton_asset'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.ll_type = Utils.findRequiredViewAsType(source, R.id.ll_type, "field 'll_type'", LinearLayout.class);
    target.tv_sats_unit = Utils.findRequiredViewAsType(source, R.id.tv_sats_unit, "field 'tv_sats_unit'", TextView.class);
    target.tv_notion = Utils.findRequiredViewAsType(source, R.id.tv_notion, "field 'tv_notion'", TextView.class);
    // Bound for clicks only: the description names just the method, and no activity field receives
    // this view.
    view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
    buttonofQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    btnQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide_postscripts, "method 'onClick'");
    tvHidePostscriptsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_sel, "method 'onClick'");
    ivQrSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onClick'");
    ivCleanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before nulling the field, so the rest of the method can still
    // clear the activity while any repeat call fails fast.
    UnChannelTansferActivity target = this.target;
    // A second call finds target null and throws rather than touching the views again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the view fields drops the activity's references to the layout's views.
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
    target.tv_Checkaddress = null;
    target.tv_channel_free = null;
    target.radioButton_btc = null;
    target.radioButton_asset = null;
    target.radioGroup = null;
    target.ll_type = null;
    target.tv_sats_unit = null;
    target.tv_notion = null;

    // Removing each listener breaks the reference its anonymous class holds to the activity, so
    // the view tree no longer keeps the activity reachable. Nulling the field then releases this
    // object's own reference to the view.
    llSetGas1View.setOnClickListener(null);
    llSetGas1View = null;
    llSetGas2View.setOnClickListener(null);
    llSetGas2View = null;
    llSetGas3View.setOnClickListener(null);
    llSetGas3View = null;
    llSetGas4View.setOnClickListener(null);
    llSetGas4View = null;
    tvCheckaddressView.setOnClickListener(null);
    tvCheckaddressView = null;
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
