/*
 * Butter Knife binding for PointsActivity. The constructor finds the list, refresh layout, empty
 * view and total-points label in the given root (by default the window's decor view) and assigns
 * them to the activity's fields, failing if one is missing or of the wrong type. unbind sets them
 * back to null.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class PointsActivity_ViewBinding implements Unbinder {
    private PointsActivity target;

    public PointsActivity_ViewBinding (PointsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PointsActivity_ViewBinding (PointsActivity target, View source) {
        this.target = target;

        target.recycler_recode = Utils.findRequiredViewAsType(source, R.id.recycler_recode, "field 'recycler_recode'", RecyclerView.class);
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_total_points = Utils.findRequiredViewAsType(source, R.id.tv_total_points, "field 'tv_total_points'", TextView.class);
    }

    @Override
    public void unbind () {
        PointsActivity target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call, and the
        // fields are cleared only after this guard passes.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_recode = null;
        target.mRefreshLayout = null;
        target.ll_empty = null;
        target.tv_total_points = null;
    }
}
