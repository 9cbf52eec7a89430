/*
 * Shows the channel-managed assets in a drop-down and a list, and sends the asset the user picks
 * to the server as LNURL receive settings. Each onResume reloads the asset list, orders it, and
 * rebinds both the drop-down and the RecyclerView adapter, so their listeners are replaced every
 * time the screen returns. A pick from either control becomes a SetLnurlParametersBean with
 * receive type SIX, which is serialized by Gson and posted from a pool thread through
 * postLnurlParameters. Replies are handed to the main-thread handler, which checks that the
 * fragment is still attached before it shows a result dialog.
 */
package io.torvolio.view.activity.fragment.lnurl;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.LnurlSetingAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.HideAssetItemCallBack;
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

public class SelectManageChannelFragment extends BaseFrament {

    @BindView(R.id.recycler_Asset)
    RecyclerView recycler_Asset;

    @BindView(R.id.inirl_dropDownListView)
    LnurlXCDropDownListView mdropDownListView;
    /**
     * Bound to the main looper so that network callbacks, which run on pool threads, can post view
     * and dialog work to the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_lnurl_set, container, false);
        // Fills recycler_Asset and mdropDownListView from the inflated layout, so both ids must
        // exist in fragment_lnurl_set.
        ButterKnife.bind(this, view);
        return view.getRootView();
    }

    /**
     * Only delegates to getChannelAssettList; it is the single entry point that onResume uses to
     * rebuild the screen.
     */
    private void getType() {
        getChannelAssettList();
    }


    private void getChannelAssettList() {
        // The list is fetched on the calling thread, which is the main thread when called from
        // onResume, and then captured by the Runnable; runOnUiThread runs the Runnable at once
        // when it is already on the UI thread.
        List<AssetGenesisBean> localGenesisBean = getChannelList();
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    // The list is reversed in place before both sorts. Because Collections.sort is
                    // stable, the reversed and fixed orders only decide where items go when
                    // MixedSortComparator treats them as equal.
                    Collections.reverse(localGenesisBean);
                    List<AssetGenesisBean> sort = StringUtils.sortFixedOrder(localGenesisBean);
                    Collections.sort(sort, new MixedSortComparator());
                    initUpView(sort);
                    // The RecyclerView is set GONE but still gets a layout manager and an adapter,
                    // so its click listener stays wired even though the list is not shown.
                    recycler_Asset.setVisibility(View.GONE);
                    recycler_Asset.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                    LnurlSetingAdapter adapterServiceCenter =
                            new LnurlSetingAdapter(sort, getActivity(), ConStantUtil.STR1);
                    recycler_Asset.setAdapter(adapterServiceCenter);
                    adapterServiceCenter.setonItemClickListener(new HideAssetItemCallBack() {
                        @Override
                        public void onItemClick(int position, String id, boolean all) {
                            // A list click carries only the asset id; setLnurlParameters reads the
                            // pay type from SP_LNURL_SET_PAYTYPE, while the drop-down path reads
                            // SP_LNURL_SET_TYPE.
                            setLnurlParameters(id);
                        }
                    });
                } catch (Exception e) {
                    LogUntil.d("异常：" + e.getMessage());
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the asset list, the preferred label and both listeners are
        // rebuilt each time the fragment comes back to the foreground.
        getType();
    }


    /**
     * Builds the body for a list click. Example: a stored pay type of THREE and id "abc" give
     * asset_id "abc", pay_type THREE and receive_type SIX; with nothing stored, pay_type defaults
     * to SIX.
     */
    private void setLnurlParameters(String id) {
        int manage_channel_reg_id = SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE, ConStantUtil.SIX);
        SetLnurlParametersBean bean = new SetLnurlParametersBean();
        bean.setAsset_id(id);
        bean.setPay_type(manage_channel_reg_id);
        bean.setReceive_type(ConStantUtil.SIX);
        String jsonStrPP = new Gson().toJson(bean);
        LogUntil.d("jsonStrPP>" + jsonStrPP);
        postLnurlParameters(jsonStrPP);
    }

    // Posts an already built request body
    private void postLnurlParameters(String jsonStrPP) {
        // The request runs on ThreadPoolManager, and each UI step inside the callbacks is posted
        // to handler.
        ThreadPoolManager.execute(() -> RetrofitHelper.postRequestLnurl(true, getActivity(), APIManager.setLnurlID(), jsonStrPP, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String openChannelNote) {
                LogUntil.d("response->" + openChannelNote);
                // The response code is parsed before posting, so only the int and the raw string
                // reach the main-thread lambda.
                int codeNumber = GsonUtils.getCodeNumber(openChannelNote);
                handler.post(() -> {
                    // The reply can arrive after the user has left; this check keeps getString and
                    // the dialog from running against a detached fragment.
                    if (getActivity() == null || !isAdded()) return;
                    // Code ZERO is the success case: the stored LNURL parameters are fetched again
                    // through RetrofitManager and the success text is shown. Any other code shows
                    // the failure text followed by the raw response body.
                    if (codeNumber == ConStantUtil.ZERO) {
                        RetrofitManager.getLnurlParameters(getActivity());
                        setNoticeDia(getString(R.string.app_txt700));
                    } else {
                        setNoticeDia(getString(R.string.app_txt701) + openChannelNote);
                    }
                });

            }

            @Override
            public void onFailure(String msg) {
                LogUntil.e("openChannelNote>" + msg.toString());
                handler.post(() -> {
                    // A transport failure is shown only as a toast that carries the raw message.
                    ToastUtils.showCustomToast(getActivity(), msg);
                });
            }

            @Override
            public void onInvalidData(String listJson) {

            }
        }));
    }

    /**
     * Posts again even when called from the handler, so the dialog opens on a later pass of the
     * main loop. The loading indicator is dismissed first, and the same text is passed as both
     * message arguments.
     */
    private void setNoticeDia(String result) {
        handler.post(() -> {
            LoadingDialogDimiss();
            new InFoDataDialog(getActivity(), "返回信息", result, result, false).show();
        });
    }

    /**
     * Chooses the drop-down's first label: the asset id of the first stored preference whose
     * receive type is SIX, or the placeholder when no preference matches or the list is null or
     * empty.
     */
    private void initUpView(List<AssetGenesisBean> backdata) {
        List<PreferBean.DataBean> list = SpManagerUitl.getPreferBean();
        String preferredAssetId = "";
        if (null != list && !list.isEmpty() && list.size() > 0) {
            for (PreferBean.DataBean d : list) {
                if (d.getReceive_type() == (ConStantUtil.SIX)) {
                    preferredAssetId = d.getAsset_id();
                    break;
                }
            }
        }
        mdropDownListView.setItemsData(backdata, StringUtils.isStrEmpty(preferredAssetId) ? "下拉选择" : preferredAssetId);
        // Replaces any earlier listener, because initUpView runs on every resume.
        mdropDownListView.setOnLinearLayoutEvent(new LnurlXCDropDownListView.OnLinearLayoutEvent() {
            @Override
            public void onEvent(String id) {
                // The stored pay type is read on each selection, so a change to SP_LNURL_SET_TYPE
                // takes effect on the next pick without reloading the screen.
                int manage_channel_reg_id = SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_TYPE, ConStantUtil.SIX);
                LogUntil.d("event->" + id);
                // An empty id clears the choice: the body sends a blank asset id with both pay and
                // receive types set to SIX and ignores the stored pay type.
                if (StringUtils.isStrEmpty(id)) {
                    SetLnurlParametersBean bean = new SetLnurlParametersBean();
                    bean.setAsset_id("");
                    bean.setPay_type(ConStantUtil.SIX);
                    bean.setReceive_type(ConStantUtil.SIX);
                    String jsonStrPP = new Gson().toJson(bean);
                    postLnurlParameters(jsonStrPP);
                } else {
                    SetLnurlParametersBean bean = new SetLnurlParametersBean();
                    bean.setAsset_id(id);
                    bean.setPay_type(manage_channel_reg_id);
                    bean.setReceive_type(ConStantUtil.SIX);
                    String jsonStrPP = new Gson().toJson(bean);
                    postLnurlParameters(jsonStrPP);
                }
            }
        });
    }

}
