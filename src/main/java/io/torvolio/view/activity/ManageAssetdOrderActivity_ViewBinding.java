/*
 * Wires clicks on the save view to ManageAssetdOrderActivity.onClick through a debouncing
 * listener, and removes that listener on unbind; no fields are bound.
 */
package io.torvolio.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ManageAssetdOrderActivity_ViewBinding implements Unbinder {
    private ManageAssetdOrderActivity target;

    private View view7f0804af;

    public ManageAssetdOrderActivity_ViewBinding(ManageAssetdOrderActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ManageAssetdOrderActivity_ViewBinding(ManageAssetdOrderActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.tv_Save, "method 'onClick'");
        view7f0804af = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        // target is cleared directly because there are no activity fields to reset. A second
        // unbind throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        view7f0804af.setOnClickListener(null);
        view7f0804af = null;
    }
}
