package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Binds BtcTransferActivity's views and routes all fourteen clickable views to its onClick.
 */
public class BtcTransferActivity_ViewBinding implements Unbinder {
  private BtcTransferActivity target;

  private View tvCheckaddressView;

  private View imgAllStatusView;

  private View llSetGas1View;

  private View llSetGas2View;

  private View llSetGas3View;

  private View llSetGas4View;

  private View btnSureView;

  private View buttonofQRView;

  private View imgQueryView;

  private View tvRightView;

  private View btnQueryView;

  private View ivQrSelView;

  private View llViewToManageView;

  private View ivCleanView;

  public BtcTransferActivity_ViewBinding(BtcTransferActivity target) {
    // Binds against the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public BtcTransferActivity_ViewBinding(final BtcTransferActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the layout lacks the id or the view has
    // a different type.
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.inputAddress, "field 'inputAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_Checkaddress, "field 'tv_Checkaddress' and method 'onClick'");
    target.tv_Checkaddress = Utils.castView(view, R.id.tv_Checkaddress, "field 'tv_Checkaddress'", TextView.class);
    tvCheckaddressView = view;
    // DebouncingOnClickListener drops a second click that comes before the main thread has run
    // once more, so a double tap does not fire onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.ed_text_amount, "field 'amountEditText'", EditText.class);
    target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
    target.tv_token_type = Utils.findRequiredViewAsType(source, R.id.tv_token_type, "field 'tv_token_type'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
    target.ll_view_all_out = Utils.findRequiredViewAsType(source, R.id.ll_view_all_out, "field 'll_view_all_out'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.img_all_status, "field 'img_all_status' and method 'onClick'");
    target.img_all_status = Utils.castView(view, R.id.img_all_status, "field 'img_all_status'", ImageView.class);
    imgAllStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.iv_selete_to_manage = Utils.findRequiredViewAsType(source, R.id.iv_selete_to_manage, "field 'iv_selete_to_manage'", ImageView.class);
    target.fl_view_addres_info = Utils.findRequiredViewAsType(source, R.id.fl_view_addres_info, "field 'fl_view_addres_info'", FrameLayout.class);
    target.tv_input_num = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tv_input_num'", TextView.class);
    target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
    target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    target.tv_postscripts = Utils.findRequiredViewAsType(source, R.id.tv_postscripts, "field 'tv_postscripts'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    llSetGas1View = view;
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
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    llSetGas4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
    target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
    target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
    target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
    target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
    target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
    target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
    target.ll_postscripts = Utils.findRequiredViewAsType(source, R.id.ll_postscripts, "field 'll_postscripts'", LinearLayout.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    // Bound only for clicks, with no field on the target.
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    btnSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
    buttonofQRView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_query, "method 'onClick'");
    imgQueryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
    tvRightView = view;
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
    view = Utils.findRequiredView(source, R.id.iv_qr_sel, "method 'onClick'");
    ivQrSelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_view_to_manage, "method 'onClick'");
    llViewToManageView = view;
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
    BtcTransferActivity target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.inputAddress = null;
    target.tv_Checkaddress = null;
    target.amountEditText = null;
    target.ll_inputFree = null;
    target.tv_token_type = null;
    target.tv_unit = null;
    target.ll_free_set = null;
    target.ll_view_all_out = null;
    target.img_all_status = null;
    target.iv_selete_to_manage = null;
    target.fl_view_addres_info = null;
    target.tv_input_num = null;
    target.tv_plantime = null;
    target.et_inputFree = null;
    target.tv_amount = null;
    target.tv_dollar = null;
    target.tv_postscripts = null;
    target.ll_setGas_1 = null;
    target.ll_setGas_2 = null;
    target.ll_setGas_3 = null;
    target.ll_setGas_4 = null;
    target.tv_recommend_free = null;
    target.tv_quick_free = null;
    target.tv_slow_free = null;
    target.iv_setGas_1 = null;
    target.iv_setGas_2 = null;
    target.iv_setGas_3 = null;
    target.iv_setGas_4 = null;
    target.ll_postscripts = null;
    target.tv_notice = null;

    // Detaching the listeners stops the views from holding the target after unbind.
    tvCheckaddressView.setOnClickListener(null);
    tvCheckaddressView = null;
    imgAllStatusView.setOnClickListener(null);
    imgAllStatusView = null;
    llSetGas1View.setOnClickListener(null);
    llSetGas1View = null;
    llSetGas2View.setOnClickListener(null);
    llSetGas2View = null;
    llSetGas3View.setOnClickListener(null);
    llSetGas3View = null;
    llSetGas4View.setOnClickListener(null);
    llSetGas4View = null;
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    buttonofQRView.setOnClickListener(null);
    buttonofQRView = null;
    imgQueryView.setOnClickListener(null);
    imgQueryView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    btnQueryView.setOnClickListener(null);
    btnQueryView = null;
    ivQrSelView.setOnClickListener(null);
    ivQrSelView = null;
    llViewToManageView.setOnClickListener(null);
    llViewToManageView = null;
    ivCleanView.setOnClickListener(null);
    ivCleanView = null;
  }
}
