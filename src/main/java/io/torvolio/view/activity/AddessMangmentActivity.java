/*
 * Shows three receiving addresses, one per address kind (P2TR, P2WKH and NP2WKH, going by the
 * TorvolioApi calls), and stores the one the user picks. Refresh runs getallAddress on the app
 * executor. It fetches the three kinds in order, keeps each parsed bean in address1, address2 or
 * address3, and posts its address and derivation path into that row. Tapping a row runs
 * storeAddr(type) on the executor, which fetches that kind only if its field holds no data and
 * sends the bean's fields to TorvolioApi.StoreAddr. On success it opens an AddressDialog whose
 * button closes the screen, and errors are reported through InfoDialog.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.AddressBean2;
import io.torvolio.model.bean.AddressBean3;
import io.torvolio.model.entity.AddressBean;
import io.torvolio.model.entity.BtcAddressListBean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.model.entity.DataBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.AddressDialog;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class AddessMangmentActivity extends BaseActivity {


    @BindView(R.id.tv_address1)
    TextView mTv_address1; //地址1
    @BindView(R.id.tv_address_path1)
    TextView mTv_address_path1; //地址路径1
    @BindView(R.id.tv_address2)
    TextView mTv_address2; //地址2
    @BindView(R.id.tv_address_path2)
    TextView mTv_address_path2; //地址路径2
    @BindView(R.id.tv_address3)
    TextView mTv_address3; //地址3
    @BindView(R.id.tv_address_path3)
    TextView mTv_address_path3; //地址路径3
    /**
     * Row n's tap stores the bean kept in address n; rows 1, 2 and 3 map to CODE_100, CODE_200 and
     * CODE_300.
     */
    @BindView(R.id.rl_address1)
    RelativeLayout mRl_address1; //获取第1个地址
    @BindView(R.id.rl_address2)
    RelativeLayout mRl_address2; //获取第2个地址
    @BindView(R.id.rl_address3)
    RelativeLayout mRl_address3; //获取第3个地址

    /**
     * Created in init and appended to by setListData; each entry carries only an address.
     */
    private List<BtcAddressListBean> btcAddressListBeanList;
    /**
     * Written on executor threads by both getallAddress and storeAddr(type), and read by the next
     * storeAddr(type), so a refresh decides what a later row tap stores. A bean is kept here even
     * when it reports failure.
     */
    private AddressBean address1;
    private AddressBean2 address2;
    private AddressBean3 address3;
    private final List<CollectBean> itemList = new ArrayList<>();


    @Override
    protected int setContentView() {
        return R.layout.act_addess_mangemnt;
    }

    @Override
    protected void init(View parent, Bundle savedInstanceState) {
        btcAddressListBeanList = new ArrayList<>();
    }


    /**
     * img_back finishes the activity and refresh fetches all three kinds. Each row tap stores its
     * own kind on the executor, so the UI thread only starts work here.
     */
    @OnClick({R.id.img_back,R.id.rl_address1,R.id.rl_address2,R.id.rl_address3,R.id.tv_refresh})
    public void onClick(View v) {
        if (v.getId() == R.id.img_back) {
            finish();
        } else if (v.getId() == R.id.rl_address1){
            storeAddrInBackground(ConStantUtil.CODE_100);
        } else if(v.getId() == R.id.rl_address2){
            storeAddrInBackground(ConStantUtil.CODE_200);
        } else if(v.getId() == R.id.rl_address3){
            storeAddrInBackground(ConStantUtil.CODE_300);
        } else if(v.getId() == R.id.tv_refresh){
            getallAddress();
        }
    }

    /**
     * Hands storeAddr(type) to the app executor; no loading dialog is shown on this path.
     */
    private void storeAddrInBackground(final int type){
        WallectApp.getInstance().getExecutor().execute(new Runnable(){
            @Override
            public void run() {
                storeAddr(type);
            }
        });
    }

    /**
     * Appends one BtcAddressListBean holding only the given address to btcAddressListBeanList.
     */
    private void setListData(String address){
        BtcAddressListBean bean = new BtcAddressListBean();
        bean.setAddress(address);
        btcAddressListBeanList.add(bean);
    }


    /**
     * 生成三种地址
     */
    private void getallAddress(){
        // Returns without any message when the wallet state check fails; the loading dialog is
        // shown only after it passes.
        if (!WalletUtils.getWalletState(this, ConStantUtil.STATE_TRUE)) return;
        LoadingDialog(getString(R.string.app_txt349));
        WallectApp.getInstance().getExecutor().execute(new Runnable(){
            @Override
            public void run() {
                LogUntil.d("开始获取地址>>");
                // The three kinds are fetched one after another in the same task. The first
                // failure shows an error, hides the loading dialog and skips the rest, while rows
                // already filled keep their new text. For example, if P2TR succeeds and P2WKH
                // fails, row 1 shows the new P2TR address and rows 2 and 3 keep their old text.
                String address = TorvolioApi.GetNewAddress_P2TR();
                LogUntil.d("getNewAddress_P2TR>>" + address);
                // Only the P2TR response is checked for its outer code before parsing; the other
                // two are parsed directly and judged by isSuccess alone.
                if (!GsonUtils.getOutermostCode(address)) {
                    InfoDialog(getString(R.string.app_txt304), GsonUtils.getOutermostError(address), false);
                    LoadingDialogDimiss();
                    return;
                }
                AddressBean p2trBean = GsonUtils.GsonToBean(address, AddressBean.class);
                // Stored before the success check, so a failed bean still replaces address1.
                address1 = p2trBean;
                if (!p2trBean.isSuccess()) {
                    InfoDialog(getString(R.string.app_txt304), p2trBean.getError(), false);
                    LoadingDialogDimiss();
                    return;
                }
                // A success with null data leaves row 1 untouched and moves on to the next kind.
                if (p2trBean.getData() != null) {
                    storeAddr(p2trBean.getData().getAddress(),p2trBean.getData().getDerivation_path() ,mTv_address1,mTv_address_path1);
                }
                String address_P2WKH = TorvolioApi.GetNewAddress_P2WKH();
                LogUntil.d("getNewAddress_P2WKH>>" + address_P2WKH);
                AddressBean2 p2wkhBean = GsonUtils.GsonToBean(address_P2WKH, AddressBean2.class);
                address2 = p2wkhBean;
                if (!p2wkhBean.isSuccess()) {
                    InfoDialog(getString(R.string.app_txt304), GsonUtils.getOutermostError(address_P2WKH), false);
                    LoadingDialogDimiss();
                    return;
                }
                if (p2wkhBean.getData() != null) {
                    storeAddr(p2wkhBean.getData().getAddress(),p2wkhBean.getData().getDerivation_path() ,mTv_address2,mTv_address_path2);
                }
                String address_NP2WKH = TorvolioApi.GetNewAddress_NP2WKH();
                LogUntil.d("getNewAddress_NP2WKH>>" + address_NP2WKH);
                AddressBean3 np2wkhBean = GsonUtils.GsonToBean(address_NP2WKH, AddressBean3.class);
                address3 = np2wkhBean;
                if (!np2wkhBean.isSuccess()) {
                    InfoDialog(getString(R.string.app_txt304), GsonUtils.getOutermostError(address_NP2WKH), false);
                    LoadingDialogDimiss();
                    return;
                }
                if (np2wkhBean.getData() != null) {
                    storeAddr(np2wkhBean.getData().getAddress(),np2wkhBean.getData().getDerivation_path() ,mTv_address3,mTv_address_path3);
                }
                // Reached only when all three calls report success.
                LoadingDialogDimiss();
            }
        });
    }

    /**
     * Posts to the UI thread, so it is callable from the executor thread.
     */
    private void storeAddr(String address, String path, TextView addressView, TextView pathView){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                addressView.setText(address);
                pathView.setText(path);
            }
        });
    }

    /**
     * ConStantUtil.CODE_100 类型为P2TR
     * ConStantUtil.CODE_200 类型为P2WKH
     * ConStantUtil.CODE_300 类型为NP2WKH
     */
    private void storeAddr(int type){
        // Each type stores the address shown for its row (address1, address2 or address3, as the
        // refresh left them); its branch fetches a new one into that field only when it holds
        // none. A type other than the three codes skips fetching and stores what address1 holds.
        if (type == ConStantUtil.CODE_100 && (address1 == null || address1.getData() == null)){
            LogUntil.d("开始获取地址>>");
            String address = TorvolioApi.GetNewAddress_P2TR();
            LogUntil.d("getNewAddress_P2TR>>" + address);
            // The P2TR branch checks the outer code, isSuccess() and its data. The other two
            // branches check only isSuccess().
            if (!GsonUtils.getOutermostCode(address)) {
                InfoDialog(getString(R.string.app_txt304), GsonUtils.getOutermostError(address), false);
                LoadingDialogDimiss();
                return;
            }
            address1 = GsonUtils.GsonToBean(address, AddressBean.class);
            // Data must be present, since the store step below reads it; a failure returns before
            // anything is stored.
            if (!address1.isSuccess() || address1.getData() == null){
                InfoDialog(getString(R.string.app_txt304), address1.getError(), false);
                return;
            }

        } else if(type == ConStantUtil.CODE_200 && (address2 == null || address2.getData() == null)){
            String address_P2WKH = TorvolioApi.GetNewAddress_P2WKH();
            LogUntil.d("getNewAddress_P2WKH>>" + address_P2WKH);
            address2 = GsonUtils.GsonToBean(address_P2WKH, AddressBean2.class);
            // address2 keeps the parsed bean whether or not it succeeded; a failure returns before
            // storing.
            if (!address2.isSuccess()){
                InfoDialog(getString(R.string.app_txt304), GsonUtils.getOutermostError(address_P2WKH), false);
                return;
            }

        } else if(type == ConStantUtil.CODE_300 && (address3 == null || address3.getData() == null)){
            String address_NP2WKH = TorvolioApi.GetNewAddress_NP2WKH();
            LogUntil.d("getNewAddress_NP2WKH>>" + address_NP2WKH);
            address3 = GsonUtils.GsonToBean(address_NP2WKH, AddressBean3.class);
            if (!address3.isSuccess()){
                InfoDialog(getString(R.string.app_txt304), GsonUtils.getOutermostError(address_NP2WKH), false);
                return;
            }

        }
        // Picks the bean for the tapped row: CODE_200 gives address2, CODE_300 gives address3, and
        // CODE_100 or any other value gives address1. Because the result is typed AddressBean,
        // AddressBean2 and AddressBean3 must be assignable to AddressBean.
        AddressBean chosen = type == ConStantUtil.CODE_200 ? address2 : type == ConStantUtil.CODE_300 ? address3 : address1;
        // Sends the chosen bean's name, address, balance, derivation path, address type and
        // internal flag. The balance string is parsed as a decimal long, so a null or non-numeric
        // balance throws NumberFormatException on the executor thread. Example: after a successful
        // refresh, tapping row 2 skips every fetch branch and stores address2 as it is.
        String storeResult = TorvolioApi.StoreAddr(chosen.getData().getName(), chosen.getData().getAddress(),
                Long.parseLong(chosen.getData().getBalance()),chosen.getData().getDerivation_path(),
                chosen.getData().getAddress_type(),chosen.getData().isIs_internal());
        // Parsed before the outer-code check, but storeBean is used only after both checks pass.
        DataBean storeBean = GsonUtils.GsonToBean(storeResult, DataBean.class);
        // A failed outer code is reported under app_txt347 and a failed isSuccess under
        // app_txt304; either way showAddress is not reached.
        if (!GsonUtils.getOutermostCode(storeResult)) {
            InfoDialog(getString(R.string.app_txt347), GsonUtils.getOutermostError(storeResult), false);
            return;
        }
        if (!storeBean.isSuccess()){
            InfoDialog(getString(R.string.app_txt304), storeBean.getError(), false);
            return;
        }
        LogUntil.d("storeAddr>>"+storeResult);
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The returned data string is what the dialog shows; building the dialog is posted
                // to the UI thread because this method runs on the executor.
                showAddress(storeBean.getData());
            }
        });
    }


    /**
     * Pressing the dialog's next button dismisses it and finishes the activity, so storing an
     * address ends this screen.
     */
    private void showAddress(String address) {
        AddressDialog addressDialog = new AddressDialog(AddessMangmentActivity.this,address);
        addressDialog.setAOnclickListener(new AddressDialog.onClickListener() {
            @Override
            public void onNextClick() {
                addressDialog.dismiss();
                finish();
            }
        });
        addressDialog.show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
