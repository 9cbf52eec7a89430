/*
 * Connects CommentActivity's annotated fields and click methods to views under the given root.
 * Each field is looked up by id and cast to its declared type, and Utils fails when a view is
 * missing or has another type. The three clickable views are also kept in fields so that unbind
 * can detach their listeners. unbind may run only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class CommentActivity_ViewBinding implements Unbinder {
  private CommentActivity target;

  /**
   * Views that carry click listeners, kept so unbind can clear them.
   */
  private View view7f080205;

  private View view7f080202;

  private View view7f08061c;

  public CommentActivity_ViewBinding(CommentActivity target) {
    // Uses the window's decor view as the root, so the search covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public CommentActivity_ViewBinding(final CommentActivity target, View source) {
    this.target = target;

    View view;
    target.edOrderNumber = Utils.findRequiredViewAsType(source, R.id.ed_order_number, "field 'edOrderNumber'", EditText.class);
    target.edUserAddress = Utils.findRequiredViewAsType(source, R.id.ed_user_address, "field 'edUserAddress'", EditText.class);
    target.tvPaymentTime = Utils.findRequiredViewAsType(source, R.id.tv_payment_time, "field 'tvPaymentTime'", TextView.class);
    target.edPointsName = Utils.findRequiredViewAsType(source, R.id.ed_points_name, "field 'edPointsName'", EditText.class);
    target.edPaymentAmount = Utils.findRequiredViewAsType(source, R.id.ed_payment_amount, "field 'edPaymentAmount'", EditText.class);
    target.edMerchantName = Utils.findRequiredViewAsType(source, R.id.ed_merchant_name, "field 'edMerchantName'", EditText.class);
    target.edMerchantLocation = Utils.findRequiredViewAsType(source, R.id.ed_merchant_location, "field 'edMerchantLocation'", EditText.class);
    target.edMerchantAddress = Utils.findRequiredViewAsType(source, R.id.ed_merchant_address, "field 'edMerchantAddress'", EditText.class);
    target.edProductService = Utils.findRequiredViewAsType(source, R.id.ed_product_service, "field 'edProductService'", EditText.class);
    // img_order is both a field and a click target, so the view is found once, cast for the field
    // and then given its listener.
    view = Utils.findRequiredView(source, R.id.img_order, "field 'imgOrder' and method 'onOrderImageClick'");
    target.imgOrder = Utils.castView(view, R.id.img_order, "field 'imgOrder'", ImageView.class);
    view7f080205 = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier debounced click is
    // still being dispatched, so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOrderImageClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.img_moment, "field 'imgMoment' and method 'onMomentImageClick'");
    target.imgMoment = Utils.castView(view, R.id.img_moment, "field 'imgMoment'", ImageView.class);
    view7f080202 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMomentImageClick();
      }
    });
    target.edComment = Utils.findRequiredViewAsType(source, R.id.ed_comment, "field 'edComment'", EditText.class);
    // tv_submit has no field; only its click is bound.
    view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onSubmitClick'");
    view7f08061c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSubmitClick();
      }
    });
  }

  @Override
  public void unbind() {
    CommentActivity target = this.target;
    // A second call to unbind throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what makes later calls fail at the check above.
    this.target = null;

    target.edOrderNumber = null;
    target.edUserAddress = null;
    target.tvPaymentTime = null;
    target.edPointsName = null;
    target.edPaymentAmount = null;
    target.edMerchantName = null;
    target.edMerchantLocation = null;
    target.edMerchantAddress = null;
    target.edProductService = null;
    target.imgOrder = null;
    target.imgMoment = null;
    target.edComment = null;

    // Removing the listeners drops the references from these views back to the activity.
    view7f080205.setOnClickListener(null);
    view7f080205 = null;
    view7f080202.setOnClickListener(null);
    view7f080202 = null;
    view7f08061c.setOnClickListener(null);
    view7f08061c = null;
  }
}
