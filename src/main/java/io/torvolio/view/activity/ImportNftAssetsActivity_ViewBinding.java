/*
 * Binds views from an ImportNftAssetsActivity layout to that activity's fields and sends clicks on
 * three views to the activity's onClick, following ButterKnife's Unbinder contract. The
 * constructor finds each view by id under a source view and assigns it to the matching field.
 * unbind then clears those fields and removes the three click listeners. The constructor must run
 * before the activity reads any bound field, and unbind works only once, because a second call
 * throws.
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

public class ImportNftAssetsActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private ImportNftAssetsActivity target;

  /**
   * This field and the next two keep each clickable view only so unbind can remove its listener;
   * the iv_qr and btn_open_invoice views get no field on the activity.
   */
  private View view553;

  private View view560;

  private View view531;

  /**
   * Searches from the window's decor view, so the window must already have its content, meaning
   * setContentView has run.
   */
  public ImportNftAssetsActivity_ViewBinding(ImportNftAssetsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ImportNftAssetsActivity_ViewBinding(final ImportNftAssetsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is absent or the view has another type; the quoted
    // text only appears in that error message.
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
    // The field is named tv_empty but is bound to the layout id tv_info, so renaming either side
    // breaks the lookup.
    target.tv_empty = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_empty'", TextView.class);
    // The view is fetched once as a plain View so that the same instance is both cast into the
    // field and given the listener.
    view = Utils.findRequiredView(source, R.id.iv_asset_more, "field 'iv_asset_more' and method 'onClick'");
    target.iv_asset_more = Utils.castView(view, R.id.iv_asset_more, "field 'iv_asset_more'", TextView.class);
    view553 = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the previous one has
    // been handled on the main thread, and only then calls doClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // All three clickable views share target.onClick, so the activity must tell them apart by the
    // clicked view's id.
    view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onClick'");
    view560 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_open_invoice, "method 'onClick'");
    view531 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ImportNftAssetsActivity target = this.target;
    // A second unbind finds target already null and fails here instead of dereferencing cleared
    // views.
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
    target.iv_asset_more = null;

    // Removing the listeners drops the views' references to the anonymous listeners, which hold
    // the activity through the final target parameter.
    view553.setOnClickListener(null);
    view553 = null;
    view560.setOnClickListener(null);
    view560 = null;
    view531.setOnClickListener(null);
    view531 = null;
  }
}
