/*
 * Wraps the views of the act_ido_issue layout in typed final fields, so callers can reach them
 * without repeated lookups. The inflate overloads turn the layout resource into a view tree and
 * pass its root to bind. bind finds each required view by id under that root, wraps the title view
 * in its own binding, and hands everything to the private constructor. Because every field is set
 * once there, an instance exists only if every lookup succeeded. When a view is absent, bind stops
 * at the first missing id and throws instead of returning a partial object.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActIdoIssueBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is typed as RelativeLayout because bind casts the view it
   * receives to that type, and it is exposed only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonofQR;

  @NonNull
  public final CheckBox cbTime1;

  @NonNull
  public final CheckBox cbTime2;

  /**
   * edDay, edHour, edMinute and edSecond are four separate EditText views. Nothing here combines
   * or checks their text, so any parsing happens in the code that reads them.
   */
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
  public final EditText inputAddress;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llStartTime;

  @NonNull
  public final LinearLayout llTimeView;

  @NonNull
  public final RelativeLayout rlAbsenteeism;

  @NonNull
  public final RelativeLayout rlInBount;

  @NonNull
  public final LinearLayout rlOutBount;

  /**
   * Holds a nested binding built from the view with id tilte, not a plain view, so that layout's
   * own children are reached through this object.
   */
  @NonNull
  public final ActTilteBinding tilte;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvAbsenteeismTxt1;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvAmountName;

  @NonNull
  public final TextView tvAssid;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  /**
   * Declared as a Spinner, so a layout that puts a different widget type under this id fails in
   * bind with a ClassCastException rather than a null result.
   */
  @NonNull
  public final Spinner tvSpTokenName;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tvTokenMint and tvTokenReserved are bound as EditText. Changing their widget type in the
   * layout breaks bind the same way as for the spinner.
   */
  @NonNull
  public final EditText tvTokenMint;

  @NonNull
  public final EditText tvTokenReserved;

  /**
   * Private so that instances come only from bind, which supplies found, non-null views. It just
   * stores each argument. Many parameters share a type, so swapping two of them would still
   * compile and silently wire the wrong view; keep the order matched to the call in bind.
   */
  private ActIdoIssueBinding(@NonNull RelativeLayout rootView, @NonNull ImageView buttonofQR,
      @NonNull CheckBox cbTime1, @NonNull CheckBox cbTime2, @NonNull EditText edDay,
      @NonNull EditText edHour, @NonNull EditText edMinute, @NonNull EditText edSecond,
      @NonNull EditText edTokenId, @NonNull EditText edTokenNum, @NonNull EditText inputAddress,
      @NonNull LinearLayout llBount, @NonNull LinearLayout llEndTime, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTimeView,
      @NonNull RelativeLayout rlAbsenteeism, @NonNull RelativeLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull ActTilteBinding tilte,
      @NonNull TextView tvAbsenteeism, @NonNull TextView tvAbsenteeismTxt1,
      @NonNull TextView tvAmount, @NonNull TextView tvAmountName, @NonNull TextView tvAssid,
      @NonNull TextView tvEndTime, @NonNull TextView tvIn, @NonNull TextView tvOut,
      @NonNull Spinner tvSpTokenName, @NonNull TextView tvStartTime, @NonNull TextView tvSubmit,
      @NonNull EditText tvTokenMint, @NonNull EditText tvTokenReserved) {
    this.rootView = rootView;
    this.buttonofQR = buttonofQR;
    this.cbTime1 = cbTime1;
    this.cbTime2 = cbTime2;
    this.edDay = edDay;
    this.edHour = edHour;
    this.edMinute = edMinute;
    this.edSecond = edSecond;
    this.edTokenId = edTokenId;
    this.edTokenNum = edTokenNum;
    this.inputAddress = inputAddress;
    this.llBount = llBount;
    this.llEndTime = llEndTime;
    this.llHide = llHide;
    this.llStartTime = llStartTime;
    this.llTimeView = llTimeView;
    this.rlAbsenteeism = rlAbsenteeism;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.tilte = tilte;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAbsenteeismTxt1 = tvAbsenteeismTxt1;
    this.tvAmount = tvAmount;
    this.tvAmountName = tvAmountName;
    this.tvAssid = tvAssid;
    this.tvEndTime = tvEndTime;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvSpTokenName = tvSpTokenName;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTokenMint = tvTokenMint;
    this.tvTokenReserved = tvTokenReserved;
  }

  /**
   * Meets the ViewBinding contract by returning the same view that bind received, narrowed to
   * RelativeLayout. It can then be handed to setContentView or added to a container.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container
   * until the caller places it somewhere.
   */
  @NonNull
  public static ActIdoIssueBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ActIdoIssueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, so it returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching by hand afterwards
    // keeps bind working on the layout root instead of on the container.
    View root = inflater.inflate(R.layout.act_ido_issue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView in a fixed order and keeps the last attempted id in a
   * local. For example, if buttonofQR and cb_time1 are found but cb_time2 is not, id stays at
   * R.id.cb_time2 and the exception names that resource. A rootView that is not a RelativeLayout
   * fails only at the final cast.
   */
  @NonNull
  public static ActIdoIssueBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block with id still pointing at the failing
    // resource, which skips the return. Falling through to the end of the block never happens on
    // success, because the return comes first.
    missingId: {
      id = R.id.buttonofQR;
      ImageView buttonofQR = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_startTime;
      LinearLayout llStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llStartTime == null) {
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

      id = R.id.tilte;
      // Found as a plain View, since only the nested binding needs its children.
      View tilte = ViewBindings.findChildViewById(rootView, id);
      if (tilte == null) {
        break missingId;
      }
      // ActTilteBinding.bind performs its own lookups under the title view. Any exception it
      // throws leaves this method directly instead of going through the missing-id path below.
      ActTilteBinding binding_tilte = ActTilteBinding.bind(tilte);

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

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_name;
      TextView tvAmountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountName == null) {
        break missingId;
      }

      id = R.id.tv_assid;
      TextView tvAssid = ViewBindings.findChildViewById(rootView, id);
      if (tvAssid == null) {
        break missingId;
      }

      id = R.id.tv_endTime;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_sp_tokenName;
      Spinner tvSpTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpTokenName == null) {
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

      id = R.id.tv_token_reserved;
      EditText tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenReserved == null) {
        break missingId;
      }

      // Runs only after every lookup succeeded, so the constructor never receives null. This is
      // the one place where the root's type is checked.
      return new ActIdoIssueBinding((RelativeLayout) rootView, buttonofQR, cbTime1, cbTime2, edDay,
          edHour, edMinute, edSecond, edTokenId, edTokenNum, inputAddress, llBount, llEndTime,
          llHide, llStartTime, llTimeView, rlAbsenteeism, rlInBount, rlOutBount, binding_tilte,
          tvAbsenteeism, tvAbsenteeismTxt1, tvAmount, tvAmountName, tvAssid, tvEndTime, tvIn, tvOut,
          tvSpTokenName, tvStartTime, tvSubmit, tvTokenMint, tvTokenReserved);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    // If the id has no resource name, this call itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the missing view at bind time, not later as a null field inside a screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
