/*
 * Connects and later releases the seven view fields of CommentRecodeAdapter.ViewHolder through
 * ButterKnife's Unbinder contract. The constructor looks up each id in the source view, checks the
 * view's type, and stores it in the matching holder field. unbind sets the same fields back to
 * null. Each binding can be released once; a second unbind throws.
 */
package io.torvolio.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;

public class CommentRecodeAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being bound. unbind sets it to null, which is how a repeated unbind is detected.
   */
  private CommentRecodeAdapter.ViewHolder target;

  public CommentRecodeAdapter$ViewHolder_ViewBinding(CommentRecodeAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from source or the view has a different
    // class. The quoted text names the field in that error.
    target.tvOrderId = Utils.findRequiredViewAsType(source, R.id.tv_order_id, "field 'tvOrderId'", TextView.class);
    target.tvProduct = Utils.findRequiredViewAsType(source, R.id.tv_product, "field 'tvProduct'", TextView.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvMemo = Utils.findRequiredViewAsType(source, R.id.tv_memo, "field 'tvMemo'", TextView.class);
    target.tvReview = Utils.findRequiredViewAsType(source, R.id.tv_review, "field 'tvReview'", TextView.class);
    target.ivOrderImage = Utils.findRequiredViewAsType(source, R.id.iv_order_image, "field 'ivOrderImage'", ImageView.class);
    target.ivWechatImage = Utils.findRequiredViewAsType(source, R.id.iv_wechat_image, "field 'ivWechatImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    CommentRecodeAdapter.ViewHolder target = this.target;
    // Fails fast on a second unbind instead of silently nulling fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so the check above trips on any later call.
    this.target = null;

    target.tvOrderId = null;
    target.tvProduct = null;
    target.tvStatus = null;
    target.tvMemo = null;
    target.tvReview = null;
    target.ivOrderImage = null;
    target.ivWechatImage = null;
  }
}
