/*
 * Connects LogShowAct to its layout. The constructor finds each required view by id under a root
 * view and assigns sixteen activity fields. It attaches a debounced listener forwarding to the
 * activity's onClick on each of the twenty-two clickable views, three of which also fill a field.
 * Every listener-carrying view is kept in a private field here so unbind can detach it. unbind
 * nulls the activity's fields and listeners and throws if called again.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class LogShowAct_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and its being null is how a repeated unbind is detected.
   */
  private LogShowAct target;

  /**
   * Each of these twenty-two fields holds one clicked view, used only to remove its listener in
   * unbind. They are not exposed to the activity.
   */
  private View tvWebsiteView;
  private View tvFileSubmitView;
  private View tvDbMoveView;
  private View btnReadLogView;
  private View btnRefreshView;
  private View btnWriteLogView;
  private View btnClearView;
  private View tvSubmitView;
  private View tvSeleteFileView;
  private View tvFileSetView;
  private View tvToBackupView;
  private View tvMonView;
  private View tvStartZwzView;
  private View tvPasswordView;
  private View tvDeleteView;
  private View tvRechangeView;
  private View tvTapdDbView;
  private View tvDeleteFileView;
  private View tvDeleteTlsView;
  private View rlUpVersionView;
  private View rlTorvolioView;
  private View tvMainNetView;

  public LogShowAct_ViewBinding(LogShowAct target) {
    // The decor view is the root for every lookup, so this constructor must run after the activity
    // has set its content view.
    this(target, target.getWindow().getDecorView());
  }

  public LogShowAct_ViewBinding(final LogShowAct target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not of the given class, and
    // its message uses the quoted field description.
    target.mTv_log = Utils.findRequiredViewAsType(source, R.id.tv_log, "field 'mTv_log'", TextView.class);
    target.mEt_log = Utils.findRequiredViewAsType(source, R.id.et_log, "field 'mEt_log'", EditText.class);
    target.textViewFilePath = Utils.findRequiredViewAsType(source, R.id.tv_selete_file_path, "field 'textViewFilePath'", TextView.class);
    target.mImg_selete_file = Utils.findRequiredViewAsType(source, R.id.img_selete_file, "field 'mImg_selete_file'", ImageView.class);
    target.mEt_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'mEt_phone'", EditText.class);
    target.mTv_tg = Utils.findRequiredViewAsType(source, R.id.tv_tg, "field 'mTv_tg'", TextView.class);
    target.tv_twitter = Utils.findRequiredViewAsType(source, R.id.tv_twitter, "field 'tv_twitter'", TextView.class);
    // This one local is reused for every lookup that also needs a listener, and each result is
    // copied into its own field before the next lookup.
    View view;
    // A view that is both a field and a click target is looked up once. castView then types that
    // same instance for the field, so the field and the listener share one view.
    view = Utils.findRequiredView(source, R.id.tv_website, "field 'tv_website' and method 'onClick'");
    target.tv_website = Utils.castView(view, R.id.tv_website, "field 'tv_website'", TextView.class);
    tvWebsiteView = view;
    // Every listener calls the same onClick, which must tell the sources apart by view id.
    // Debouncing means rapid taps across any of these views produce a single call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Plain field bindings are mixed in among the click bindings. Their order has no effect
    // because each lookup is independent.
    target.mCb_upFile = Utils.findRequiredViewAsType(source, R.id.cb_upFile, "field 'mCb_upFile'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_file_submit, "field 'tv_file_submit' and method 'onClick'");
    target.tv_file_submit = Utils.castView(view, R.id.tv_file_submit, "field 'tv_file_submit'", TextView.class);
    tvFileSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mLl_set = Utils.findRequiredViewAsType(source, R.id.ll_set, "field 'mLl_set'", LinearLayout.class);
    target.cb_upapi_log_File = Utils.findRequiredViewAsType(source, R.id.cb_upapi_log_File, "field 'cb_upapi_log_File'", CheckBox.class);
    target.cb_db = Utils.findRequiredViewAsType(source, R.id.cb_db, "field 'cb_db'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_db_move, "field 'tv_db_move' and method 'onClick'");
    target.tv_db_move = Utils.castView(view, R.id.tv_db_move, "field 'tv_db_move'", TextView.class);
    tvDbMoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.cb_not_green = Utils.findRequiredViewAsType(source, R.id.cb_not_green, "field 'cb_not_green'", CheckBox.class);
    target.tv_info = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tv_info'", TextView.class);
    // From here on the views are click-only: the activity gets no field for them, and the only
    // reference kept is the private one used by unbind.
    view = Utils.findRequiredView(source, R.id.btn_readLog, "method 'onClick'");
    btnReadLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_refresh, "method 'onClick'");
    btnRefreshView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_writeLog, "method 'onClick'");
    btnWriteLogView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The clear, read, write and refresh buttons all go through onClick in the same way. What each
    // one does is decided entirely in the activity.
    view = Utils.findRequiredView(source, R.id.btn_clear, "method 'onClick'");
    btnClearView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_selete_file, "method 'onClick'");
    tvSeleteFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_file_set, "method 'onClick'");
    tvFileSetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_to_backup, "method 'onClick'");
    tvToBackupView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_mon, "method 'onClick'");
    tvMonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_start_zwz, "method 'onClick'");
    tvStartZwzView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The id includes a trailing underscore. It must match the layout exactly or the lookup
    // throws.
    view = Utils.findRequiredView(source, R.id.tv_password_, "method 'onClick'");
    tvPasswordView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_rechange, "method 'onClick'");
    tvRechangeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tapd_db, "method 'onClick'");
    tvTapdDbView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_file, "method 'onClick'");
    tvDeleteFileView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete_tls, "method 'onClick'");
    tvDeleteTlsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Container ids are bound for clicks like any other view. findRequiredView does not check the
    // type because no cast is needed.
    view = Utils.findRequiredView(source, R.id.rl_upVersion, "method 'onClick'");
    rlUpVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_torvolio, "method 'onClick'");
    rlTorvolioView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This is the last binding. If any earlier lookup throws, the constructor stops, and views
    // bound so far keep their listeners.
    view = Utils.findRequiredView(source, R.id.tv_main_net, "method 'onClick'");
    tvMainNetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LogShowAct target = this.target;
    // Clearing twice is treated as a usage error and is rejected here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled first, so any later call reaches the exception above even though the fields
    // below are still set.
    this.target = null;

    // The activity's sixteen view fields are nulled so it cannot touch views after unbind, and any
    // later use fails with a NullPointerException.
    target.mTv_log = null;
    target.mEt_log = null;
    target.textViewFilePath = null;
    target.mImg_selete_file = null;
    target.mEt_phone = null;
    target.mTv_tg = null;
    target.tv_twitter = null;
    target.tv_website = null;
    target.mCb_upFile = null;
    target.tv_file_submit = null;
    target.mLl_set = null;
    target.cb_upapi_log_File = null;
    target.cb_db = null;
    target.tv_db_move = null;
    target.cb_not_green = null;
    target.tv_info = null;

    // Each listener is removed before its field is dropped. Otherwise the view would keep the
    // anonymous listener, and through it the activity.
    tvWebsiteView.setOnClickListener(null);
    tvWebsiteView = null;
    tvFileSubmitView.setOnClickListener(null);
    tvFileSubmitView = null;
    tvDbMoveView.setOnClickListener(null);
    tvDbMoveView = null;
    btnReadLogView.setOnClickListener(null);
    btnReadLogView = null;
    btnRefreshView.setOnClickListener(null);
    btnRefreshView = null;
    btnWriteLogView.setOnClickListener(null);
    btnWriteLogView = null;
    btnClearView.setOnClickListener(null);
    btnClearView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    tvSeleteFileView.setOnClickListener(null);
    tvSeleteFileView = null;
    tvFileSetView.setOnClickListener(null);
    tvFileSetView = null;
    tvToBackupView.setOnClickListener(null);
    tvToBackupView = null;
    tvMonView.setOnClickListener(null);
    tvMonView = null;
    tvStartZwzView.setOnClickListener(null);
    tvStartZwzView = null;
    tvPasswordView.setOnClickListener(null);
    tvPasswordView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
    tvRechangeView.setOnClickListener(null);
    tvRechangeView = null;
    tvTapdDbView.setOnClickListener(null);
    tvTapdDbView = null;
    tvDeleteFileView.setOnClickListener(null);
    tvDeleteFileView = null;
    tvDeleteTlsView.setOnClickListener(null);
    tvDeleteTlsView = null;
    rlUpVersionView.setOnClickListener(null);
    rlUpVersionView = null;
    rlTorvolioView.setOnClickListener(null);
    rlTorvolioView = null;
    // The last of the twenty-two detach steps. All of them assume the constructor finished,
    // because the fields are dereferenced without null checks.
    tvMainNetView.setOnClickListener(null);
    tvMainNetView = null;
  }
}
