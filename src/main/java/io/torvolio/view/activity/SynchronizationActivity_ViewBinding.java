/*
 * Connects SynchronizationActivity's annotated fields and click handler to views in its layout.
 * The constructors find each required view by id and assign it to the activity, and give btn_sure,
 * iv_qr and iv_qr_sel DebouncingOnClickListeners that all call onClick. unbind reverses this by
 * nulling the fields and detaching the three listeners.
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

public class SynchronizationActivity_ViewBinding implements Unbinder {
  private SynchronizationActivity target;

  private View btnSureView;

  private View ivQrView;

  private View ivQrSelView;

  public SynchronizationActivity_ViewBinding(SynchronizationActivity target) {
    // Uses the window's decor view as the root, so binding must happen after the content view is
    // set, or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public SynchronizationActivity_ViewBinding(final SynchronizationActivity target, View source) {
    this.target = target;

    // Each findRequiredViewAsType throws when the id is absent or the view has another type; the
    // quoted string names the field in that error.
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
    View view;
    // btn_sure is both a bound field and a click target, so it is looked up once and then cast;
    // the raw view is kept in btnSureView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_sure, "field 'btn_sure' and method 'onClick'");
    target.btn_sure = Utils.castView(view, R.id.btn_sure, "field 'btn_sure'", TextView.class);
    btnSureView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
    // handled, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_deciml = Utils.findRequiredViewAsType(source, R.id.tv_deciml, "field 'tv_deciml'", TextView.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // iv_qr and iv_qr_sel have no fields; only their listeners are set, and their views are kept
    // for unbind.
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
    SynchronizationActivity target = this.target;
    // A second unbind throws, since target is cleared on the first call.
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
    target.btn_sure = null;
    target.tv_deciml = null;
    target.tv_info = null;

    // Removing the listeners stops these views from holding anonymous listeners that reference the
    // activity.
    btnSureView.setOnClickListener(null);
    btnSureView = null;
    ivQrView.setOnClickListener(null);
    ivQrView = null;
    ivQrSelView.setOnClickListener(null);
    ivQrSelView = null;
  }
}
