/*
 * Shows one notice in detail. The launching intent carries the whole notice list as JSON plus an
 * index. The chosen entry's content is itself a JSON string, which is parsed into text paragraphs
 * and an image that feed a vertical list. Everything runs once from init, so the screen is built
 * only from the intent and makes no request of its own.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import io.torvolio.R;
import io.torvolio.adapter.NoticeInfoAdapter;
import io.torvolio.model.bean.NoticeBean;
import io.torvolio.model.bean.NoticeImgBean;
import io.torvolio.model.bean.NoticeTxtContenBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.StringUtils;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.List;

public class NoticeImgActivity extends BaseUnWalletActivity {

    @BindView(R.id.recycler_notice)
    RecyclerView recycler_notice;


    @Override
    protected int setContentView() {
        return R.layout.act_notice_list;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt278));
        setImgBack(true);
        getNoticeList();
    }

    /**
     * With no JSON extra no adapter is attached, and the title stays the string resource set in
     * init. The index defaults to 0, so a missing position shows the first notice. For a position
     * of 2, the third entry supplies both the content and the title.
     */
    private void getNoticeList(){
        Intent intent = this.getIntent();
        String toAction = intent.getStringExtra(ConStantUtil.KEY_TOACTION);
        int postion = intent.getIntExtra(ConStantUtil.KEY_POSTION, 0);
        if (!StringUtils.isStrEmpty(toAction)){
            NoticeBean noticeBean = GsonUtils.GsonToBean(toAction, NoticeBean.class);
            NoticeImgBean noticeImgBean = GsonUtils.GsonToBean(noticeBean.getData().getList().get(postion).getContent(), NoticeImgBean.class);
            setTitle(noticeBean.getData().getList().get(postion).getTitle());
            List<NoticeTxtContenBean> datas = new ArrayList<>();
            // Each text string becomes one row bean, while the image list is handed to the adapter
            // separately.
            for (String s : noticeImgBean.getText()) {
                NoticeTxtContenBean txtBean = new NoticeTxtContenBean();
                txtBean.setContent(s);
                datas.add(txtBean);
            }
            recycler_notice.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
            NoticeInfoAdapter noticeAdapter = new NoticeInfoAdapter(this,datas,noticeImgBean.getImage());
            recycler_notice.setAdapter(noticeAdapter);
        }


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
