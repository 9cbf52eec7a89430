package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.EditMnemontWordAapter;
import io.torvolio.adapter.ImportSelAdapter;
import io.torvolio.db.WalletBean;
import io.torvolio.model.Imoder.onClickitemToEditListener;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AddMnemonBean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 输入助记词
 * Backup check of a new wallet: the current wallet's words are offered shuffled in recyclerView2,
 * and the user taps them in their order into recyclerView1. Tapping a placed word puts it back.
 * tv_sure checks the order and marks the wallet verified; tv_next_sure leaves the check for later.
 * Both then open the main screen.
 */
public class ImportMnemonicWordActivity extends BaseActivity {

    @BindView(R.id.recycler_view1)
    RecyclerView recyclerView1;
    @BindView(R.id.recycler_view2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_sure)
    TextView mTvSure;

    /**
     * The stored words in their order; the placed words are checked against it.
     */
    private List<CollectBean> inputList1;
    /**
     * Words not placed yet, shuffled.
     */
    private List<AddMnemonBean> collectList2;
    /**
     * Words placed so far, numbered from 1 in tap order.
     */
    private List<AddMnemonBean> imPortList;
    private EditMnemontWordAapter wordAdapter;
    private ImportSelAdapter inputSelAdapter;

    @Override
    protected int setContentView() {
        return R.layout.act_input_mnemon_word;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt276));
        setImgBack(true);
        inputList1 = new ArrayList<>();
        collectList2 = new ArrayList<>();
        imPortList = new ArrayList<>();
        getWallectList();
        setAdapter();
    }

    private void getWallectList() {
        List<WalletBean> walletBeans = selectDataByID();
        if (walletBeans.isEmpty() || StringUtils.isStrEmpty(walletBeans.get(0).collect)) return;
        List<CollectBean> list = GsonUtils.jsonToList(walletBeans.get(0).collect, CollectBean.class);
        if (list == null) return;
        inputList1.addAll(list);
        for (CollectBean bean : inputList1) {
            AddMnemonBean model = new AddMnemonBean();
            model.setCollect(bean.getName());
            model.setIndex(bean.getImageId());
            model.setState(false);
            collectList2.add(model);
        }
        Collections.shuffle(collectList2);
    }

    private void setAdapter() {
        // Four words per row in both lists, as on the screen that shows them.
        recyclerView1.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView2.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        wordAdapter = new EditMnemontWordAapter(imPortList);
        inputSelAdapter = new ImportSelAdapter(collectList2);
        recyclerView1.setAdapter(wordAdapter);
        recyclerView2.setAdapter(inputSelAdapter);
        inputSelAdapter.setonItemClickListener(new onItemClickListener() {
            @Override
            public void onItemClick(long position, String word) {
                AddMnemonBean bean = collectList2.remove((int) position);
                bean.setState(true);
                imPortList.add(bean);
                setIndex();
            }

            @Override
            public void onItemClick() {
            }
        });
        wordAdapter.setOnClickitemToEditListener(new onClickitemToEditListener() {
            @Override
            public void onFocus(int position) {
                AddMnemonBean bean = imPortList.remove(position);
                bean.setState(false);
                collectList2.add(bean);
                setIndex();
            }

            @Override
            public void onToListData(List<AddMnemonBean> list, int size) {
            }
        });
    }

    /**
     * Numbers the placed words by their place and redraws both lists.
     */
    private void setIndex() {
        for (int i = 0; i < imPortList.size(); i++) {
            imPortList.get(i).setIndex(i + 1);
        }
        wordAdapter.notifyDataSetChanged();
        inputSelAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.tv_sure, R.id.tv_next_sure})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_sure) {
            if (inputList1.isEmpty() || imPortList.size() != inputList1.size()) {
                ToastUtils.showToast(this, getString(R.string.app_txt360));
                return;
            }
            for (int i = 0; i < inputList1.size(); i++) {
                if (!inputList1.get(i).getName().equals(imPortList.get(i).getCollect())) {
                    ToastUtils.showToast(this, getString(R.string.mnemonic_order_wrong));
                    return;
                }
            }
            // Only the verify column of the current wallet is written.
            WalletBean bean = new WalletBean();
            bean.verify = ConStantUtil.TRUE;
            wallectDao.updateDB(bean);
            ToastUtils.showToast(this, getString(R.string.app_txt454));
            toMain();
        } else if (view.getId() == R.id.tv_next_sure) {
            toMain();
        }
    }

    private void toMain() {
        openActivity(MainActivity.class);
        finish();
    }
}
