/*
 * Binds the dialog_info layout to typed view references. Either inflate overload builds the tree
 * from the layout resource and hands its root to bind. bind resolves nineteen required children by
 * id in a fixed order and stores them, with the RelativeLayout root, in an immutable holder. Every
 * field points into that one hierarchy, so callers reach views through the fields and show
 * getRoot. The first child not found stops binding with a NullPointerException naming that id.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * Instances exist only through inflate or bind, since the constructor is private, so every field
 * is non-null once a holder is returned.
 */
public final class DialogInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnBackUpFile;

  @NonNull
  public final TextView btnToBtcDatail;

  @NonNull
  public final ImageView imgClose;

  /**
   * Typed as TextView, not ImageView, and looked up that way; code that treats it as an ImageView
   * will not compile against this field.
   */
  @NonNull
  public final TextView imgInfo;

  @NonNull
  public final ImageView imgQurey;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Also a TextView despite the iv prefix, matching the type bind requests for iv_txid.
   */
  @NonNull
  public final TextView ivTxid;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llTxid;

  /**
   * A RelativeLayout nested inside the tree, separate from the private root that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rvView;

  /**
   * Resolved by the camel-case id scrollView, unlike the underscore ids used for the other
   * children.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreData;

  @NonNull
  public final TextView tvMoreDataZh;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvTilte;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final View view1;

  private DialogInfoBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnBackUpFile,
      @NonNull TextView btnToBtcDatail, @NonNull ImageView imgClose, @NonNull TextView imgInfo,
      @NonNull ImageView imgQurey, @NonNull ImageView ivCopy, @NonNull ImageView ivStatus,
      @NonNull TextView ivTxid, @NonNull LinearLayout llContent, @NonNull LinearLayout llTxid,
      @NonNull RelativeLayout rvView, @NonNull ScrollView scrollView, @NonNull TextView tvMore,
      @NonNull TextView tvMoreData, @NonNull TextView tvMoreDataZh, @NonNull TextView tvNotice,
      @NonNull TextView tvTilte, @NonNull TextView tvTime, @NonNull View view1) {
    this.rootView = rootView;
    this.btnBackUpFile = btnBackUpFile;
    this.btnToBtcDatail = btnToBtcDatail;
    this.imgClose = imgClose;
    this.imgInfo = imgInfo;
    this.imgQurey = imgQurey;
    this.ivCopy = ivCopy;
    this.ivStatus = ivStatus;
    this.ivTxid = ivTxid;
    this.llContent = llContent;
    this.llTxid = llTxid;
    this.rvView = rvView;
    this.scrollView = scrollView;
    this.tvMore = tvMore;
    this.tvMoreData = tvMoreData;
    this.tvMoreDataZh = tvMoreDataZh;
    this.tvNotice = tvNotice;
    this.tvTilte = tvTilte;
    this.tvTime = tvTime;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is attached to no container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, if given, only lends layout params. Attaching happens below so that bind receives
    // the layout root, not the parent.
    View root = inflater.inflate(R.layout.dialog_info, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInfoBinding bind(@NonNull View rootView) {
    // Each failed lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in field order, so when several children are absent the error names the
      // earliest one in this sequence. For example, btn_backUp_file is reported before img_close.
      id = R.id.btn_backUp_file;
      TextView btnBackUpFile = ViewBindings.findChildViewById(rootView, id);
      if (btnBackUpFile == null) {
        break missingId;
      }

      id = R.id.btn_to_btc_datail;
      TextView btnToBtcDatail = ViewBindings.findChildViewById(rootView, id);
      if (btnToBtcDatail == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_info;
      // The lookup is typed by the assigned variable, so img_info must be a TextView in the layout
      // or the assignment throws ClassCastException.
      TextView imgInfo = ViewBindings.findChildViewById(rootView, id);
      if (imgInfo == null) {
        break missingId;
      }

      id = R.id.img_qurey;
      ImageView imgQurey = ViewBindings.findChildViewById(rootView, id);
      if (imgQurey == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.iv_txid;
      TextView ivTxid = ViewBindings.findChildViewById(rootView, id);
      if (ivTxid == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_txid;
      LinearLayout llTxid = ViewBindings.findChildViewById(rootView, id);
      if (llTxid == null) {
        break missingId;
      }

      id = R.id.rv_view;
      RelativeLayout rvView = ViewBindings.findChildViewById(rootView, id);
      if (rvView == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_data;
      TextView tvMoreData = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreData == null) {
        break missingId;
      }

      id = R.id.tv_more_data_zh;
      TextView tvMoreDataZh = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreDataZh == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_tilte;
      TextView tvTilte = ViewBindings.findChildViewById(rootView, id);
      if (tvTilte == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast expects a RelativeLayout; any other root type throws ClassCastException
      // after every lookup has passed.
      return new DialogInfoBinding((RelativeLayout) rootView, btnBackUpFile, btnToBtcDatail,
          imgClose, imgInfo, imgQurey, ivCopy, ivStatus, ivTxid, llContent, llTxid, rvView,
          scrollView, tvMore, tvMoreData, tvMoreDataZh, tvNotice, tvTilte, tvTime, view1);
    }
    // Turns the id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
