/*
 * Wires a CollectMoreActivity to its layout. The constructor looks up eighteen views in a root
 * view and stores them into the activity's fields. It then attaches debounced click listeners to
 * six more views, and every one of them forwards to the activity's single onClick. unbind reverses
 * this by nulling the same fields and detaching every listener, and it may run only once per
 * binding. The layout must already be in place before construction, and unbind comes after.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class CollectMoreActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; a null here marks the binding as already
     * released.
     */
    private CollectMoreActivity target;

    /**
     * Each of these six holds one clickable view found in the constructor, kept only so unbind can
     * remove its listener later.
     */
    private View view7f0804a3;
    private View view7f080216;
    private View view7f0801fc;
    private View view7f080601;
    private View view7f080212;
    private View view7f080210;

    public CollectMoreActivity_ViewBinding(CollectMoreActivity target) {
        // Searches from the window's decor view, so the activity's content view must already be
        // set, or the required lookups below throw for missing views.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Overload for any root view; target is final because every anonymous click listener below
     * captures it.
     */
    public CollectMoreActivity_ViewBinding(final CollectMoreActivity target,
                                           View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is absent from source or the view is not of the
        // given class; the quoted text names the field in that error message.
        target.mRecycler_history_detail = Utils.findRequiredViewAsType(source,
                R.id.recycler_history_detail, "field 'mRecycler_history_detail'",
                RecyclerView.class);

        target.mLl_tab_left_2 = Utils.findRequiredViewAsType(source,
                R.id.ll_tab_left_2, "field 'mLl_tab_left_2'", LinearLayout.class);

        target.mImgCenterQRCode = Utils.findRequiredViewAsType(source,
                R.id.img_qr_center_code, "field 'mImgCenterQRCode'",
                ImageView.class);

        target.mTvLoction = Utils.findRequiredViewAsType(source,
                R.id.tv_loction, "field 'mTvLoction'", TextView.class);

        target.mTop_container_1 = Utils.findRequiredViewAsType(source,
                R.id.top_container_1, "field 'mTop_container_1'", LinearLayout.class);

        target.mTop_container_2 = Utils.findRequiredViewAsType(source,
                R.id.top_container_2, "field 'mTop_container_2'", LinearLayout.class);

        target.mTop_container_3 = Utils.findRequiredViewAsType(source,
                R.id.top_container_3, "field 'mTop_container_3'", LinearLayout.class);
        target.mTop_container_4 = Utils.findRequiredViewAsType(source,
                R.id.top_container_4, "field 'mTop_container_4'", LinearLayout.class);

        target.mImgRightQRCode = Utils.findRequiredViewAsType(source,
                R.id.img_right_qr_code, "field 'mImgRightQRCode'",
                ImageView.class);

        target.mTvType = Utils.findRequiredViewAsType(source,
                R.id.tv_type_currency, "field 'mTvType'", TextView.class);

        target.mEdInBount = Utils.findRequiredViewAsType(source,
                R.id.ed_in_bount, "field 'mEdInBount'", EditText.class);

        target.mEdpostscript = Utils.findRequiredViewAsType(source,
                R.id.ed_postscript, "field 'mEdpostscript'", EditText.class);

        target.mtv_Addloction = Utils.findRequiredViewAsType(source,
                R.id.tv_Addloction, "field 'mtv_Addloction'", TextView.class);

        target.mEd_address = Utils.findRequiredViewAsType(source,
                R.id.ed_address, "field 'mEd_address'", EditText.class);

        target.mTv_address_endstr = Utils.findRequiredViewAsType(source,
                R.id.tv_address_endstr, "field 'mTv_address_endstr'", TextView.class);

        target.tv_type = Utils.findRequiredViewAsType(source,
                R.id.tv_type, "field 'tv_type'", TextView.class);

        target.ll_empty = Utils.findRequiredViewAsType(source,
                R.id.ll_empty, "field 'll_empty'", LinearLayout.class);

        target.ll_view = Utils.findRequiredViewAsType(source,
                R.id.ll_view, "field 'll_view'", LinearLayout.class);


        // Views bound only for clicks are fetched untyped, since nothing but setOnClickListener is
        // needed on them.
        view = Utils.findRequiredView(source, R.id.tv_Create_submit,
                "method 'onClick'");
        view7f0804a3 = view;

        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a quick double tap on this submit view reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                // All six listeners call the same target.onClick, so the activity has to tell the
                // sources apart by the clicked view's id.
                target.onClick(clickedView);
            }

        });

        view = Utils.findRequiredView(source, R.id.img_share,
                "method 'onClick'");
        view7f080216 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });

        view = Utils.findRequiredView(source, R.id.img_copy,
                "method 'onClick'");
        view7f0801fc = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });

        view = Utils.findRequiredView(source, R.id.tv_sel_submit,
                "method 'onClick'");
        view7f080601 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });


        view = Utils.findRequiredView(source, R.id.img_right_share,
                "method 'onClick'");
        view7f080212 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });


        view = Utils.findRequiredView(source, R.id.img_right_copy,
                "method 'onClick'");
        view7f080210 = view;

        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }

        });
    }

    @Override
    public void unbind() {
        CollectMoreActivity target = this.target;
        // Because target is cleared just after this check, calling unbind a second time throws
        // instead of repeating the teardown.
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");
        this.target = null;

        // Clearing these fields drops the activity's references to the views of its layout.
        target.mRecycler_history_detail = null;
        target.mLl_tab_left_2 = null;
        target.mImgCenterQRCode = null;
        target.mTvLoction = null;
        target.mTop_container_1 = null;
        target.mTop_container_2 = null;
        target.mTop_container_3 = null;
        target.mTop_container_4 = null;
        target.mImgRightQRCode = null;
        target.mTvType = null;
        target.mEdInBount = null;
        target.mEdpostscript = null;
        target.mtv_Addloction = null;
        target.mEd_address = null;
        target.mTv_address_endstr = null;
        target.tv_type = null;
        target.ll_empty = null;
        target.ll_view = null;

        // Removing each listener breaks the link from the view to its anonymous listener, which
        // holds the activity; the field is then nulled as well.
        view7f0804a3.setOnClickListener(null);
        view7f0804a3 = null;
        view7f080216.setOnClickListener(null);
        view7f080216 = null;
        view7f0801fc.setOnClickListener(null);
        view7f0801fc = null;
        view7f080601.setOnClickListener(null);
        view7f080601 = null;
        view7f080212.setOnClickListener(null);
        view7f080212 = null;
        view7f080210.setOnClickListener(null);
        view7f080210 = null;
    }
}
