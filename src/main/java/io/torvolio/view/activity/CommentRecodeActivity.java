/*
 * Shows the review applications returned by the review-proposal list endpoint in a pull-to-refresh
 * RecyclerView. The adapter holds the same commentList instance that the request callback appends
 * to, so adding items and calling notifyDataSetChanged is how results reach the screen. A refresh
 * clears the list, shows the empty view and fetches again, and autoRefresh starts the first fetch
 * when the screen opens. The empty view stays visible unless a response carries at least one item.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.CommentRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ListApplyReviewProposesBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.List;

public class CommentRecodeActivity extends BaseUnWalletActivity {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    private CommentRecodeAdapter commentRecodeAdapter;
    /**
     * Shared with commentRecodeAdapter. Change its contents, never the reference, or the adapter
     * stops seeing updates.
     */
    private List<ListApplyReviewProposesBean.DataBean> commentList;

    @Override
    protected int setContentView() {
        return R.layout.fragment_assets_more;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle("点评记录");
        setImgBack(true);
        setAdapter();
        showLoadingRefresh();
    }

    private void setAdapter() {
        commentList = new ArrayList<>();
        // Starts visible and is hidden only after a non-empty response.
        llEmpty.setVisibility(View.VISIBLE);
        recycler_recode.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        commentRecodeAdapter = new CommentRecodeAdapter(this, commentList);
        recycler_recode.setAdapter(commentRecodeAdapter);
    }

    private void showLoadingRefresh() {
        // Load-more is switched off for this list.
        mRefreshLayout.setEnableLoadMore(false);
        // 设置刷新监听
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clears the list before fetching so that a refresh replaces the shown items
                // instead of adding to them; the empty view shows until new items arrive.
                commentList.clear();
                commentRecodeAdapter.notifyDataSetChanged();
                llEmpty.setVisibility(View.VISIBLE);
                getCommentRecode();
            }
        });

        // 设置自动加载监听
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                // Auto-load does not clear the list, so its response is added to what is already
                // shown.
                getCommentRecode();
            }
        });
        // 自动刷新
        mRefreshLayout.autoRefresh();
    }

    //查询点评记录
    private void getCommentRecode() {

        // Sends an empty body, with the stored asset id passed as the extra argument.
        RetrofitHelper.postRequest(true, this, APIManager.listApplyReviewProposes(), "", SpManagerUitl.getAssetId(), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getRegistrarRecode<响应> " + response);
                ListApplyReviewProposesBean listApplyReviewProposesBean = GsonUtils.GsonToBean(response, ListApplyReviewProposesBean.class);
                // A missing or empty data list leaves the list unchanged and the empty view as it
                // was.
                if (listApplyReviewProposesBean.getData() != null && listApplyReviewProposesBean.getData().size() > 0) {
                    commentList.addAll(listApplyReviewProposesBean.getData());
                    runOnUiThread(() -> {
                        llEmpty.setVisibility(View.GONE);
                        commentRecodeAdapter.notifyDataSetChanged();
                    });
                }
                // The refresh and load indicators stop after every successful response, empty or
                // not.
                runOnUiThread(() -> {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onFailure(String msg) {
                runOnUiThread(() -> {
                    ToastUtils.initToast(CommentRecodeActivity.this, msg);
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                });
            }

            @Override
            public void onInvalidData(String msg) {
                mRefreshLayout.setRefreshing(false);
                mRefreshLayout.setLoadMore(false);
            }
        });
    }

}
