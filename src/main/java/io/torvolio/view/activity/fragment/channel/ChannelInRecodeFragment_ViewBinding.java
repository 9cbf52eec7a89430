/*
 * Connects ChannelInRecodeFragment's four view fields to views found by id in an inflated layout,
 * and sets them back to null on unbind. The constructor does the lookups and fails if a required
 * view is missing or of the wrong type.
 */
package io.torvolio.view.activity.fragment.channel;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class ChannelInRecodeFragment_ViewBinding implements Unbinder {
    private ChannelInRecodeFragment target;

    public ChannelInRecodeFragment_ViewBinding(ChannelInRecodeFragment target, View source) {
        this.target = target;

        target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
        target.ll_data_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_data_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        ChannelInRecodeFragment target = this.target;
        // unbind works only once: the first call nulls target, so a second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_datail = null;
        target.tv_num = null;
        target.mRefreshLayout = null;
        target.ll_data_empty = null;
    }
}
