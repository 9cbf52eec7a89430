/*
 * Shows a QR code for a message string, plus up to three detail rows (asset name, amount,
 * shortened asset id) formatted according to the display type stored in SpManagerUitl. onCreate
 * sets the layout, then initView looks up and fills the views, and initEvent attaches the close
 * and copy handlers that depend on those lookups. The formatting reads stored type, asset name,
 * asset id and an unmanaged-BTC flag, so that state must be in place before the dialog is shown.
 * The copy button copies the same message that is encoded in the QR image.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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

public class QRdialog extends Dialog {
    private String message;
    private String title;
    private String messageStr;
    private String titleStr;
    private onClickListener clickListener;
    private ImageView mImg_close;
    private ImageView mImg_QR;
    private TextView mTv_qr_address;
    private TextView mtV_copy;
    private TextView mTv_tilte;
    private TextView tv_qr_address_name;
    private TextView mtv_qr_address_num;
    private TextView tv_assesId;

    Context mContext;
    /**
     * A null context is rejected immediately with IllegalArgumentException. number is the amount
     * string shown under the code, and it may carry a decimal part that the formatters strip.
     */
    public QRdialog(Context context, String title, String message,String number) {
        super(context, R.style.wallectDialog);
        if (context != null) {
            mContext = context;
        } else {
            throw new IllegalArgumentException("Context must not be null");
        }
        this.title = title;
        this.message = message;
        this.number = number;

    }

    /**
     * An empty amount skips all detail formatting. "0" hides the three rows, although their text
     * is still filled in.
     */
    private String number;


    public interface onClickListener {

        void onNextClick();

        void onCopyClick();
    }
    public void setAOnclickListener(onClickListener clickListener) {
        this.clickListener = clickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_qr);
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
        // Encodes message into a 250 by 250 bitmap. The address text is set only when a
        // non-recycled bitmap comes back, so a failed encode leaves both the image and the address
        // as the layout defines them.
        final Bitmap bitmap = QRCodeUtil.createQRCodeBitmap(mContext, message, 250, 250);

        if (bitmap != null && !bitmap.isRecycled()) {
            mImg_QR.setImageBitmap(bitmap);
            mTv_qr_address.setText(message);
        }
        // An empty amount leaves the three detail rows as the layout defines them.
        if (!StringUtils.isStrEmpty(number)) {
            // ShowType selects the formatting branch. The branches are tested in order, so a
            // matching type constant wins over the unmanaged-BTC flag and the asset-name test.
            String ShowType = SpManagerUitl.getType();
            // A zero amount hides all three rows. The branch below still writes their text.
            if (StringUtils.isStrEmpty(number) || number.equals("0")) {
                tv_qr_address_name.setVisibility(View.GONE);
                mtv_qr_address_num.setVisibility(View.GONE);
                tv_assesId.setVisibility(View.GONE);
            }
            String assetNme = SpManagerUitl.getAssetNme();
            // Token branch: the integer part of the amount is formatted by smartFormatWithCommas
            // and followed by the asset name. The asset name also fills the name row.
            if (ShowType.equals(ConStantUtil.CHIAN_TOKRN)) {
                String s = StringUtils.removeDecimalPart(number);
                s = StringUtils.smartFormatWithCommas(s);
                tv_qr_address_name.setText(mContext.getString(R.string.app_txt188) + " : "+assetNme);
                mtv_qr_address_num.setText(mContext.getString(R.string.app_txt193) + " : "+s + assetNme);

                // getSubString must return at least three elements, or indexing [2] throws.
                // Elements 1 and 2 are joined with an ellipsis, and element 0 is not shown.
                String[] subString = StringUtils.getSubString(SpManagerUitl.getAssetId());
                tv_assesId.setText( mContext.getString(R.string.app_txt259) + " : "+subString[1] + "..." + subString[2]);
            } else if (ShowType.equals(ConStantUtil.ASSETS_GROUP)) {
                tv_qr_address_name.setText("资产组");
                String s = StringUtils.removeDecimalPart(number);
                s = StringUtils.smartFormatWithCommas(s);
                mtv_qr_address_num.setText( mContext.getString(R.string.app_txt193) + " : "+s);
                tv_assesId.setVisibility(View.GONE);
            } else if (ShowType.equals(ConStantUtil.CHANNEL_BTC)) {
                String convertSatToBTC = StringUtils.convertBillion(number);
                String amountWithOutDecimal = StringUtils.removeDecimalPart(number);
                String amountUseFormat = StringUtils.formatThreeDigits(Long.valueOf(amountWithOutDecimal));
                tv_qr_address_name.setText(mContext.getString(R.string.app_txt188) + " : "+ ConStantUtil.BTC);
                mtv_qr_address_num.setText(mContext.getString(R.string.app_txt193) + " : "+amountUseFormat + ConStantUtil.SATS + " =" + convertSatToBTC + ConStantUtil.BTC);
            } else if (ShowType.equals(ConStantUtil.CHANNEL_ASSET)) {
                String s = StringUtils.removeDecimalPart(number);

                s = StringUtils.smartFormatWithCommas(s);
                mtv_qr_address_num.setText(mContext.getString(R.string.app_txt193) + " : "+s + assetNme);
                tv_qr_address_name.setText(mContext.getString(R.string.app_txt188) + " : "+SpManagerUitl.getAssetNme());

                String[] subString = StringUtils.getSubString(SpManagerUitl.getAssetId());
                tv_assesId.setText(mContext.getString(R.string.app_txt259) + " : "+subString[1] + "..." + subString[2]);
            } else if (SpManagerUitl.isUnManageBtc()) {
                String convertSatToBTC = StringUtils.convertBillion(number);
                String amountWithOutDecimal = StringUtils.removeDecimalPart(number);
                String amountUseFormat = StringUtils.formatThreeDigits(Long.valueOf(amountWithOutDecimal));
                tv_qr_address_name.setText(mContext.getString(R.string.app_txt188) + " :"+ ConStantUtil.BTC);
                mtv_qr_address_num.setText(mContext.getString(R.string.app_txt193) + " : "+amountUseFormat + ConStantUtil.SATS + " =" + convertSatToBTC + ConStantUtil.BTC);
            } else if (SpManagerUitl.getAssetNme().equals(ConStantUtil.CHANNEL_BTC)) {
                String convertSatToBTC = StringUtils.convertBillion(number);
                String amountWithOutDecimal = StringUtils.removeDecimalPart(number);
                String amountUseFormat = StringUtils.formatThreeDigits(Long.valueOf(amountWithOutDecimal));
                tv_qr_address_name.setText(mContext.getString(R.string.app_txt188) + " : "+ ConStantUtil.BTC);
                mtv_qr_address_num.setText(mContext.getString(R.string.app_txt193) + " : "+amountUseFormat + ConStantUtil.SATS + " =" + convertSatToBTC + ConStantUtil.BTC);
            } else {
                String s = StringUtils.removeDecimalPart(number);
                s = StringUtils.smartFormatWithCommas(s);
                mtv_qr_address_num.setText( mContext.getString(R.string.app_txt193) + " : "+s + assetNme);
                tv_qr_address_name.setText(mContext.getString(R.string.app_txt188) + " : "+SpManagerUitl.getAssetNme());

                String[] subString = StringUtils.getSubString(SpManagerUitl.getAssetId());
                tv_assesId.setText(mContext.getString(R.string.app_txt259) + " : "+subString[1] + "..." + subString[2]);
            }
        }
        // Window sizing runs after the content is filled. The width becomes the display width in
        // pixels.
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.width = (int) d.getWidth(); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p);


    }


    private void initEvent() {
        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                QRdialog.this.dismiss();
            }
        });

        mtV_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Copies the raw message that was encoded in the QR code, not any formatted
                // amount.
                CopyUtil.copyClicks(message);
            }
        });
    }
}
