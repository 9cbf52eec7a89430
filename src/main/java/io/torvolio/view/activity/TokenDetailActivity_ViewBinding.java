/*
 * Binds the views of a token detail screen to fields of TokenDetailActivity and sends taps on nine
 * of them to the activity's single onClick(View). The constructor finds each view by resource id
 * under a root view and casts it to the field's declared type. For each clickable view it also
 * installs a DebouncingOnClickListener and keeps the view in a private field. unbind() undoes all
 * of this in one pass: it nulls every bound activity field and removes every listener set here,
 * and it may run only once per instance.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;
import io.torvolio.utils.CircleImageView;

/**
 * Implements ButterKnife's Unbinder; its unbind() is the one place that drops the view references
 * and listeners set up in the constructor.
 */
public class TokenDetailActivity_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared first thing in unbind(); a null value here means
     * unbinding has already happened.
     */
    private TokenDetailActivity target;

    /**
     * Each view field keeps a view whose click listener was set here, so unbind() can clear it.
     * Views bound only for onClick get no activity field, so these fields are their only
     * reference.
     */
    private View view7f0802ea;

    private View view7f080620;

    private View view7f080621;

    private View view7f080622;

    private View view7f0805eb;

    private View view7f0802cf;

    private View view7f0802ed;

    private View view7f0802ac;

    private View view7f0801f6;

    /**
     * Uses the window's decor view as the lookup root, so the activity's content view must already
     * be set; otherwise the first required lookup throws.
     */
    public TokenDetailActivity_ViewBinding(TokenDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * No lookup is optional. A missing id, or a view of another class, makes Utils throw
     * IllegalStateException with the description string in its message. Fields are assigned in
     * order, so a failure leaves earlier fields set and later ones unset.
     */
    public TokenDetailActivity_ViewBinding(final TokenDetailActivity target, View source) {
        this.target = target;

        // Reused for each clickable view. The view is found once as a plain View, then cast for
        // the activity field and stored for unbind().
        View view;
        target.recycler_In_detail = Utils.findRequiredViewAsType(source, R.id.recycler_In_detail, "field 'recycler_In_detail'", RecyclerView.class);
        target.recycler_Out_detail = Utils.findRequiredViewAsType(source, R.id.recycler_Out_detail, "field 'recycler_Out_detail'", RecyclerView.class);
        target.recycler_UTX_detail = Utils.findRequiredViewAsType(source, R.id.recycler_UTX_detail, "field 'recycler_UTX_detail'", RecyclerView.class);
        target.mTv_amonut = Utils.findRequiredViewAsType(source, R.id.tv_amonut, "field 'mTv_amonut'", TextView.class);
        target.mTvBtcname = Utils.findRequiredViewAsType(source, R.id.item_tv_btcName, "field 'mTvBtcname'", TextView.class);
        target.mTv_btc_UsableAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_UsableAmont, "field 'mTv_btc_UsableAmont'", TextView.class);
        target.mTv_btc_unconfirmedAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_unconfirmedAmont, "field 'mTv_btc_unconfirmedAmont'", TextView.class);
        target.mTv_btc_lockAmont = Utils.findRequiredViewAsType(source, R.id.tv_btc_lockAmont, "field 'mTv_btc_lockAmont'", TextView.class);
        target.mll_allAmount = Utils.findRequiredViewAsType(source, R.id.ll_allAmount, "field 'mll_allAmount'", LinearLayout.class);
        // The description names both the field and the method, so an error for a missing view
        // shows every binding that depended on it.
        view = Utils.findRequiredView(source, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo' and method 'onClick'");
        target.ll_to_dateilInfo = Utils.castView(view, R.id.ll_to_dateilInfo, "field 'll_to_dateilInfo'", LinearLayout.class);
        view7f0802ea = view;
        // Every listener forwards to the same target.onClick, so the activity must tell taps apart
        // by the view passed in. The debouncing base class ignores a further click on any
        // debounced view until its posted re-enable has run on the main thread.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.SwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'SwipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.tv_tab1, "field 'mtv_tab1' and method 'onClick'");
        target.mtv_tab1 = Utils.castView(view, R.id.tv_tab1, "field 'mtv_tab1'", TextView.class);
        view7f080620 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab2, "field 'mtv_tab2' and method 'onClick'");
        target.mtv_tab2 = Utils.castView(view, R.id.tv_tab2, "field 'mtv_tab2'", TextView.class);
        view7f080621 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_tab3, "field 'mtv_tab3' and method 'onClick'");
        target.mtv_tab3 = Utils.castView(view, R.id.tv_tab3, "field 'mtv_tab3'", TextView.class);
        view7f080622 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.img_btc = Utils.findRequiredViewAsType(source, R.id.img_btc, "field 'img_btc'", CircleImageView.class);
        target.tv_data_empty = Utils.findRequiredViewAsType(source, R.id.tv_data_empty, "field 'tv_data_empty'", TextView.class);
        target.tv_doller = Utils.findRequiredViewAsType(source, R.id.tv_doller, "field 'tv_doller'", TextView.class);
        target.tv_collection = Utils.findRequiredViewAsType(source, R.id.tv_collection, "field 'tv_collection'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tv_right' and method 'onClick'");
        target.tv_right = Utils.castView(view, R.id.tv_right, "field 'tv_right'", TextView.class);
        view7f0805eb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The field tv_tilte takes the view with id title, not an id of its own name.
        target.tv_tilte = Utils.findRequiredViewAsType(source, R.id.title, "field 'tv_tilte'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ll_merage, "field 'll_merage' and method 'onClick'");
        target.ll_merage = Utils.castView(view, R.id.ll_merage, "field 'll_merage'", LinearLayout.class);
        view7f0802cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Bound only as a click source, so no activity field receives this view; the same holds
        // for ll_collection and img_back below.
        view = Utils.findRequiredView(source, R.id.ll_transfer_btn, "method 'onClick'");
        view7f0802ed = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_collection, "method 'onClick'");
        view7f0802ac = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        view7f0801f6 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        TokenDetailActivity target = this.target;
        // The local copy lets this call keep clearing the activity, while the nulled field makes
        // any second call fail here instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's view fields releases the views while the activity object lives
        // on; code that reads them after unbind() gets null.
        target.recycler_In_detail = null;
        target.recycler_Out_detail = null;
        target.recycler_UTX_detail = null;
        target.mTv_amonut = null;
        target.mTvBtcname = null;
        target.mTv_btc_UsableAmont = null;
        target.mTv_btc_unconfirmedAmont = null;
        target.mTv_btc_lockAmont = null;
        target.mll_allAmount = null;
        target.ll_to_dateilInfo = null;
        target.SwipeRefreshLayout = null;
        target.mtv_tab1 = null;
        target.mtv_tab2 = null;
        target.mtv_tab3 = null;
        target.img_btc = null;
        target.tv_data_empty = null;
        target.tv_doller = null;
        target.tv_collection = null;
        target.tv_right = null;
        target.tv_tilte = null;
        target.ll_merage = null;

        // Each anonymous listener holds the activity through the captured target, so detaching it
        // breaks that reference. This dereferences every stored field, so it relies on the
        // constructor having completed.
        view7f0802ea.setOnClickListener(null);
        view7f0802ea = null;
        view7f080620.setOnClickListener(null);
        view7f080620 = null;
        view7f080621.setOnClickListener(null);
        view7f080621 = null;
        view7f080622.setOnClickListener(null);
        view7f080622 = null;
        view7f0805eb.setOnClickListener(null);
        view7f0805eb = null;
        view7f0802cf.setOnClickListener(null);
        view7f0802cf = null;
        view7f0802ed.setOnClickListener(null);
        view7f0802ed = null;
        view7f0802ac.setOnClickListener(null);
        view7f0802ac = null;
        view7f0801f6.setOnClickListener(null);
        view7f0801f6 = null;
    }
}
