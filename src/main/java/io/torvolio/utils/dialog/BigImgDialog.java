package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import io.torvolio.R;
import io.torvolio.utils.SetLogo;

/**
 * Shows an asset logo at full width. The text is an asset id, whose cached or downloaded logo is
 * shown, or, when isMeta is true, the asset's meta text, whose embedded image is shown. A tap
 * anywhere closes it.
 */
public class BigImgDialog extends Dialog {
    private Activity mContext;
    private String text;
    private boolean isMeta;

    public BigImgDialog(@NonNull Activity context, String text, boolean isMeta) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.text = text;
        this.isMeta = isMeta;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImageView imageView = new ImageView(mContext);
        imageView.setAdjustViewBounds(true);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        setContentView(imageView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        if (isMeta) {
            SetLogo.setLogo(text, imageView);
        } else {
            SetLogo.setLogo(mContext, text, imageView);
        }
        imageView.setOnClickListener(view -> dismiss());
    }
}
