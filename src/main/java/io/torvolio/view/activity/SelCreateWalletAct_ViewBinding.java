/*
 * Connects the four wallet-choice buttons to SelCreateWalletAct.onClick, which tells them apart by
 * view id, through DebouncingOnClickListener. Each button is kept in a field so unbind can remove
 * its listener. Construction and unbinding must happen in that order and only once each: unbind
 * throws IllegalStateException once target has been cleared.
 */
package io.torvolio.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class SelCreateWalletAct_ViewBinding implements Unbinder {
  private SelCreateWalletAct target;

  private View view7f080091;

  private View view7f080099;

  private View view7f080098;

  private View view7f08009e;

  public SelCreateWalletAct_ViewBinding(SelCreateWalletAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredView throws if any of the four buttons is missing from source, so the layout must
   * contain all of them.
   */
  public SelCreateWalletAct_ViewBinding(final SelCreateWalletAct target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_create_wallet, "method 'onClick'");
    view7f080091 = view;
    // Every button forwards to the same onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_import_wallet, "method 'onClick'");
    view7f080099 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_hardware_wallet, "method 'onClick'");
    view7f080098 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_observer_wallet, "method 'onClick'");
    view7f08009e = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // target is cleared first, so a second unbind throws before touching the views. Listeners are
    // then removed so the buttons stop calling into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;


    view7f080091.setOnClickListener(null);
    view7f080091 = null;
    view7f080099.setOnClickListener(null);
    view7f080099 = null;
    view7f080098.setOnClickListener(null);
    view7f080098 = null;
    view7f08009e.setOnClickListener(null);
    view7f08009e = null;
  }
}
