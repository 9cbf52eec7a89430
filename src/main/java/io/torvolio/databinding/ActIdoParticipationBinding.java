/*
 * Wraps the views of the act_ido_participation layout in typed final fields. The inflate overloads
 * build the view tree and pass its root to bind, which resolves each id in turn, starting with the
 * act_tilte view that it wraps in an ActTilteBinding. On success it calls the private constructor
 * with all found views. A single missing id stops the process and raises an exception naming that
 * id. In this layout, inputAddress, tvTokenMint and tvTokenReserved are bound as TextView, and an
 * extra llNum container is required.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActIdoParticipationBinding implements ViewBinding {
  /**
   * Root of the inflated tree, set from the view passed to bind after casting it to
   * RelativeLayout. It is reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding over the act_tilte view, so its children are reached through this object
   * rather than through fields here.
   */
  @NonNull
  public final ActTilteBinding actTilte;

  @NonNull
  public final CheckBox cbTime1;

  @NonNull
  public final CheckBox cbTime2;

  @NonNull
  public final EditText edDay;

  @NonNull
  public final EditText edHour;

  @NonNull
  public final EditText edMinute;

  @NonNull
  public final EditText edSecond;

  /**
   * Typed as TextView, so the layout may use any TextView subclass under this id and bind will
   * still accept it.
   */
  @NonNull
  public final TextView inputAddress;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final LinearLayout llHide;

  /**
   * Like every other field, llNum is required, so a layout without it makes bind throw.
   */
  @NonNull
  public final LinearLayout llNum;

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

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvAbsenteeismTxt1;

  @NonNull
  public final TextView tvAssid;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvSubmit;

  /**
   * tvTokenMint and tvTokenReserved are TextView, which also accepts subclasses placed under these
   * ids.
   */
  @NonNull
  public final TextView tvTokenMint;

  @NonNull
  public final TextView tvTokenReserved;

  /**
   * Reached only from bind, which passes views it has already checked for null. Parameters are
   * stored in order; several share a type, so a reordered argument list would compile and bind the
   * wrong view.
   */
  private ActIdoParticipationBinding(@NonNull RelativeLayout rootView,
      @NonNull ActTilteBinding actTilte, @NonNull CheckBox cbTime1, @NonNull CheckBox cbTime2,
      @NonNull EditText edDay, @NonNull EditText edHour, @NonNull EditText edMinute,
      @NonNull EditText edSecond, @NonNull TextView inputAddress, @NonNull LinearLayout llBount,
      @NonNull LinearLayout llEndTime, @NonNull LinearLayout llHide, @NonNull LinearLayout llNum,
      @NonNull LinearLayout llStartTime, @NonNull LinearLayout llTimeView,
      @NonNull RelativeLayout rlAbsenteeism, @NonNull RelativeLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull TextView tvAbsenteeism,
      @NonNull TextView tvAbsenteeismTxt1, @NonNull TextView tvAssid, @NonNull TextView tvEndTime,
      @NonNull TextView tvIn, @NonNull TextView tvOut, @NonNull TextView tvStartTime,
      @NonNull TextView tvSubmit, @NonNull TextView tvTokenMint, @NonNull TextView tvTokenReserved) {
    this.rootView = rootView;
    this.actTilte = actTilte;
    this.cbTime1 = cbTime1;
    this.cbTime2 = cbTime2;
    this.edDay = edDay;
    this.edHour = edHour;
    this.edMinute = edMinute;
    this.edSecond = edSecond;
    this.inputAddress = inputAddress;
    this.llBount = llBount;
    this.llEndTime = llEndTime;
    this.llHide = llHide;
    this.llNum = llNum;
    this.llStartTime = llStartTime;
    this.llTimeView = llTimeView;
    this.rlAbsenteeism = rlAbsenteeism;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvAbsenteeismTxt1 = tvAbsenteeismTxt1;
    this.tvAssid = tvAssid;
    this.tvEndTime = tvEndTime;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvStartTime = tvStartTime;
    this.tvSubmit = tvSubmit;
    this.tvTokenMint = tvTokenMint;
    this.tvTokenReserved = tvTokenReserved;
  }

  /**
   * Returns the root that bind received, narrowed to RelativeLayout, as ViewBinding requires.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates detached with no parent, so the returned root has no layout params until it is placed
   * somewhere.
   */
  @NonNull
  public static ActIdoParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it.
   */
  @NonNull
  public static ActIdoParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the layout root, not the parent. This matters
    // because bind searches under that root, and the parent can still supply layout params.
    View root = inflater.inflate(R.layout.act_ido_participation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order, starting with act_tilte. If act_tilte and cb_time1 are present
   * but cb_time2 is absent, id is left at R.id.cb_time2 and that name appears in the exception.
   */
  @NonNull
  public static ActIdoParticipationBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Every failed check breaks out here with id set to the failing resource. A complete pass
    // returns from inside the block.
    missingId: {
      id = R.id.act_tilte;
      View actTilte = ViewBindings.findChildViewById(rootView, id);
      if (actTilte == null) {
        break missingId;
      }
      // Any exception from ActTilteBinding.bind leaves this method directly rather than through
      // the missing-id message below.
      ActTilteBinding binding_actTilte = ActTilteBinding.bind(actTilte);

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

      id = R.id.inputAddress;
      // A widget of another type under this id fails the assignment with ClassCastException, not
      // with the missing-view exception.
      TextView inputAddress = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.ll_num;
      LinearLayout llNum = ViewBindings.findChildViewById(rootView, id);
      if (llNum == null) {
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
      TextView tvTokenMint = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenMint == null) {
        break missingId;
      }

      id = R.id.tv_token_reserved;
      TextView tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenReserved == null) {
        break missingId;
      }

      // The cast to RelativeLayout happens only after all lookups succeed, so a wrongly typed root
      // is reported last.
      return new ActIdoParticipationBinding((RelativeLayout) rootView, binding_actTilte, cbTime1,
          cbTime2, edDay, edHour, edMinute, edSecond, inputAddress, llBount, llEndTime, llHide,
          llNum, llStartTime, llTimeView, rlAbsenteeism, rlInBount, rlOutBount, tvAbsenteeism,
          tvAbsenteeismTxt1, tvAssid, tvEndTime, tvIn, tvOut, tvStartTime, tvSubmit, tvTokenMint,
          tvTokenReserved);
    }
    // getResourceName produces the package:type/name form of the id. It throws
    // Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception carries the resource name, so a layout and binding mismatch shows up when bind
    // runs rather than later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
