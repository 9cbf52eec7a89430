/*
 * Shows outgoing BTC transfer records in a list, using a single background query with the login
 * token each time the view is created. The layout's token selector is hidden, since no asset
 * choice applies here. The JSON reply is parsed on the worker thread, and a main-looper Handler
 * then fills the recycler or shows the empty view.
 */
package io.torvolio.view.activity.fragment.bulk_transfer;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.TransactionAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.GetBtcTransferInInfosJsonResultBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

public class BtcBulkTranferRecodeFragment extends BaseFrament {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_datail;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.ll_sel_token)
    LinearLayout ll_sel_token;
    private TransactionAdapter adapter;
    /**
     * Every view change after the query is posted through this main-looper handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.act_assets_bulk_tranfer, container, false);
        ButterKnife.bind(this, rootView);
        showLoadingRefresh();
        return rootView.getRootView();
    }

    private void showLoadingRefresh() {
        // The shared layout includes a token selector that this fragment does not use, so it is
        // hidden before the query starts.
        ll_sel_token.setVisibility(View.GONE);
        getBtcBulkOutRecord();
    }

    private void setRefreshingClose() {
    }


    private void getBtcBulkOutRecord() {
        try {
            LoadingDialog("记录获取中...");
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    // A false wallet state ends the query with only the dialog dismissed; ll_empty
                    // is not shown on this path.
                    boolean walletState = WalletUtils.getWalletState(getActivity(), ConStantUtil.STATE_TRUE);
                    if (!walletState) {
                        LoadingDialogDimiss();
                        return;
                    }
                    String jsonResult = TorvolioApi.GetBtcTransferOutInfosJsonResult(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN));
                    LoadingDialogDimiss();
                    LogWriteFileUtil.writeDataToLog("普通资产BTC转出记录》》" + jsonResult);
                    LogUntil.d("GetBtcTransferOutInfosJsonResult>btc>" + jsonResult);
                    // Empty or data-empty replies post a request to show ll_empty; this fragment
                    // does not show it before querying.
                    if (StringUtils.isStrEmpty(jsonResult)) {
                        handler.post(() -> ll_empty.setVisibility(View.VISIBLE));
                        return;

                    }
                    if (StringUtils.isDataEmpty(jsonResult)) {
                        handler.post(() -> ll_empty.setVisibility(View.VISIBLE));
                        return;
                    }
                    // Parsed off the main thread; only the resulting bean is handed to the posted
                    // UI code.
                    GetBtcTransferInInfosJsonResultBean getBtcTransferInInfosJsonResultBean = GsonUtils.GsonToBean(jsonResult, GetBtcTransferInInfosJsonResultBean.class);

                    handler.post(() -> {
                        if (getBtcTransferInInfosJsonResultBean.isSuccess()) {
                            if (getBtcTransferInInfosJsonResultBean.getData() != null && getBtcTransferInInfosJsonResultBean.getData().size() > 0) {
                                // ll_empty is hidden only when some record's vout list has more
                                // than two entries. When none does, it keeps its current
                                // visibility while the adapter still receives all records.
                                boolean isBulkShow = false;
                                for (GetBtcTransferInInfosJsonResultBean.DataBean bean : getBtcTransferInInfosJsonResultBean.getData()) {
                                    if (bean.getDetail().getVout().size() > 2) {
                                        isBulkShow = true;
                                        continue;
                                    }
                                }
                                if (isBulkShow)
                                    ll_empty.setVisibility(View.GONE);
                                adapter = new TransactionAdapter(getBtcTransferInInfosJsonResultBean.getData(), getActivity());
                                recycler_datail.setAdapter(adapter);
                                recycler_datail.setLayoutManager(new LinearLayoutManager(getActivity()));
                            } else {
                                ll_empty.setVisibility(View.VISIBLE);
                            }
                            setRefreshingClose();
                            return;
                        }
                        ll_empty.setVisibility(View.VISIBLE);
                        setRefreshingClose();
                    });
                }
            });

        } catch (Exception e) {
            // Failures on the calling thread are reported through the handler as well, showing the
            // message and the empty view; exceptions inside the Runnable never reach this block.
            handler.post(() -> {
                setRefreshingClose();
                ToastUtils.showToast(getActivity(), e.getMessage());
                ll_empty.setVisibility(View.VISIBLE);
            });
        }
    }


}
