/*
 * Shows a one-entry help list. init sets the title bar and hides the empty-state view, then
 * setDataSource builds one QueryBean from string resources. It hands the list to a vertical
 * RecyclerView through QureyAdapter. The bound fields must be filled before init runs, since init
 * dereferences ll_empty and recycler_datail.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.QureyAdapter;
import io.torvolio.model.bean.QueryBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class QureyActivity extends BaseActivity {

    @BindView(R.id.recycler_datail)
    public RecyclerView recycler_datail;

    @BindView(R.id.ll_empty)
    public LinearLayout ll_empty;

    /**
     * Entries are appended and never cleared, so every call to setDataSource adds another copy of
     * the same item.
     */
    public List<QueryBean> queryList = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.fragment_assets_more;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        Log.d("QureyActivity","开始执行init方法");
        setTitle(getString(R.string.app_txt914));
        setImgBack(true);
        setTitleBackgroundColor(ConStantUtil.ZERO);
        // The empty view stays hidden because setDataSource always supplies at least one item.
        ll_empty.setVisibility(View.GONE);
        setDataSource();
    }

    protected void setDataSource() {
        QueryBean queryBean = new QueryBean();
        queryBean.setErrNotion(getString(R.string.app_txt915));
        queryBean.setQureyStr(getString(R.string.app_txt916));
        queryBean.setReply(getString(R.string.app_txt917));

        queryList.add(queryBean);

        // The layout manager and adapter are recreated on each call and replace any earlier ones.
        recycler_datail.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        QureyAdapter qureyAdapter = new QureyAdapter(queryList);
        recycler_datail.setAdapter(qureyAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
    }



}
