/*
 * Inflates the dialog_downapk layout and binds its RelativeLayout root to fifteen children: a
 * progress bar, two image views, three LinearLayouts, eight text views and a plain view1. Every
 * inflate call passes the new root to bind. bind resolves the children in a fixed order and builds
 * the binding only once all fifteen are found. Otherwise it throws and names the first missing ID,
 * so a returned binding never has an unset field.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class DialogDownapkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar downapkProgress;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView imgClose;

  /**
   * Declared as TextView despite the img prefix, so the view with ID img_copy must be a TextView
   * or a subclass of it.
   */
  @NonNull
  public final TextView imgCopy;

  @NonNull
  public final LinearLayout llDatas;

  @NonNull
  public final LinearLayout llNotice;

  @NonNull
  public final LinearLayout llProgress;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvNewVer;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * A plain View, so any widget type that carries ID view1 satisfies the lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Sixteen positional parameters, including eight TextViews, in a row from tvContent to tvTitle.
   * The order must match bind's call exactly, because swapping two text views compiles without
   * error and silently points fields at the wrong widgets.
   */
  private DialogDownapkBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar downapkProgress, @NonNull ImageView iconTop,
      @NonNull ImageView imgClose, @NonNull TextView imgCopy, @NonNull LinearLayout llDatas,
      @NonNull LinearLayout llNotice, @NonNull LinearLayout llProgress,
      @NonNull TextView tvContent, @NonNull TextView tvJump, @NonNull TextView tvNewVer,
      @NonNull TextView tvNext, @NonNull TextView tvNotice, @NonNull TextView tvProgress,
      @NonNull TextView tvTitle, @NonNull View view1) {
    this.rootView = rootView;
    this.downapkProgress = downapkProgress;
    this.iconTop = iconTop;
    this.imgClose = imgClose;
    this.imgCopy = imgCopy;
    this.llDatas = llDatas;
    this.llNotice = llNotice;
    this.llProgress = llProgress;
    this.tvContent = tvContent;
    this.tvJump = tvJump;
    this.tvNewVer = tvNewVer;
    this.tvNext = tvNext;
    this.tvNotice = tvNotice;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownapkBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownapkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind always gets the layout's own RelativeLayout root rather
    // than the parent it would return when attaching.
    View root = inflater.inflate(R.layout.dialog_downapk, parent, false);
    if (attachToParent) {
      // attachToParent set to true requires a non-null parent; with null this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownapkBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Lookups follow constructor order. If tv_newVer is missing, the first nine children resolve,
    // the tenth lookup fails, and id holds R.id.tv_newVer when the block exits. The last five
    // children are never searched.
    missingId: {
      id = R.id.downapk_progress;
      ProgressBar downapkProgress = ViewBindings.findChildViewById(rootView, id);
      if (downapkProgress == null) {
        break missingId;
      }

      id = R.id.icon_top;
      ImageView iconTop = ViewBindings.findChildViewById(rootView, id);
      if (iconTop == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_copy;
      TextView imgCopy = ViewBindings.findChildViewById(rootView, id);
      if (imgCopy == null) {
        break missingId;
      }

      id = R.id.ll_datas;
      LinearLayout llDatas = ViewBindings.findChildViewById(rootView, id);
      if (llDatas == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_progress;
      LinearLayout llProgress = ViewBindings.findChildViewById(rootView, id);
      if (llProgress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_newVer;
      TextView tvNewVer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVer == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed; the cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new DialogDownapkBinding((RelativeLayout) rootView, downapkProgress, iconTop, imgClose,
          imgCopy, llDatas, llNotice, llProgress, tvContent, tvJump, tvNewVer, tvNext, tvNotice,
          tvProgress, tvTitle, view1);
    }
    // The numeric ID of the failed lookup is turned back into its resource name, so the exception
    // message names the missing entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
