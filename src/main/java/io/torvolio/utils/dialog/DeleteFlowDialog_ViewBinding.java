/*
 * Binds DeleteFlowDialog's annotated fields to views found by id under a source view, and sends
 * taps on the delete button to the dialog's onClick. The binding keeps the dialog and the delete
 * view so that unbind can null every bound field and detach the click listener, and it can be used
 * only once.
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

public class DeleteFlowDialog_ViewBinding implements Unbinder {
  private DeleteFlowDialog target;

  private View deleteView;

  public DeleteFlowDialog_ViewBinding(DeleteFlowDialog target) {
    // Uses the window's decor view, so it must run after setContentView, or no views will be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  public DeleteFlowDialog_ViewBinding(DeleteFlowDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted description goes into the message.
    target.mTvAssets_balance = Utils.findRequiredViewAsType(source, R.id.tv_assetID_balance, "field 'mTvAssets_balance'", TextView.class);
    target.mTv_lp = Utils.findRequiredViewAsType(source, R.id.tv_lp, "field 'mTv_lp'", TextView.class);
    target.ed_deleteNum = Utils.findRequiredViewAsType(source, R.id.ed_deleteNum, "field 'ed_deleteNum'", EditText.class);
    target.mTv_1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'mTv_1'", TextView.class);
    target.mTv_2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'mTv_2'", TextView.class);
    target.img_close = Utils.findRequiredViewAsType(source, R.id.img_close, "field 'img_close'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tv_delete' and method 'onClick'");
    target.tv_delete = Utils.castView(view, R.id.tv_delete, "field 'tv_delete'", TextView.class);
    // Kept only so that unbind can remove the click listener.
    deleteView = view;
    // The debouncing listener ignores a tap that follows another before it resets, which keeps a
    // double tap from sending two removal requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.mTv_sats_name = Utils.findRequiredViewAsType(source, R.id.tv_sats_name, "field 'mTv_sats_name'", TextView.class);
    target.mEd_limit = Utils.findRequiredViewAsType(source, R.id.ed_limit, "field 'mEd_limit'", EditText.class);
    target.mTv_errMsg = Utils.findRequiredViewAsType(source, R.id.tv_errMsg, "field 'mTv_errMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    DeleteFlowDialog target = this.target;
    // Clearing target first makes a second unbind throw.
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

    deleteView.setOnClickListener(null);
    deleteView = null;
  }
}
