/*
 * Wires OnChainAddresListOutPutActivity to its layout for ButterKnife. The constructor finds eight
 * required views in the given root, the decor view by default, stores them on the activity, and
 * attaches the QR icon's click handler. unbind undoes all of it.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class OnChainAddresListOutPutActivity_ViewBinding implements Unbinder {
    private OnChainAddresListOutPutActivity target;

    /**
     * Kept so that unbind can remove the click listener, since no activity field holds this view.
     */
    private View ivQrView;

    public OnChainAddresListOutPutActivity_ViewBinding(OnChainAddresListOutPutActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public OnChainAddresListOutPutActivity_ViewBinding(final OnChainAddresListOutPutActivity target, View source) {
        this.target = target;

        View view;
        target.recycler_vin = Utils.findRequiredViewAsType(source, R.id.recycler_vin, "field 'recycler_vin'", RecyclerView.class);
        target.recycler_vout = Utils.findRequiredViewAsType(source, R.id.recycler_vout, "field 'recycler_vout'", RecyclerView.class);
        target.item_tv_btc_AddressTime =  Utils.findRequiredViewAsType(source, R.id.item_tv_btc_AddressTime, "field 'item_tv_btc_AddressTime'", TextView.class);
        target.tv_out =  Utils.findRequiredViewAsType(source, R.id.tv_out, "field 'tv_out'", TextView.class);
        target.ed_qurey =  Utils.findRequiredViewAsType(source, R.id.ed_qurey, "field 'ed_qurey'",EditText.class);
        target.tv_Script_key =  Utils.findRequiredViewAsType(source, R.id.tv_Script_key, "field 'tv_Script_key'", TextView.class);
        target.item_tv_input_time =  Utils.findRequiredViewAsType(source, R.id.item_tv_input_time, "field 'item_tv_input_time'", TextView.class);
        target.item_tv_output_time =  Utils.findRequiredViewAsType(source, R.id.item_tv_output_time, "field 'item_tv_output_time'", TextView.class);

        // The QR icon is required as well; if the view is missing, the lookup fails with a message
        // naming the onClick method.
        view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onClick'");
        ivQrView = view;
        // DebouncingOnClickListener ignores clicks that arrive before its reset is posted on the
        // main thread, so a quick double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        OnChainAddresListOutPutActivity target = this.target;
        // Calling unbind twice throws, because the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_vin = null;
        target.recycler_vout = null;
        target.item_tv_btc_AddressTime = null;
        target.tv_out = null;
        target.ed_qurey = null;
        target.tv_Script_key = null;
        target.item_tv_input_time = null;
        target.item_tv_output_time = null;

        // Removing the listener drops its captured reference to the activity.
        ivQrView.setOnClickListener(null);
        ivQrView = null;

    }
}
