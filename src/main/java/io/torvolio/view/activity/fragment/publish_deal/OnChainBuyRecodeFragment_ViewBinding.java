/*
 * Looks up the five views by id and stores them in the fragment's bound fields, requiring each
 * view to exist with the given type. unbind clears those fields again.
 */
package io.torvolio.view.activity.fragment.publish_deal;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class OnChainBuyRecodeFragment_ViewBinding implements Unbinder {
    private OnChainBuyRecodeFragment target;

    @UiThread
    public OnChainBuyRecodeFragment_ViewBinding(OnChainBuyRecodeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType fails if an id is missing from the layout or the view has a
        // different type, and its message names the affected field.
        target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
        target.iv_wating = Utils.findRequiredViewAsType(source, R.id.iv_wating, "field 'iv_wating'", ImageView.class);
        target.ll_loading = Utils.findRequiredViewAsType(source, R.id.ll_loading, "field 'll_loading'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OnChainBuyRecodeFragment target = this.target;
        // Calling unbind a second time throws, because the target reference is cleared on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields marks the binding as used up even if a later step
        // throws.
        this.target = null;

        // Nulling the fields lets the destroyed view hierarchy be released, so the fragment must
        // not touch these views after unbinding.
        target.recycler_datail = null;
        target.ll_empty = null;
        target.mRefreshLayout = null;
        target.iv_wating = null;
        target.ll_loading = null;
    }
}
