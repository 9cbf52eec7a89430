/*
 * Holds direct references to the views of the act_share_relation layout, built by inflate or by
 * calling bind on an existing root. bind looks up sixteen required children by id in a fixed
 * order, passes them to the private constructor and casts the root to ConstraintLayout. The
 * references are final and set once, so a binding always reflects the view tree it was created
 * from. A missing child fails inside bind with a NullPointerException naming the first absent id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * Instances come only from bind, since the constructor is private; getRoot satisfies ViewBinding
 * with a ConstraintLayout return type.
 */
public final class ActShareRelationBinding implements ViewBinding {
  /**
   * Same object bind received, cast to ConstraintLayout; if the layout's root were another type,
   * bind would throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edIphone;

  @NonNull
  public final EditText edReferrer;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final LinearLayout llBtn;

  @NonNull
  public final LinearLayout llIphone;

  @NonNull
  public final LinearLayout llMecode;

  @NonNull
  public final LinearLayout llQr;

  @NonNull
  public final TextView tvBingSure;

  @NonNull
  public final TextView tvCopyVersion;

  @NonNull
  public final TextView tvCurrentIp;

  @NonNull
  public final TextView tvDirectThrust;

  @NonNull
  public final TextView tvDirectThrust2;

  @NonNull
  public final TextView tvReferrerCode;

  @NonNull
  public final TextView tvVersion;

  /**
   * Declared as plain View, like viewLine2, so any view type under this id passes the lookup in
   * bind.
   */
  @NonNull
  public final View viewLine;

  @NonNull
  public final View viewLine2;

  /**
   * Stores references only and checks nothing; bind guarantees each argument was found and is
   * non-null.
   */
  private ActShareRelationBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edIphone, @NonNull EditText edReferrer, @NonNull ImageView ivQr,
      @NonNull LinearLayout llBtn, @NonNull LinearLayout llIphone, @NonNull LinearLayout llMecode,
      @NonNull LinearLayout llQr, @NonNull TextView tvBingSure, @NonNull TextView tvCopyVersion,
      @NonNull TextView tvCurrentIp, @NonNull TextView tvDirectThrust,
      @NonNull TextView tvDirectThrust2, @NonNull TextView tvReferrerCode,
      @NonNull TextView tvVersion, @NonNull View viewLine, @NonNull View viewLine2) {
    this.rootView = rootView;
    this.edIphone = edIphone;
    this.edReferrer = edReferrer;
    this.ivQr = ivQr;
    this.llBtn = llBtn;
    this.llIphone = llIphone;
    this.llMecode = llMecode;
    this.llQr = llQr;
    this.tvBingSure = tvBingSure;
    this.tvCopyVersion = tvCopyVersion;
    this.tvCurrentIp = tvCurrentIp;
    this.tvDirectThrust = tvDirectThrust;
    this.tvDirectThrust2 = tvDirectThrust2;
    this.tvReferrerCode = tvReferrerCode;
    this.tvVersion = tvVersion;
    this.viewLine = viewLine;
    this.viewLine2 = viewLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root has no layout params from a container until the caller
   * places it somewhere.
   */
  @NonNull
  public static ActShareRelationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or the addView call below throws
   * NullPointerException.
   */
  @NonNull
  public static ActShareRelationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so the inflater returns the layout root itself, not parent,
    // which keeps the bind call correct in both cases.
    View root = inflater.inflate(R.layout.act_share_relation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any root inflated from act_share_relation; lookups search beneath rootView in field
   * order and stop at the first child not found.
   */
  @NonNull
  public static ActShareRelationBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that failed, for
      // example R.id.ll_qr if the first six children are present and ll_qr is not.
      id = R.id.ed_iphone;
      EditText edIphone = ViewBindings.findChildViewById(rootView, id);
      if (edIphone == null) {
        break missingId;
      }

      id = R.id.ed_referrer;
      EditText edReferrer = ViewBindings.findChildViewById(rootView, id);
      if (edReferrer == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      id = R.id.ll_iphone;
      LinearLayout llIphone = ViewBindings.findChildViewById(rootView, id);
      if (llIphone == null) {
        break missingId;
      }

      id = R.id.ll_mecode;
      LinearLayout llMecode = ViewBindings.findChildViewById(rootView, id);
      if (llMecode == null) {
        break missingId;
      }

      id = R.id.ll_qr;
      LinearLayout llQr = ViewBindings.findChildViewById(rootView, id);
      if (llQr == null) {
        break missingId;
      }

      id = R.id.tv_bing_sure;
      TextView tvBingSure = ViewBindings.findChildViewById(rootView, id);
      if (tvBingSure == null) {
        break missingId;
      }

      id = R.id.tv_copy_version;
      TextView tvCopyVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyVersion == null) {
        break missingId;
      }

      id = R.id.tv_current_ip;
      TextView tvCurrentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIp == null) {
        break missingId;
      }

      id = R.id.tv_Direct_thrust;
      TextView tvDirectThrust = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectThrust == null) {
        break missingId;
      }

      id = R.id.tv_Direct_thrust2;
      TextView tvDirectThrust2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDirectThrust2 == null) {
        break missingId;
      }

      id = R.id.tv_referrer_code;
      TextView tvReferrerCode = ViewBindings.findChildViewById(rootView, id);
      if (tvReferrerCode == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.view_line2;
      View viewLine2 = ViewBindings.findChildViewById(rootView, id);
      if (viewLine2 == null) {
        break missingId;
      }

      // Reached only after all sixteen children were found; the cast of the root is the last
      // check.
      return new ActShareRelationBinding((ConstraintLayout) rootView, edIphone, edReferrer, ivQr,
          llBtn, llIphone, llMecode, llQr, tvBingSure, tvCopyVersion, tvCurrentIp, tvDirectThrust,
          tvDirectThrust2, tvReferrerCode, tvVersion, viewLine, viewLine2);
    }
    // getResourceName gives the full package:id/entry name, so the message shows the layout id
    // rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
