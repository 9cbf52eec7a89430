/*
 * Binds the dialog_recover layout to eight typed views under a RelativeLayout root, including a
 * ScrollView, two images and five text views. inflate creates the layout and passes it to bind,
 * and bind can also wrap a view inflated elsewhere from the same layout. bind checks the ids in
 * declared order and throws for the first one missing, so callers never receive a binding with
 * null fields.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DialogRecoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgLoading;

  /**
   * A ScrollView nested inside the root. Calls that scroll the content go through this field, not
   * through getRoot.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvContentData;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvToMian;

  private DialogRecoverBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgLoading, @NonNull ScrollView scrollView, @NonNull TextView tvContent,
      @NonNull TextView tvContentData, @NonNull TextView tvSubmit, @NonNull TextView tvTip,
      @NonNull TextView tvToMian) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgLoading = imgLoading;
    this.scrollView = scrollView;
    this.tvContent = tvContent;
    this.tvContentData = tvContentData;
    this.tvSubmit = tvSubmit;
    this.tvTip = tvTip;
    this.tvToMian = tvToMian;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRecoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so the caller must add getRoot to a window or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. When attachToParent is true, the explicit
    // addView needs a non-null parent or it throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_recover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRecoverBinding bind(@NonNull View rootView) {
    int id;
    // The first absent view breaks out with its id still stored, and any later lookups are
    // skipped.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_loading;
      ImageView imgLoading = ViewBindings.findChildViewById(rootView, id);
      if (imgLoading == null) {
        break missingId;
      }

      // The id is spelled scroll_View with a capital V, and R.id names must match exactly.
      id = R.id.scroll_View;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_content_data;
      TextView tvContentData = ViewBindings.findChildViewById(rootView, id);
      if (tvContentData == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_to_mian;
      TextView tvToMian = ViewBindings.findChildViewById(rootView, id);
      if (tvToMian == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new DialogRecoverBinding((RelativeLayout) rootView, imgClose, imgLoading, scrollView,
          tvContent, tvContentData, tvSubmit, tvTip, tvToMian);
    }
    // getResourceName turns the int id into a readable name such as io.torvolio:id/img_close for
    // the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
