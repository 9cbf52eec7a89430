/*
 * Binds ChannelAssetsInputActivity to its layout. The constructor fills fifteen view fields by id,
 * covering text views, two edit fields, a drop-down list, a text switch and a layout. It also
 * attaches a debouncing click listener to five views, and each listener forwards to the activity's
 * single onClick. It keeps those five views so that unbind can remove their listeners after
 * nulling every field. Calling unbind twice throws, because target is cleared on the first call.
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
import io.torvolio.utils.TextSwitchUtil;
import io.torvolio.utils.XCDropDownListView;

public class ChannelAssetsInputActivity_ViewBinding implements Unbinder {
  private ChannelAssetsInputActivity target;

  private View tv_orderView;

  private View iv_qrView;

  private View tv_asset_moreView;

  private View tv_channel_importView;

  private View iv_qr_selView;

  public ChannelAssetsInputActivity_ViewBinding(ChannelAssetsInputActivity target) {
    // Without an explicit root, lookups search the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public ChannelAssetsInputActivity_ViewBinding(final ChannelAssetsInputActivity target,
      View source) {
    this.target = target;

    // Each required lookup throws if the layout lacks the id or the view has a different class, so
    // the layout and the field types must change together.
    target.m_tv_circulation = Utils.findRequiredViewAsType(source, R.id.tv_circulation, "field 'm_tv_circulation'", TextView.class);
    target.m_tv_issue_date = Utils.findRequiredViewAsType(source, R.id.tv_issue_date, "field 'm_tv_issue_date'", TextView.class);
    target.m_tv_token_kind = Utils.findRequiredViewAsType(source, R.id.tv_token_kind, "field 'm_tv_token_kind'", TextView.class);
    target.m_tv_appreciation = Utils.findRequiredViewAsType(source, R.id.tv_appreciation, "field 'm_tv_appreciation'", TextView.class);
    target.m_tv_chain_record = Utils.findRequiredViewAsType(source, R.id.tv_chain_record, "field 'm_tv_chain_record'", TextView.class);
    target.m_tv_token_intro = Utils.findRequiredViewAsType(source, R.id.tv_token_intro, "field 'm_tv_token_intro'", TextView.class);
    target.mEd_token_id = Utils.findRequiredViewAsType(source, R.id.ed_token_id, "field 'mEd_token_id'", EditText.class);
    target.mEd_token_host = Utils.findRequiredViewAsType(source, R.id.ed_token_host, "field 'mEd_token_host'", EditText.class);
    target.mdropDownListView = Utils.findRequiredViewAsType(source, R.id.dropDownListView, "field 'mdropDownListView'", XCDropDownListView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.ll_token_info = Utils.findRequiredViewAsType(source, R.id.ll_token_info, "field 'll_token_info'", LinearLayout.class);
    // The field tv_empty is filled from the view with id tv_info, so renaming either side means
    // updating this lookup.
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_empty'", TextView.class);
    target.text_switch = Utils.findRequiredViewAsType(source, R.id.text_switch, "field 'text_switch'", TextSwitchUtil.class);
    View view;
    // tv_order is both a field and a click target. It is found once as a plain View, cast for the
    // field, and kept in tv_orderView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tv_order' and method 'onClick'");
    target.tv_order = Utils.castView(view, R.id.tv_order, "field 'tv_order'", TextView.class);
    tv_orderView = view;
    // All five click targets call the same target.onClick, which must tell them apart by view id.
    // Debouncing ignores a tap that comes too soon after a handled one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_deciml = Utils.findRequiredViewAsType(source, R.id.tv_deciml, "field 'tv_deciml'", TextView.class);
    // The remaining four click views (iv_qr, tv_asset_more, tv_channel_import and iv_qr_sel) are
    // kept only here as listener holders and are never assigned to activity fields.
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onClick'");
    iv_qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_asset_more, "method 'onClick'");
    tv_asset_moreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_channel_import, "method 'onClick'");
    tv_channel_importView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_sel, "method 'onClick'");
    iv_qr_selView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ChannelAssetsInputActivity target = this.target;
    // A second unbind throws, since the first sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, so the activity no longer holds references to the
    // views.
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
    target.text_switch = null;
    target.tv_order = null;
    target.tv_deciml = null;

    // Listeners are removed before the references are dropped, so none of the five views keeps
    // calling into the activity.
    tv_orderView.setOnClickListener(null);
    tv_orderView = null;
    iv_qrView.setOnClickListener(null);
    iv_qrView = null;
    tv_asset_moreView.setOnClickListener(null);
    tv_asset_moreView = null;
    tv_channel_importView.setOnClickListener(null);
    tv_channel_importView = null;
    iv_qr_selView.setOnClickListener(null);
    iv_qr_selView = null;
  }
}
