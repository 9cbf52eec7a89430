/*
 * Binds the act_input_output layout: an EditText, two RecyclerViews, an ImageView, a
 * RelativeLayout and five TextViews under a LinearLayout root. inflate creates the tree and passes
 * its root to bind. bind resolves the ten child ids in a fixed order and only builds the object
 * when every one is found. Otherwise it throws a NullPointerException that names the first id that
 * could not be found. The public final fields then give direct access to each view.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.torvolio.R;

public final class ActInputOutputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Name used as it stands. It matches the ed_qurey id that bind looks up.
   */
  @NonNull
  public final EditText edQurey;

  @NonNull
  public final TextView itemTvBtcAddressTime;

  @NonNull
  public final TextView itemTvInputTime;

  @NonNull
  public final TextView itemTvOutputTime;

  @NonNull
  public final ImageView ivQr;

  /**
   * recyclerVin and recyclerVout come from the separate ids recycler_vin and recycler_vout, so
   * code using this binding must pick the correct list.
   */
  @NonNull
  public final RecyclerView recyclerVin;

  @NonNull
  public final RecyclerView recyclerVout;

  /**
   * titleRl is a child RelativeLayout found by id. It is not the root, which getRoot returns as a
   * LinearLayout.
   */
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvScriptKey;

  private ActInputOutputBinding(@NonNull LinearLayout rootView, @NonNull EditText edQurey,
      @NonNull TextView itemTvBtcAddressTime, @NonNull TextView itemTvInputTime,
      @NonNull TextView itemTvOutputTime, @NonNull ImageView ivQr,
      @NonNull RecyclerView recyclerVin, @NonNull RecyclerView recyclerVout,
      @NonNull RelativeLayout titleRl, @NonNull TextView tvOut, @NonNull TextView tvScriptKey) {
    this.rootView = rootView;
    this.edQurey = edQurey;
    this.itemTvBtcAddressTime = itemTvBtcAddressTime;
    this.itemTvInputTime = itemTvInputTime;
    this.itemTvOutputTime = itemTvOutputTime;
    this.ivQr = ivQr;
    this.recyclerVin = recyclerVin;
    this.recyclerVout = recyclerVout;
    this.titleRl = titleRl;
    this.tvOut = tvOut;
    this.tvScriptKey = tvScriptKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActInputOutputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActInputOutputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching the view. If it attached, inflate would return the
    // parent, and bind would search the wrong tree. Attachment, when asked for, happens in the
    // next step.
    View root = inflater.inflate(R.layout.act_input_output, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActInputOutputBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run top to bottom. Each writes its id into id before searching, so a break
    // leaves id pointing at the failing view. For example, if iv_qr is missing, the four lookups
    // before it succeed, recycler_vin and the later ones are never tried, and the message names
    // iv_qr.
    missingId: {
      id = R.id.ed_qurey;
      EditText edQurey = ViewBindings.findChildViewById(rootView, id);
      if (edQurey == null) {
        break missingId;
      }

      // The id keeps its mixed case, item_tv_btc_AddressTime. The lookup depends on this exact
      // spelling, as it does for tv_Script_key further down.
      id = R.id.item_tv_btc_AddressTime;
      TextView itemTvBtcAddressTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcAddressTime == null) {
        break missingId;
      }

      id = R.id.item_tv_input_time;
      TextView itemTvInputTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvInputTime == null) {
        break missingId;
      }

      id = R.id.item_tv_output_time;
      TextView itemTvOutputTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvOutputTime == null) {
        break missingId;
      }

      id = R.id.iv_qr;
      ImageView ivQr = ViewBindings.findChildViewById(rootView, id);
      if (ivQr == null) {
        break missingId;
      }

      id = R.id.recycler_vin;
      RecyclerView recyclerVin = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVin == null) {
        break missingId;
      }

      id = R.id.recycler_vout;
      RecyclerView recyclerVout = ViewBindings.findChildViewById(rootView, id);
      if (recyclerVout == null) {
        break missingId;
      }

      id = R.id.title_rl;
      RelativeLayout titleRl = ViewBindings.findChildViewById(rootView, id);
      if (titleRl == null) {
        break missingId;
      }

      id = R.id.tv_out;
      TextView tvOut = ViewBindings.findChildViewById(rootView, id);
      if (tvOut == null) {
        break missingId;
      }

      id = R.id.tv_Script_key;
      TextView tvScriptKey = ViewBindings.findChildViewById(rootView, id);
      if (tvScriptKey == null) {
        break missingId;
      }

      // The constructor argument order must match its parameter list, because several neighbouring
      // parameters share the type TextView or RecyclerView and a swap would still compile. A root
      // that is not a LinearLayout makes the cast throw ClassCastException.
      return new ActInputOutputBinding((LinearLayout) rootView, edQurey, itemTvBtcAddressTime,
          itemTvInputTime, itemTvOutputTime, ivQr, recyclerVin, recyclerVout, titleRl, tvOut,
          tvScriptKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
