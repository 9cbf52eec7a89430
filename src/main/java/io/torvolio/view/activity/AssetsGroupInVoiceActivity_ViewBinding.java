/*
 * ButterKnife binding that connects the activity's annotated fields and click handler to the views
 * in its layout. The constructor looks up each view by id under a root view and stores it in the
 * matching field. It also sets a debouncing listener on six views, all forwarding to the
 * activity's single onClick, and keeps each of those views so that its listener can be removed
 * later. unbind reverses this: it nulls every bound field and detaches each listener, and it may
 * run only once.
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

public class AssetsGroupInVoiceActivity_ViewBinding implements Unbinder {

    /**
     * The bound activity; unbind sets it to null, which marks the bindings as cleared.
     */
    private AssetsGroupInVoiceActivity target;

    /**
     * This and the following five fields keep the clickable views so that unbind can detach their
     * listeners.
     */
    private View view2131231907;

    private View view2131231254;

    private View view2131231228;

    private View view2131232257;

    private View view2131231250;

    private View view2131231248;

    /**
     * Uses the window's decor view as the root, so any view in the activity's content can be
     * found; the content view must already be set.
     */
    public AssetsGroupInVoiceActivity_ViewBinding(AssetsGroupInVoiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source may be any view that contains the activity's layout ids; every lookup below searches
     * under it.
     */
    public AssetsGroupInVoiceActivity_ViewBinding(final AssetsGroupInVoiceActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type,
        // naming the field given in the text argument.
        target.mRecycler_history_detail = Utils.findRequiredViewAsType(source, R.id.recycler_history_detail, "field 'mRecycler_history_detail'", RecyclerView.class);
        target.mLl_tab_left_2 = Utils.findRequiredViewAsType(source, R.id.ll_tab_left_2, "field 'mLl_tab_left_2'", LinearLayout.class);
        target.mImgCenterQRCode = Utils.findRequiredViewAsType(source, R.id.img_qr_center_code, "field 'mImgCenterQRCode'", ImageView.class);
        target.mTvLoction = Utils.findRequiredViewAsType(source, R.id.tv_loction, "field 'mTvLoction'", TextView.class);
        target.mTop_container_1 = Utils.findRequiredViewAsType(source, R.id.top_container_1, "field 'mTop_container_1'", LinearLayout.class);
        target.mTop_container_2 = Utils.findRequiredViewAsType(source, R.id.top_container_2, "field 'mTop_container_2'", LinearLayout.class);
        target.mTop_container_3 = Utils.findRequiredViewAsType(source, R.id.top_container_3, "field 'mTop_container_3'", LinearLayout.class);
        target.mTop_container_4 = Utils.findRequiredViewAsType(source, R.id.top_container_4, "field 'mTop_container_4'", LinearLayout.class);
        target.mImgRightQRCode = Utils.findRequiredViewAsType(source, R.id.img_right_qr_code, "field 'mImgRightQRCode'", ImageView.class);
        target.mTvType = Utils.findRequiredViewAsType(source, R.id.tv_type_currency, "field 'mTvType'", TextView.class);
        target.mEdInBount = Utils.findRequiredViewAsType(source, R.id.ed_in_bount, "field 'mEdInBount'", EditText.class);
        target.mEdpostscript = Utils.findRequiredViewAsType(source, R.id.ed_postscript, "field 'mEdpostscript'", EditText.class);
        target.mtv_Addloction = Utils.findRequiredViewAsType(source, R.id.tv_Addloction, "field 'mtv_Addloction'", TextView.class);
        target.mEd_address = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'mEd_address'", EditText.class);
        target.mTv_address_endstr = Utils.findRequiredViewAsType(source, R.id.tv_address_endstr, "field 'mTv_address_endstr'", TextView.class);
        target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", TextView.class);
        target.ll_empty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'll_empty'", LinearLayout.class);
        target.ll_view = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'll_view'", LinearLayout.class);
        target.tv_absenteeism = Utils.findRequiredViewAsType(source, R.id.tv_absenteeism, "field 'tv_absenteeism'", TextView.class);

        // Each click listener forwards to the same onClick, which tells the views apart by id; the
        // debouncing listener drops repeat clicks that arrive before the previous one has been
        // handled.
        view = Utils.findRequiredView(source, R.id.tv_Create_submit, "method 'onClick'");
        view2131231907 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed through unchanged, so its id selects the branch in
                // onClick.
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_share, "method 'onClick'");
        view2131231254 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_copy, "method 'onClick'");
        view2131231228 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.tv_sel_submit, "method 'onClick'");
        view2131232257 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_right_share, "method 'onClick'");
        view2131231250 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.img_right_copy, "method 'onClick'");
        view2131231248 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        AssetsGroupInVoiceActivity target = this.target;
        // A second call throws, so unbind must run exactly once for each binding.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // The target is cleared before the fields so that any later call hits the check above.
        this.target = null;

        // Nulled fields let the activity's null checks, such as those in setTokenAdpater, skip
        // view work after unbind.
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
        target.tv_absenteeism = null;

        // Removing each listener drops the view's reference to it, and each listener holds the
        // activity.
        view2131231907.setOnClickListener(null);
        view2131231907 = null;
        view2131231254.setOnClickListener(null);
        view2131231254 = null;
        view2131231228.setOnClickListener(null);
        view2131231228 = null;
        view2131232257.setOnClickListener(null);
        view2131232257 = null;
        view2131231250.setOnClickListener(null);
        view2131231250 = null;
        view2131231248.setOnClickListener(null);
        view2131231248 = null;
    }
}
