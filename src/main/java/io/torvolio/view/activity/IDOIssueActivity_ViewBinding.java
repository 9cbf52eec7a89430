/*
 * Connects IDOIssueActivity's view fields and its onClick method to the views of its layout. The
 * constructor looks up each id in the given root view, casts the view and assigns it to the
 * activity field, and five ids also get a DebouncingOnClickListener that passes the click to
 * target.onClick. The views holding listeners are kept in fields so unbind can remove those
 * listeners after it clears the activity's fields and the target reference.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class IDOIssueActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a null value marks the bindings as already released.
   */
  private IDOIssueActivity target;

  /**
   * Each of these five views holds a click listener, and unbind uses the stored reference to
   * remove it.
   */
  private View tvSubmitView;

  private View tvRightView;

  /**
   * ll_startTime, ll_endTime and img_back have no matching activity field, so these fields are the
   * only references the binding keeps to them.
   */
  private View llStartTimeView;

  private View llEndTimeView;

  private View imgBackView;

  public IDOIssueActivity_ViewBinding(IDOIssueActivity target) {
    // Uses the window's decor view as the search root, so any view in the activity's window can be
    // found by id.
    this(target, target.getWindow().getDecorView());
  }

  public IDOIssueActivity_ViewBinding(final IDOIssueActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is not of the stated class; the
    // quoted text names the field in that error.
    target.tv_sp_tokenName = Utils.findRequiredViewAsType(source, R.id.tv_sp_tokenName, "field 'tv_sp_tokenName'", Spinner.class);
    target.tv_assid = Utils.findRequiredViewAsType(source, R.id.tv_assid, "field 'tv_assid'", TextView.class);
    target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", EditText.class);
    target.tv_token_mint = Utils.findRequiredViewAsType(source, R.id.tv_token_mint, "field 'tv_token_mint'", EditText.class);
    target.tv_StartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'tv_StartTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_absenteeism = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'tv_absenteeism'", TextView.class);
    target.ll_time_view = Utils.findRequiredViewAsType(source, R.id.ll_time_view, "field 'll_time_view'", LinearLayout.class);
    target.ed_day = Utils.findRequiredViewAsType(source, R.id.ed_day, "field 'ed_day'", EditText.class);
    target.ed_hour = Utils.findRequiredViewAsType(source, R.id.ed_hour, "field 'ed_hour'", EditText.class);
    target.ed_minute = Utils.findRequiredViewAsType(source, R.id.ed_minute, "field 'ed_minute'", EditText.class);
    target.ed_second = Utils.findRequiredViewAsType(source, R.id.ed_second, "field 'ed_second'", EditText.class);
    target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
    // One lookup serves both the field and the click listener, so tv_submit and the view that
    // receives the listener are the same object.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops a click that arrives while an earlier one is still pending,
    // then calls onClick with the clicked view so the activity can branch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    // Bound only for clicks, since the activity has no field for this row; the same holds for
    // ll_endTime and img_back below.
    view = Utils.findRequiredView(source, R.id.ll_startTime, "method 'onClick'");
    llStartTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_endTime, "method 'onClick'");
    llEndTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Must be called only once: a second call finds target null and throws. The activity's fields
   * are cleared first, then each stored view drops its listener and its reference, so the views no
   * longer point back at the activity.
   */
  @Override
  public void unbind() {
    IDOIssueActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_sp_tokenName = null;
    target.tv_assid = null;
    target.tv_token_reserved = null;
    target.tv_token_mint = null;
    target.tv_StartTime = null;
    target.tv_endTime = null;
    target.tv_absenteeism = null;
    target.ll_time_view = null;
    target.ed_day = null;
    target.ed_hour = null;
    target.ed_minute = null;
    target.ed_second = null;
    target.ll_hide = null;
    target.tv_submit = null;
    target.title = null;
    target.tv_right = null;
    target.tv_amount = null;

    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    llStartTimeView.setOnClickListener(null);
    llStartTimeView = null;
    llEndTimeView.setOnClickListener(null);
    llEndTimeView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
