/*
 * Connects UnManageChannelImPortAssetActivity to its layout by storing fifteen looked-up views in
 * the activity's fields. It also wires four clickable views to the activity's onClick through
 * debounced listeners. Two of those, tv_channel_import and tv_asset_more, are stored on the
 * activity and also kept here, while the two QR icons are kept here only. unbind reverses the work
 * once, nulling the activity fields and removing every listener.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.XCDropDownListView;

public class UnManageChannelImPortAssetActivity_ViewBinding implements Unbinder {
  private UnManageChannelImPortAssetActivity target;

  /**
   * Kept so unbind can detach the listener. tv_channel_import and tv_asset_more are also stored on
   * the activity, but unbind uses these references to detach their listeners.
   */
  private View tvChannelImportView;

  private View tvAssetMoreView;

  private View ivQrView;

  private View ivQrSelView;

  public UnManageChannelImPortAssetActivity_ViewBinding(UnManageChannelImPortAssetActivity target) {
    // Delegates with the decor view as the root, so the content view must be set first.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lookups throw IllegalStateException naming the quoted field if an id is absent under source or
   * its view has another class.
   */
  public UnManageChannelImPortAssetActivity_ViewBinding(
      final UnManageChannelImPortAssetActivity target, View source) {
    this.target = target;

    View view;
    target.m_tv_circulation = Utils.findRequiredViewAsType(source, R.id.tv_circulation, "field 'm_tv_circulation'", TextView.class);
    target.m_tv_issue_date = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'm_tv_issue_date'", TextView.class);
    target.m_tv_token_kind = Utils.findRequiredViewAsType(source, R.id.tv_token_kind, "field 'm_tv_token_kind'", TextView.class);
    target.m_tv_appreciation = Utils.findRequiredViewAsType(source, R.id.tv_appreciation, "field 'm_tv_appreciation'", TextView.class);
    target.m_tv_chain_record = Utils.findRequiredViewAsType(source, R.id.tv_chain_record, "field 'm_tv_chain_record'", TextView.class);
    target.m_tv_token_intro = Utils.findRequiredViewAsType(source, R.id.tv_token_intro, "field 'm_tv_token_intro'", TextView.class);
    target.mEd_token_id = Utils.findRequiredViewAsType(source, R.id.ed_token_id, "field 'mEd_token_id'", EditText.class);
    target.mEd_token_host = Utils.findRequiredViewAsType(source, R.id.ed_token_host, "field 'mEd_token_host'", EditText.class);
    // The view at this id must be an XCDropDownListView from io.torvolio.utils for the cast to
    // pass.
    target.mdropDownListView = Utils.findRequiredViewAsType(source, R.id.dropDownListView, "field 'mdropDownListView'", XCDropDownListView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_token_info = Utils.findRequiredViewAsType(source, R.id.ll_token_info, "field 'll_token_info'", LinearLayout.class);
    // Field tv_empty is filled from the view with id tv_info, so layout ids and field names do not
    // line up one to one here.
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_empty'", TextView.class);
    target.tv_deciml = Utils.findRequiredViewAsType(source, R.id.tv_deciml, "field 'tv_deciml'", TextView.class);
    // Fetched as a plain View first, so the same instance both fills the activity field and
    // receives the click listener.
    view = Utils.findRequiredView(source, R.id.tv_channel_import, "field 'tv_channel_import' and method 'onClick'");
    target.tv_channel_import = Utils.castView(view, R.id.tv_channel_import, "field 'tv_channel_import'", TextView.class);
    tvChannelImportView = view;
    // Every listener in this class hands the clicked view to target.onClick, which tells the four
    // views apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asset_more, "field 'tv_asset_more' and method 'onClick'");
    target.tv_asset_more = Utils.castView(view, R.id.tv_asset_more, "field 'tv_asset_more'", TextView.class);
    tvAssetMoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The two QR icons are bound for clicks only and have no activity field.
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onClick'");
    ivQrView = view;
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
  }

  @Override
  public void unbind() {
    UnManageChannelImPortAssetActivity target = this.target;
    // A repeat call fails here, since the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.m_tv_circulation = null;
    target.m_tv_issue_date = null;
    target.m_tv_token_kind = null;
    target.m_tv_appreciation = null;
    target.m_tv_chain_record = null;
    target.m_tv_token_intro = null;
    target.mEd_token_id = null;
    target.mEd_token_host = null;
    target.mdropDownListView = null;
    target.tv_name = null;
    target.ll_token_info = null;
    target.tv_empty = null;
    target.tv_deciml = null;
    target.tv_channel_import = null;
    target.tv_asset_more = null;

    // Removing each listener releases the activity captured by its anonymous class before the view
    // references are dropped.
    tvChannelImportView.setOnClickListener(null);
    tvChannelImportView = null;
    tvAssetMoreView.setOnClickListener(null);
    tvAssetMoreView = null;
    ivQrView.setOnClickListener(null);
    ivQrView = null;
    ivQrSelView.setOnClickListener(null);
    ivQrSelView = null;
  }
}
