package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.MyPendingOrderAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ChannelOrderUtil;
import io.torvolio.model.bean.MyPendingBackBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 挂单发布记录
 * Lists the orders the user has published for the current asset (SpManagerUitl.getAssetId), one
 * page from offset 0, in the same rows as MyPendingOrderFragment. ll_empty shows when there are
 * none.
 */
public class DealPublishHistoryRecodeActivity extends BaseActivity {

    @BindView(R.id.recycler_cast_recode)
    RecyclerView recycler_cast_recode;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    private List<MyPendingBackBean.DataBean.ListBean> dealBeanList;
    private MyPendingOrderAdapter adapter;

    @Override
    protected int setContentView() {
        return R.layout.act_cast_recode;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.deal_publish_history_title));
        setImgBack(true);
        dealBeanList = new ArrayList<>();
        recycler_cast_recode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        adapter = new MyPendingOrderAdapter(this, dealBeanList);
        recycler_cast_recode.setAdapter(adapter);
        getPublishRecode();
    }

    private void getPublishRecode() {
        Map<String, String> dealBean = ChannelOrderUtil.getMyDealBean(0, SpManagerUitl.getAssetId());
        String requestUrl = RetrofitHelper.getInstance(this).buildGetRequestUrl(APIManager.my_pendingOrder, dealBean);
        RetrofitHelper.getRequest(true, this, requestUrl, SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getPublishRecode》》" + response);
                MyPendingBackBean bean = GsonUtils.GsonToBean(response, MyPendingBackBean.class);
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    if (bean != null && bean.getData() != null && bean.getData().getList() != null
                            && bean.getData().getList().size() > 0) {
                        dealBeanList.clear();
                        dealBeanList.addAll(bean.getData().getList());
                        adapter.notifyDataSetChanged();
                        ll_empty.setVisibility(View.GONE);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onInvalidData(String response) {
            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("getPublishRecode>" + error);
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    ll_empty.setVisibility(View.VISIBLE);
                    ToastUtils.initToast(DealPublishHistoryRecodeActivity.this, error);
                });
            }
        });
    }
}
