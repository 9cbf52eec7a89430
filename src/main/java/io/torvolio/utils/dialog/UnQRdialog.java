/*
 * Shows a centered, full-width dialog with a QR code for an address plus labels that describe it.
 * The constructor only stores the title, the encoded message, a number and a BTC flag. onCreate
 * inflates the layout, and initView then fills the texts and renders the QR bitmap from the
 * message. The asset labels depend on both the flag and values saved in SpManagerUitl. initEvent
 * wires the close image to dismiss and the copy view to CopyUtil with the same message string.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

public class UnQRdialog extends Dialog {
    Context mContext;
    private ImageView mImg_close, mImg_QR;
    private TextView mTv_tilte, mTv_qr_address;
    private TextView mtV_copy, tv_qr_address_name, mtv_qr_address_num, tv_assesId;

    private String message, title, number;
    private String titleStr, messageStr;
    private UnQRdialog.onClickListener clickListener;
    private boolean mIsBtc;

    /**
     * title goes to the heading, message is both the QR content and the address text, and number
     * controls whether the asset lines are filled at all.
     */
    public UnQRdialog(Context context, String title, String message, String number, boolean isBtc) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.title = title;
        this.message = message;
        this.number = number;
        this.mIsBtc = isBtc;
    }

    public void setAOnclickListener(UnQRdialog.onClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr);
        // A tap outside does not close the dialog.
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initEvent();
    }

    private void initView() {
        mImg_close = findViewById(R.id.img_close);
        mImg_QR = findViewById(R.id.img_QR);
        mTv_tilte = findViewById(R.id.tv_tilte);
        mTv_qr_address = findViewById(R.id.tv_qr_address);
        mtV_copy = findViewById(R.id.item_img_copy);
        tv_qr_address_name = findViewById(R.id.tv_qr_address_name);
        mtv_qr_address_num = findViewById(R.id.tv_qr_address_num);
        tv_assesId = findViewById(R.id.tv_assesId);
        mTv_tilte.setText(title);
        // When number is empty, the number, asset-name and asset-id lines keep whatever the layout
        // defines.
        if (!StringUtils.isStrEmpty(number)) {
            mtv_qr_address_num.setText(mContext.getString(R.string.app_txt193) + " : " + number);
            // The checks run in order. The unmanaged-BTC preference wins with plain "BTC".
            // Otherwise a false isBtc shows "BTC(asset name)". Otherwise a saved name equal to
            // CHANNEL_BTC shows "BTC", and any other name shows that name plus a shortened asset
            // id.
            if (SpManagerUitl.isUnManageBtc()) {
                tv_qr_address_name.setText(mContext.getString(R.string.app_txt822)+" : BTC");
            } else if (!mIsBtc) {
                tv_qr_address_name.setText(mContext.getString(R.string.app_txt822)+ " : BTC(" + SpManagerUitl.getAssetNme() + ")");
            } else {
                if(SpManagerUitl.getAssetNme().equals(ConStantUtil.CHANNEL_BTC)){
                    tv_qr_address_name.setText(mContext.getString(R.string.app_txt822)+ " : BTC");
                }else{
                    tv_qr_address_name.setText(mContext.getString(R.string.app_txt822)+ " : " + SpManagerUitl.getAssetNme());
                    String[] sassesId = StringUtils.getSubString(SpManagerUitl.getAssetId());
                    // Only entries 1 and 2 of the split id are shown, joined by "...", so
                    // getSubString must return at least three entries.
                    tv_assesId.setText(mContext.getString(R.string.app_txt161) + " : " + sassesId[1] + "..." + sassesId[2]);
                }

            }

        }

        // The code is drawn at 300 by 300. If no usable bitmap comes back, both the QR image and
        // the address text stay empty.
        Bitmap mBitmap = QRCodeUtil.createQRCodeBitmap(mContext, message, 300, 300);
        if (null != mBitmap && !mBitmap.isRecycled()) {
            mImg_QR.setImageBitmap(mBitmap);
            mTv_qr_address.setText(message);
        }

        Window dialogWindow = getWindow();
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and 17 is Gravity.CENTER.
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(17);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        // The width is then forced to the display width in pixels, so the dialog spans the screen
        // whatever its style sets.
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }

    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mtV_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(message);
            }
        });

    }

    public interface onClickListener {
        void onNextClick();

        void onCopyClick();
    }
}
