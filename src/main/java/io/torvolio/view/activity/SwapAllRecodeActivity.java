/*
 * Shows two swap-record lists as tabs over a ViewPager, with a back button that closes the screen.
 * init sets the title, hides the right-hand text, fills the fragment and tab-title lists, then
 * gives both lists to AssetViewPagerAdapter and links the TabLayout to the pager.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.mark_deal_data.MySwapRecodeFragment;
import io.torvolio.view.activity.fragment.mark_deal_data.SwapRecodeFragment;

import java.util.ArrayList;
import java.util.List;

public class SwapAllRecodeActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @OnClick({R.id.img_back})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;
    @BindView(R.id.viewpager_deal)
    ViewPager viewPager_deal;

    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    /**
     * strings and fragments are parallel lists: the title at index i belongs to the fragment at
     * index i, so they are added in pairs.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();


    @Override
    protected int setContentView() {
        return R.layout.act_publish_order;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        tv_title.setText(getString(R.string.app_txt54));
        tv_right.setVisibility(View.GONE);
        setImgBack(false);
        // initdate must run first because initViewTab hands the lists to the adapter when it is
        // set.
        initdate();
        initViewTab();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    public void initViewTab() {
        viewPager_deal.setAdapter(new AssetViewPagerAdapter(fragments, strings,getSupportFragmentManager(), this));
        tabLayout_deal.setupWithViewPager(viewPager_deal);
        // The first color is for unselected tab text and the second for the selected tab.
        tabLayout_deal.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.white));
        // Fixed mode lays out both tabs across the width without scrolling.
        tabLayout_deal.setTabMode(TabLayout.MODE_FIXED);
    }

    private void initdate() {
        // Tab 0 holds SwapRecodeFragment and tab 1 holds MySwapRecodeFragment, each paired with
        // its title string.
        SwapRecodeFragment swapRecode = new SwapRecodeFragment();
        fragments.add(swapRecode);
        strings.add(getString(R.string.app_txt652));
        MySwapRecodeFragment mySwapRecode = new MySwapRecodeFragment();
        fragments.add(mySwapRecode);
        strings.add(getString(R.string.app_txt651));
    }
}
