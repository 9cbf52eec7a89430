/*
 * Connects FreezeOutRecodeFragment's four view fields to the inflated layout and later clears
 * them. The constructor looks up each view by id and expected type and fails if one is missing.
 * unbind sets the fields back to null.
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

public class FreezeOutRecodeFragment_ViewBinding implements Unbinder {
    private FreezeOutRecodeFragment target;

    public FreezeOutRecodeFragment_ViewBinding(FreezeOutRecodeFragment target, View source) {
        this.target = target;
        target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class); // 数据RecyclerView
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class); // Arrow刷新控件
        target.tv_data_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'tv_data_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FreezeOutRecodeFragment target = this.target;
        // target is cleared on the first unbind, so a second call throws instead of nulling the
        // fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recycler_datail = null;
        target.tv_num = null;
        target.mRefreshLayout = null;
        target.tv_data_empty = null;
    }
}
