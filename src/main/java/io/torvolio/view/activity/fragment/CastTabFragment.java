package io.torvolio.view.activity.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.CastAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AllIssueCastRecodeBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.CastActivity;
import io.torvolio.view.activity.IssueAcivity;
import io.torvolio.view.activity.base.MainBaseFragment;

import java.util.ArrayList;

/**
 * Fair-launch tab: five filter labels (followed, hot, casting, not started, over), each loading
 * its list into one pull-to-refresh list, plus links to the mint and issue screens. Tapping a row
 * opens the mint screen on that asset id.
 */
public class CastTabFragment extends MainBaseFragment {

    @BindView(R.id.tv_me_attention_list)
    TextView mTv_me_attention_list;
    @BindView(R.id.tv_hot_list)
    TextView mTv_hot_list;
    @BindView(R.id.tv_casting)
    TextView mTv_casting;
    @BindView(R.id.tv_notStarted)
    TextView mTv_not_started;
    @BindView(R.id.tv_over)
    TextView mTv_over;
    @BindView(R.id.recycler_tapr_detail)
    RecyclerView mRecyclerTaprDetail;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Network callbacks post their view updates through this main-looper handler.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The label last chosen, 1 to 5. Refresh reloads this one.
     */
    private int state = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cast, container, false);
        ButterKnife.bind(this, view);
        mRecyclerTaprDetail.setLayoutManager(new LinearLayoutManager(getActivity()));
        swipeRefreshLayout.setOnRefreshListener(() -> setStatelist(state));
        setStatelist(1);
        return view;
    }

    @OnClick({R.id.tv_me_attention_list, R.id.tv_hot_list, R.id.tv_casting, R.id.tv_notStarted, R.id.tv_over,
            R.id.tv_cast, R.id.tv_issue, R.id.tv_create_token})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_me_attention_list) {
            setStatelist(1);
        } else if (view.getId() == R.id.tv_hot_list) {
            setStatelist(2);
        } else if (view.getId() == R.id.tv_casting) {
            setStatelist(3);
        } else if (view.getId() == R.id.tv_notStarted) {
            setStatelist(4);
        } else if (view.getId() == R.id.tv_over) {
            setStatelist(5);
        } else if (view.getId() == R.id.tv_cast) {
            openActivity(CastActivity.class);
        } else if (view.getId() == R.id.tv_issue || view.getId() == R.id.tv_create_token) {
            // Both open the issue screen (general and NFT issuance).
            openActivity(IssueAcivity.class);
        }
    }

    /**
     * The chosen label gets 16sp and #383838, the other four 12sp and #808080; then its list is
     * loaded. A state outside 1 to 5 changes nothing.
     */
    private void setStatelist(int index) {
        String api;
        switch (index) {
            case 1:
                api = APIManager.followed;
                break;
            case 2:
                api = APIManager.hot;
                break;
            case 3:
                api = APIManager.issued;
                break;
            case 4:
                api = APIManager.not_started;
                break;
            case 5:
                api = APIManager.closed;
                break;
            default:
                return;
        }
        state = index;
        TextView[] labels = {mTv_me_attention_list, mTv_hot_list, mTv_casting, mTv_not_started, mTv_over};
        for (int i = 0; i < labels.length; i++) {
            boolean selected = i == index - 1;
            labels[i].setTextColor(Color.parseColor(selected ? "#383838" : "#808080"));
            labels[i].setTextSize(selected ? 16 : 12);
        }
        getCastList(index, api);
    }

    /**
     * A response is shown only if its label is still the chosen one, so a slow answer for an
     * earlier label cannot replace the current list.
     */
    private void getCastList(int index, String api) {
        RetrofitHelper.getRequest(false, getActivity(), api, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                LogUntil.d("getCastList>>" + json);
                AllIssueCastRecodeBean bean = StringUtils.isStrEmpty(json) ? null
                        : GsonUtils.GsonToBean(json, AllIssueCastRecodeBean.class);
                handler.post(() -> {
                    if (!isAdded() || index != state) return;
                    swipeRefreshLayout.setRefreshing(false);
                    // No data or an unsuccessful answer empties the list.
                    if (bean != null && bean.isSuccess() && bean.getData() != null) {
                        setCastAdapter(bean);
                    } else {
                        AllIssueCastRecodeBean empty = new AllIssueCastRecodeBean();
                        empty.setData(new ArrayList<>());
                        setCastAdapter(empty);
                    }
                });
            }

            @Override
            public void onFailure(String msg) {
                handler.post(() -> {
                    if (!isAdded()) return;
                    swipeRefreshLayout.setRefreshing(false);
                    ToastUtils.showErrCustomToast(getActivity(), msg);
                });
            }

            @Override
            public void onInvalidData(String msg) {
                handler.post(() -> {
                    if (isAdded()) swipeRefreshLayout.setRefreshing(false);
                });
            }
        });
    }

    private void setCastAdapter(AllIssueCastRecodeBean bean) {
        CastAdapter castAdapter = new CastAdapter(getActivity(), bean.getData());
        mRecyclerTaprDetail.setAdapter(castAdapter);
        castAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onItemClick(long position, String assetId) {
                // The mint screen fills in this id and queries it at once.
                openActivityData(CastActivity.class, assetId);
            }
        });
    }

    @Override
    protected void onFragmentVisibleChange() {

    }
}
