/*
 * Binds a CollectQrCodeActivity to its layout. The constructor stores two required views into the
 * activity's fields and gives three more views debounced click listeners, all of which forward to
 * the activity's onClick. unbind may run only once; it nulls those fields and removes the three
 * listeners.
 */
package io.torvolio.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import io.torvolio.R;

public class CollectQrCodeActivity_ViewBinding implements Unbinder {
    private CollectQrCodeActivity target;

    private View view7f080203;
    private View view7f080216;
    private View view7f0801fc;

    public CollectQrCodeActivity_ViewBinding(CollectQrCodeActivity target) {
        // Searches from the window's decor view, so this works only once the content view has been
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public CollectQrCodeActivity_ViewBinding(final CollectQrCodeActivity target,
                                             View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view class makes these lookups throw, and the quoted text names
        // the field in that message.
        target.mImgQRCode = Utils.findRequiredViewAsType(source,
                R.id.img_qr_code, "field 'mImgQRCode'", ImageView.class);

        target.mTvLoction = Utils.findRequiredViewAsType(source,
                R.id.tv_loction, "field 'mTvLoction'", TextView.class);

        view = Utils.findRequiredView(source, R.id.img_new_loction,
                "method 'onClick'");
        view7f080203 = view;

        // All three listeners share target.onClick, so the activity must tell the sources apart by
        // id; debouncing ignores clicks that arrive while the previous one is still being handled.
        view.setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View clickedView) {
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
    }

    @Override
    public void unbind() {
        CollectQrCodeActivity target = this.target;
        // Since target is nulled right after this check, a second unbind throws here.
        if (target == null) throw new IllegalStateException(
                "Bindings already cleared.");
        this.target = null;

        target.mImgQRCode = null;
        target.mTvLoction = null;
        // Detaching each listener releases the anonymous listener, and with it the captured
        // activity.
        view7f080203.setOnClickListener(null);
        view7f080203 = null;

        view7f080216.setOnClickListener(null);
        view7f080216 = null;
        view7f0801fc.setOnClickListener(null);
        view7f0801fc = null;
    }
}
