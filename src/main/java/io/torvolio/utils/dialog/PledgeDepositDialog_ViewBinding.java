/*
 * Connects PledgeDepositDialog's tv_balance, ed_Num and img_close fields to views under a root
 * view, and routes the tv_sure button to the dialog's onClick. unbind undoes all of this. Each id
 * must exist in the layout, or the required lookup throws.
 */
package io.torvolio.utils.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class PledgeDepositDialog_ViewBinding implements Unbinder {
  private PledgeDepositDialog target;

  private View tvSureView;

  public PledgeDepositDialog_ViewBinding(PledgeDepositDialog target) {
    // Uses the window's decor view as the root, so the dialog's content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PledgeDepositDialog_ViewBinding(final PledgeDepositDialog target, View source) {
    this.target = target;

    View view;
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.ed_Num = Utils.findRequiredViewAsType(source, R.id.ed_Num, "field 'ed_Num'", EditText.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_sure, "method 'onClick'");
    tvSureView = view;
    // The debouncing listener drops rapid repeat taps, so one burst of taps reaches onClick only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PledgeDepositDialog target = this.target;
    // The target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_balance = null;
    target.ed_Num = null;
    target.img_close = null;

    tvSureView.setOnClickListener(null);
    tvSureView = null;
  }
}
