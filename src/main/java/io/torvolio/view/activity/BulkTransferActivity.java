package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.bulk_transfer.AssetBulkTransferFragment;
import io.torvolio.view.activity.fragment.bulk_transfer.BtcBulkTransferFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 批量转账
 * Bulk transfer in two tabs, BTC first and assets second; each page does its own sending. The
 * records button in the title bar opens AssetsBulkTransferRecodeActivity.
 */
public class BulkTransferActivity extends BaseActivity {

    private ViewPager viewPager_shouye;
    private TabLayout tabLayout_shouye;
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.act_mian_bulk_transfer;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt839));
        setImgBack(true);
        setRightText(true, getString(R.string.app_txt840), AssetsBulkTransferRecodeActivity.class);
        setTitleBackgroundColor(ConStantUtil.FOUR);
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
        fragments.add(new BtcBulkTransferFragment());
        strings.add(getString(R.string.tab_btc));

        fragments.add(new AssetBulkTransferFragment());
        strings.add(getString(R.string.tab_assets));
    }
}
