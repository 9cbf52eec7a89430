/*
 * Binds ImportKeyAcivity's key field and routes clicks on tv_submit and tv_paste to its onClick
 * through debouncing listeners. Lookups use the decor view unless a root is given, and they throw
 * when a required view is missing. unbind may run only once; it clears the field and detaches both
 * listeners.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class ImportKeyAcivity_ViewBinding implements Unbinder {
    private ImportKeyAcivity target;

    /**
     * Kept only so unbind can clear the listener; the activity has no fields for these two
     * buttons.
     */
    private View view2131232284;

    private View view2131232194;

    public ImportKeyAcivity_ViewBinding(ImportKeyAcivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public ImportKeyAcivity_ViewBinding(final ImportKeyAcivity target, View source) {
        this.target = target;

        target.mEdKeyTxt = Utils.findRequiredViewAsType(source, R.id.ed_key_txt, "field 'mEdKeyTxt'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        view2131232284 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_paste, "method 'onClick'");
        view2131232194 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ImportKeyAcivity target = this.target;
        // target is nulled on the first call, so a repeated unbind throws instead of touching
        // views that were already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEdKeyTxt = null;

        view2131232284.setOnClickListener(null);
        view2131232284 = null;
        view2131232194.setOnClickListener(null);
        view2131232194 = null;
    }
}
