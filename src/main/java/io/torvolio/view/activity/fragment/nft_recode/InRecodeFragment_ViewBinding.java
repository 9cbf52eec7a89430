/*
 * Assigns InRecodeFragment's four view fields from views found by id under the source view, and
 * sets them back to null on unbind. A missing view, or one of another type, makes
 * findRequiredViewAsType fail, and the quoted field name goes into that error. A second unbind
 * call throws IllegalStateException, because the target is cleared on the first call.
 */
package io.torvolio.view.activity.fragment.nft_recode;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;

public class InRecodeFragment_ViewBinding implements Unbinder {
    private InRecodeFragment target;

    public InRecodeFragment_ViewBinding(InRecodeFragment target, View source) {
        this.target = target;

        target.recycler_datail = Utils.findRequiredViewAsType(source, R.id.recycler_datail, "field 'recycler_datail'", RecyclerView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.tv_num = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tv_num'", TextView.class);
        // The field name differs from the view id here: the refresh_layout id fills
        // mRefreshLayout.
        target.mRefreshLayout = Utils.findRequiredViewAsType(source, R.id.refresh_layout, "field 'mRefreshLayout'", ArrowRefreshLayout.class);
    }

    @Override
    public void unbind() {
        InRecodeFragment target = this.target;
        // A null target means unbind already ran, so a repeated call fails instead of clearing the
        // fragment twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recycler_datail = null;
        target.ll_empty = null;
        target.tv_num = null;
        target.mRefreshLayout = null;
    }
}
