/*
 * Connects AddWalletActivity's fields to views in its layout and routes clicks on four views to
 * its onClick. The constructor looks up fifteen views by id and stores each in an activity field.
 * It then attaches a debounced click listener to each of four clickable views, keeping each of
 * those views in a field here. unbind reverses both steps and can run only once.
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

public class AddWalletActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; null afterwards marks the binding as released,
   * which is how a second unbind is detected.
   */
  private AddWalletActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners; the next three fields serve
   * the same purpose for the other click targets.
   */
  private View view7f080278;

  private View view7f080261;

  private View view7f0800ab;

  private View view7f08027a;

  /**
   * Uses the window's decor view as the search root, so the activity's content view must already
   * be set, or the required lookups below fail.
   */
  public AddWalletActivity_ViewBinding(AddWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AddWalletActivity_ViewBinding(final AddWalletActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the quoted field when the id is
    // missing or the view has another type. A layout lacking any of these ids therefore fails at
    // bind time rather than on first use.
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
    // The field tv_empty is filled from the view with id tv_info; the quoted description names the
    // field, not the id.
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_empty'", TextView.class);
    target.tv_deciml = Utils.findRequiredViewAsType(source, R.id.tv_deciml, "field 'tv_deciml'", TextView.class);
    target.tv_syncUniverse = Utils.findRequiredViewAsType(source, R.id.tv_syncUniverse, "field 'tv_syncUniverse'", TextView.class);
    target.tv_group = Utils.findRequiredViewAsType(source, R.id.tv_group, "field 'tv_group'", TextView.class);
    // All four click views call the same onClick(View) with the clicked view as argument.
    // DebouncingOnClickListener drops a click that comes too soon after another debounced click.
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onClick'");
    view7f080278 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_asset_more, "method 'onClick'");
    view7f080261 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_sel, "method 'onClick'");
    view7f08027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local before clearing the field, so the lines below can still reach the
    // activity while a repeat call sees null and throws.
    AddWalletActivity target = this.target;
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
    target.tv_syncUniverse = null;
    target.tv_group = null;

    // Each listener holds the activity through the captured target, so removing it stops these
    // views from referencing the activity after unbind.
    view7f080278.setOnClickListener(null);
    view7f080278 = null;
    view7f080261.setOnClickListener(null);
    view7f080261 = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f08027a.setOnClickListener(null);
    view7f08027a = null;
  }
}
