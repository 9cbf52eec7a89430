/*
 * Sets up a points screen. The total label shows zero, and the pull-to-refresh layout's refresh,
 * load-more and auto-load callbacks make no request and only close the layout's indicators.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

/**
 * @Desc：Points
 */
public class PointsActivity extends BaseActivity {
    @BindView(R.id.tv_total_points)
    TextView tv_total_points;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.recycler_recode)
    RecyclerView recycler_recode;
    @BindView(R.id.refresh_layout)
    ArrowRefreshLayout mRefreshLayout;
    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt850));
        setImgBack(true);
        showLoadingRefresh();

        // The label text and the value are joined, giving the label followed by ":0".
        tv_total_points.setText(getString(R.string.app_txt874)+":"+"0");

    }

    private void showLoadingRefresh() {
        // All three callbacks share closeRefresh, since none of them loads anything.
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
              closeRefresh();
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                closeRefresh();
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                closeRefresh();
            }
        });

        mRefreshLayout.autoRefresh();
    }

    /**
     * Both the refresh and load-more indicators are reset, so the layout returns to idle whichever
     * gesture fired.
     */
    private void closeRefresh() {
        mRefreshLayout.setRefreshing(false);
        mRefreshLayout.setLoadMore(false);
    }

    @Override
    protected int setContentView() {
        return R.layout.act_points;
    }
}
