package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.bulk_transfer.AssetsBulkTranferRecodeFragment;
import io.torvolio.view.activity.fragment.bulk_transfer.BtcBulkTranferRecodeFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 转账记录
 * Outgoing transfer records in two tabs, BTC first and assets second. The transfer screens open
 * it from their records button.
 */
public class AssetsBulkTransferRecodeActivity extends BaseActivity {

    private ViewPager viewPager_shouye;
    private TabLayout tabLayout_shouye;
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.act_bulk_tranfer_all;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt840));
        setImgBack(true);
        tabLayout_shouye = view.findViewById(R.id.tablayout_shouye);
        viewPager_shouye = view.findViewById(R.id.viewpager_ShouYe);
        initdate();
        viewPager_shouye.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), this));
        tabLayout_shouye.setupWithViewPager(viewPager_shouye);
        tabLayout_shouye.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.color_5af0));
        tabLayout_shouye.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_shouye.setTabGravity(TabLayout.GRAVITY_FILL);
    }

    private void initdate() {
        // Title i belongs to fragment i.
        fragments.add(new BtcBulkTranferRecodeFragment());
        strings.add(getString(R.string.tab_btc));

        fragments.add(new AssetsBulkTranferRecodeFragment());
        strings.add(getString(R.string.tab_assets));
    }
}
