/*
 * Holds typed references to the views of the dia_openning_channel layout: radio buttons, text
 * inputs, images, nested layouts, a RecyclerView and many text views under a LinearLayout root.
 * Callers get an instance through inflate, which builds the layout and then delegates to bind, or
 * through bind directly on a root inflated elsewhere. bind looks up all 41 child views in a fixed
 * order and builds the object only once every one is found. The first missing id aborts with an
 * exception naming that resource, and every field is final, so the references never change for the
 * life of the binding.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

/**
 * The constructor is private, so instances come only from the static inflate and bind methods;
 * implementing ViewBinding lets generic code reach the root through getRoot.
 */
public final class DiaOpenningChannelBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind fills it by casting the view it was given
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton RadioButtonIn;

  @NonNull
  public final RadioButton RadioButtonOut;

  /**
   * Declared as a RadioButton, so the view with id checkBox in the layout must be a RadioButton or
   * a subclass of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final RadioButton checkBox;

  @NonNull
  public final EditText edCustomHost;

  @NonNull
  public final EditText edCustomPubkey;

  @NonNull
  public final EditText edInBount;

  @NonNull
  public final EditText edOpenRange;

  @NonNull
  public final EditText edOutbount;

  @NonNull
  public final EditText edRemark;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgInQuery;

  @NonNull
  public final ImageView imgOutQuery;

  @NonNull
  public final LinearLayout llCostom;

  /**
   * Typed RelativeLayout, so the layout view with id ll_loca_view must be a RelativeLayout for
   * bind to succeed.
   */
  @NonNull
  public final RelativeLayout llLocaView;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RelativeLayout reInLayout;

  @NonNull
  public final RelativeLayout reOutLayout;

  /**
   * Only the RecyclerView itself is bound; nothing here sets an adapter or layout manager, so
   * callers must attach them before it can show rows.
   */
  @NonNull
  public final RecyclerView recyclerDetail;

  @NonNull
  public final RelativeLayout rlAbsenteeism;

  @NonNull
  public final RelativeLayout rlInBount;

  @NonNull
  public final RelativeLayout rlLoca;

  @NonNull
  public final RelativeLayout rlOutBount;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAbsenteeismTxt;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHelp;

  @NonNull
  public final TextView tvINFO;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvInputNum;

  @NonNull
  public final TextView tvLocaSatsBalance;

  @NonNull
  public final TextView tvLocalTxt;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvQuery;

  @NonNull
  public final TextView tvSatsBalance;

  @NonNull
  public final TextView tvServiceSatsBalance;

  @NonNull
  public final TextView tvSetvice;

  @NonNull
  public final TextView tvShowAmount;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvType1;

  @NonNull
  public final TextView tvType2;

  /**
   * Typed as plain View, so any view class carrying the view1 id satisfies its lookup.
   */
  @NonNull
  public final View view1;

  /**
   * Called only from bind, after every lookup has returned non-null, which is what makes the
   * NonNull annotations on all fields hold.
   */
  private DiaOpenningChannelBinding(@NonNull LinearLayout rootView, @NonNull RadioButton RadioButtonIn,
      @NonNull RadioButton RadioButtonOut, @NonNull RadioButton checkBox,
      @NonNull EditText edCustomHost, @NonNull EditText edCustomPubkey, @NonNull EditText edInBount,
      @NonNull EditText edOpenRange, @NonNull EditText edOutbount, @NonNull EditText edRemark,
      @NonNull ImageView imgClose, @NonNull ImageView imgInQuery, @NonNull ImageView imgOutQuery,
      @NonNull LinearLayout llCostom, @NonNull RelativeLayout llLocaView,
      @NonNull RadioGroup radioGroup, @NonNull RelativeLayout reInLayout,
      @NonNull RelativeLayout reOutLayout, @NonNull RecyclerView recyclerDetail,
      @NonNull RelativeLayout rlAbsenteeism, @NonNull RelativeLayout rlInBount,
      @NonNull RelativeLayout rlLoca, @NonNull RelativeLayout rlOutBount, @NonNull TextView textView,
      @NonNull TextView tvAbsenteeismTxt, @NonNull TextView tvBalance, @NonNull TextView tvHelp,
      @NonNull TextView tvINFO, @NonNull TextView tvIn, @NonNull TextView tvInputNum,
      @NonNull TextView tvLocaSatsBalance, @NonNull TextView tvLocalTxt, @NonNull TextView tvOut,
      @NonNull TextView tvQuery, @NonNull TextView tvSatsBalance,
      @NonNull TextView tvServiceSatsBalance, @NonNull TextView tvSetvice,
      @NonNull TextView tvShowAmount, @NonNull TextView tvSubmit, @NonNull TextView tvType1,
      @NonNull TextView tvType2, @NonNull View view1) {
    this.rootView = rootView;
    this.RadioButtonIn = RadioButtonIn;
    this.RadioButtonOut = RadioButtonOut;
    this.checkBox = checkBox;
    this.edCustomHost = edCustomHost;
    this.edCustomPubkey = edCustomPubkey;
    this.edInBount = edInBount;
    this.edOpenRange = edOpenRange;
    this.edOutbount = edOutbount;
    this.edRemark = edRemark;
    this.imgClose = imgClose;
    this.imgInQuery = imgInQuery;
    this.imgOutQuery = imgOutQuery;
    this.llCostom = llCostom;
    this.llLocaView = llLocaView;
    this.radioGroup = radioGroup;
    this.reInLayout = reInLayout;
    this.reOutLayout = reOutLayout;
    this.recyclerDetail = recyclerDetail;
    this.rlAbsenteeism = rlAbsenteeism;
    this.rlInBount = rlInBount;
    this.rlLoca = rlLoca;
    this.rlOutBount = rlOutBount;
    this.textView = textView;
    this.tvAbsenteeismTxt = tvAbsenteeismTxt;
    this.tvBalance = tvBalance;
    this.tvHelp = tvHelp;
    this.tvINFO = tvINFO;
    this.tvIn = tvIn;
    this.tvInputNum = tvInputNum;
    this.tvLocaSatsBalance = tvLocaSatsBalance;
    this.tvLocalTxt = tvLocalTxt;
    this.tvOut = tvOut;
    this.tvQuery = tvQuery;
    this.tvSatsBalance = tvSatsBalance;
    this.tvServiceSatsBalance = tvServiceSatsBalance;
    this.tvSetvice = tvSetvice;
    this.tvShowAmount = tvShowAmount;
    this.tvSubmit = tvSubmit;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.view1 = view1;
  }

  /**
   * Returns the same LinearLayout on every call; this root is what callers add to a window or
   * parent to show the layout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout attributes against, and
   * nothing is attached; the caller places getRoot() wherever it belongs.
   */
  @NonNull
  public static DiaOpenningChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaOpenningChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false lets the inflater build layout params suited
    // to the parent without adding the view. Had attachToRoot been true, inflate would return the
    // parent instead of the layout's own root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dia_openning_channel, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any already inflated tree whose root is a LinearLayout holding every required id, such
   * as a view inflated from this layout by other means.
   */
  @NonNull
  public static DiaOpenningChannelBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so the first missing view can be reported by name.
    int id;
    // Each null result breaks out of this labelled block, skipping the constructor and falling
    // through to the error path; reaching the return means all 41 lookups succeeded. Because the
    // checks run in this fixed order, only the first absent id in that order is reported when
    // several are missing.
    missingId: {
      id = R.id.RadioButton_in;
      // Returns null when no descendant of rootView has the id; a view that exists but has the
      // wrong class is not treated as missing, because the assignment to the declared type throws
      // ClassCastException instead.
      RadioButton RadioButtonIn = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonIn == null) {
        break missingId;
      }

      id = R.id.RadioButton_out;
      RadioButton RadioButtonOut = ViewBindings.findChildViewById(rootView, id);
      if (RadioButtonOut == null) {
        break missingId;
      }

      id = R.id.checkBox;
      RadioButton checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.ed_custom_host;
      EditText edCustomHost = ViewBindings.findChildViewById(rootView, id);
      if (edCustomHost == null) {
        break missingId;
      }

      id = R.id.ed_custom_pubkey;
      EditText edCustomPubkey = ViewBindings.findChildViewById(rootView, id);
      if (edCustomPubkey == null) {
        break missingId;
      }

      id = R.id.ed_in_bount;
      EditText edInBount = ViewBindings.findChildViewById(rootView, id);
      if (edInBount == null) {
        break missingId;
      }

      id = R.id.ed_Open_range;
      EditText edOpenRange = ViewBindings.findChildViewById(rootView, id);
      if (edOpenRange == null) {
        break missingId;
      }

      id = R.id.ed_outbount;
      EditText edOutbount = ViewBindings.findChildViewById(rootView, id);
      if (edOutbount == null) {
        break missingId;
      }

      id = R.id.ed_remark;
      EditText edRemark = ViewBindings.findChildViewById(rootView, id);
      if (edRemark == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_in_query;
      ImageView imgInQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgInQuery == null) {
        break missingId;
      }

      id = R.id.img_out_query;
      ImageView imgOutQuery = ViewBindings.findChildViewById(rootView, id);
      if (imgOutQuery == null) {
        break missingId;
      }

      id = R.id.ll_costom;
      LinearLayout llCostom = ViewBindings.findChildViewById(rootView, id);
      if (llCostom == null) {
        break missingId;
      }

      id = R.id.ll_loca_view;
      RelativeLayout llLocaView = ViewBindings.findChildViewById(rootView, id);
      if (llLocaView == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.re_in_layout;
      RelativeLayout reInLayout = ViewBindings.findChildViewById(rootView, id);
      if (reInLayout == null) {
        break missingId;
      }

      id = R.id.re_out_layout;
      RelativeLayout reOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (reOutLayout == null) {
        break missingId;
      }

      id = R.id.recycler_detail;
      RecyclerView recyclerDetail = ViewBindings.findChildViewById(rootView, id);
      if (recyclerDetail == null) {
        break missingId;
      }

      id = R.id.rl_absenteeism;
      RelativeLayout rlAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (rlAbsenteeism == null) {
        break missingId;
      }

      id = R.id.rl_in_bount;
      RelativeLayout rlInBount = ViewBindings.findChildViewById(rootView, id);
      if (rlInBount == null) {
        break missingId;
      }

      id = R.id.rl_loca;
      RelativeLayout rlLoca = ViewBindings.findChildViewById(rootView, id);
      if (rlLoca == null) {
        break missingId;
      }

      id = R.id.rl_out_bount;
      RelativeLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_absenteeism_txt;
      TextView tvAbsenteeismTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeismTxt == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_help;
      TextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_INFO;
      TextView tvINFO = ViewBindings.findChildViewById(rootView, id);
      if (tvINFO == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_input_num;
      TextView tvInputNum = ViewBindings.findChildViewById(rootView, id);
      if (tvInputNum == null) {
        break missingId;
      }

      id = R.id.tv_loca_sats_balance;
      TextView tvLocaSatsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvLocaSatsBalance == null) {
        break missingId;
      }

      id = R.id.tv_local_txt;
      TextView tvLocalTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvLocalTxt == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_query;
      TextView tvQuery = ViewBindings.findChildViewById(rootView, id);
      if (tvQuery == null) {
        break missingId;
      }

      id = R.id.tv_sats_balance;
      TextView tvSatsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvSatsBalance == null) {
        break missingId;
      }

      id = R.id.tv_service_sats_balance;
      TextView tvServiceSatsBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvServiceSatsBalance == null) {
        break missingId;
      }

      id = R.id.tv_setvice;
      TextView tvSetvice = ViewBindings.findChildViewById(rootView, id);
      if (tvSetvice == null) {
        break missingId;
      }

      id = R.id.tv_show_amount;
      TextView tvShowAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvShowAmount == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_type1;
      TextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type2;
      TextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      // The last lookup; since view1 is only checked as View, its class can change in the layout
      // without breaking this step.
      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // LinearLayout, even when all child ids are present.
      return new DiaOpenningChannelBinding((LinearLayout) rootView, RadioButtonIn, RadioButtonOut,
          checkBox, edCustomHost, edCustomPubkey, edInBount, edOpenRange, edOutbount, edRemark,
          imgClose, imgInQuery, imgOutQuery, llCostom, llLocaView, radioGroup, reInLayout,
          reOutLayout, recyclerDetail, rlAbsenteeism, rlInBount, rlLoca, rlOutBount, textView,
          tvAbsenteeismTxt, tvBalance, tvHelp, tvINFO, tvIn, tvInputNum, tvLocaSatsBalance,
          tvLocalTxt, tvOut, tvQuery, tvSatsBalance, tvServiceSatsBalance, tvSetvice, tvShowAmount,
          tvSubmit, tvType1, tvType2, view1);
    }
    // Reached only through a break, with id still holding the failed lookup's id; getResourceName
    // turns it into a readable form such as package:id/tv_submit for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
