/*
 * Binds the QR image and address text fields of MainChainCollectionActivity. It routes clicks on
 * the share, copy and new-address views to the activity's single onClick method, which tells them
 * apart by view id.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class MainChainCollectionActivity_ViewBinding implements Unbinder {
    private MainChainCollectionActivity target;

    /**
     * The three clicked views are kept so that unbind can remove their listeners.
     */
    private View view7f080216;
    private View view7f0801fc;
    private View view7f080203;

    public MainChainCollectionActivity_ViewBinding(MainChainCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MainChainCollectionActivity_ViewBinding(MainChainCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.mImg_qr_center_code = Utils.findRequiredViewAsType(source, R.id.img_qr_center_code, "field 'mImg_qr_center_code'", ImageView.class);
        target.mtv_Addloction = Utils.findRequiredViewAsType(source, R.id.tv_loction, "field 'mtv_Addloction'", TextView.class);
        // findRequiredView throws if the id is absent from the layout, naming the bound method in
        // the message.
        view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
        view7f080216 = view;
        // DebouncingOnClickListener ignores a click that arrives while an earlier one is still
        // being processed, so a quick double tap runs onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_copy, "method 'onClick'");
        view7f0801fc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_new_loction, "method 'onClick'");
        view7f080203 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        MainChainCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mImg_qr_center_code = null;
        target.mtv_Addloction = null;

        // Listeners are removed before the references are dropped, so these views no longer call
        // into the old activity.
        view7f080216.setOnClickListener(null);
        view7f080216 = null;
        view7f0801fc.setOnClickListener(null);
        view7f0801fc = null;
        view7f080203.setOnClickListener(null);
        view7f080203 = null;
    }
}
