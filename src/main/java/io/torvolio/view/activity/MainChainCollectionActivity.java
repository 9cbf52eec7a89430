/*
 * Shows the first stored wallet's BTC address as a QR code and as text, and lets the user share
 * it, copy it or open the address list.
 */
package io.torvolio.view.activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MainChainCollectionActivity extends BaseActivity {
    @BindView(R.id.img_qr_center_code)
    ImageView mImg_qr_center_code;
    @BindView(R.id.tv_loction)
    TextView mtv_Addloction;

    private List<WalletBean> walletList;

    @Override
    protected int setContentView() {
        return R.layout.act_mainchain_collection;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt280));
        setImgBack(true);
        walletList = new ArrayList<>();
        getWallet();
    }

    // 实现点击事件监听器
    @OnClick({R.id.img_share, R.id.img_copy, R.id.img_new_loction})
    public void onClick(View view) {
        if (view.getId() == R.id.img_share) {
            // Share and copy always read the first wallet in the list, the same entry that
            // getWallet displays.
            QRCodeUtil.setShare(this, walletList.get(0).btcKey);
        } else if (view.getId() == R.id.img_copy) {
            CopyUtil.copyClicks(walletList.get(0).btcKey);
        } else if (view.getId() == R.id.img_new_loction) {
            openActivity(BtcAddRessListActivity.class);
        }
    }

    /**
     * Replaces the empty list from init with the database result and reads its first element, so
     * at least one wallet must exist. When the address is empty, the QR image and text are left
     * unset.
     */
    private void getWallet() {
        // 从数据库中获取钱包
        walletList = selectDataByID();
        WalletBean walletBean = walletList.get(0);
        if (StringUtils.isStrEmpty(walletBean.btcKey)) return;

        Bitmap bitmap = QRCodeUtil.createQRImage(walletList.get(0).btcKey);
        // The bitmap is set only when creation returned one that is not recycled; the address text
        // is set either way.
        if (bitmap != null && !bitmap.isRecycled()) {
            mImg_qr_center_code.setImageBitmap(bitmap); // 设置二维码图片
        }
        mtv_Addloction.setText(walletList.get(0).btcKey);
    }
}
