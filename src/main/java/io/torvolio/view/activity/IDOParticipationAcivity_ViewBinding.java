/*
 * Connects IDOParticipationAcivity's view fields and its onClick method to its layout. For each id
 * the constructor finds the view in the given root, casts it and stores it in the activity. Six
 * ids, tv_assid among them, also get a DebouncingOnClickListener that forwards the click to
 * target.onClick. Those six views are kept in fields so unbind can remove their listeners after it
 * clears the activity's fields.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class IDOParticipationAcivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null value means the bindings were already cleared.
   */
  private IDOParticipationAcivity target;

  /**
   * Kept so unbind can remove the listener that sends tv_assid clicks to onClick, where they start
   * the asset lookup.
   */
  private View tvAssidView;

  private View tvSubmitView;

  private View tvRightView;

  private View llStartTimeView;

  private View llEndTimeView;

  private View imgBackView;

  public IDOParticipationAcivity_ViewBinding(IDOParticipationAcivity target) {
    // Searches the whole window by using its decor view as the root.
    this(target, target.getWindow().getDecorView());
  }

  public IDOParticipationAcivity_ViewBinding(final IDOParticipationAcivity target, View source) {
    this.target = target;

    View view;
    // tv_assid is both a field and a click target, so one lookup serves both; a missing view or
    // one of the wrong class throws, with the quoted text in the message.
    view = Utils.findRequiredView(source, R.id.tv_assid, "field 'tv_assid' and method 'onClick'");
    target.tv_assid = Utils.castView(view, R.id.tv_assid, "field 'tv_assid'", TextView.class);
    tvAssidView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", TextView.class);
    target.tv_token_mint = Utils.findRequiredViewAsType(source, R.id.tv_token_mint, "field 'tv_token_mint'", TextView.class);
    target.tv_StartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'tv_StartTime'", TextView.class);
    target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
    target.tv_absenteeism = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'tv_absenteeism'", TextView.class);
    target.ll_time_view = Utils.findRequiredViewAsType(source, R.id.ll_time_view, "field 'll_time_view'", LinearLayout.class);
    // The ed_ views are bound as TextView here, matching the activity's field types, so an
    // EditText or any other TextView subclass in the layout is accepted.
    target.ed_day = Utils.findRequiredViewAsType(source, R.id.ed_day, "field 'ed_day'", TextView.class);
    target.ed_hour = Utils.findRequiredViewAsType(source, R.id.ed_hour, "field 'ed_hour'", TextView.class);
    target.ed_minute = Utils.findRequiredViewAsType(source, R.id.ed_minute, "field 'ed_minute'", TextView.class);
    target.ed_second = Utils.findRequiredViewAsType(source, R.id.ed_second, "field 'ed_second'", TextView.class);
    target.ll_hide = Utils.findRequiredViewAsType(source, R.id.ll_hide, "field 'll_hide'", LinearLayout.class);
    target.ll_num = Utils.findRequiredViewAsType(source, R.id.ll_num, "field 'll_num'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tv_submit' and method 'onClick'");
    target.tv_submit = Utils.castView(view, R.id.tv_submit, "field 'tv_submit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    // tv_right receives a listener, but while init keeps it GONE it gets no clicks.
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
    target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // ll_startTime and ll_endTime are bound only for clicks and have no activity field, so the
    // stored view is the binding's only handle on each.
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
   * Throws if called a second time. The activity's fields are cleared first, then each stored view
   * drops its listener and its reference, so the views no longer hold the activity.
   */
  @Override
  public void unbind() {
    IDOParticipationAcivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.ll_num = null;
    target.tv_submit = null;
    target.title = null;
    target.tv_right = null;

    tvAssidView.setOnClickListener(null);
    tvAssidView = null;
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
