/*
 * Wraps the add_wallet layout so callers get typed, non-null references to its buttons, input
 * fields, images, containers, the XCDropDownListView and many text views. Both inflate overloads
 * hand the inflated tree to bind. bind is the only caller of the private constructor, so every
 * instance has all fields set. bind looks up each child id in a fixed order and stops at the first
 * absent one, throwing an exception that names it. One field, swipeRefreshLayout, is not looked up
 * at all: it is the root view itself, so it and getRoot return the same object.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.XCDropDownListView;

/**
 * Holds the views of one inflated or bound tree. The fields are final, so a binding never switches
 * to another tree; inflating again gives a separate instance.
 */
public final class AddWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnOpenInvoice;

  @NonNull
  public final Button btnSure;

  /**
   * Typed as the project's XCDropDownListView. The lookup in bind only succeeds without a
   * ClassCastException if the view under that id in the layout is an instance of it.
   */
  @NonNull
  public final XCDropDownListView dropDownListView;

  @NonNull
  public final EditText edTokenHost;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final ImageView itemImgCopy;

  @NonNull
  public final TextView ivAssetMore;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQrSel;

  @NonNull
  public final LinearLayout llScanInfo;

  @NonNull
  public final LinearLayout llTokenInfo;

  @NonNull
  public final LinearLayout swipeRefreshLayout;

  @NonNull
  public final TextView tv10;

  @NonNull
  public final TextView tv9;

  @NonNull
  public final TextView tvAppreciation;

  @NonNull
  public final TextView tvChainRecord;

  @NonNull
  public final TextView tvCirculation;

  @NonNull
  public final TextView tvDeciml;

  @NonNull
  public final TextView tvGroup;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSyncUniverse;

  @NonNull
  public final TextView tvTokenID;

  @NonNull
  public final TextView tvTokenIntro;

  @NonNull
  public final TextView tvTokenKind;

  @NonNull
  public final TextView tvTxt1;

  @NonNull
  public final TextView tvTxt3;

  @NonNull
  public final TextView tvTxt4;

  @NonNull
  public final TextView tvTxt6;

  @NonNull
  public final TextView tvTxt7;

  @NonNull
  public final TextView tvTxt8;

  @NonNull
  public final TextView tvTxt9;

  private AddWalletBinding(@NonNull LinearLayout rootView, @NonNull Button btnOpenInvoice,
      @NonNull Button btnSure, @NonNull XCDropDownListView dropDownListView,
      @NonNull EditText edTokenHost, @NonNull EditText edTokenId, @NonNull ImageView itemImgCopy,
      @NonNull TextView ivAssetMore, @NonNull ImageView ivQr, @NonNull ImageView ivQrSel,
      @NonNull LinearLayout llScanInfo, @NonNull LinearLayout llTokenInfo,
      @NonNull LinearLayout swipeRefreshLayout, @NonNull TextView tv10, @NonNull TextView tv9,
      @NonNull TextView tvAppreciation, @NonNull TextView tvChainRecord,
      @NonNull TextView tvCirculation, @NonNull TextView tvDeciml, @NonNull TextView tvGroup,
      @NonNull TextView tvInfo, @NonNull TextView tvIssueDate, @NonNull TextView tvName,
      @NonNull TextView tvSyncUniverse, @NonNull TextView tvTokenID, @NonNull TextView tvTokenIntro,
      @NonNull TextView tvTokenKind, @NonNull TextView tvTxt1, @NonNull TextView tvTxt3,
      @NonNull TextView tvTxt4, @NonNull TextView tvTxt6, @NonNull TextView tvTxt7,
      @NonNull TextView tvTxt8, @NonNull TextView tvTxt9) {
    this.rootView = rootView;
    this.btnOpenInvoice = btnOpenInvoice;
    this.btnSure = btnSure;
    this.dropDownListView = dropDownListView;
    this.edTokenHost = edTokenHost;
    this.edTokenId = edTokenId;
    this.itemImgCopy = itemImgCopy;
    this.ivAssetMore = ivAssetMore;
    this.ivQr = ivQr;
    this.ivQrSel = ivQrSel;
    this.llScanInfo = llScanInfo;
    this.llTokenInfo = llTokenInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tv10 = tv10;
    this.tv9 = tv9;
    this.tvAppreciation = tvAppreciation;
    this.tvChainRecord = tvChainRecord;
    this.tvCirculation = tvCirculation;
    this.tvDeciml = tvDeciml;
    this.tvGroup = tvGroup;
    this.tvInfo = tvInfo;
    this.tvIssueDate = tvIssueDate;
    this.tvName = tvName;
    this.tvSyncUniverse = tvSyncUniverse;
    this.tvTokenID = tvTokenID;
    this.tvTokenIntro = tvTokenIntro;
    this.tvTokenKind = tvTokenKind;
    this.tvTxt1 = tvTxt1;
    this.tvTxt3 = tvTxt3;
    this.tvTxt4 = tvTxt4;
    this.tvTxt6 = tvTxt6;
    this.tvTxt7 = tvTxt7;
    this.tvTxt8 = tvTxt8;
    this.tvTxt9 = tvTxt9;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving parent while passing false lets the layout params of the root be built for that
    // parent. Adding to the parent is left to the explicit addView step.
    View root = inflater.inflate(R.layout.add_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any failed lookup breaks out of this block to the error path, which skips the return. At
    // that point id still holds the id that was not found.
    missingId: {
      // Each step sets id before its lookup, so the error names the first missing view in this
      // order. For example, if btn_sure is missing, btnOpenInvoice is found, the second lookup
      // returns null, and the message names btn_sure.
      id = R.id.btn_open_invoice;
      Button btnOpenInvoice = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenInvoice == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dropDownListView;
      // The lookup is generic and the result is cast to the variable's type at assignment. A view
      // of another class under this id throws ClassCastException here, not the missing-id
      // exception.
      XCDropDownListView dropDownListView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListView == null) {
        break missingId;
      }

      id = R.id.ed_token_host;
      EditText edTokenHost = ViewBindings.findChildViewById(rootView, id);
      if (edTokenHost == null) {
        break missingId;
      }

      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.item_img_copy;
      ImageView itemImgCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCopy == null) {
        break missingId;
      }

      id = R.id.iv_asset_more;
      TextView ivAssetMore = ViewBindings.findChildViewById(rootView, id);
      if (ivAssetMore == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.iv_qr_sel;
      ImageView ivQrSel = ViewBindings.findChildViewById(rootView, id);
      if (ivQrSel == null) {
        break missingId;
      }

      id = R.id.ll_scan_info;
      LinearLayout llScanInfo = ViewBindings.findChildViewById(rootView, id);
      if (llScanInfo == null) {
        break missingId;
      }

      id = R.id.ll_token_info;
      LinearLayout llTokenInfo = ViewBindings.findChildViewById(rootView, id);
      if (llTokenInfo == null) {
        break missingId;
      }

      // The root is cast here, partway through, not at the end. A root that is not a LinearLayout
      // throws ClassCastException before the tv_10 and later lookups run. No null check is needed
      // because rootView is the non-null argument.
      LinearLayout swipeRefreshLayout = (LinearLayout) rootView;

      id = R.id.tv_10;
      TextView tv10 = ViewBindings.findChildViewById(rootView, id);
      if (tv10 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      TextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_appreciation;
      TextView tvAppreciation = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciation == null) {
        break missingId;
      }

      id = R.id.tv_chain_record;
      TextView tvChainRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChainRecord == null) {
        break missingId;
      }

      id = R.id.tv_circulation;
      TextView tvCirculation = ViewBindings.findChildViewById(rootView, id);
      if (tvCirculation == null) {
        break missingId;
      }

      id = R.id.tv_deciml;
      TextView tvDeciml = ViewBindings.findChildViewById(rootView, id);
      if (tvDeciml == null) {
        break missingId;
      }

      id = R.id.tv_group;
      TextView tvGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvGroup == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_issue_date;
      TextView tvIssueDate = ViewBindings.findChildViewById(rootView, id);
      if (tvIssueDate == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_syncUniverse;
      TextView tvSyncUniverse = ViewBindings.findChildViewById(rootView, id);
      if (tvSyncUniverse == null) {
        break missingId;
      }

      id = R.id.tv_tokenID;
      TextView tvTokenID = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenID == null) {
        break missingId;
      }

      id = R.id.tv_token_intro;
      TextView tvTokenIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenIntro == null) {
        break missingId;
      }

      id = R.id.tv_token_kind;
      TextView tvTokenKind = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenKind == null) {
        break missingId;
      }

      id = R.id.tv_txt1;
      TextView tvTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_txt3;
      TextView tvTxt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt3 == null) {
        break missingId;
      }

      id = R.id.tv_txt4;
      TextView tvTxt4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt4 == null) {
        break missingId;
      }

      id = R.id.tv_txt6;
      TextView tvTxt6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt6 == null) {
        break missingId;
      }

      id = R.id.tv_txt7;
      TextView tvTxt7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt7 == null) {
        break missingId;
      }

      id = R.id.tv_txt8;
      TextView tvTxt8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt8 == null) {
        break missingId;
      }

      id = R.id.tv_txt9;
      TextView tvTxt9 = ViewBindings.findChildViewById(rootView, id);
      if (tvTxt9 == null) {
        break missingId;
      }

      // Passes rootView twice in effect: once as the root and once more, through
      // swipeRefreshLayout, as a separate field.
      return new AddWalletBinding((LinearLayout) rootView, btnOpenInvoice, btnSure,
          dropDownListView, edTokenHost, edTokenId, itemImgCopy, ivAssetMore, ivQr, ivQrSel,
          llScanInfo, llTokenInfo, swipeRefreshLayout, tv10, tv9, tvAppreciation, tvChainRecord,
          tvCirculation, tvDeciml, tvGroup, tvInfo, tvIssueDate, tvName, tvSyncUniverse, tvTokenID,
          tvTokenIntro, tvTokenKind, tvTxt1, tvTxt3, tvTxt4, tvTxt6, tvTxt7, tvTxt8, tvTxt9);
    }
    // Converts the numeric id left by the failed lookup into its resource name so the exception
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
