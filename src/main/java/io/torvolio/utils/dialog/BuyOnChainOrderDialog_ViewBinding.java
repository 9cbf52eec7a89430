/*
 * Connects a BuyOnChainOrderDialog to its views. The constructor finds each annotated view in the
 * given root, stores it in the dialog's package-private fields, and routes clicks on the four fee
 * rows, Next and Cancel to the dialog's onClick. The clickable views are also kept here so unbind
 * can detach their listeners. unbind clears every field it set and may run only once; a second
 * call throws.
 */
package io.torvolio.utils.dialog;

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

public class BuyOnChainOrderDialog_ViewBinding implements Unbinder {
  private BuyOnChainOrderDialog target;

  private View view7f0802df;

  private View view7f0802e0;

  private View view7f0802e1;

  private View view7f0802e2;

  private View view7f0805a1;

  private View view7f080510;

  public BuyOnChainOrderDialog_ViewBinding(BuyOnChainOrderDialog target) {
    // Uses the dialog's decor view as the root, so the content view must be set first, as onCreate
    // does before ButterKnife.bind(this).
    this(target, target.getWindow().getDecorView());
  }

  public BuyOnChainOrderDialog_ViewBinding(final BuyOnChainOrderDialog target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws IllegalStateException naming the field when the id is absent
    // from the layout. The typed variant also fails if the view has another class.
    target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
    target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
    target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
    target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
    target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
    // Rows that are both fields and click targets are found once, cast to the field type, and kept
    // in a View field for unbind. The fourth row is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
    target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
    view7f0802df = view;
    // DebouncingOnClickListener drops clicks that arrive before its reset is posted back on the
    // main thread, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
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
    target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
    view7f0802e2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
    target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
    target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
    target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
    target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
    target.tv_assetsNum = Utils.findRequiredViewAsType(source, R.id.tv_assetsNum, "field 'tv_assetsNum'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    // Next and Cancel have no field in the dialog; they are stored only here so their listeners
    // can be removed.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onClick'");
    view7f0805a1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel, "method 'onClick'");
    view7f080510 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    BuyOnChainOrderDialog target = this.target;
    // Clearing target first makes any later unbind call fail here instead of nulling the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // From here on the dialog's bound fields are null, so its view-touching methods must not run.
    target.ll_free_set = null;
    target.iv_setGas_1 = null;
    target.iv_setGas_2 = null;
    target.iv_setGas_3 = null;
    target.iv_setGas_4 = null;
    target.ll_setGas_1 = null;
    target.ll_setGas_2 = null;
    target.ll_setGas_3 = null;
    target.ll_setGas_4 = null;
    target.ll_inputFree = null;
    target.tv_slow_free = null;
    target.tv_recommend_free = null;
    target.tv_quick_free = null;
    target.et_inputFree = null;
    target.tv_assetsNum = null;
    target.tv_price = null;

    // Removing the listeners drops the views' references to the dialog.
    view7f0802df.setOnClickListener(null);
    view7f0802df = null;
    view7f0802e0.setOnClickListener(null);
    view7f0802e0 = null;
    view7f0802e1.setOnClickListener(null);
    view7f0802e1 = null;
    view7f0802e2.setOnClickListener(null);
    view7f0802e2 = null;
    view7f0805a1.setOnClickListener(null);
    view7f0805a1 = null;
    view7f080510.setOnClickListener(null);
    view7f080510 = null;
  }
}
