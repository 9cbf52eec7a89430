/*
 * Attaches UnCreateOpenChannelInvoiceActivity to its layout. The constructor copies twenty-one
 * views into the activity's fields with type checks and installs debounced click listeners on six
 * more views, all of which call the activity's onClick. Those six views have no activity field, so
 * this object keeps them until unbind. unbind clears their listeners and nulls every field it set.
 * The binding is single-use: a second unbind throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class UnCreateOpenChannelInvoiceActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind; its null state marks the binding as
   * cleared.
   */
  private UnCreateOpenChannelInvoiceActivity target;

  /**
   * Click-only views, held solely so unbind can reach them to remove their listeners.
   */
  private View tvCreateSubmitView;

  private View imgShareView;

  private View imgCopyView;

  private View tvSelSubmitView;

  private View imgRightShareView;

  private View imgRightCopyView;

  public UnCreateOpenChannelInvoiceActivity_ViewBinding(UnCreateOpenChannelInvoiceActivity target) {
    // Searches from the window's decor view, which contains the layout only once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each required lookup throws IllegalStateException with the quoted field description when the
   * id is absent under source or the view has another class. The layout must therefore provide
   * every id listed here, each with a matching type.
   */
  public UnCreateOpenChannelInvoiceActivity_ViewBinding(
      final UnCreateOpenChannelInvoiceActivity target, View source) {
    this.target = target;

    View view;
    target.mRecycler_history_detail = Utils.findRequiredViewAsType(source, R.id.recycler_history_detail, "field 'mRecycler_history_detail'", RecyclerView.class);
    target.mLl_tab_left_2 = Utils.findRequiredViewAsType(source, R.id.ll_tab_left_2, "field 'mLl_tab_left_2'", LinearLayout.class);
    target.mTop_container_1 = Utils.findRequiredViewAsType(source, R.id.top_container_1, "field 'mTop_container_1'", LinearLayout.class);
    target.mTop_container_2 = Utils.findRequiredViewAsType(source, R.id.top_container_2, "field 'mTop_container_2'", LinearLayout.class);
    target.mTop_container_3 = Utils.findRequiredViewAsType(source, R.id.top_container_3, "field 'mTop_container_3'", LinearLayout.class);
    target.mTop_container_4 = Utils.findRequiredViewAsType(source, R.id.top_container_4, "field 'mTop_container_4'", LinearLayout.class);
    target.mImgRightQRCode = Utils.findRequiredViewAsType(source, R.id.img_right_qr_code, "field 'mImgRightQRCode'", ImageView.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type_currency, "field 'mTvType'", TextView.class);
    target.mEdInBount = Utils.findRequiredViewAsType(source, R.id.ed_in_bount, "field 'mEdInBount'", EditText.class);
    target.mEdpostscript = Utils.findRequiredViewAsType(source, R.id.ed_postscript, "field 'mEdpostscript'", EditText.class);
    target.mtv_Addloction = Utils.findRequiredViewAsType(source, R.id.tv_Addloction, "field 'mtv_Addloction'", TextView.class);
    target.mEd_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'mEd_address'", EditText.class);
    target.mTv_address_endstr = Utils.findRequiredViewAsType(source, R.id.tv_address_endstr, "field 'mTv_address_endstr'", TextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    // The view at rl_invoice_type is requested as a LinearLayout, so the layout must declare that
    // class there for the cast to pass.
    target.rl_invoice_type = Utils.findRequiredViewAsType(source, R.id.rl_invoice_type, "field 'rl_invoice_type'", LinearLayout.class);
    target.radioButton_btc = Utils.findRequiredViewAsType(source, R.id.radioButton_btc, "field 'radioButton_btc'", RadioButton.class);
    target.radioButton_asset = Utils.findRequiredViewAsType(source, R.id.radioButton_asset, "field 'radioButton_asset'", RadioButton.class);
    target.radioGroup = Utils.findRequiredViewAsType(source, R.id.radioGroup, "field 'radioGroup'", RadioGroup.class);
    target.sp_data = Utils.findRequiredViewAsType(source, R.id.sp_data, "field 'sp_data'", Spinner.class);
    target.tv_input_num = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tv_input_num'", TextView.class);
    // From here on, views are bound for clicks only; the scratch variable is overwritten by the
    // next view after each listener is set.
    view = Utils.findRequiredView(source, R.id.tv_Create_submit, "method 'onClick'");
    tvCreateSubmitView = view;
    // All six listeners forward to the same target.onClick(View), which receives the clicked view
    // and must branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_copy, "method 'onClick'");
    imgCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sel_submit, "method 'onClick'");
    tvSelSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_share, "method 'onClick'");
    imgRightShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_right_copy, "method 'onClick'");
    imgRightCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UnCreateOpenChannelInvoiceActivity target = this.target;
    // Throws on a repeat call, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls the fields in the same order they were bound, so no view reference stays on the
    // activity.
    target.mRecycler_history_detail = null;
    target.mLl_tab_left_2 = null;
    target.mTop_container_1 = null;
    target.mTop_container_2 = null;
    target.mTop_container_3 = null;
    target.mTop_container_4 = null;
    target.mImgRightQRCode = null;
    target.mTvType = null;
    target.mEdInBount = null;
    target.mEdpostscript = null;
    target.mtv_Addloction = null;
    target.mEd_address = null;
    target.mTv_address_endstr = null;
    target.tv_type = null;
    target.ll_empty = null;
    target.rl_invoice_type = null;
    target.radioButton_btc = null;
    target.radioButton_asset = null;
    target.radioGroup = null;
    target.sp_data = null;
    target.tv_input_num = null;

    // Clearing each listener drops its anonymous class's reference to the activity; nulling the
    // field then drops this object's reference to the view.
    tvCreateSubmitView.setOnClickListener(null);
    tvCreateSubmitView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
    imgCopyView.setOnClickListener(null);
    imgCopyView = null;
    tvSelSubmitView.setOnClickListener(null);
    tvSelSubmitView = null;
    imgRightShareView.setOnClickListener(null);
    imgRightShareView = null;
    imgRightCopyView.setOnClickListener(null);
    imgRightCopyView = null;
  }
}
