/*
 * Wires ChannelFragment's view fields and click handler to the inflated layout, then releases them
 * on unbind. The constructor looks up each required view by id, assigns it to the fragment's
 * fields, and keeps the rl_channel view so its listener can be removed later.
 */
package io.torvolio.view.activity.fragment.mainassets;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ChannelFragment_ViewBinding implements Unbinder {
    private ChannelFragment target;

    private View rlChannelView;

    public ChannelFragment_ViewBinding(final ChannelFragment target, View source) {
        this.target = target;

        target.tv_channel_amonut = Utils.findRequiredViewAsType(source, R.id.tv_channel_amonut, "field 'tv_channel_amonut'", TextView.class);
        target.mTv_rate = Utils.findRequiredViewAsType(source, R.id.tv_channel_usd, "field 'mTv_rate'", TextView.class);
        target.recycler_channel = Utils.findRequiredViewAsType(source, R.id.recycler_channel, "field 'recycler_channel'", RecyclerView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.rl_channel, "method 'onClick'");
        rlChannelView = view;
        // Forwards clicks to target.onClick, and the debouncing listener suppresses rapid repeat
        // clicks.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ChannelFragment target = this.target;
        // target is cleared on the first call, so unbinding twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tv_channel_amonut = null;
        target.mTv_rate = null;
        target.recycler_channel = null;

        rlChannelView.setOnClickListener(null);
        rlChannelView = null;
    }
}
