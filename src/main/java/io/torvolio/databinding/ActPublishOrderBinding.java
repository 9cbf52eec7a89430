/*
 * Wraps the act_publish_order layout in one object, so callers reach its twenty child views
 * through typed final fields instead of looking each one up by id. Either inflate overload builds
 * the view tree and hands its root to bind. bind finds each required child by id in a fixed order,
 * stops at the first one that is absent and throws an exception naming that id. Otherwise it
 * passes every view to the private constructor. The object holds no other state, and getRoot
 * returns the LinearLayout that callers put on screen.
 */
package io.torvolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;

public final class ActPublishOrderBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached only through getRoot. bind casts the root it
   * is given to LinearLayout, so the layout's outermost element must be of that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edTokenId;

  @NonNull
  public final EditText etAbsenteeism;

  @NonNull
  public final LinearLayout llBount;

  @NonNull
  public final LinearLayout llEndTime;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RelativeLayout rlInBount;

  /**
   * Declared as a LinearLayout while rlInBount is a RelativeLayout. Each field's type must match
   * the element class in the layout, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rlOutBount;

  @NonNull
  public final TabLayout tablayoutDeal;

  @NonNull
  public final TextView tvAbsenteeismTxt1;

  @NonNull
  public final TextView tvAssid;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvIn;

  @NonNull
  public final TextView tvOut;

  @NonNull
  public final TextView tvSell;

  /**
   * Held as a Spinner rather than a TextView, so callers work with its selected item and adapter,
   * not with plain text.
   */
  @NonNull
  public final Spinner tvSpTokenName;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTatal;

  @NonNull
  public final TextView tvTokenReserved;

  @NonNull
  public final EditText tvUnitprice;

  @NonNull
  public final ViewPager viewpagerDeal;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null;
   * the constructor only stores the references.
   */
  private ActPublishOrderBinding(@NonNull LinearLayout rootView, @NonNull EditText edTokenId,
      @NonNull EditText etAbsenteeism, @NonNull LinearLayout llBount, @NonNull LinearLayout llEndTime,
      @NonNull RecyclerView recyclerView, @NonNull RelativeLayout rlInBount,
      @NonNull LinearLayout rlOutBount, @NonNull TabLayout tablayoutDeal,
      @NonNull TextView tvAbsenteeismTxt1, @NonNull TextView tvAssid, @NonNull TextView tvBuy,
      @NonNull TextView tvIn, @NonNull TextView tvOut, @NonNull TextView tvSell,
      @NonNull Spinner tvSpTokenName, @NonNull TextView tvSubmit, @NonNull TextView tvTatal,
      @NonNull TextView tvTokenReserved, @NonNull EditText tvUnitprice,
      @NonNull ViewPager viewpagerDeal) {
    this.rootView = rootView;
    this.edTokenId = edTokenId;
    this.etAbsenteeism = etAbsenteeism;
    this.llBount = llBount;
    this.llEndTime = llEndTime;
    this.recyclerView = recyclerView;
    this.rlInBount = rlInBount;
    this.rlOutBount = rlOutBount;
    this.tablayoutDeal = tablayoutDeal;
    this.tvAbsenteeismTxt1 = tvAbsenteeismTxt1;
    this.tvAssid = tvAssid;
    this.tvBuy = tvBuy;
    this.tvIn = tvIn;
    this.tvOut = tvOut;
    this.tvSell = tvSell;
    this.tvSpTokenName = tvSpTokenName;
    this.tvSubmit = tvSubmit;
    this.tvTatal = tvTatal;
    this.tvTokenReserved = tvTokenReserved;
    this.tvUnitprice = tvUnitprice;
    this.viewpagerDeal = viewpagerDeal;
  }

  /**
   * Returns the same LinearLayout that bind received, typed narrower than View so callers can use
   * it as a LinearLayout without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's own layout_ attributes get no container to build layout
   * params from; use the three-argument overload when a parent is known.
   */
  @NonNull
  public static ActPublishOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPublishOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view but still lets it build layout
    // params from parent. Attaching separately below means bind always receives the layout's own
    // root; inflating with true would return the parent instead.
    View root = inflater.inflate(R.layout.act_publish_order, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPublishOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Every failed lookup breaks out of this block to the error path after it, so reaching the
    // return means all twenty views were found. Lookups run in a fixed order and only the first
    // absent id is reported. For example, if ll_endTime is missing, id still holds R.id.ll_endTime
    // and the three views already found are discarded.
    missingId: {
      id = R.id.ed_token_id;
      EditText edTokenId = ViewBindings.findChildViewById(rootView, id);
      if (edTokenId == null) {
        break missingId;
      }

      id = R.id.et_absenteeism;
      EditText etAbsenteeism = ViewBindings.findChildViewById(rootView, id);
      if (etAbsenteeism == null) {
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

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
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

      id = R.id.tablayout_deal;
      TabLayout tablayoutDeal = ViewBindings.findChildViewById(rootView, id);
      if (tablayoutDeal == null) {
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

      id = R.id.tv_buy;
      TextView tvBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBuy == null) {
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

      id = R.id.tv_sell;
      TextView tvSell = ViewBindings.findChildViewById(rootView, id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tv_sp_tokenName;
      Spinner tvSpTokenName = ViewBindings.findChildViewById(rootView, id);
      if (tvSpTokenName == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tatal;
      TextView tvTatal = ViewBindings.findChildViewById(rootView, id);
      if (tvTatal == null) {
        break missingId;
      }

      id = R.id.tv_token_reserved;
      TextView tvTokenReserved = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenReserved == null) {
        break missingId;
      }

      id = R.id.tv_Unitprice;
      EditText tvUnitprice = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitprice == null) {
        break missingId;
      }

      id = R.id.viewpager_deal;
      ViewPager viewpagerDeal = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerDeal == null) {
        break missingId;
      }

      // The unchecked cast assumes the layout's outermost element is a LinearLayout; any other
      // root class throws ClassCastException here, even after every child was found.
      return new ActPublishOrderBinding((LinearLayout) rootView, edTokenId, etAbsenteeism, llBount,
          llEndTime, recyclerView, rlInBount, rlOutBount, tablayoutDeal, tvAbsenteeismTxt1, tvAssid,
          tvBuy, tvIn, tvOut, tvSell, tvSpTokenName, tvSubmit, tvTatal, tvTokenReserved,
          tvUnitprice, viewpagerDeal);
    }
    // Reached only through a break, so id is the first id that was not found. getResourceName
    // turns it into the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Being unchecked, the exception needs no try block at call sites, and a layout lacking any of
    // these ids fails on its first bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
