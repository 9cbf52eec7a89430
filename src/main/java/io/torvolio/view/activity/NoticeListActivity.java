/*
 * Lists notices from a JSON string passed in the launching intent and opens a detail screen for a
 * tapped row. The JSON is parsed once into NoticeBean and its list is fed to the adapter. The
 * click handler forwards the unchanged JSON text together with the row's id when it opens
 * NoticeImgActivity.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.NoticeListAdapter;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.NoticeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.StringUtils;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

public class NoticeListActivity extends BaseUnWalletActivity {

    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;


    @Override
    protected int setContentView() {
        return R.layout.act_notice_list;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt277));
        setImgBack(true);
        getNoticeList();
    }

    private void getNoticeList(){
        Intent intent = this.getIntent();
        String toAction = intent.getStringExtra(ConStantUtil.KEY_TOACTION);
        // With no JSON extra no adapter or click handler is attached, and the list stays blank
        // under the resource title.
        if (!StringUtils.isStrEmpty(toAction)){
            NoticeBean noticeBean = GsonUtils.GsonToBean(toAction, NoticeBean.class);
            recycler_notice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            NoticeListAdapter noticeAdapter = new NoticeListAdapter(noticeBean.getData().getList());
            recycler_notice.setAdapter(noticeAdapter);
            noticeAdapter.setonItemClickListener(new onItemClickListener() {
                @Override
                public void onItemClick(long id, String itemChild) {
                    // The long id is narrowed through its decimal text, so an id outside int range
                    // makes parseInt throw NumberFormatException.
                    openActivityData(NoticeImgActivity.class,toAction,Integer.parseInt(String.valueOf(id)));
                }

                @Override
                public void onItemClick() {

                }
            });
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
