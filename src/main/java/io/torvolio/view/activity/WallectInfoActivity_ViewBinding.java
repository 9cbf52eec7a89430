/*
 * Connects WallectInfoActivity's layout to nine view fields and sends clicks on fourteen views to
 * its onClick(View); unbind reverses both. The constructor looks up each view by id under the
 * source view, using the decor view when only the activity is passed. ButterKnife's Utils throws
 * when a required id is missing or the view has the wrong type. Views given a listener are kept in
 * *Bound fields so their listeners can be removed later. unbind must be called at most once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class WallectInfoActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind, which uses that null to detect a repeated call.
   */
  private WallectInfoActivity target;

  /**
   * Views kept only so unbind can clear their listeners. Twelve of the fourteen have no field in
   * the activity and exist only as click targets.
   */
  private View tvNostrBound;

  private View tvUnCahnnelPulickKeyBound;

  private View itemImgCopyBound;

  private View rlOutMunoutBound;

  private View rlChangePasswordBound;

  private View rlChangeResetBound;

  private View rlNostrBound;

  private View tvDeleteBound;

  private View llMainAddressBound;

  private View tvChangeNameBound;

  private View rlUpVersionBound;

  private View ivCopyNostrBound;

  private View ivCopyPublicKeyBound;

  private View rlTorvolioBound;

  /**
   * Uses the decor view as the search root, so the activity's content must already be set or the
   * required lookups throw.
   */
  public WallectInfoActivity_ViewBinding(WallectInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Stores the target first, because the listeners created below call target.onClick.
   */
  public WallectInfoActivity_ViewBinding(WallectInfoActivity target, View source) {
    this.target = target;

    target.mTv_btc_name = Utils.findRequiredViewAsType(source, R.id.tv_btc_name, "field 'mTv_btc_name'", TextView.class);
    target.mTv_btcAddress = Utils.findRequiredViewAsType(source, R.id.tv_btcAddress, "field 'mTv_btcAddress'", TextView.class);
    target.mTv_vartion = Utils.findRequiredViewAsType(source, R.id.tv_vartion, "field 'mTv_vartion'", TextView.class);
    target.mTv_pulick_key = Utils.findRequiredViewAsType(source, R.id.tv_pulick_key, "field 'mTv_pulick_key'", TextView.class);
    // Temporary reused for each view that gets a listener.
    View view;
    // tv_nostr is both a field and a click target. It is looked up once and cast, so the field and
    // tvNostrBound refer to the same view.
    view = Utils.findRequiredView(source, R.id.tv_nostr, "field 'tv_nostr' and method 'onClick'");
    target.tv_nostr = Utils.castView(view, R.id.tv_nostr, "field 'tv_nostr'", TextView.class);
    tvNostrBound = view;
    // Debouncing ignores clicks on any debounced view until the main thread runs again, so a
    // double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every listener calls the same onClick, which branches on p0's id. The ids wired here
        // must match those in the activity's @OnClick list for a branch to run.
        target.onClick(p0);
      }
    });
    target.mTv_API_version = Utils.findRequiredViewAsType(source, R.id.tv_API_version, "field 'mTv_API_version'", TextView.class);
    target.tv_Device = Utils.findRequiredViewAsType(source, R.id.tv_Device, "field 'tv_Device'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_un_cahnnel_pulick_key, "field 'tv_un_cahnnel_pulick_key' and method 'onClick'");
    target.tv_un_cahnnel_pulick_key = Utils.castView(view, R.id.tv_un_cahnnel_pulick_key, "field 'tv_un_cahnnel_pulick_key'", TextView.class);
    tvUnCahnnelPulickKeyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_new_version = Utils.findRequiredViewAsType(source, R.id.tv_new_version, "field 'tv_new_version'", TextView.class);
    // Only a click target. The quoted text appears in the exception message if the view is
    // missing.
    view = Utils.findRequiredView(source, R.id.item_img_copy, "method 'onClick'");
    itemImgCopyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_out_munout, "method 'onClick'");
    rlOutMunoutBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_password, "method 'onClick'");
    rlChangePasswordBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_change_reset, "method 'onClick'");
    rlChangeResetBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // rl_nostr is still wired even though its branch in onClick does nothing.
    view = Utils.findRequiredView(source, R.id.rl_nostr, "method 'onClick'");
    rlNostrBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The same holds for tv_delete: it is wired here, but its onClick branch is empty.
    view = Utils.findRequiredView(source, R.id.tv_delete, "method 'onClick'");
    tvDeleteBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_main_address, "method 'onClick'");
    llMainAddressBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ChangeName, "method 'onClick'");
    tvChangeNameBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Wired here, but the update request itself is posted by the activity through its main-thread
    // Handler.
    view = Utils.findRequiredView(source, R.id.rl_upVersion, "method 'onClick'");
    rlUpVersionBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_nostr, "method 'onClick'");
    ivCopyNostrBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_copy_publicKey, "method 'onClick'");
    ivCopyPublicKeyBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_torvolio, "method 'onClick'");
    rlTorvolioBound = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Reads target into a local and nulls the field first, so a second unbind throws instead of
    // running again.
    WallectInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the nine injected fields so the activity stops referencing its views.
    target.mTv_btc_name = null;
    target.mTv_btcAddress = null;
    target.mTv_vartion = null;
    target.mTv_pulick_key = null;
    target.tv_nostr = null;
    target.mTv_API_version = null;
    target.tv_Device = null;
    target.tv_un_cahnnel_pulick_key = null;
    target.tv_new_version = null;

    // Removes each listener before dropping the reference. All fourteen views must still be the
    // instances stored in the constructor.
    tvNostrBound.setOnClickListener(null);
    tvNostrBound = null;
    tvUnCahnnelPulickKeyBound.setOnClickListener(null);
    tvUnCahnnelPulickKeyBound = null;
    itemImgCopyBound.setOnClickListener(null);
    itemImgCopyBound = null;
    rlOutMunoutBound.setOnClickListener(null);
    rlOutMunoutBound = null;
    rlChangePasswordBound.setOnClickListener(null);
    rlChangePasswordBound = null;
    rlChangeResetBound.setOnClickListener(null);
    rlChangeResetBound = null;
    rlNostrBound.setOnClickListener(null);
    rlNostrBound = null;
    tvDeleteBound.setOnClickListener(null);
    tvDeleteBound = null;
    llMainAddressBound.setOnClickListener(null);
    llMainAddressBound = null;
    tvChangeNameBound.setOnClickListener(null);
    tvChangeNameBound = null;
    rlUpVersionBound.setOnClickListener(null);
    rlUpVersionBound = null;
    ivCopyNostrBound.setOnClickListener(null);
    ivCopyNostrBound = null;
    ivCopyPublicKeyBound.setOnClickListener(null);
    ivCopyPublicKeyBound = null;
    rlTorvolioBound.setOnClickListener(null);
    rlTorvolioBound = null;
  }
}
