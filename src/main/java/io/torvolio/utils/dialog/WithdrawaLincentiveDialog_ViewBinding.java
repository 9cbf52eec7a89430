/*
 * Binds the dialog's annotated view fields by id and connects tv_delete clicks to the dialog's
 * onClick. unbind reverses this. The constructor assigns every field from the given root view and
 * keeps the clicked view so its listener can be removed later. unbind clears the fields and that
 * listener, and it can succeed only once.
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

public class WithdrawaLincentiveDialog_ViewBinding implements Unbinder {
  private WithdrawaLincentiveDialog target;

  private View tvDeleteClickView;

  public WithdrawaLincentiveDialog_ViewBinding(WithdrawaLincentiveDialog
      target) {
    // The decor view is used as the search root, so lookups cover the whole content set by
    // setContentView; binding before that call makes the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawaLincentiveDialog_ViewBinding(final WithdrawaLincentiveDialog target,
      View source) {
    this.target = target;

    target.mTvAssets_balance = Utils.findRequiredViewAsType(source, R.id.tv_assetID_balance, "field 'mTvAssets_balance'", TextView.class);
    target.mTv_lp = Utils.findRequiredViewAsType(source, R.id.tv_lp, "field 'mTv_lp'", TextView.class);
    target.ed_deleteNum = Utils.findRequiredViewAsType(source, R.id.ed_deleteNum, "field 'ed_deleteNum'", EditText.class);
    target.mTv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv_1'", TextView.class);
    target.mTv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv_2'", TextView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    // The view is fetched untyped first so the same instance can be cast into the field and also
    // kept for detaching the listener in unbind.
    View view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    tvDeleteClickView = view;
    // ButterKnife's debouncing listener ignores further clicks until the main loop has handled the
    // pending one, so a quick double tap does not send the withdrawal JSON twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.mTv_sats_name = Utils.findRequiredViewAsType(source, R.id.tv_sats_name, "field 'mTv_sats_name'", TextView.class);
    target.mEd_limit = Utils.findRequiredViewAsType(source, R.id.ed_limit, "field 'mEd_limit'", EditText.class);
    target.mTv_errMsg = Utils.findRequiredViewAsType(source, R.id.tv_errMsg, "field 'mTv_errMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawaLincentiveDialog target = this.target;
    // A second call to unbind throws here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvAssets_balance = null;
    target.mTv_lp = null;
    target.ed_deleteNum = null;
    target.mTv_1 = null;
    target.mTv_2 = null;
    target.img_close = null;
    target.tv_delete = null;
    target.mTv_sats_name = null;
    target.mEd_limit = null;
    target.mTv_errMsg = null;

    // Removing the listener drops the click handler's reference to the dialog.
    tvDeleteClickView.setOnClickListener(null);
    tvDeleteClickView = null;
  }
}
