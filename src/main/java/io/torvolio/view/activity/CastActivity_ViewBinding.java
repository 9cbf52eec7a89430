/*
 * Connects CastActivity's annotated view fields to the views in the layout and sends clicks on
 * five views to its onClick method. The one-argument constructor binds against the activity
 * window's decor view, and the two-argument one looks up every view under the given root. Each
 * click view is kept in a field so that unbind can detach its listener. unbind nulls the
 * activity's fields and these references, and a second call throws.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class CastActivity_ViewBinding implements Unbinder {
    /**
     * This field becomes null after unbind; unbind checks for that to detect a repeat call.
     */
    private CastActivity target;

    /**
     * These clickable views are held only so unbind can remove their listeners.
     */
    private View viewSubmit;
    private View viewBack;
    private View viewRight;
    private View viewQr;
    private View viewToSearch;

    public CastActivity_ViewBinding(CastActivity target) {
        // Binds against the whole window, so every view id below must be present in the layout the
        // activity has set.
        this(target, target.getWindow().getDecorView());
    }

    public CastActivity_ViewBinding(final CastActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is missing from the layout or the view has
        // another type, so a layout change that drops one of these views fails at bind time.
        target.ed_token_id = Utils.findRequiredViewAsType(source, R.id.ed_token_id, "field 'ed_token_id'", EditText.class);
        target.tv_token_name = Utils.findRequiredViewAsType(source, R.id.tv_token_name, "field 'tv_token_name'", TextView.class);
        target.tv_token_num = Utils.findRequiredViewAsType(source, R.id.tv_token_num, "field 'tv_token_num'", TextView.class);
        target.tv_token_reserved = Utils.findRequiredViewAsType(source, R.id.tv_token_reserved, "field 'tv_token_reserved'", TextView.class);
        target.tv_token_mint = Utils.findRequiredViewAsType(source, R.id.tv_token_mint, "field 'tv_token_mint'", TextView.class);
        target.tv_StartTime = Utils.findRequiredViewAsType(source, R.id.tv_StartTime, "field 'tv_StartTime'", TextView.class);
        target.tv_endTime = Utils.findRequiredViewAsType(source, R.id.tv_endTime, "field 'tv_endTime'", TextView.class);
        target.tv_castDone = Utils.findRequiredViewAsType(source, R.id.tv_castDone, "field 'tv_castDone'", TextView.class);
        target.tv_own = Utils.findRequiredViewAsType(source, R.id.tv_own, "field 'tv_own'", TextView.class);
        target.tv_gas = Utils.findRequiredViewAsType(source, R.id.tv_gas, "field 'tv_gas'", TextView.class);
        target.spinner_copies = Utils.findRequiredViewAsType(source, R.id.spinner_copies, "field 'spinner_copies'", Spinner.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        viewSubmit = view;
        // Butter Knife's DebouncingOnClickListener ignores further clicks on any debounced view
        // until the main thread has handled the current one, so a quick double tap on submit
        // reaches onClick only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The back, right, scan and search views all share the same onClick, which tells them
        // apart by view id.
        view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
        viewBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_right, "method 'onClick'");
        viewRight = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr, "method 'onClick'");
        viewQr = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_to_search, "method 'onClick'");
        viewToSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CastActivity target = this.target;
        // A second unbind throws instead of silently doing nothing, because target has already
        // been cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.ed_token_id = null;
        target.tv_token_name = null;
        target.tv_token_num = null;
        target.tv_token_reserved = null;
        target.tv_token_mint = null;
        target.tv_StartTime = null;
        target.tv_endTime = null;
        target.tv_castDone = null;
        target.tv_own = null;
        target.tv_gas = null;
        target.spinner_copies = null;


        // Detaching the listeners stops late clicks from calling onClick once the fields it reads
        // have been set to null.
        viewSubmit.setOnClickListener(null);
        viewSubmit = null;
        viewBack.setOnClickListener(null);
        viewBack = null;
        viewRight.setOnClickListener(null);
        viewRight = null;
        viewQr.setOnClickListener(null);
        viewQr = null;
        viewToSearch.setOnClickListener(null);
        viewToSearch = null;
    }
}
