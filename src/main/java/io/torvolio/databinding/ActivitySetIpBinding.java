/*
 * Wraps the activity_set_ip layout so callers get typed, non-null references to its input fields,
 * containers and text views instead of looking them up one by one. Both inflate overloads funnel
 * into bind, which looks up every child by id and is the only path to the private constructor.
 * Because of that, any instance that exists has all its fields filled. A layout lacking any
 * expected id fails at bind time with an exception naming that id, rather than failing later when
 * a field is used.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
 * Each instance holds the views of one inflated or bound tree and never changes them afterwards,
 * so a second inflate produces a second, independent binding.
 */
public final class ActivitySetIpBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final EditText edIp1;

  @NonNull
  public final EditText edIp2;

  @NonNull
  public final EditText edIp3;

  @NonNull
  public final EditText edIp4;

  @NonNull
  public final EditText edPort;

  @NonNull
  public final EditText edPort2;

  @NonNull
  public final EditText edRpcpassword;

  @NonNull
  public final EditText edRpcuser;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final LinearLayout llTimeView;

  @NonNull
  public final RelativeLayout rlAbsenteeism;

  @NonNull
  public final RelativeLayout rlInBount;

  @NonNull
  public final TextView tvAbsenteeism;

  @NonNull
  public final TextView tvCurrentIp;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvLog;

  @NonNull
  public final TextView tvPort1;

  @NonNull
  public final TextView tvPort2;

  @NonNull
  public final TextView tvSet0;

  @NonNull
  public final TextView tvSet1;

  @NonNull
  public final TextView tvSet2;

  @NonNull
  public final TextView tvSubmit;

  private ActivitySetIpBinding(@NonNull ScrollView rootView, @NonNull EditText edIp1,
      @NonNull EditText edIp2, @NonNull EditText edIp3, @NonNull EditText edIp4,
      @NonNull EditText edPort, @NonNull EditText edPort2, @NonNull EditText edRpcpassword,
      @NonNull EditText edRpcuser, @NonNull LinearLayout llBount, @NonNull LinearLayout llTimeView,
      @NonNull RelativeLayout rlAbsenteeism, @NonNull RelativeLayout rlInBount,
      @NonNull TextView tvAbsenteeism, @NonNull TextView tvCurrentIp, @NonNull TextView tvIn,
      @NonNull TextView tvLog, @NonNull TextView tvPort1, @NonNull TextView tvPort2,
      @NonNull TextView tvSet0, @NonNull TextView tvSet1, @NonNull TextView tvSet2,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.edIp1 = edIp1;
    this.edIp2 = edIp2;
    this.edIp3 = edIp3;
    this.edIp4 = edIp4;
    this.edPort = edPort;
    this.edPort2 = edPort2;
    this.edRpcpassword = edRpcpassword;
    this.edRpcuser = edRpcuser;
    this.llBount = llBount;
    this.llTimeView = llTimeView;
    this.rlAbsenteeism = rlAbsenteeism;
    this.rlInBount = rlInBount;
    this.tvAbsenteeism = tvAbsenteeism;
    this.tvCurrentIp = tvCurrentIp;
    this.tvIn = tvIn;
    this.tvLog = tvLog;
    this.tvPort1 = tvPort1;
    this.tvPort2 = tvPort2;
    this.tvSet0 = tvSet0;
    this.tvSet1 = tvSet1;
    this.tvSet2 = tvSet2;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetIpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetIpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout params for the root's layout
    // attributes without attaching it yet. Attaching is then done as a separate step.
    View root = inflater.inflate(R.layout.activity_set_ip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetIpBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break out of this labeled block skips the return and lands on the error path below,
    // carrying in id the one lookup that failed.
    missingId: {
      // id is assigned before each lookup so that on failure it names the first missing view in
      // this order. For example, if ed_ip_3 is absent, edIp1 and edIp2 are found, the third lookup
      // returns null, and the message names ed_ip_3.
      id = R.id.ed_ip_1;
      EditText edIp1 = ViewBindings.findChildViewById(rootView, id);
      if (edIp1 == null) {
        break missingId;
      }

      id = R.id.ed_ip_2;
      EditText edIp2 = ViewBindings.findChildViewById(rootView, id);
      if (edIp2 == null) {
        break missingId;
      }

      id = R.id.ed_ip_3;
      EditText edIp3 = ViewBindings.findChildViewById(rootView, id);
      if (edIp3 == null) {
        break missingId;
      }

      id = R.id.ed_ip_4;
      EditText edIp4 = ViewBindings.findChildViewById(rootView, id);
      if (edIp4 == null) {
        break missingId;
      }

      id = R.id.ed_port;
      EditText edPort = ViewBindings.findChildViewById(rootView, id);
      if (edPort == null) {
        break missingId;
      }

      id = R.id.ed_port2;
      EditText edPort2 = ViewBindings.findChildViewById(rootView, id);
      if (edPort2 == null) {
        break missingId;
      }

      id = R.id.ed_rpcpassword;
      EditText edRpcpassword = ViewBindings.findChildViewById(rootView, id);
      if (edRpcpassword == null) {
        break missingId;
      }

      id = R.id.ed_rpcuser;
      EditText edRpcuser = ViewBindings.findChildViewById(rootView, id);
      if (edRpcuser == null) {
        break missingId;
      }

      id = R.id.ll_bount;
      LinearLayout llBount = ViewBindings.findChildViewById(rootView, id);
      if (llBount == null) {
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

      id = R.id.tv_absenteeism;
      TextView tvAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (tvAbsenteeism == null) {
        break missingId;
      }

      id = R.id.tv_current_ip;
      TextView tvCurrentIp = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentIp == null) {
        break missingId;
      }

      id = R.id.tv_in;
      TextView tvIn = ViewBindings.findChildViewById(rootView, id);
      if (tvIn == null) {
        break missingId;
      }

      id = R.id.tv_log;
      TextView tvLog = ViewBindings.findChildViewById(rootView, id);
      if (tvLog == null) {
        break missingId;
      }

      id = R.id.tv_port1;
      TextView tvPort1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPort1 == null) {
        break missingId;
      }

      id = R.id.tv_port2;
      TextView tvPort2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPort2 == null) {
        break missingId;
      }

      id = R.id.tv_set0;
      TextView tvSet0 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet0 == null) {
        break missingId;
      }

      id = R.id.tv_set1;
      TextView tvSet1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet1 == null) {
        break missingId;
      }

      id = R.id.tv_set2;
      TextView tvSet2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet2 == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a root that is not a ScrollView but
      // has every id throws ClassCastException here instead of the missing-id error.
      return new ActivitySetIpBinding((ScrollView) rootView, edIp1, edIp2, edIp3, edIp4, edPort,
          edPort2, edRpcpassword, edRpcuser, llBount, llTimeView, rlAbsenteeism, rlInBount,
          tvAbsenteeism, tvCurrentIp, tvIn, tvLog, tvPort1, tvPort2, tvSet0, tvSet1, tvSet2,
          tvSubmit);
    }
    // getResourceName turns the numeric id into its readable resource name, which is how the
    // message can show which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
