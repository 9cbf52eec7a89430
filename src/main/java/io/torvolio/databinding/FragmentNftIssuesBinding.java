/*
 * Holds direct references to every view that the fragment_nft_issues layout must contain, so
 * callers reach them as typed fields instead of repeated lookups. Either inflate overload builds
 * the layout and hands its root to bind. bind looks up all forty child IDs in a fixed order and
 * only then calls the private constructor. A layout missing any of those IDs yields no object,
 * only a NullPointerException naming the first absent ID. The fields are final and set once, so a
 * binding stays tied to the one view tree it was built from.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;
import io.torvolio.utils.NftDownListViewUtil;

/**
 * Final with a private constructor, so instances come only from bind, and each one meets the
 * ViewBinding contract by exposing the layout root through getRoot.
 */
public final class FragmentNftIssuesBinding implements ViewBinding {
  /**
   * The layout's outermost view; bind casts the view it receives to RelativeLayout, so the
   * layout's top view must be of that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once from a lookup in bind that has already been
   * null-checked, which is what makes the NonNull annotations hold.
   */
  @NonNull
  public final TextView back;

  @NonNull
  public final TextView buttonofQR;

  @NonNull
  public final CheckBox cbTime1;

  @NonNull
  public final CheckBox cbTime2;

  @NonNull
  public final EditText createTokenIntroduce;

  /**
   * Declared as the project's own NftDownListViewUtil class; the view under R.id.dropDownListView
   * must be that class or a subclass, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final NftDownListViewUtil dropDownListView;

  @NonNull
  public final EditText edDay;

  @NonNull
  public final EditText edHour;

  @NonNull
  public final EditText edMinute;

  @NonNull
  public final EditText edSecond;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final EditText edTokenNum;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgUpLogo;

  @NonNull
  public final EditText inputAddress;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llNft;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTap;

  @NonNull
  public final LinearLayout llTimeView;

  @NonNull
  public final RelativeLayout rlAbsenteeism;

  @NonNull
  public final RelativeLayout rlInBount;

  /**
   * Typed LinearLayout despite its rl prefix; the declared class, not the name, must match the
   * layout, since bind assigns the found view to this type.
   */
  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvAbsenteeismTxt1;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGas;

  @NonNull
  public final TextView tvIn;

  /**
   * An EditText although named with the tv prefix, like tvTokenMint and tvTokenReserved, so
   * callers read and edit its text as input.
   */
  @NonNull
  public final EditText tvNFTName;

  @NonNull
  public final TextView tvNotion;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final EditText tvTokenMint;

  @NonNull
  public final EditText tvTokenReserved;

  /**
   * Takes the root plus one view per field, in the same order as the fields. bind passes arguments
   * by position, and many parameters share a type, so swapping two of them compiles but wires the
   * wrong views.
   */
  private FragmentNftIssuesBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull TextView buttonofQR, @NonNull CheckBox cbTime1, @NonNull CheckBox cbTime2,
      @NonNull EditText createTokenIntroduce, @NonNull NftDownListViewUtil dropDownListView,
      @NonNull EditText edDay, @NonNull EditText edHour, @NonNull EditText edMinute,
      @NonNull EditText edSecond, @NonNull EditText edTokenId, @NonNull EditText edTokenNum,
      @NonNull ImageView imgBack, @NonNull ImageView imgUpLogo, @NonNull EditText inputAddress,
      @NonNull LinearLayout llBount, @NonNull LinearLayout llEndTime, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llNft, @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTap,
      @NonNull LinearLayout llTimeView, @NonNull RelativeLayout rlAbsenteeism,
      @NonNull RelativeLayout rlInBount, @NonNull LinearLayout rlOutBount, @NonNull TextView title,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvAbsenteeism,
      @NonNull TextView tvAbsenteeismTxt1, @NonNull TextView tvEndTime, @NonNull TextView tvGas,
      @NonNull TextView tvIn, @NonNull EditText tvNFTName, @NonNull TextView tvNotion,
      @NonNull TextView tvOut, @NonNull TextView tvRight, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit, @NonNull EditText tvTokenMint,
      @NonNull EditText tvTokenReserved) {
    // Stores references only; the views stay owned by their view tree, and nothing here detaches
    // or copies them.
    this.rootView = rootView;
    this.back = back;
    this.buttonofQR = buttonofQR;
    this.cbTime1 = cbTime1;
    this.cbTime2 = cbTime2;
    this.createTokenIntroduce = createTokenIntroduce;
    this.dropDownListView = dropDownListView;
    this.edDay = edDay;
    this.edHour = edHour;
    this.edMinute = edMinute;
    this.edSecond = edSecond;
    this.edTokenId = edTokenId;
    this.edTokenNum = edTokenNum;
    this.imgBack = imgBack;
    this.imgUpLogo = imgUpLogo;
    this.inputAddress = inputAddress;
    this.llBount = llBount;
    this.llEndTime = llEndTime;
    this.llHide = llHide;
    this.llNft = llNft;
    this.llStartTime = llStartTime;
    this.llTap = llTap;
    this.llTimeView = llTimeView;
    this.rlAbsenteeism = rlAbsenteeism;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.title = title;
    this.titleRl = titleRl;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAbsenteeismTxt1 = tvAbsenteeismTxt1;
    this.tvEndTime = tvEndTime;
    this.tvGas = tvGas;
    this.tvIn = tvIn;
    this.tvNFTName = tvNFTName;
    this.tvNotion = tvNotion;
    this.tvOut = tvOut;
    this.tvRight = tvRight;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTokenMint = tvTokenMint;
    this.tvTokenReserved = tvTokenReserved;
  }

  /**
   * Returns the same RelativeLayout that bind received, so callers attach or return this view
   * rather than inflating again.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout parameters from the layout file are not resolved
   * against any container; callers must add the returned root themselves.
   */
  @NonNull
  public static FragmentNftIssuesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, otherwise parent.addView throws a
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentNftIssuesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater returns the layout root itself rather than the parent;
    // parent is still given so the root's layout parameters are generated from it.
    View root = inflater.inflate(R.layout.fragment_nft_issues, parent, false);
    // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
    // bind needs for its RelativeLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required ID is missing the exception is thrown while
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Accepts an already inflated tree; the whole lookup sequence runs on every call and nothing is
   * cached between calls.
   */
  @NonNull
  public static FragmentNftIssuesBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one aborts with its ID.
    int id;
    // Any break jumps past the return to the error lines below; reaching the return means all
    // forty lookups succeeded.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the ID that failed; for
      // example, if both cb_time1 and tv_gas are absent, cb_time1 is reported because it is
      // checked first.
      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.buttonofQR;
      TextView buttonofQR = ViewBindings.findChildViewById(rootView, id);
      if (buttonofQR == null) {
        break missingId;
      }

      id = R.id.cb_time1;
      CheckBox cbTime1 = ViewBindings.findChildViewById(rootView, id);
      if (cbTime1 == null) {
        break missingId;
      }

      id = R.id.cb_time2;
      CheckBox cbTime2 = ViewBindings.findChildViewById(rootView, id);
      if (cbTime2 == null) {
        break missingId;
      }

      id = R.id.create_token_introduce;
      EditText createTokenIntroduce = ViewBindings.findChildViewById(rootView, id);
      if (createTokenIntroduce == null) {
        break missingId;
      }

      id = R.id.dropDownListView;
      NftDownListViewUtil dropDownListView = ViewBindings.findChildViewById(rootView, id);
      if (dropDownListView == null) {
        break missingId;
      }

      id = R.id.ed_day;
      EditText edDay = ViewBindings.findChildViewById(rootView, id);
      if (edDay == null) {
        break missingId;
      }

      id = R.id.ed_hour;
      EditText edHour = ViewBindings.findChildViewById(rootView, id);
      if (edHour == null) {
        break missingId;
      }

      id = R.id.ed_minute;
      EditText edMinute = ViewBindings.findChildViewById(rootView, id);
      if (edMinute == null) {
        break missingId;
      }

      id = R.id.ed_second;
      EditText edSecond = ViewBindings.findChildViewById(rootView, id);
      if (edSecond == null) {
        break missingId;
      }

      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.ed_token_num;
      EditText edTokenNum = ViewBindings.findChildViewById(rootView, id);
      if (edTokenNum == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_up_logo;
      ImageView imgUpLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgUpLogo == null) {
        break missingId;
      }

      id = R.id.inputAddress;
      EditText inputAddress = ViewBindings.findChildViewById(rootView, id);
      if (inputAddress == null) {
        break missingId;
      }

      id = R.id.ll_bount;
      LinearLayout llBount = ViewBindings.findChildViewById(rootView, id);
      if (llBount == null) {
        break missingId;
      }

      id = R.id.ll_endTime;
      LinearLayout llEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llEndTime == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_nft;
      LinearLayout llNft = ViewBindings.findChildViewById(rootView, id);
      if (llNft == null) {
        break missingId;
      }

      id = R.id.ll_startTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
        break missingId;
      }

      id = R.id.ll_tap;
      LinearLayout llTap = ViewBindings.findChildViewById(rootView, id);
      if (llTap == null) {
        break missingId;
      }

      id = R.id.ll_time_view;
      LinearLayout llTimeView = ViewBindings.findChildViewById(rootView, id);
      if (llTimeView == null) {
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

      id = R.id.rl_out_bount;
      LinearLayout rlOutBount = ViewBindings.findChildViewById(rootView, id);
      if (rlOutBount == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_absenteeism;
      TextView tvAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_absenteeism_txt1;
      TextView tvAbsenteeismTxt1 = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeismTxt1 == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_gas;
      TextView tvGas = ViewBindings.findChildViewById(rootView, id);
      if (tvGas == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_NFT_name;
      EditText tvNFTName = ViewBindings.findChildViewById(rootView, id);
      if (tvNFTName == null) {
        break missingId;
      }

      id = R.id.tv_notion;
      TextView tvNotion = ViewBindings.findChildViewById(rootView, id);
      if (tvNotion == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_StartTime;
      TextView tvStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTime == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_token_mint;
      EditText tvTokenMint = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenMint == null) {
        break missingId;
      }

      // Last lookup; adding a view to this binding needs a new block here, a new field, and a
      // constructor parameter at the matching position.
      id = R.id.tv_token_reserved;
      EditText tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenReserved == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout; any other root class throws
      // ClassCastException here even though every child was found.
      return new FragmentNftIssuesBinding((RelativeLayout) rootView, back, buttonofQR, cbTime1,
          cbTime2, createTokenIntroduce, dropDownListView, edDay, edHour, edMinute, edSecond,
          edTokenId, edTokenNum, imgBack, imgUpLogo, inputAddress, llBount, llEndTime, llHide, llNft,
          llStartTime, llTap, llTimeView, rlAbsenteeism, rlInBount, rlOutBount, title, titleRl,
          tvAbsenteeism, tvAbsenteeismTxt1, tvEndTime, tvGas, tvIn, tvNFTName, tvNotion, tvOut,
          tvRight, tvStartTime, tvSubmit, tvTokenMint, tvTokenReserved);
    }
    // Turns the numeric ID into its full resource name for the message; this runs only on the
    // break path.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException carrying the resolved name, so no binding object exists for
    // a layout missing any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
