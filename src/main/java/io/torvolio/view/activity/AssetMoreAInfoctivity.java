package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.asset_more.CollocationHoldFragment;
import io.torvolio.view.activity.fragment.asset_more.DealFragment;
import io.torvolio.view.activity.fragment.asset_more.HoldFragment;
import io.torvolio.view.activity.fragment.asset_more.UTXOFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 资产更多信息
 * Tabs of one asset found by SearchIdInfoDialog: holders, custody holders, UTXOs and transfers.
 * The asset id comes in the KEY_TOACTION extra; the pages read it back from SP_TOKEN_ID, so it is
 * stored there before they are made. The title is the name stored under SP_TOKEN_NAME.
 */
public class AssetMoreAInfoctivity extends BaseActivity {

    private ViewPager viewPager_shouye;
    private TabLayout tabLayout_shouye;
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.act_token_data_more;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setImgBack(true);
        String assetId = getIntent().getStringExtra(ConStantUtil.KEY_TOACTION);
        if (!StringUtils.isStrEmpty(assetId)) {
            SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, assetId);
        }
        setTitle(SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME));
        tabLayout_shouye = view.findViewById(R.id.tablayout_shouye);
        viewPager_shouye = view.findViewById(R.id.viewpager_ShouYe);
        // initdate must fill both lists before the adapter is set.
        initdate();
        viewPager_shouye.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), this));
        tabLayout_shouye.setupWithViewPager(viewPager_shouye);
        tabLayout_shouye.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.color_5af0));
        tabLayout_shouye.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_shouye.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initdate() {
        // Fragment and title are added in pairs; index i in both lists describes one page.
        fragments.add(new HoldFragment());
        strings.add(getString(R.string.app_txt468));

        fragments.add(new CollocationHoldFragment());
        strings.add(getString(R.string.tab_custody_holders));

        fragments.add(new UTXOFragment());
        strings.add(getString(R.string.tab_utxo));

        fragments.add(new DealFragment());
        strings.add(getString(R.string.tab_transfers));
    }
}
