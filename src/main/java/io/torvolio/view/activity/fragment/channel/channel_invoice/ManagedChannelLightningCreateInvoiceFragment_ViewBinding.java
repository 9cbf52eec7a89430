package io.torvolio.view.activity.fragment.channel.channel_invoice;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Binds ManagedChannelLightningCreateInvoiceFragment's views from act_channel_create_invoice and
 * routes the share, copy and submit clicks to its onClick.
 */
public class ManagedChannelLightningCreateInvoiceFragment_ViewBinding implements Unbinder {
  private ManagedChannelLightningCreateInvoiceFragment target;

  private View imgShareView;

  private View imgCopyView;

  private View tvSelSubmitView;

  private View imgRightShareView;

  private View imgRightCopyView;

  private View tvCreateSubmitView;

  public ManagedChannelLightningCreateInvoiceFragment_ViewBinding(final ManagedChannelLightningCreateInvoiceFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView and findRequiredViewAsType throw if the layout lacks the id or the view has
    // a different type.
    target.mEdInBount = Utils.findRequiredViewAsType(source, R.id.ed_in_bount, "field 'mEdInBount'", EditText.class);
    target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type_currency, "field 'mTvType'", TextView.class);
    target.mtv_Addloction = Utils.findRequiredViewAsType(source, R.id.tv_Addloction, "field 'mtv_Addloction'", TextView.class);
    target.mTv_address_endstr = Utils.findRequiredViewAsType(source, R.id.tv_address_endstr, "field 'mTv_address_endstr'", TextView.class);
    target.mEd_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'mEd_address'", EditText.class);
    target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    target.mRecycler_history_detail = Utils.findRequiredViewAsType(source, R.id.recycler_history_detail, "field 'mRecycler_history_detail'", RecyclerView.class);
    target.mEdpostscript = Utils.findRequiredViewAsType(source, R.id.ed_postscript, "field 'mEdpostscript'", EditText.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
    target.tv_input_num = Utils.findRequiredViewAsType(source, R.id.tv_input_num, "field 'tv_input_num'", TextView.class);
    target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
    // Bound only for clicks, with no field on the target.
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    imgShareView = view;
    // DebouncingOnClickListener drops a second click that comes before the main thread has run
    // once more, so a double tap does not fire onClick twice.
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
    view = Utils.findRequiredView(source, R.id.tv_Create_submit, "method 'onClick'");
    tvCreateSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ManagedChannelLightningCreateInvoiceFragment target = this.target;
    // A second unbind throws rather than passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEdInBount = null;
    target.mTvType = null;
    target.mtv_Addloction = null;
    target.mTv_address_endstr = null;
    target.mEd_address = null;
    target.ll_empty = null;
    target.mRecycler_history_detail = null;
    target.mEdpostscript = null;
    target.tv_type = null;
    target.tv_input_num = null;
    target.ll_view = null;

    // Detaching the listeners stops the views from holding the target after unbind.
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
    tvCreateSubmitView.setOnClickListener(null);
    tvCreateSubmitView = null;
  }
}
