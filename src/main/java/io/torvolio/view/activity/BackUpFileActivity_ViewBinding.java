/*
 * Connects a BackUpFileActivity to the views of its layout and later releases them. The
 * constructor finds each view by id under a root view. Twenty-three go into fields of the
 * activity, and fourteen get a debouncing click listener that forwards the clicked view to the
 * activity's single onClick, which must branch on the view id. Three views are both a field and a
 * click target; the other clickable ones exist here only as listener hosts. unbind, allowed once,
 * nulls the activity's fields and then detaches every listener.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.progressindicator.LinearProgressIndicator;

import io.torvolio.R;
import io.torvolio.utils.XCDropDownListViewUtil;

public class BackUpFileActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity from construction until unbind, which sets it to null and uses that to
   * reject a second call.
   */
  private BackUpFileActivity target;

  /**
   * This field and the thirteen after it keep the clickable views solely so unbind can remove
   * their listeners.
   */
  private View view7f08060a;

  private View view7f08052e;

  private View view7f080082;

  private View view7f080660;

  private View view7f08060b;

  private View view7f08060c;

  private View view7f08060d;

  private View view7f08060e;

  private View view7f08060f;

  private View view7f08061d;

  private View view7f0804cb;

  private View view7f0804aa;

  private View view7f0805c6;

  private View view7f080661;

  public BackUpFileActivity_ViewBinding(BackUpFileActivity target) {
    // Uses the window's decor view as the search root, so the content view must be set before this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each lookup throws IllegalStateException, naming the quoted field or method, when the id is
   * absent from source. AsType lookups also throw when the view is of a different class.
   * Construction therefore fails fast on a layout that no longer matches the activity.
   */
  public BackUpFileActivity_ViewBinding(final BackUpFileActivity target, View source) {
    this.target = target;

    View view;
    target.tv_current_ip = Utils.findRequiredViewAsType(source, R.id.tv_current_ip, "field 'tv_current_ip'", TextView.class);
    // tv_set1 is looked up once and then cast, since the same view serves both the field and a
    // click listener.
    view = Utils.findRequiredView(source, R.id.tv_set1, "field 'tv_set1' and method 'onClick'");
    target.tv_set1 = Utils.castView(view, R.id.tv_set1, "field 'tv_set1'", TextView.class);
    view7f08060a = view;
    // All listeners here call the same target.onClick; the debouncing base class drops a click
    // arriving before it re-enables, so a quick double tap yields one call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_txt = Utils.findRequiredViewAsType(source, R.id.tv_txt, "field 'tv_txt'", TextView.class);
    // The layout must hold an XCDropDownListViewUtil at this id, or the typed lookup throws.
    target.mdropDownListView = Utils.findRequiredViewAsType(source, R.id.dropDownListView, "field 'mdropDownListView'", XCDropDownListViewUtil.class);
    // tv_current_file_type, like tv_set1, is cast from the raw view so one lookup serves the field
    // and its listener.
    view = Utils.findRequiredView(source, R.id.tv_current_file_type, "field 'tv_current_file_type' and method 'onClick'");
    target.tv_current_file_type = Utils.castView(view, R.id.tv_current_file_type, "field 'tv_current_file_type'", TextView.class);
    view7f08052e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.switch_upData = Utils.findRequiredViewAsType(source, R.id.switch_upData, "field 'switch_upData'", Switch.class);
    target.ed_input = Utils.findRequiredViewAsType(source, R.id.ed_input, "field 'ed_input'", EditText.class);
    target.tv_pb_state = Utils.findRequiredViewAsType(source, R.id.tv_pb_state, "field 'tv_pb_state'", TextView.class);
    target.rl_upFile = Utils.findRequiredViewAsType(source, R.id.rl_upFile, "field 'rl_upFile'", RelativeLayout.class);
    target.switch_is_en = Utils.findRequiredViewAsType(source, R.id.switch_is_en, "field 'switch_is_en'", Switch.class);
    target.ln_advanced = Utils.findRequiredViewAsType(source, R.id.ln_advanced, "field 'ln_advanced'", LinearLayout.class);
    target.switch_mode = Utils.findRequiredViewAsType(source, R.id.switch_mode, "field 'switch_mode'", Switch.class);
    view = Utils.findRequiredView(source, R.id.btnUpload, "field 'btnUpload' and method 'onClick'");
    // Typed as TextView, so any TextView subclass in the layout, a Button included, satisfies the
    // cast.
    target.btnUpload = Utils.castView(view, R.id.btnUpload, "field 'btnUpload'", TextView.class);
    view7f080082 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Only bound as a field; no click listener is installed for btn_cancel in this class.
    target.btnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'btnCancel'", Button.class);
    target.tvMainStatus = Utils.findRequiredViewAsType(source, R.id.tv_main_status, "field 'tvMainStatus'", TextView.class);
    target.tvDetailStatus = Utils.findRequiredViewAsType(source, R.id.tv_detail_status, "field 'tvDetailStatus'", TextView.class);
    target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
    target.tvStatusLog = Utils.findRequiredViewAsType(source, R.id.tv_status_log, "field 'tvStatusLog'", TextView.class);
    target.ll_view_up2 = Utils.findRequiredViewAsType(source, R.id.ll_view_up2, "field 'll_view_up2'", LinearLayout.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", LinearProgressIndicator.class);
    target.ll_view_up1 = Utils.findRequiredViewAsType(source, R.id.ll_view_up1, "field 'll_view_up1'", LinearLayout.class);
    target.tv_up1_tilte = Utils.findRequiredViewAsType(source, R.id.tv_up1_tilte, "field 'tv_up1_tilte'", TextView.class);
    target.tv_up1_content = Utils.findRequiredViewAsType(source, R.id.tv_up1_content, "field 'tv_up1_content'", TextView.class);
    // From here the remaining eleven views are bound only for clicks and have no field on the
    // activity.
    view = Utils.findRequiredView(source, R.id.tv_upFile1, "method 'onClick'");
    view7f080660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_set2 through tv_set5 and tv_set_down reach the same onClick as tv_set1, so the activity
    // separates them only by view id.
    view = Utils.findRequiredView(source, R.id.tv_set2, "method 'onClick'");
    view7f08060b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set3, "method 'onClick'");
    view7f08060c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set4, "method 'onClick'");
    view7f08060d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set5, "method 'onClick'");
    view7f08060e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_set_down, "method 'onClick'");
    view7f08060f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    view7f08061d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_advanced_set, "method 'onClick'");
    view7f0804cb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_INFO, "method 'onClick'");
    view7f0804aa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_permiss, "method 'onClick'");
    view7f0805c6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_upFile2, "method 'onClick'");
    view7f080661 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads the field into a local so the activity can still be cleared after this.target is
    // nulled.
    BackUpFileActivity target = this.target;
    // Throws on a second call, since the line below leaves target null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The activity's fields are cleared before listeners are removed; the listener fields of this
    // class stay set until their own setOnClickListener(null) call.
    target.tv_current_ip = null;
    target.tv_set1 = null;
    target.tv_txt = null;
    target.mdropDownListView = null;
    target.tv_current_file_type = null;
    target.switch_upData = null;
    target.ed_input = null;
    target.tv_pb_state = null;
    target.rl_upFile = null;
    target.switch_is_en = null;
    target.ln_advanced = null;
    target.switch_mode = null;
    target.btnUpload = null;
    target.btnCancel = null;
    target.tvMainStatus = null;
    target.tvDetailStatus = null;
    target.tvProgress = null;
    target.tvStatusLog = null;
    target.ll_view_up2 = null;
    target.progressBar = null;
    target.ll_view_up1 = null;
    target.tv_up1_tilte = null;
    target.tv_up1_content = null;

    // Each listener captures the activity, so removing it keeps a still-referenced view from
    // holding the activity.
    view7f08060a.setOnClickListener(null);
    view7f08060a = null;
    view7f08052e.setOnClickListener(null);
    view7f08052e = null;
    view7f080082.setOnClickListener(null);
    view7f080082 = null;
    view7f080660.setOnClickListener(null);
    view7f080660 = null;
    view7f08060b.setOnClickListener(null);
    view7f08060b = null;
    view7f08060c.setOnClickListener(null);
    view7f08060c = null;
    view7f08060d.setOnClickListener(null);
    view7f08060d = null;
    view7f08060e.setOnClickListener(null);
    view7f08060e = null;
    view7f08060f.setOnClickListener(null);
    view7f08060f = null;
    view7f08061d.setOnClickListener(null);
    view7f08061d = null;
    view7f0804cb.setOnClickListener(null);
    view7f0804cb = null;
    view7f0804aa.setOnClickListener(null);
    view7f0804aa = null;
    view7f0805c6.setOnClickListener(null);
    view7f0805c6 = null;
    view7f080661.setOnClickListener(null);
    view7f080661 = null;
  }
}
