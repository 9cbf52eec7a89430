/*
 * Binds the mnemonic-editing screen's views to fields of EditMnemonWordActivity, routes five
 * clickable views to its onClick, and undoes all of it in unbind. The constructor looks each id up
 * under the given root view and fails with an exception naming the field or method when an id is
 * absent or the view has the wrong type. Views that carry a click listener are also kept in
 * private fields here, because unbind needs them to detach the listeners even where the activity
 * holds no field for that view. Construction must come before unbind, and unbind can run only
 * once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class EditMnemonWordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private EditMnemonWordActivity target;

  /**
   * Kept only so unbind can remove its click listener; the five view fields from here down match
   * the five setOnClickListener calls in the constructor.
   */
  private View mTvMainPageView;

  private View mTvSureView;

  private View iv_qrView;

  private View iv_scanView;

  private View tv_verifyView;

  @UiThread
  public EditMnemonWordActivity_ViewBinding(EditMnemonWordActivity target) {
    // Uses the activity's window decor view as the root, so the layout must already be set on the
    // window when this is called.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditMnemonWordActivity_ViewBinding(final EditMnemonWordActivity target, View source) {
    this.target = target;

    // Reused for each clickable view below; its value is copied into the matching private field
    // before the next lookup overwrites it.
    View view;
    // Each call finds the view by id under source and casts it; the quoted text only feeds the
    // exception message raised when the id is missing or the view is not of the given class.
    target.recyclerView1 = Utils.findRequiredViewAsType(source, R.id.recycler_view1, "field 'recyclerView1'", RecyclerView.class);
    target.recyclerView2 = Utils.findRequiredViewAsType(source, R.id.recycler_view2, "field 'recyclerView2'", RecyclerView.class);
    target.mTvone = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvone'", TextView.class);
    target.mTvtwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvtwo'", TextView.class);
    target.mEt_input_passWord = Utils.findRequiredViewAsType(source, R.id.ed_input_passWord, "field 'mEt_input_passWord'", EditText.class);
    // The 24 word inputs are bound one per id, with the same number from 1 to 24 in both field
    // name and id.
    target.mEt_input_mnemonic_1 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_1, "field 'mEt_input_mnemonic_1'", EditText.class);
    target.mEt_input_mnemonic_2 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_2, "field 'mEt_input_mnemonic_2'", EditText.class);
    target.mEt_input_mnemonic_3 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_3, "field 'mEt_input_mnemonic_3'", EditText.class);
    target.mEt_input_mnemonic_4 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_4, "field 'mEt_input_mnemonic_4'", EditText.class);
    target.mEt_input_mnemonic_5 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_5, "field 'mEt_input_mnemonic_5'", EditText.class);
    target.mEt_input_mnemonic_6 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_6, "field 'mEt_input_mnemonic_6'", EditText.class);
    target.mEt_input_mnemonic_7 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_7, "field 'mEt_input_mnemonic_7'", EditText.class);
    target.mEt_input_mnemonic_8 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_8, "field 'mEt_input_mnemonic_8'", EditText.class);
    target.mEt_input_mnemonic_9 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_9, "field 'mEt_input_mnemonic_9'", EditText.class);
    target.mEt_input_mnemonic_10 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_10, "field 'mEt_input_mnemonic_10'", EditText.class);
    target.mEt_input_mnemonic_11 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_11, "field 'mEt_input_mnemonic_11'", EditText.class);
    target.mEt_input_mnemonic_12 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_12, "field 'mEt_input_mnemonic_12'", EditText.class);
    target.mEt_input_mnemonic_13 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_13, "field 'mEt_input_mnemonic_13'", EditText.class);
    target.mEt_input_mnemonic_14 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_14, "field 'mEt_input_mnemonic_14'", EditText.class);
    target.mEt_input_mnemonic_15 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_15, "field 'mEt_input_mnemonic_15'", EditText.class);
    target.mEt_input_mnemonic_16 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_16, "field 'mEt_input_mnemonic_16'", EditText.class);
    target.mEt_input_mnemonic_17 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_17, "field 'mEt_input_mnemonic_17'", EditText.class);
    target.mEt_input_mnemonic_18 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_18, "field 'mEt_input_mnemonic_18'", EditText.class);
    target.mEt_input_mnemonic_19 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_19, "field 'mEt_input_mnemonic_19'", EditText.class);
    target.mEt_input_mnemonic_20 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_20, "field 'mEt_input_mnemonic_20'", EditText.class);
    target.mEt_input_mnemonic_21 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_21, "field 'mEt_input_mnemonic_21'", EditText.class);
    target.mEt_input_mnemonic_22 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_22, "field 'mEt_input_mnemonic_22'", EditText.class);
    target.mEt_input_mnemonic_23 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_23, "field 'mEt_input_mnemonic_23'", EditText.class);
    target.mEt_input_mnemonic_24 = Utils.findRequiredViewAsType(source, R.id.ed_input_mnemonic_24, "field 'mEt_input_mnemonic_24'", EditText.class);
    target.mEdAddTxt = Utils.findRequiredViewAsType(source, R.id.ed_add_monent, "field 'mEdAddTxt'", EditText.class);
    // For views that are both a field and a click target, the view is found once, cast for the
    // field, and the same object then receives the listener.
    view = Utils.findRequiredView(source, R.id.tv_mainPage, "field 'mTvMainPage' and method 'onClick'");
    target.mTvMainPage = Utils.castView(view, R.id.tv_mainPage, "field 'mTvMainPage'", TextView.class);
    mTvMainPageView = view;
    // DebouncingOnClickListener ignores clicks that arrive before a posted runnable re-enables
    // clicking, so a fast double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sure, "field 'mTvSure' and method 'onClick'");
    target.mTvSure = Utils.castView(view, R.id.tv_sure, "field 'mTvSure'", TextView.class);
    mTvSureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_qr, "field 'iv_qr' and method 'onClick'");
    target.iv_qr = Utils.castView(view, R.id.iv_qr, "field 'iv_qr'", ImageView.class);
    iv_qrView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // iv_scan and tv_verify have no field in the activity, so they are looked up only to attach
    // the listener and stay reachable afterwards only through the private fields here.
    view = Utils.findRequiredView(source, R.id.iv_scan, "method 'onClick'");
    iv_scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five listeners call the same onClick, so the activity has to tell the sources apart
        // from the view it receives.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_verify, "method 'onClick'");
    tv_verifyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EditMnemonWordActivity target = this.target;
    // A second unbind throws instead of passing silently, since target is nulled on the first
    // call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before anything else means the binding already counts as cleared even if a
    // later step in this method fails.
    this.target = null;

    // Every bound field is nulled, including the three that are also click targets, so the
    // activity no longer holds these views.
    target.recyclerView1 = null;
    target.recyclerView2 = null;
    target.mTvone = null;
    target.mTvtwo = null;
    target.mEt_input_passWord = null;
    target.mEt_input_mnemonic_1 = null;
    target.mEt_input_mnemonic_2 = null;
    target.mEt_input_mnemonic_3 = null;
    target.mEt_input_mnemonic_4 = null;
    target.mEt_input_mnemonic_5 = null;
    target.mEt_input_mnemonic_6 = null;
    target.mEt_input_mnemonic_7 = null;
    target.mEt_input_mnemonic_8 = null;
    target.mEt_input_mnemonic_9 = null;
    target.mEt_input_mnemonic_10 = null;
    target.mEt_input_mnemonic_11 = null;
    target.mEt_input_mnemonic_12 = null;
    target.mEt_input_mnemonic_13 = null;
    target.mEt_input_mnemonic_14 = null;
    target.mEt_input_mnemonic_15 = null;
    target.mEt_input_mnemonic_16 = null;
    target.mEt_input_mnemonic_17 = null;
    target.mEt_input_mnemonic_18 = null;
    target.mEt_input_mnemonic_19 = null;
    target.mEt_input_mnemonic_20 = null;
    target.mEt_input_mnemonic_21 = null;
    target.mEt_input_mnemonic_22 = null;
    target.mEt_input_mnemonic_23 = null;
    target.mEt_input_mnemonic_24 = null;
    target.mEdAddTxt = null;
    target.mTvMainPage = null;
    target.mTvSure = null;
    target.iv_qr = null;

    // Listeners are removed through the views kept here rather than the activity's fields, which
    // were nulled above and, for iv_scan and tv_verify, never existed.
    mTvMainPageView.setOnClickListener(null);
    mTvMainPageView = null;
    mTvSureView.setOnClickListener(null);
    mTvSureView = null;
    iv_qrView.setOnClickListener(null);
    iv_qrView = null;
    iv_scanView.setOnClickListener(null);
    iv_scanView = null;
    tv_verifyView.setOnClickListener(null);
    tv_verifyView = null;
  }
}
