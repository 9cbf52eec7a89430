/*
 * Binds the address and amount inputs, labels and option rows of a transfer screen to fields of
 * TransferActivity, and sends taps on twelve views to its one onClick(View). Text fields, labels
 * and layouts are found by id and type-checked. Clickable views also get a
 * DebouncingOnClickListener and are kept in private fields of this class. unbind() clears both
 * sets in one pass and refuses to run a second time; afterwards the activity's bound fields read
 * null.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

/**
 * Unbinder for TransferActivity; the twelve view fields below are read only in unbind(), to detach
 * the listeners the constructor attached.
 */
public class TransferActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind(), which is how a repeated unbind() is detected.
     */
    private TransferActivity target;

    private View view7f0802df;

    private View view7f0802e0;

    private View view7f0802e1;

    private View view7f0802e2;

    private View view7f0804a0;

    private View view7f0800b7;

    private View view7f0800ab;

    private View view7f0800a1;

    private View view7f080562;

    private View view7f08020c;

    private View view7f08027a;

    private View view7f080265;

    /**
     * Binds against the decor view of the activity's window, so it works only once the layout is
     * in that window.
     */
    public TransferActivity_ViewBinding(TransferActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * No lookup here is optional. The first id the layout lacks throws IllegalStateException,
     * leaving fields bound before it set and the rest unset.
     */
    public TransferActivity_ViewBinding(final TransferActivity target, View source) {
        this.target = target;

        View view;
        // Plain lookups: each view is found and type-checked in one call, and this class gives it
        // no click handler.
        target.inputAddress = Utils.findRequiredViewAsType(source, R.id.inputAddress, "field 'inputAddress'", EditText.class);
        // The field amountEditText takes the view with id ed_text_amount; the names differ, so
        // search by id when tracing it in the layout.
        target.amountEditText = Utils.findRequiredViewAsType(source, R.id.ed_text_amount, "field 'amountEditText'", EditText.class);
        target.tv_notice = Utils.findRequiredViewAsType(source, R.id.tv_notice, "field 'tv_notice'", TextView.class);
        target.tv_token_type = Utils.findRequiredViewAsType(source, R.id.tv_token_type, "field 'tv_token_type'", TextView.class);
        target.ll_postscripts = Utils.findRequiredViewAsType(source, R.id.ll_postscripts, "field 'll_postscripts'", LinearLayout.class);
        target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
        target.tv_postscripts = Utils.findRequiredViewAsType(source, R.id.tv_postscripts, "field 'tv_postscripts'", TextView.class);
        target.tv_unit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tv_unit'", TextView.class);
        // The four images iv_setGas_1 to iv_setGas_4 are bound apart from the four clickable rows
        // ll_setGas_1 to ll_setGas_4 below; both sets become activity fields.
        target.iv_setGas_1 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_1, "field 'iv_setGas_1'", ImageView.class);
        target.iv_setGas_2 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_2, "field 'iv_setGas_2'", ImageView.class);
        target.iv_setGas_3 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_3, "field 'iv_setGas_3'", ImageView.class);
        target.iv_setGas_4 = Utils.findRequiredViewAsType(source, R.id.iv_setGas_4, "field 'iv_setGas_4'", ImageView.class);
        // The view is found once so the same instance can be cast for the field, stored for
        // unbind() and given the listener. The description also names onClick, so a missing row's
        // error shows the method depending on it.
        view = Utils.findRequiredView(source, R.id.ll_setGas_1, "field 'll_setGas_1' and method 'onClick'");
        target.ll_setGas_1 = Utils.castView(view, R.id.ll_setGas_1, "field 'll_setGas_1'", LinearLayout.class);
        view7f0802df = view;
        // Forwards to the activity's shared onClick, which must branch on the clicked view.
        // Debouncing drops another click on any debounced view until the main thread has run the
        // posted re-enable.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_2, "field 'll_setGas_2' and method 'onClick'");
        target.ll_setGas_2 = Utils.castView(view, R.id.ll_setGas_2, "field 'll_setGas_2'", LinearLayout.class);
        view7f0802e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_3, "field 'll_setGas_3' and method 'onClick'");
        target.ll_setGas_3 = Utils.castView(view, R.id.ll_setGas_3, "field 'll_setGas_3'", LinearLayout.class);
        view7f0802e1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.ll_setGas_4, "field 'll_setGas_4' and method 'onClick'");
        // Unlike rows 1 to 3, this row is cast to RelativeLayout, so the layout must declare
        // ll_setGas_4 as a RelativeLayout or a subclass, or castView throws.
        target.ll_setGas_4 = Utils.castView(view, R.id.ll_setGas_4, "field 'll_setGas_4'", RelativeLayout.class);
        view7f0802e2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_inputFree = Utils.findRequiredViewAsType(source, R.id.ll_inputFree, "field 'll_inputFree'", LinearLayout.class);
        target.et_inputFree = Utils.findRequiredViewAsType(source, R.id.et_inputFree, "field 'et_inputFree'", EditText.class);
        target.tv_slow_free = Utils.findRequiredViewAsType(source, R.id.tv_slow_free, "field 'tv_slow_free'", TextView.class);
        target.tv_recommend_free = Utils.findRequiredViewAsType(source, R.id.tv_recommend_free, "field 'tv_recommend_free'", TextView.class);
        target.tv_quick_free = Utils.findRequiredViewAsType(source, R.id.tv_quick_free, "field 'tv_quick_free'", TextView.class);
        target.tv_plantime = Utils.findRequiredViewAsType(source, R.id.tv_plantime, "field 'tv_plantime'", TextView.class);
        target.ll_free_set = Utils.findRequiredViewAsType(source, R.id.ll_free_set, "field 'll_free_set'", LinearLayout.class);
        target.tv_dollar = Utils.findRequiredViewAsType(source, R.id.tv_dollar, "field 'tv_dollar'", TextView.class);
        // Both an activity field and a click source, so it takes the find-then-cast path instead
        // of findRequiredViewAsType.
        view = Utils.findRequiredView(source, R.id.tv_Checkaddress, "field 'tv_Checkaddress' and method 'onClick'");
        target.tv_Checkaddress = Utils.castView(view, R.id.tv_Checkaddress, "field 'tv_Checkaddress'", TextView.class);
        view7f0804a0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.ll_view_qustion = Utils.findRequiredViewAsType(source, R.id.ll_view_qustion, "field 'll_view_qustion'", LinearLayout.class);
        // From here on the views are click sources only. The activity gets no field for them, so
        // the binding's field is the one reference through which unbind() removes the listener.
        view = Utils.findRequiredView(source, R.id.buttonofQR, "method 'onClick'");
        view7f0800b7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_sure, "method 'onClick'");
        view7f0800ab = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
        view7f0800a1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_hide_postscripts, "method 'onClick'");
        view7f080562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_query, "method 'onClick'");
        view7f08020c = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_qr_sel, "method 'onClick'");
        view7f08027a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_clean, "method 'onClick'");
        view7f080265 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears in two passes: first the activity's fields, then the listeners on the twelve stored
     * click views.
     */
    @Override
    public void unbind() {
        TransferActivity target = this.target;
        // Because the field is nulled just after this check, a second call fails here while this
        // call still holds the activity in its local.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this the activity's bound fields are null, so any callback that reads them after
        // unbind() must allow for null.
        target.inputAddress = null;
        target.amountEditText = null;
        target.tv_notice = null;
        target.tv_token_type = null;
        target.ll_postscripts = null;
        target.tv_amount = null;
        target.tv_postscripts = null;
        target.tv_unit = null;
        target.iv_setGas_1 = null;
        target.iv_setGas_2 = null;
        target.iv_setGas_3 = null;
        target.iv_setGas_4 = null;
        target.ll_setGas_1 = null;
        target.ll_setGas_2 = null;
        target.ll_setGas_3 = null;
        target.ll_setGas_4 = null;
        target.ll_inputFree = null;
        target.et_inputFree = null;
        target.tv_slow_free = null;
        target.tv_recommend_free = null;
        target.tv_quick_free = null;
        target.tv_plantime = null;
        target.ll_free_set = null;
        target.tv_dollar = null;
        target.tv_Checkaddress = null;
        target.ll_view_qustion = null;

        // Detaching each listener drops the path from the view back to the activity through the
        // captured target. Every stored field is dereferenced, so this relies on a completed
        // constructor.
        view7f0802df.setOnClickListener(null);
        view7f0802df = null;
        view7f0802e0.setOnClickListener(null);
        view7f0802e0 = null;
        view7f0802e1.setOnClickListener(null);
        view7f0802e1 = null;
        view7f0802e2.setOnClickListener(null);
        view7f0802e2 = null;
        view7f0804a0.setOnClickListener(null);
        view7f0804a0 = null;
        view7f0800b7.setOnClickListener(null);
        view7f0800b7 = null;
        view7f0800ab.setOnClickListener(null);
        view7f0800ab = null;
        view7f0800a1.setOnClickListener(null);
        view7f0800a1 = null;
        view7f080562.setOnClickListener(null);
        view7f080562 = null;
        view7f08020c.setOnClickListener(null);
        view7f08020c = null;
        view7f08027a.setOnClickListener(null);
        view7f08027a = null;
        view7f080265.setOnClickListener(null);
        view7f080265 = null;
    }
}
