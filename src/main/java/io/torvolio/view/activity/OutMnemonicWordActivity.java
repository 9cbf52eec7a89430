/*
 * Shows the wallet's saved mnemonic words in a four-column grid and offers them as text in a QR
 * dialog. init resets both lists and calls getWallectList. That method parses the JSON collect
 * field of the first row from selectDataByID() into CollectBean entries, turns each one into an
 * AddMnemonBean in collectList, and then calls setWordAdapter to attach the RecyclerView. Clicking
 * tv_later_copy joins collectList into one numbered string for QRdialog.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.OutMenmoicWordAdapte;
import io.torvolio.db.WalletBean;
import io.torvolio.model.entity.AddMnemonBean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.HorizontalDividerItemDecoration;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 助记词展示
 */
public class OutMnemonicWordActivity extends BaseActivity {

    @Override
    protected int setContentView() {
        return R.layout.act_out_mnemonicword;
    }

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;
    OutMenmoicWordAdapte wordAdapter;
    /**
     * Backing list for the adapter, filled in getWallectList; it is also the source of the QR
     * text.
     */
    private List<AddMnemonBean> collectList;//分享的助记词集合
    CollectBean collectBean = null;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt276));
        setImgBack(true);
        collectList = new ArrayList<>();
        sqlCollectList = new ArrayList<>();
        getWallectList();
    }

    private void setWordAdapter() {
        // A staggered grid with four columns lays the words out in vertical rows.
        StaggeredGridLayoutManager layoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        HorizontalDividerItemDecoration itemDecoration = new HorizontalDividerItemDecoration(this);
        layoutManager.setOrientation(StaggeredGridLayoutManager.VERTICAL);
        recyclerView.addItemDecoration(itemDecoration);
        recyclerView.setLayoutManager(layoutManager);


        // setWordAdapter runs at the end of getWallectList, so the adapter receives collectList
        // already filled.
        wordAdapter = new OutMenmoicWordAdapte(collectList);
        recyclerView.setAdapter(wordAdapter);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @OnClick(R.id.tv_later_copy)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_later_copy:
                // The numbered word string becomes the QR dialog's content, with the mnemonic
                // title as its heading.
                String mnemonicText= generateMnemonicString(collectList);

                QRdialog dialog = new QRdialog(this, getString(R.string.app_txt276),mnemonicText, "");
                dialog.show();
                break;
        }
    }

    private String generateMnemonicString(List<AddMnemonBean> mnemonList) {
        StringBuilder mnemonicString = new StringBuilder();
        for (int i = 0; i < mnemonList.size(); i++) {
            // Numbering starts at 1, and each entry is a number, then "、", then the word, then a
            // space. trim removes the last space, so the words a and b give "1、a 2、b".
            mnemonicString.append((i + 1) + "、").append(mnemonList.get(i).getCollect()).append(" ");
        }
        return mnemonicString.toString().trim();
    }

    /**
     * 复制剪切板
     */
    private void copyCollect() {
        StringBuilder mnemonicString = new StringBuilder();
        for (int i = 0; i < collectList.size(); i++) {
            mnemonicString.append(i + "、" + collectList.get(i).getCollect() + " ");
        }
        // 复制到剪切板
        CopyUtil.copyClicks(mnemonicString.toString().trim());
    }

    private void getWallectList() {
        List<WalletBean> walletBeans = selectDataByID();
        // Only the first row's collect JSON is used. When it is empty, collectList stays empty and
        // an empty grid is still set up.
        if (!StringUtils.isStrEmpty(walletBeans.get(0).collect)) {
            sqlCollectList = GsonUtils.jsonToList(walletBeans.get(0).collect, CollectBean.class);
            for (CollectBean bean : sqlCollectList) {
                AddMnemonBean model = new AddMnemonBean();
                model.setCollect(bean.getName());
                model.setState(false);
                // Each word starts unselected, and its index is taken from CollectBean's imageId.
                model.setIndex(bean.getImageId());
                collectList.add(model);
            }

        }
        setWordAdapter();
    }

    /**
     * The parsed CollectBean entries, replaced on every call to getWallectList.
     */
    private List<CollectBean> sqlCollectList;//sql中已存的助记词


}
