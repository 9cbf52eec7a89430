/*
 * Butter Knife binding for LnrulActivity. The constructor finds each bound field's view in source
 * and assigns it, then attaches debouncing click listeners to img_share, img_copy and img_set that
 * forward to onClick. unbind clears those fields and listeners and may run only once.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.LnurlXCDropDownChanneAssetslListView;
import io.torvolio.utils.LnurlXCDropDownUnChanneAssetslListView;

public class LnrulActivity_ViewBinding implements Unbinder {
  private LnrulActivity target;

  /**
   * Holds the img_copy view; this field and the next two keep the clickable views so unbind can
   * detach their listeners.
   */
  private View view2131231228;

  private View view2131231253;

  private View view2131231254;

  public LnrulActivity_ViewBinding(LnrulActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  public LnrulActivity_ViewBinding(final LnrulActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the id is missing or the view has another type, naming the field in the message.
    target.img_qr_center_code = Utils.findRequiredViewAsType(source, R.id.img_qr_center_code, "field 'img_qr_center_code'", ImageView.class);
    target.tv_Addloction = Utils.findRequiredViewAsType(source, R.id.tv_Addloction, "field 'tv_Addloction'", TextView.class);
    target.sp_view = Utils.findRequiredViewAsType(source, R.id.sp_view, "field 'sp_view'", Spinner.class);
    target.sp_view_assets_type = Utils.findRequiredViewAsType(source, R.id.sp_view_assets_type, "field 'sp_view_assets_type'", Spinner.class);
    target.sp_view_unchannel = Utils.findRequiredViewAsType(source, R.id.sp_view_unchannel, "field 'sp_view_unchannel'", Spinner.class);
    target.sp_view_un_channel_assets_type = Utils.findRequiredViewAsType(source, R.id.sp_view_un_channel_assets_type, "field 'sp_view_un_channel_assets_type'", Spinner.class);
    target.mdropDownListView = Utils.findRequiredViewAsType(source, R.id.inirl_dropDownListView, "field 'mdropDownListView'", LnurlXCDropDownChanneAssetslListView.class);
    target.inirl_dropDownUnChannelListView = Utils.findRequiredViewAsType(source, R.id.inirl_dropDownUnChannelListView, "field 'inirl_dropDownUnChannelListView'", LnurlXCDropDownUnChanneAssetslListView.class);
    view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
    view2131231254 = view;
    // Debouncing drops clicks that arrive too soon after a previous one, so rapid taps do not run
    // share or copy twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_copy, "method 'onClick'");
    view2131231228 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_set, "method 'onClick'");
    view2131231253 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    LnrulActivity target = this.target;
    // A second unbind fails here, because target was set to null on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.img_qr_center_code = null;
    target.tv_Addloction = null;
    target.sp_view = null;
    target.sp_view_assets_type = null;
    target.sp_view_unchannel = null;
    target.sp_view_un_channel_assets_type = null;
    target.mdropDownListView = null;
    target.inirl_dropDownUnChannelListView = null;

    // Detaching the listeners stops a late click from calling onClick on the cleared activity.
    view2131231254.setOnClickListener(null);
    view2131231254 = null;
    view2131231228.setOnClickListener(null);
    view2131231228 = null;
    view2131231253.setOnClickListener(null);
    view2131231253 = null;
  }
}
