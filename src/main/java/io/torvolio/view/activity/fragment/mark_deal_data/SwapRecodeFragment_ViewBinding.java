/*
 * Assigns SwapRecodeFragment's three view fields from views found by id under the given source
 * view, and sets them back to null on unbind. Utils.findRequiredViewAsType fails if a view is
 * missing or has another type, and the quoted field name goes into that error. After unbind the
 * fragment's fields are null, which is why the fragment checks refresh_layout and ll_empty before
 * using them in posted work.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class SwapRecodeFragment_ViewBinding implements Unbinder {
    private SwapRecodeFragment target;

    public SwapRecodeFragment_ViewBinding(SwapRecodeFragment target, View source) {
        this.target = target;

        target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
        target.refresh_layout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'refresh_layout'", ArrowRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        SwapRecodeFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The target is cleared before the fields are, so a second unbind call hits the
        // IllegalStateException above instead of touching the fragment again.
        this.target = null;

        target.recycler_datail = null;
        target.refresh_layout = null;
        target.ll_empty = null;
    }
}
