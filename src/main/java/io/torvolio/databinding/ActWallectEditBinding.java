/*
 * Binds the views of R.layout.act_wallect_edit, whose root must be a ScrollView, to typed final
 * fields so callers can reach them without their own findViewById calls. Both inflate overloads
 * build the layout and pass its root to bind. bind looks up twenty-five child ids in a fixed order
 * and builds the binding only when every one of them resolves. The private constructor is reached
 * only from bind, so every public field of a returned binding is non-null. Each call to inflate or
 * bind returns a new binding object over the views it was given.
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

public final class ActWallectEditBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView itemImg;

  @NonNull
  public final ImageView itemImgCopy;

  @NonNull
  public final TextView itemTvBtcTime;

  @NonNull
  public final ImageView ivCopyNostr;

  @NonNull
  public final ImageView ivCopyPublicKey;

  @NonNull
  public final LinearLayout llMainAddress;

  @NonNull
  public final RelativeLayout rlTorvolio;

  @NonNull
  public final RelativeLayout rlChangePassword;

  @NonNull
  public final RelativeLayout rlChangeReset;

  @NonNull
  public final RelativeLayout rlNostr;

  @NonNull
  public final RelativeLayout rlOutMunout;

  @NonNull
  public final RelativeLayout rlUpVersion;

  /**
   * switchUpData is declared as an ImageView, so only ImageView methods are reachable on it
   * without a cast.
   */
  @NonNull
  public final ImageView switchUpData;

  @NonNull
  public final TextView tvAPIVersion;

  @NonNull
  public final TextView tvBtcAddress;

  @NonNull
  public final TextView tvBtcName;

  /**
   * tvChangeName is declared as an ImageView, not a TextView, so text setters are not available on
   * it.
   */
  @NonNull
  public final ImageView tvChangeName;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvDevice;

  @NonNull
  public final TextView tvNewVersion;

  @NonNull
  public final TextView tvNostr;

  @NonNull
  public final TextView tvPulickKey;

  @NonNull
  public final TextView tvSet5;

  @NonNull
  public final TextView tvUnCahnnelPulickKey;

  @NonNull
  public final TextView tvVartion;

  /**
   * Takes the views in the same order that bind passes them. Adding or removing a view means
   * changing this parameter list, its assignment and the call in bind together. Most neighbouring
   * parameters share a type, so a swapped argument would still compile.
   */
  private ActWallectEditBinding(@NonNull ScrollView rootView, @NonNull ImageView itemImg,
      @NonNull ImageView itemImgCopy, @NonNull TextView itemTvBtcTime,
      @NonNull ImageView ivCopyNostr, @NonNull ImageView ivCopyPublicKey,
      @NonNull LinearLayout llMainAddress, @NonNull RelativeLayout rlTorvolio,
      @NonNull RelativeLayout rlChangePassword, @NonNull RelativeLayout rlChangeReset,
      @NonNull RelativeLayout rlNostr, @NonNull RelativeLayout rlOutMunout,
      @NonNull RelativeLayout rlUpVersion, @NonNull ImageView switchUpData,
      @NonNull TextView tvAPIVersion, @NonNull TextView tvBtcAddress, @NonNull TextView tvBtcName,
      @NonNull ImageView tvChangeName, @NonNull TextView tvDelete, @NonNull TextView tvDevice,
      @NonNull TextView tvNewVersion, @NonNull TextView tvNostr, @NonNull TextView tvPulickKey,
      @NonNull TextView tvSet5, @NonNull TextView tvUnCahnnelPulickKey,
      @NonNull TextView tvVartion) {
    this.rootView = rootView;
    this.itemImg = itemImg;
    this.itemImgCopy = itemImgCopy;
    this.itemTvBtcTime = itemTvBtcTime;
    this.ivCopyNostr = ivCopyNostr;
    this.ivCopyPublicKey = ivCopyPublicKey;
    this.llMainAddress = llMainAddress;
    this.rlTorvolio = rlTorvolio;
    this.rlChangePassword = rlChangePassword;
    this.rlChangeReset = rlChangeReset;
    this.rlNostr = rlNostr;
    this.rlOutMunout = rlOutMunout;
    this.rlUpVersion = rlUpVersion;
    this.switchUpData = switchUpData;
    this.tvAPIVersion = tvAPIVersion;
    this.tvBtcAddress = tvBtcAddress;
    this.tvBtcName = tvBtcName;
    this.tvChangeName = tvChangeName;
    this.tvDelete = tvDelete;
    this.tvDevice = tvDevice;
    this.tvNewVersion = tvNewVersion;
    this.tvNostr = tvNostr;
    this.tvPulickKey = tvPulickKey;
    this.tvSet5 = tvSet5;
    this.tvUnCahnnelPulickKey = tvUnCahnnelPulickKey;
    this.tvVartion = tvVartion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActWallectEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching. The returned root therefore has no parent
    // yet, and the layout_ attributes on its root element are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActWallectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but with attach set to false lets the inflater build LayoutParams
    // of the parent's type from the root's layout_ attributes while still returning the layout's
    // own root. Inflating with true would return parent instead, which bind could not use.
    View root = inflater.inflate(R.layout.act_wallect_edit, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached. If an id is missing, the exception is thrown
    // after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActWallectEditBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing id is reported below.
    int id;
    missingId: {
      // Each lookup stores its id in id before searching, so on a break id still holds the id
      // whose view was not found. findChildViewById searches the views below rootView, not
      // rootView itself.
      id = R.id.item_img;
      ImageView itemImg = ViewBindings.findChildViewById(rootView, id);
      if (itemImg == null) {
        // Leaves the labeled block, skipping every later lookup and the return, and continues at
        // the error path that follows the block.
        break missingId;
      }

      id = R.id.item_img_copy;
      ImageView itemImgCopy = ViewBindings.findChildViewById(rootView, id);
      if (itemImgCopy == null) {
        break missingId;
      }

      id = R.id.item_tv_btc_time;
      TextView itemTvBtcTime = ViewBindings.findChildViewById(rootView, id);
      if (itemTvBtcTime == null) {
        break missingId;
      }

      id = R.id.iv_copy_nostr;
      ImageView ivCopyNostr = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyNostr == null) {
        break missingId;
      }

      // R.id constants are case-sensitive, so the layout must declare iv_copy_publicKey with
      // exactly this mixed-case spelling.
      id = R.id.iv_copy_publicKey;
      ImageView ivCopyPublicKey = ViewBindings.findChildViewById(rootView, id);
      if (ivCopyPublicKey == null) {
        break missingId;
      }

      id = R.id.ll_main_address;
      LinearLayout llMainAddress = ViewBindings.findChildViewById(rootView, id);
      if (llMainAddress == null) {
        break missingId;
      }

      id = R.id.rl_torvolio;
      RelativeLayout rlTorvolio = ViewBindings.findChildViewById(rootView, id);
      if (rlTorvolio == null) {
        break missingId;
      }

      id = R.id.rl_change_password;
      RelativeLayout rlChangePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlChangePassword == null) {
        break missingId;
      }

      id = R.id.rl_change_reset;
      RelativeLayout rlChangeReset = ViewBindings.findChildViewById(rootView, id);
      if (rlChangeReset == null) {
        break missingId;
      }

      id = R.id.rl_nostr;
      RelativeLayout rlNostr = ViewBindings.findChildViewById(rootView, id);
      if (rlNostr == null) {
        break missingId;
      }

      id = R.id.rl_out_munout;
      RelativeLayout rlOutMunout = ViewBindings.findChildViewById(rootView, id);
      if (rlOutMunout == null) {
        break missingId;
      }

      id = R.id.rl_upVersion;
      RelativeLayout rlUpVersion = ViewBindings.findChildViewById(rootView, id);
      if (rlUpVersion == null) {
        break missingId;
      }

      id = R.id.switch_upData;
      ImageView switchUpData = ViewBindings.findChildViewById(rootView, id);
      if (switchUpData == null) {
        break missingId;
      }

      id = R.id.tv_API_version;
      TextView tvAPIVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAPIVersion == null) {
        break missingId;
      }

      id = R.id.tv_btcAddress;
      TextView tvBtcAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcAddress == null) {
        break missingId;
      }

      id = R.id.tv_btc_name;
      TextView tvBtcName = ViewBindings.findChildViewById(rootView, id);
      if (tvBtcName == null) {
        break missingId;
      }

      id = R.id.tv_ChangeName;
      ImageView tvChangeName = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeName == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_Device;
      TextView tvDevice = ViewBindings.findChildViewById(rootView, id);
      if (tvDevice == null) {
        break missingId;
      }

      id = R.id.tv_new_version;
      TextView tvNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersion == null) {
        break missingId;
      }

      id = R.id.tv_nostr;
      TextView tvNostr = ViewBindings.findChildViewById(rootView, id);
      if (tvNostr == null) {
        break missingId;
      }

      id = R.id.tv_pulick_key;
      TextView tvPulickKey = ViewBindings.findChildViewById(rootView, id);
      if (tvPulickKey == null) {
        break missingId;
      }

      id = R.id.tv_set5;
      TextView tvSet5 = ViewBindings.findChildViewById(rootView, id);
      if (tvSet5 == null) {
        break missingId;
      }

      id = R.id.tv_un_cahnnel_pulick_key;
      TextView tvUnCahnnelPulickKey = ViewBindings.findChildViewById(rootView, id);
      if (tvUnCahnnelPulickKey == null) {
        break missingId;
      }

      id = R.id.tv_vartion;
      TextView tvVartion = ViewBindings.findChildViewById(rootView, id);
      if (tvVartion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ScrollView. Passing any other view to bind
      // ends in a ClassCastException here, even after all twenty-five lookups have succeeded.
      return new ActWallectEditBinding((ScrollView) rootView, itemImg, itemImgCopy, itemTvBtcTime,
          ivCopyNostr, ivCopyPublicKey, llMainAddress, rlTorvolio, rlChangePassword, rlChangeReset,
          rlNostr, rlOutMunout, rlUpVersion, switchUpData, tvAPIVersion, tvBtcAddress, tvBtcName,
          tvChangeName, tvDelete, tvDevice, tvNewVersion, tvNostr, tvPulickKey, tvSet5,
          tvUnCahnnelPulickKey, tvVartion);
    }
    // getResourceName turns the int id into its full name, in the form package:id/entry. For
    // example, if item_img is found but item_img_copy is not, the block is left with id still set
    // to R.id.item_img_copy. The message then names item_img_copy and none of the later views.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
