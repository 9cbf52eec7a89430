/*
 * Shows an IDO screen with a network-fetched list of issue cast records, four text tabs whose
 * highlight can be switched, and links to the issue and participation screens. init highlights the
 * first tab and requests the records, and a swipe refresh does the same. startGetRecode shows a
 * loading dialog, stores its index in Hindex and sends the request through the RetrofitHelper
 * instance. The helper's listener then parses the JSON and, on the main thread, either fills the
 * RecyclerView with a CastAdapter or shows the empty image. Tab clicks only restyle the tabs and
 * fetch nothing.
 */
package io.torvolio.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.CastAdapter;
import io.torvolio.adapter.MsgContentFragmentAdapter;
import io.torvolio.adapter.TaprTabAdapter;
import io.torvolio.adapter.TaprTabFragmentPagerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.MvcModel;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AllIssueCastRecodeBean;
import io.torvolio.model.entity.TaprTabListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogFileManager;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class IDOActivity extends BaseActivity   {

    @Override
    protected int setContentView() {
        return R.layout.act_ido;
    }
    /**
     * These four tabs are restyled together by setStatelist, and their clicks are routed through
     * onClick.
     */
    @BindView(R.id.tv_me_attention_list)
    TextView mTv_me_attention_list;
    @BindView(R.id.tv_hot_list)
    TextView mTv_hot_list;
    @BindView(R.id.tv_casting)
    TextView mtv_casting;
    @BindView(R.id.tv_over)
    TextView mtv_over;

    @BindView(R.id.recycler_tapr_detail)
    RecyclerView mRecyclerTaprDetail;
    @BindView(R.id.swipeRefreshLayout)
    SwipeRefreshLayout swipeRefreshLayout;
    @BindView(R.id.img_empty)
    ImageView img_empty;
    private  static MvcModel mvcModel;
    private static HashMap<String,String> hashMap;
    @BindView(R.id.title)
    TextView textView;

    @Override
    protected void init(View savedInstanceState, Bundle bundle) {
        textView.setText("IDO");
        taprTabList = new ArrayList();
        // Resets the highlight to the first tab before the records arrive.
        setStatelist(1);
        getAllRecode();
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                setStatelist(1);
                // The swipe spinner stops at once, and the loading dialog opened by startGetRecode
                // shows progress instead.
                swipeRefreshLayout.setRefreshing(false);
                getAllRecode();
            }
        });
    }


    public List<TaprTabListBean> taprTabList;
    private List imagesList = new ArrayList<>();

    private MsgContentFragmentAdapter adapter;
    private TaprTabFragmentPagerAdapter myFragmentPagerAdapter;
    private TaprTabAdapter taprTabAdapter;
    private List<String> names;
    private TabLayout.Tab one;
    private TabLayout.Tab two;
    /**
     * Holds the index of the most recent request. It is written in startGetRecode and read when a
     * result arrives, so each response is judged by whichever index was stored last.
     */
    private int Hindex=0;

    private void getAllRecode() {
        // Passes an empty issue_id, which startGetRecode does not use.
        startGetRecode(ConStantUtil.ONE, APIManager.queryIssueCastRecode,"");
    }
    private void startGetRecode(int index,String api,String issue_id) {
        LoadingDialog("处理中...");
        Hindex=index;
        // sendRequest runs before setMvcListener, so the listener must be in place before the
        // helper delivers the response.
        RetrofitHelper.getInstance(this).sendRequest(api);
        RetrofitHelper.getInstance(this).setMvcListener(new RetrofitHelper.MvcListener() {
            @Override
            public void onResult(String result) {
                // Every raw response is written to the log file before any check, even one that is
                // then ignored.
                LogFileManager.writeLog(IDOActivity.this,result);
                // The dialog is dismissed on every result, including empty or unhandled ones.
                LoadingDialogDimiss();
                // Only a stored index of 1 is handled here, and getAllRecode stores
                // ConStantUtil.ONE. A result for any other index is dropped once the dialog is
                // closed.
                if (Hindex == 1) {
                    // An empty body returns before the empty image is touched, so the screen keeps
                    // its previous state.
                    if (StringUtils.isStrEmpty(result)) {
                        return;
                    }
                    AllIssueCastRecodeBean castRecodeBean = GsonUtils.GsonToBean(result, AllIssueCastRecodeBean.class);
                    // The empty image shows when data is null, when success is false, or when data
                    // has no entries. The response arrives on the request thread, so the views are
                    // set on the main thread.
                    runOnUiThread(() -> {
                    if (castRecodeBean.getData() != null) {
                        if (castRecodeBean.isSuccess() && castRecodeBean.getData().size()>0) {
                            img_empty.setVisibility(View.GONE);
                            setTaprTabAdapter(castRecodeBean);
                        }else{
                            img_empty.setVisibility(View.VISIBLE);
                        }
                    }else{
                        img_empty.setVisibility(View.VISIBLE);
                    }
                    });
                }
            }
            @Override
            public void onError(String errorMsg) {
                ToastUtils.showToast(IDOActivity.this,errorMsg);
                LoadingDialogDimiss();
                }
        });
    }
    /**
     * Builds a new layout manager and CastAdapter from the bean's data list on every successful
     * load, replacing the previous list.
     */
    private  void setTaprTabAdapter(AllIssueCastRecodeBean tapRuleBean){
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerTaprDetail.setLayoutManager(layoutManager);
        CastAdapter taprTabAdapter = new CastAdapter(this,tapRuleBean.getData());
        // Keeps the RecyclerView out of nested scrolling with any enclosing scrolling parent.
        mRecyclerTaprDetail.setNestedScrollingEnabled(false);
        mRecyclerTaprDetail.setAdapter(taprTabAdapter);
        taprTabAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick() {

            }

            @Override
            public void onItemClick(long id, String issue_id) {

            }
        });
    }
    /**
     * Receives clicks from all seven bound views. The four tab ids only restyle the tabs; the
     * other three open a screen or close this one.
     */
    @OnClick({R.id.tv_me_attention_list,R.id.tv_hot_list, R.id.tv_casting, R.id.tv_over,R.id.tv_issue,R.id.tv_participation,R.id.img_back})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_me_attention_list) {
            setStatelist(1);
        } else if (view.getId() == R.id.tv_hot_list) {
            setStatelist(2);
        }else if(view.getId() == R.id.tv_casting){
            setStatelist(3);
        }else if(view.getId() == R.id.tv_over){
            setStatelist(4);
        }else if(view.getId()==R.id.tv_issue){
            openActivity(IDOIssueActivity.class);
        }else if(view.getId()==R.id.tv_participation){
            openActivity(IDOParticipationAcivity.class);
        }
        else if(view.getId()==R.id.img_back){
            finish();
        }
    }

    /**
     * Highlights tab 1 to 4: the chosen tab gets #383838 at 16 sp and the other three get #808080
     * at 12 sp. Any other index leaves all four unchanged. Example: index 3 darkens and enlarges
     * only mtv_casting.
     */
    private void setStatelist(int index){
        switch (index){
            case 1:
                mTv_me_attention_list.setTextColor(Color.parseColor("#383838"));
                mTv_hot_list.setTextColor(Color.parseColor("#808080"));
                mtv_casting.setTextColor(Color.parseColor("#808080"));
                mtv_over.setTextColor(Color.parseColor("#808080"));
                mTv_me_attention_list.setTextSize(16);
                mTv_hot_list.setTextSize(12);
                mtv_casting.setTextSize(12);
                mtv_over.setTextSize(12);
                break;
            case 2:
                mTv_me_attention_list.setTextColor(Color.parseColor("#808080"));
                mTv_hot_list.setTextColor(Color.parseColor("#383838"));
                mtv_casting.setTextColor(Color.parseColor("#808080"));
                mtv_over.setTextColor(Color.parseColor("#808080"));
                mTv_me_attention_list.setTextSize(12);
                mTv_hot_list.setTextSize(16);
                mtv_casting.setTextSize(12);
                mtv_over.setTextSize(12);
                break;
            case 3:
                mTv_me_attention_list.setTextColor(Color.parseColor("#808080"));
                mTv_hot_list.setTextColor(Color.parseColor("#808080"));
                mtv_casting.setTextColor(Color.parseColor("#383838"));
                mtv_over.setTextColor(Color.parseColor("#808080"));
                mTv_me_attention_list.setTextSize(12);
                mTv_hot_list.setTextSize(12);
                mtv_casting.setTextSize(16);
                mtv_over.setTextSize(12);
                break;
            case 4:
                mTv_me_attention_list.setTextColor(Color.parseColor("#808080"));
                mTv_hot_list.setTextColor(Color.parseColor("#808080"));
                mtv_casting.setTextColor(Color.parseColor("#808080"));
                mtv_over.setTextColor(Color.parseColor("#383838"));
                mTv_me_attention_list.setTextSize(12);
                mTv_hot_list.setTextSize(12);
                mtv_casting.setTextSize(12);
                mtv_over.setTextSize(16);
                break;
        }
    }
}
