/*
 * Lets the user pick a locally cached asset from a spinner and shows that asset's id and balance.
 * init sets the title, creates the scan helper and then calls getTokenDatail. That method merges
 * the two cached JSON asset lists, keeps only the first entry for each asset id and gives the
 * result to the spinner. The spinner's selection listener fills the two text views. Clicks arrive
 * through onClick, and onActivityResult hands results to the helper built in initScan, so initScan
 * must run before any result comes back.
 */
package io.torvolio.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 锁定仓
 */
public class lockPositionActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_assid)
    TextView tv_assid;
    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;
    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    /**
     * Created in initScan; onClick and onActivityResult both use it and assume it already exists.
     */
    private ActivityResultHelper helper;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        title.setText(getString(R.string.app_txt281));
        initScan();//初始化扫码
        getTokenDatail();//资产数据
    }

    @Override
    protected int setContentView() {
        return R.layout.act_lock_position;
    }

    /*
       本地缓存的数据取出来
     */
    private void getTokenDatail() {
        List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();
        String bulkGenesisData = SpManagerUitl.getBulkToken();//批量发行
        String bulkInputGenesisData = SpManagerUitl.getInputToken();
        // If both caches are empty, the method returns before setting an adapter, so the spinner
        // stays empty and the text views keep their layout text.
        if (StringUtils.isStrEmpty(bulkGenesisData) && StringUtils.isStrEmpty(bulkInputGenesisData)) {
            return;
        }
        if (!StringUtils.isStrEmpty(bulkGenesisData)) {
            LogUntil.d("本地资产数据》》" + bulkGenesisData);
            // The bulk list is parsed first, so its entries come before imported ones. Because the
            // first entry for an id wins, bulk [A,B] plus imported [B,C] gives A, the bulk B, and
            // C.
            localGenesisBeanList = GsonUtils.jsonToList(bulkGenesisData, AssetGenesisBean.class);
        }
        if (!StringUtils.isStrEmpty(bulkInputGenesisData)) {
            List<AssetGenesisBean> data = GsonUtils.jsonToList(bulkInputGenesisData, AssetGenesisBean.class);
            localGenesisBeanList.addAll(data);//导入资产数据
        }
        List<AssetGenesisBean> uniqueBeans = new ArrayList<>();
        // The set holds the asset ids already seen, and an entry is kept only if its id is new.
        Set assetIds = new HashSet();//判断重复 去重
        for (AssetGenesisBean entity : localGenesisBeanList) {
            if (assetIds.contains(entity.getAsset_id())) {
            }else {
                assetIds.add(entity.getAsset_id());
                uniqueBeans.add(entity);
            }

        }
        // The list is refilled in place, so the adapter and the listener below both see the list
        // without duplicates.
        localGenesisBeanList.clear();
        localGenesisBeanList.addAll(uniqueBeans);

        SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.item_select_token, localGenesisBeanList);
        tv_sp_tokenName.setAdapter(adapter);
        // This copy exists because localGenesisBeanList is reassigned above and so cannot be
        // captured directly by the anonymous listener.
        List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
        tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the same list the adapter was given, so the row shown and the
                // asset id and balance written here always match.
                String assid = finalLocalGenesisBeanList.get(position).getAsset_id();
                tv_assid.setText(assid);//资产ID
                tv_token_reserved.setText(finalLocalGenesisBeanList.get(position).getBalance());//余额

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }


    @OnClick({R.id.tv_submit, R.id.img_back, R.id.buttonofQR})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {     //锁定仓

        } else if (view.getId() == R.id.img_back) {
            // Back clears the address list kept in SpManagerUitl before closing the screen.
            SpManagerUitl.clearSddressList();
            finish();
        } else if (view.getId() == R.id.buttonofQR) {   //扫码
            // Starts the scanner through the helper; the result comes back through
            // onActivityResult below.
            helper.goScan(this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    public void initScan() {
        helper = new ActivityResultHelper(new ActivityResultHelper.OnActivityResultListener() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only a RESULT_OK result with request code 1 is read, and the scanned text is
                // taken from the SCAN_RESULT extra.
                if (resultCode == Activity.RESULT_OK && requestCode == 1) {
                    String scanResult = data.getStringExtra("SCAN_RESULT");
                    if (!TextUtils.isEmpty(scanResult)) {
                    }
                }
            }
        });
    }//初始化扫码

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result reaches the helper after the base class has handled it; helper must already
        // exist, which initScan ensures.
        helper.onActivityResult(requestCode, resultCode, data);
    }//返回扫码
}
