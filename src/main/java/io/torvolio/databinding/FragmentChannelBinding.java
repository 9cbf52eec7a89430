/*
 * Connects the fragment_channel layout to code: the inflate methods build the view tree and hand
 * its root to bind, which finds six child views by id and stores them in final fields through the
 * private constructor. Since bind is the only caller of that constructor and checks each lookup
 * for null first, every instance holds all six views, and a layout lacking any of them makes bind
 * throw instead.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

public final class FragmentChannelBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgChannel;

  @NonNull
  public final LinearLayout llChannelTotal;

  @NonNull
  public final RecyclerView recyclerChannel;

  @NonNull
  public final RelativeLayout rlChannel;

  @NonNull
  public final TextView tvChannelAmonut;

  @NonNull
  public final TextView tvChannelUsd;

  private FragmentChannelBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgChannel,
      @NonNull LinearLayout llChannelTotal, @NonNull RecyclerView recyclerChannel,
      @NonNull RelativeLayout rlChannel, @NonNull TextView tvChannelAmonut,
      @NonNull TextView tvChannelUsd) {
    this.rootView = rootView;
    this.imgChannel = imgChannel;
    this.llChannelTotal = llChannelTotal;
    this.recyclerChannel = recyclerChannel;
    this.rlChannel = rlChannel;
    this.tvChannelAmonut = tvChannelAmonut;
    this.tvChannelUsd = tvChannelUsd;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout parameters but attaching is forced off, because attaching
    // inside the inflater would return the parent instead of the layout root; a true
    // attachToParent then needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.fragment_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChannelBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if img_channel is found but ll_channel_total is not, id already holds
    // R.id.ll_channel_total when the break runs, and the last four lookups never happen.
    missingId: {
      id = R.id.img_channel;
      ImageView imgChannel = ViewBindings.findChildViewById(rootView, id);
      if (imgChannel == null) {
        break missingId;
      }

      id = R.id.ll_channel_total;
      LinearLayout llChannelTotal = ViewBindings.findChildViewById(rootView, id);
      if (llChannelTotal == null) {
        break missingId;
      }

      id = R.id.recycler_channel;
      RecyclerView recyclerChannel = ViewBindings.findChildViewById(rootView, id);
      if (recyclerChannel == null) {
        break missingId;
      }

      id = R.id.rl_channel;
      RelativeLayout rlChannel = ViewBindings.findChildViewById(rootView, id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.tv_channel_amonut;
      TextView tvChannelAmonut = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelAmonut == null) {
        break missingId;
      }

      id = R.id.tv_channel_usd;
      TextView tvChannelUsd = ViewBindings.findChildViewById(rootView, id);
      if (tvChannelUsd == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, otherwise this cast throws ClassCastException.
      return new FragmentChannelBinding((LinearLayout) rootView, imgChannel, llChannelTotal,
          recyclerChannel, rlChannel, tvChannelAmonut, tvChannelUsd);
    }
    // Only reached through a break; the resource name of the stored id goes into the exception
    // message so the failure names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
