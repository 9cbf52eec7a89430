/*
 * Binds the act_channel_unmanage_import layout into final fields: a LinearLayout root with one
 * button, two edit texts, two image views, two inner linear layouts, an XCDropDownListView and
 * eleven text views. Inflating goes through bind, which checks each required id in order and
 * throws naming the first missing one. The swipeRefreshLayout field is not looked up by id: bind
 * takes it from the root itself, so it and rootView refer to the same object. A returned instance
 * therefore has every public field non-null.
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

public final class ActChannelUnmanageImportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSure;

  @NonNull
  public final XCDropDownListView dropDownListView;

  @NonNull
  public final EditText edTokenHost;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final ImageView ivQr;

  @NonNull
  public final ImageView ivQrSel;

  @NonNull
  public final LinearLayout llScanInfo;

  @NonNull
  public final LinearLayout llTokenInfo;

  /**
   * Holds the layout's root view, the same object that getRoot returns, not a separate child found
   * by id.
   */
  @NonNull
  public final LinearLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvAppreciation;

  @NonNull
  public final TextView tvAssetMore;

  @NonNull
  public final TextView tvChainRecord;

  @NonNull
  public final TextView tvChannelImport;

  @NonNull
  public final TextView tvCirculation;

  @NonNull
  public final TextView tvDeciml;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTokenIntro;

  @NonNull
  public final TextView tvTokenKind;

  /**
   * Stores the references bind has checked; swipeRefreshLayout arrives as the same object as
   * rootView.
   */
  private ActChannelUnmanageImportBinding(@NonNull LinearLayout rootView, @NonNull Button btnSure,
      @NonNull XCDropDownListView dropDownListView, @NonNull EditText edTokenHost,
      @NonNull EditText edTokenId, @NonNull ImageView ivQr, @NonNull ImageView ivQrSel,
      @NonNull LinearLayout llScanInfo, @NonNull LinearLayout llTokenInfo,
      @NonNull LinearLayout swipeRefreshLayout, @NonNull TextView tvAppreciation,
      @NonNull TextView tvAssetMore, @NonNull TextView tvChainRecord,
      @NonNull TextView tvChannelImport, @NonNull TextView tvCirculation,
      @NonNull TextView tvDeciml, @NonNull TextView tvInfo, @NonNull TextView tvIssueDate,
      @NonNull TextView tvName, @NonNull TextView tvTokenIntro, @NonNull TextView tvTokenKind) {
    this.rootView = rootView;
    this.btnSure = btnSure;
    this.dropDownListView = dropDownListView;
    this.edTokenHost = edTokenHost;
    this.edTokenId = edTokenId;
    this.ivQr = ivQr;
    this.ivQrSel = ivQrSel;
    this.llScanInfo = llScanInfo;
    this.llTokenInfo = llTokenInfo;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvAppreciation = tvAppreciation;
    this.tvAssetMore = tvAssetMore;
    this.tvChainRecord = tvChainRecord;
    this.tvChannelImport = tvChannelImport;
    this.tvCirculation = tvCirculation;
    this.tvDeciml = tvDeciml;
    this.tvInfo = tvInfo;
    this.tvIssueDate = tvIssueDate;
    this.tvName = tvName;
    this.tvTokenIntro = tvTokenIntro;
    this.tvTokenKind = tvTokenKind;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActChannelUnmanageImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActChannelUnmanageImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout's own root, not the parent, is returned and bound;
    // the parent only supplies layout params.
    View root = inflater.inflate(R.layout.act_channel_unmanage_import, parent, false);
    // Attaching requires a non-null parent; a null one throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the LinearLayout at the root of act_channel_unmanage_import; eighteen ids are
   * looked up in order and the first one that is absent ends the bind with an exception naming it.
   */
  @NonNull
  public static ActChannelUnmanageImportBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is written before each lookup so that leaving the block early still tells the code below
    // which view was absent.
    missingId: {
      id = R.id.btn_sure;
      Button btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.dropDownListView;
      // The lookup result is cast to XCDropDownListView at this assignment, so a view with this id
      // of another class throws ClassCastException instead of counting as missing.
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

      // This step casts the root instead of searching by id, so it cannot leave the block and
      // leaves id unchanged; if ll_token_info is found but tv_appreciation is not, id holds
      // R.id.tv_appreciation and the message names it. A root that is not a LinearLayout throws
      // ClassCastException here, before any of the text views are checked.
      LinearLayout swipeRefreshLayout = (LinearLayout) rootView;

      id = R.id.tv_appreciation;
      TextView tvAppreciation = ViewBindings.findChildViewById(rootView, id);
      if (tvAppreciation == null) {
        break missingId;
      }

      id = R.id.tv_asset_more;
      TextView tvAssetMore = ViewBindings.findChildViewById(rootView, id);
      if (tvAssetMore == null) {
        break missingId;
      }

      id = R.id.tv_chain_record;
      TextView tvChainRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvChainRecord == null) {
        break missingId;
      }

      id = R.id.tv_channel_import;
      TextView tvChannelImport = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelImport == null) {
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

      // The same root object is passed twice, once as the root and once as swipeRefreshLayout.
      return new ActChannelUnmanageImportBinding(swipeRefreshLayout, btnSure,
          dropDownListView, edTokenHost, edTokenId, ivQr, ivQrSel, llScanInfo, llTokenInfo,
          swipeRefreshLayout, tvAppreciation, tvAssetMore, tvChainRecord, tvChannelImport,
          tvCirculation, tvDeciml, tvInfo, tvIssueDate, tvName, tvTokenIntro, tvTokenKind);
    }
    // The failing id is turned into its resource name so the message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
