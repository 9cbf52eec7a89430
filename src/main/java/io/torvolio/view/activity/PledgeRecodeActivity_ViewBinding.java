/*
 * Butter Knife binding for PledgeRecodeActivity. The constructor finds the empty view, record list
 * and refresh layout in the given root (by default the window's decor view) and assigns them to
 * the activity's fields, failing if one is missing or of the wrong type. unbind sets those fields
 * back to null.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class PledgeRecodeActivity_ViewBinding implements Unbinder {
    private PledgeRecodeActivity target;

    public PledgeRecodeActivity_ViewBinding (PledgeRecodeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PledgeRecodeActivity_ViewBinding (PledgeRecodeActivity target, View source) {
        this.target = target;

        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_recode, "field 'recycler_recode'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    }

    @Override
    public void unbind () {
        PledgeRecodeActivity target = this.target;
        // A second unbind throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_empty = null;
        target.recycler_recode = null;
        target.mRefreshLayout = null;
    }
}
