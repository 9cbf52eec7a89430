/*
 * Connects RegistrationActivity's view fields to the views in its layout and sends clicks on five
 * views to the activity's single onClick. The constructor looks up every view once, assigns the
 * activity's fields and attaches a debouncing click listener to the submit button, the three photo
 * images and the address view. It keeps its own reference to each clickable view so that unbind
 * can remove those listeners after the activity's fields have been nulled. Bind on the UI thread
 * after the layout is set, and call unbind once; a second call throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class RegistrationActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity; null after unbind, which is how a repeated unbind is detected.
   */
  private RegistrationActivity target;

  /**
   * Kept apart from target.tvSubmit so the listener can still be removed after unbind nulls that
   * field.
   */
  private View tvSubmitView;

  private View ivShopFrontView;

  private View ivCashierView;

  private View ivPanoramaView;

  /**
   * Only reference to the address view, because the activity has no field for it and only receives
   * its clicks.
   */
  private View ivAddressView;

  @UiThread
  public RegistrationActivity_ViewBinding(RegistrationActivity target) {
    // Uses the window's decor view as the search root, so setContentView must already have run or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public RegistrationActivity_ViewBinding(final RegistrationActivity target, View source) {
    this.target = target;

    View view;
    target.edFillerName = Utils.findRequiredViewAsType(source, R.id.ed_filler_name, "field 'edFillerName'", EditText.class);
    target.edFillerPhone = Utils.findRequiredViewAsType(source, R.id.ed_filler_phone, "field 'edFillerPhone'", EditText.class);
    target.edMerchantArea = Utils.findRequiredViewAsType(source, R.id.ed_merchant_area, "field 'edMerchantArea'", EditText.class);
    target.edMerchantAddress = Utils.findRequiredViewAsType(source, R.id.ed_merchant_address, "field 'edMerchantAddress'", EditText.class);
    target.edShopName = Utils.findRequiredViewAsType(source, R.id.ed_shop_name, "field 'edShopName'", EditText.class);
    target.edBusinessScope = Utils.findRequiredViewAsType(source, R.id.ed_business_scope, "field 'edBusinessScope'", EditText.class);
    target.edMerchantName = Utils.findRequiredViewAsType(source, R.id.ed_merchant_name, "field 'edMerchantName'", EditText.class);
    target.edMerchantPhone = Utils.findRequiredViewAsType(source, R.id.ed_merchant_phone, "field 'edMerchantPhone'", EditText.class);
    target.edOpeningTime = Utils.findRequiredViewAsType(source, R.id.ed_opening_time, "field 'edOpeningTime'", EditText.class);
    target.rgOpeningCategory = Utils.findRequiredViewAsType(source, R.id.rg_opening_category, "field 'rgOpeningCategory'", RadioGroup.class);
    target.rbCategory1 = Utils.findRequiredViewAsType(source, R.id.rb_category1, "field 'rbCategory1'", RadioButton.class);
    target.rbCategory2 = Utils.findRequiredViewAsType(source, R.id.rb_category2, "field 'rbCategory2'", RadioButton.class);
    target.edExchangeRate = Utils.findRequiredViewAsType(source, R.id.ed_exchange_rate, "field 'edExchangeRate'", EditText.class);
    target.edNostrAddress = Utils.findRequiredViewAsType(source, R.id.ed_nostr_address, "field 'edNostrAddress'", EditText.class);
    target.edPointsName = Utils.findRequiredViewAsType(source, R.id.ed_points_name, "field 'edPointsName'", EditText.class);
    target.edPointsId = Utils.findRequiredViewAsType(source, R.id.ed_points_id, "field 'edPointsId'", EditText.class);
    target.tvExchangeRateLabel = Utils.findRequiredView(source, R.id.tv_exchange_rate_label, "field 'tvExchangeRateLabel'");
    // Looked up once as a plain View so the same instance serves for the typed field, the stored
    // reference and the listener.
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    // The debouncing listener drops a second click that arrives before the main thread re-enables
    // clicks, so a fast double tap submits once; onClick must tell the sources apart by the view
    // it receives.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_shop_front, "field 'ivShopFront' and method 'onClick'");
    target.ivShopFront = Utils.castView(view, R.id.iv_shop_front, "field 'ivShopFront'", ImageView.class);
    ivShopFrontView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_cashier, "field 'iv_cashier' and method 'onClick'");
    target.iv_cashier = Utils.castView(view, R.id.iv_cashier, "field 'iv_cashier'", ImageView.class);
    ivCashierView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_panorama, "field 'iv_panorama' and method 'onClick'");
    target.iv_panorama = Utils.castView(view, R.id.iv_panorama, "field 'iv_panorama'", ImageView.class);
    ivPanoramaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The description mentions only the method because no activity field is assigned; the view is
    // used for clicks alone.
    view = Utils.findRequiredView(source, R.id.iv_address, "method 'onClick'");
    ivAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies and clears target first so a second call fails fast with IllegalStateException
    // instead of nulling fields twice.
    RegistrationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edFillerName = null;
    target.edFillerPhone = null;
    target.edMerchantArea = null;
    target.edMerchantAddress = null;
    target.edShopName = null;
    target.edBusinessScope = null;
    target.edMerchantName = null;
    target.edMerchantPhone = null;
    target.edOpeningTime = null;
    target.rgOpeningCategory = null;
    target.rbCategory1 = null;
    target.rbCategory2 = null;
    target.edExchangeRate = null;
    target.edNostrAddress = null;
    target.edPointsName = null;
    target.edPointsId = null;
    target.tvExchangeRateLabel = null;
    target.tvSubmit = null;
    target.ivShopFront = null;
    target.iv_cashier = null;
    target.iv_panorama = null;

    // Listeners are cleared through the stored views, since the activity's fields were nulled
    // above and the address view never had one; this also drops each listener's reference to the
    // activity.
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    ivShopFrontView.setOnClickListener(null);
    ivShopFrontView = null;
    ivCashierView.setOnClickListener(null);
    ivCashierView = null;
    ivPanoramaView.setOnClickListener(null);
    ivPanoramaView = null;
    ivAddressView.setOnClickListener(null);
    ivAddressView = null;
  }
}
