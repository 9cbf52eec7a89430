/*
 * Wires the transfer screen's views into AssetsGroupTransferActivity and later undoes that wiring.
 * The constructor looks up 26 views by id under one root view and stores each in a field of the
 * target. It also attaches a debouncing click listener to 12 views, each forwarding to the
 * target's single onClick(View), so the activity branches on the clicked view. Those 12 views are
 * also kept in this object's own fields, because unbind needs them to detach the listeners after
 * the target's fields are cleared. Construction must come before unbind, and unbind may run only
 * once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class AssetsGroupTransferActivity_ViewBinding implements Unbinder {
  /**
   * Holds the bound activity until unbind. A null value marks the binding as already cleared.
   */
  private AssetsGroupTransferActivity target;

  /**
   * This field and the eleven like it below each keep one view that got a click listener, so
   * unbind can detach it. They are set only in the two-argument constructor.
   */
  private View view7f0802df;

  private View view7f0802e0;

  private View view7f0802e1;

  private View view7f0802e2;

  private View view7f08027a;

  private View view7f080265;

  private View view7f0800b7;

  private View view7f0804a0;

  private View view7f0800ab;

  private View view7f0800a1;

  private View view7f080562;

  private View view7f08020c;

  public AssetsGroupTransferActivity_ViewBinding(AssetsGroupTransferActivity target) {
    // Uses the window's decor view as the search root, so every id must resolve somewhere in the
    // activity's whole view hierarchy. The window must already have its content set, or the
    // required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup goes through Utils.findRequired*, which throws IllegalStateException naming the
   * quoted field or method when the id is missing or the view has the wrong type. A layout lacking
   * any of these ids therefore fails here, before the activity can use a half-bound screen.
   */
  public AssetsGroupTransferActivity_ViewBinding(final AssetsGroupTransferActivity target,
      View source) {
    this.target = target;

    // Scratch variable reused for each click-bound view: the view is found once as a plain View,
    // then cast for the target field where there is one, and also stored for unbind.
    View view;
    target.inputAddress = Utils.findRequiredViewAsType(source, R.id.inputAddress, "field 'inputAddress'", EditText.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.ed_text_amount, "field 'amountEditText'", EditText.class);
    target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
    target.tv_token_type = Utils.findRequiredViewAsType(source, R.id.tv_token_type, "field 'tv_token_type'", TextView.class);
    target.ll_postscripts = Utils.findRequiredViewAsType(source, R.id.ll_postscripts, "field 'll_postscripts'", LinearLayout.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_postscripts = Utils.findRequiredViewAsType(source, R.id.tv_postscripts, "field 'tv_postscripts'", TextView.class);
    target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
    target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
    target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
    target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
    target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
    // The four ll_setGas rows are both fields and click targets. Each is found once, cast to its
    // field type, saved for unbind and given a listener.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    view7f0802df = view;
    // DebouncingOnClickListener drops clicks that land before the main thread resets it after a
    // handled click, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through so the activity's one onClick can tell the sources
        // apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_2, "field 'll_setGas_2' and method 'onClick'");
    target.ll_setGas_2 = Utils.castView(view, R.id.ll_setGas_2, "field 'll_setGas_2'", LinearLayout.class);
    view7f0802e0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_3, "field 'll_setGas_3' and method 'onClick'");
    target.ll_setGas_3 = Utils.castView(view, R.id.ll_setGas_3, "field 'll_setGas_3'", LinearLayout.class);
    view7f0802e1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setGas_4, "field 'll_setGas_4' and method 'onClick'");
    // ll_setGas_4 is cast to RelativeLayout, unlike the three LinearLayout rows above. The
    // layout's view must match, or castView throws.
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    view7f0802e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
    target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
    target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
    target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
    target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
    target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
    target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
    target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_Checkaddress, "field 'tv_Checkaddress' and method 'onClick'");
    // tv_Checkaddress is the only TextView field that also gets a click listener.
    target.tv_Checkaddress = Utils.castView(view, R.id.tv_Checkaddress, "field 'tv_Checkaddress'", TextView.class);
    view7f0804a0 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_view_qustion = Utils.findRequiredViewAsType(source, R.id.ll_view_qustion, "field 'll_view_qustion'", LinearLayout.class);
    // From here on, views are bound only for clicks. They get no target field, so the saved
    // listener field is the only reference this binding keeps to them.
    view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
    view7f0800b7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
    view7f0800ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    view7f0800a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_hide_postscripts, "method 'onClick'");
    view7f080562 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_query, "method 'onClick'");
    view7f08020c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr_sel, "method 'onClick'");
    view7f08027a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onClick'");
    view7f080265 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local, then nulls the field before clearing anything. A second call
    // therefore finds null and throws instead of clearing twice.
    AssetsGroupTransferActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls all 26 view fields the constructor set, so the activity no longer holds these views
    // after unbinding.
    target.inputAddress = null;
    target.amountEditText = null;
    target.tv_notice = null;
    target.tv_token_type = null;
    target.ll_postscripts = null;
    target.tv_amount = null;
    target.tv_postscripts = null;
    target.tv_unit = null;
    target.iv_setGas_1 = null;
    target.iv_setGas_2 = null;
    target.iv_setGas_3 = null;
    target.iv_setGas_4 = null;
    target.ll_setGas_1 = null;
    target.ll_setGas_2 = null;
    target.ll_setGas_3 = null;
    target.ll_setGas_4 = null;
    target.ll_inputFree = null;
    target.et_inputFree = null;
    target.tv_slow_free = null;
    target.tv_recommend_free = null;
    target.tv_quick_free = null;
    target.tv_plantime = null;
    target.ll_free_set = null;
    target.tv_dollar = null;
    target.tv_Checkaddress = null;
    target.ll_view_qustion = null;

    // Listeners are removed from each of the 12 saved views. Otherwise those views would keep
    // anonymous listeners that reference the activity.
    view7f0802df.setOnClickListener(null);
    view7f0802df = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
    view7f0804a0.setOnClickListener(null);
    view7f0804a0 = null;
    view7f0800b7.setOnClickListener(null);
    view7f0800b7 = null;
    view7f0800ab.setOnClickListener(null);
    view7f0800ab = null;
    view7f0800a1.setOnClickListener(null);
    view7f0800a1 = null;
    view7f080562.setOnClickListener(null);
    view7f080562 = null;
    view7f08020c.setOnClickListener(null);
    view7f08020c = null;
    view7f08027a.setOnClickListener(null);
    view7f08027a = null;
    view7f080265.setOnClickListener(null);
    view7f080265 = null;
  }
}
