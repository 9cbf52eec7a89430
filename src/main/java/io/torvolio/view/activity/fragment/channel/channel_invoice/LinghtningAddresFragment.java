package io.torvolio.view.activity.fragment.channel.channel_invoice;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.QRCodeUtil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.List;

/**
 * 管理通道 闪电地址
 * Third page of ManagedChannelActivity. With no lightning address stored, it shows the form
 * (act_tab_right) where the name part is typed before the fixed suffix; once one is stored, it
 * shows the address, its QR code, copy and share (tab_right_set_succeed).
 */
public class LinghtningAddresFragment extends BaseFrament {

    @BindView(R.id.rl_ed_input)
    RelativeLayout rl_ed_input;
    @BindView(R.id.ed_address)
    EditText mEd_address;
    @BindView(R.id.tv_address_endstr)
    TextView mTv_address_endstr;
    @BindView(R.id.tv_sel_submit)
    TextView mTv_sel_submit;

    /**
     * The stored-address view, inflated from tab_right_set_succeed into this page's root.
     */
    private View succeedView;
    private ImageView mImgRightQRCode;
    private TextView mTv_loction;

    private String lnrulAddress;
    private boolean isViewCreated = false;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        ViewGroup v = (ViewGroup) inflater.inflate(R.layout.act_tab_right, container, false);
        ButterKnife.bind(this, v);
        succeedView = inflater.inflate(R.layout.tab_right_set_succeed, v, false);
        succeedView.setVisibility(View.GONE);
        v.addView(succeedView);
        mImgRightQRCode = succeedView.findViewById(R.id.img_right_qr_code);
        mTv_loction = succeedView.findViewById(R.id.tv_loction);
        succeedView.findViewById(R.id.img_right_copy).setOnClickListener(view -> CopyUtil.copyClicks(lnrulAddress));
        succeedView.findViewById(R.id.img_right_share).setOnClickListener(view -> QRCodeUtil.setShare(getActivity(), lnrulAddress));
        // onPageSelected checks this flag, so nothing is shown before the views exist.
        isViewCreated = true;
        return v;
    }

    /**
     * Called by ManagedChannelActivity each time this page is selected; the stored address is read
     * again, so the page follows changes made on the other screens.
     */
    @Override
    public void onPageSelected() {
        if (!isViewCreated) return;
        List<WalletBean> walletList = selectWallectData();
        String address = (walletList == null || walletList.isEmpty()) ? "" : walletList.get(0).btclnrulddress;
        setAddressUI(address);
    }

    @OnClick({R.id.tv_sel_submit})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_sel_submit) {//生成地址
            String edAddress = mEd_address.getText().toString();
            if (StringUtils.isStrEmpty(edAddress)) {
                ToastUtils.showToast(getActivity(), getString(R.string.app_txt356));
                return;
            }
            WalletBean mWalletBean = new WalletBean();
            // The saved address is the typed part followed by the suffix shown in
            // mTv_address_endstr.
            mWalletBean.btclnrulddress = edAddress + mTv_address_endstr.getText().toString();
            wallectDao.updateDB(mWalletBean);
            setAddressUI(mWalletBean.btclnrulddress);
        }
    }

    private void setAddressUI(String address) {
        lnrulAddress = address;
        if (StringUtils.isStrEmpty(address)) {
            rl_ed_input.setVisibility(View.VISIBLE);
            mTv_sel_submit.setVisibility(View.VISIBLE);
            succeedView.setVisibility(View.GONE);
            return;
        }
        rl_ed_input.setVisibility(View.GONE);
        mTv_sel_submit.setVisibility(View.GONE);
        succeedView.setVisibility(View.VISIBLE);
        mTv_loction.setText(address);
        Bitmap bitmap = QRCodeUtil.createQRImage(address);
        if (bitmap != null) {
            mImgRightQRCode.setImageBitmap(bitmap);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Until the view is created again, onPageSelected does nothing.
        isViewCreated = false;
    }
}
