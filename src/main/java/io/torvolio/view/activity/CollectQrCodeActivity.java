package io.torvolio.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

/**
 * 收款二维码
 * Receive screen for on-chain BTC. It shows the address stored under CHAIN_ADDRESS as text and as
 * a QR code; when none is stored, a new address is fetched from the node. img_new_loction opens
 * BtcAddRessListActivity, whose choice is stored under the same key and shown on return.
 */
public class CollectQrCodeActivity extends BaseActivity {

    @BindView(R.id.img_qr_code)
    ImageView mImgQRCode;
    @BindView(R.id.tv_loction)
    TextView mTvLoction;

    /**
     * The address on screen; share and copy use it.
     */
    private String address = "";

    @Override
    protected int setContentView() {
        return R.layout.act_collect_qrcode;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt313));
        setImgBack(true);
    }

    /**
     * Runs on every return, so an address picked in BtcAddRessListActivity replaces the shown one.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getAddress();
    }

    private void getAddress() {
        String saved = SpManagerUitl.redSpString(ConStantUtil.CHAIN_ADDRESS);
        if (!StringUtils.isStrEmpty(saved)) {
            setAddress(saved);
            return;
        }
        // getAddRess asks the node and stores the answer under CHAIN_ADDRESS.
        ThreadPoolManager.execute(() -> {
            String newAddress = getAddRess();
            runOnUiThread(() -> {
                if (!isFinishing()) setAddress(newAddress);
            });
        });
    }

    private void setAddress(String newAddress) {
        if (StringUtils.isStrEmpty(newAddress)) return;
        address = newAddress;
        mTvLoction.setText(newAddress);
        Bitmap bitmap = QRCodeUtil.createQRImage(newAddress);
        if (bitmap != null && !bitmap.isRecycled()) {
            mImgQRCode.setImageBitmap(bitmap);
        }
    }

    @OnClick({R.id.img_new_loction, R.id.img_share, R.id.img_copy})
    public void onClick(View view) {
        if (view.getId() == R.id.img_new_loction) {
            openActivity(BtcAddRessListActivity.class);
        } else if (view.getId() == R.id.img_share) {
            if (StringUtils.isStrEmpty(address)) return;
            QRCodeUtil.setShare(this, address);
        } else if (view.getId() == R.id.img_copy) {
            if (StringUtils.isStrEmpty(address)) return;
            CopyUtil.copyClicks(address);
        }
    }
}
