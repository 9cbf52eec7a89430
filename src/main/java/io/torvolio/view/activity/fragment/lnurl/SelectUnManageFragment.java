/*
 * Lets the user choose, from a drop-down, which asset to use for unmanaged-channel LNURL
 * receiving, and posts that choice to the server. Each onResume loads the unmanaged-channel
 * assets, logs them as JSON, orders them and rebinds the drop-down; a selection becomes a
 * SetLnurlParametersBean with receive type THREE. The request runs on a pool thread, and replies
 * go to a main-looper handler that checks the fragment is attached before it shows a result
 * dialog.
 */
package io.torvolio.view.activity.fragment.lnurl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.PreferBean;
import io.torvolio.model.bean.SetLnurlParametersBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LnurlXCDropDownListView;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.MixedSortComparator;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.Collections;
import java.util.List;

public class SelectUnManageFragment extends BaseFrament {

    @BindView(R.id.recycler_Asset)
    RecyclerView recycler_Asset;

    @BindView(R.id.inirl_dropDownListView)
    LnurlXCDropDownListView mdropDownListView;

    /**
     * Main-looper handler through which pool-thread callbacks reach the UI.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lnurl_set, container, false);
        // Fills recycler_Asset and mdropDownListView from fragment_lnurl_set, the same layout used
        // by SelectManageChannelFragment.
        ButterKnife.bind(this, view);
        return view.getRootView();
    }


    private void getType() {
        getUnManageChannelAsetsstList();
    }

    private void getUnManageChannelAsetsstList() {
        List<AssetGenesisBean> localGenesisBean = getUnMannageChannelList();
        // The log is written before the list is reversed and sorted, so it shows the order in
        // which the list was loaded.
        LogUntil.d("本地资产数据》》" + new Gson().toJson(localGenesisBean));
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list is reversed in place, then fixed-ordered, then stably sorted, so
                    // the first two steps only break ties left by MixedSortComparator.
                    Collections.reverse(localGenesisBean);
                    List<AssetGenesisBean> sort = StringUtils.sortFixedOrder(localGenesisBean);
                    Collections.sort(sort, new MixedSortComparator());
                    // Only the drop-down is filled. recycler_Asset gets no adapter in this class
                    // and so shows nothing.
                    initUpView(sort);
                } catch (Exception e) {
                    // Failures while sorting or binding are only logged, and the drop-down keeps
                    // its previous contents.
                    LogUntil.d("异常：" + e.getMessage());
                }
            }
        });
    }

    /**
     * Despite its name, this method only sends a body that is already serialized; the callers in
     * initUpView build the bean.
     */
    private void setLnurlParameters(String jsonStrPP) {
        ThreadPoolManager.execute(() -> RetrofitHelper.postRequestLnurl(true, getActivity(), APIManager.setLnurlID(), jsonStrPP, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String openChannelNote) {
                // The code is parsed on the callback thread, and only the result crosses into the
                // posted lambda.
                int codeNumber = GsonUtils.getCodeNumber(openChannelNote);

                handler.post(() -> {
                    // Skips the UI work if the fragment was detached while the request was in
                    // flight.
                    if (getActivity() == null || !isAdded()) return;
                    // Code ZERO shows the success text. Any other code shows the failure text with
                    // the raw response appended; stored parameters are not fetched again here.
                    if (codeNumber == ConStantUtil.ZERO) {
                        setNoticeDia(getString(R.string.app_txt700));
                    } else {
                        setNoticeDia(getString(R.string.app_txt701) + openChannelNote);
                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                LogUntil.e("openChannelNote>" + msg.toString());
                // A transport failure appears only as a toast that carries the raw message.
                handler.post(() -> {
                    ToastUtils.showCustomToast(getActivity(), msg);
                });
            }

            @Override
            public void onInvalidData(String listJson) {

            }
        }));
    }

    private void setNoticeDia(String result) {
        // Posted again, so the loading indicator is dismissed and the dialog is built on a later
        // pass of the main loop.
        handler.post(() -> {
            LoadingDialogDimiss();
            new InFoDataDialog(getActivity(), "返回信息", result, result, false).show();
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the assets and rebinds the drop-down each time the fragment resumes.
        getType();
    }

    /**
     * The first label is the asset id of the first stored preference whose receive type is THREE;
     * otherwise it is the placeholder text.
     */
    private void initUpView(List<AssetGenesisBean> backdata) {
        List<PreferBean.DataBean> list = SpManagerUitl.getPreferBean();
        String preferredAssetId = "";
        if (null != list && !list.isEmpty() && list.size() > 0) {
            for (PreferBean.DataBean d : list) {
                if (d.getReceive_type() == (ConStantUtil.THREE)) {
                    preferredAssetId = d.getAsset_id();
                    break;
                }
            }
        }
        mdropDownListView.setItemsData(backdata, StringUtils.isStrEmpty(preferredAssetId) ? "下拉选择" : preferredAssetId);
        // Replaces the previous listener on every resume.
        mdropDownListView.setOnLinearLayoutEvent(new LnurlXCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String id) {
                // The pay type is read on each selection and defaults to SIX. Example: with
                // nothing stored, picking "abc" sends asset_id "abc", pay_type SIX and
                // receive_type THREE.
                int unmanage_channel_reg_id = SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_TYPE, ConStantUtil.SIX);
                LogUntil.d("event->" + id);
                // An empty id sends a blank asset id with both pay and receive types set to THREE
                // and ignores the stored pay type.
                if (StringUtils.isStrEmpty(id)) {
                    SetLnurlParametersBean bean = new SetLnurlParametersBean();
                    bean.setAsset_id("");
                    bean.setPay_type(ConStantUtil.THREE);
                    bean.setReceive_type(ConStantUtil.THREE);
                    String jsonStrPP = new Gson().toJson(bean);
                    setLnurlParameters(jsonStrPP);
                } else {
                    SetLnurlParametersBean bean = new SetLnurlParametersBean();
                    bean.setAsset_id(id);
                    bean.setPay_type(unmanage_channel_reg_id);
                    bean.setReceive_type(ConStantUtil.THREE);
                    String jsonStrPP = new Gson().toJson(bean);
                    setLnurlParameters(jsonStrPP);
                }
            }
        });
    }


}
