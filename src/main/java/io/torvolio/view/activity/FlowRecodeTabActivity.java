/*
 * Shows two swipeable fragment pages under a tab strip whose labels come from string resources.
 * init sets the title and back button, fills the fragment and label lists, and only then builds
 * the pager adapter from them. The tab layout is then tied to the pager, so tapping a tab and
 * swiping between pages stay in step.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.flow.AllLpFragment;
import io.torvolio.view.activity.fragment.flow.MyLpRecodeFragment;

import java.util.ArrayList;
import java.util.List;

public class FlowRecodeTabActivity extends BaseActivity {

    @BindView(R.id.tablayout)
    TabLayout tabLayout_shouye;//tabLayout
    @BindView(R.id.viewpager)
    ViewPager viewPager_shouye;//viewpager
    /**
     * strings and fragments are parallel lists: the label at index i names the fragment at index
     * i, so any new page must be added to both, in the same order.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    public FlowRecodeTabActivity() {
    }

    @Override
    protected void init(View contentView, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt638));
        setImgBack(true);
        // Must run before initView, because the adapter is created from the two lists.
        initdate();//初始化数据
        initView();
    }

    private void initView() {
        //设置适配器
        viewPager_shouye.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), this));
        //将viewpager和tablayout绑定
        tabLayout_shouye.setupWithViewPager(viewPager_shouye);
        //设置tablayout之间的显示
        tabLayout_shouye.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.color_5af0));
        // MODE_FIXED spreads the two tabs across the full width instead of letting the strip
        // scroll.
        tabLayout_shouye.setTabMode(TabLayout.MODE_FIXED);
        viewPager_shouye.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int i) {

            }

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            // All three callbacks are empty, so changing pages triggers no extra work here.
            @Override
            public void onPageSelected(int i) {
            }
        });
    }

    /**
     * 初始化数据
     */
    private void initdate() {

        // Added first, so it is index 0 and is the page shown when the screen opens.
        MyLpRecodeFragment aFragment = new MyLpRecodeFragment();
        fragments.add(aFragment);
        strings.add(getString(R.string.app_txt846));

        AllLpFragment lpFragment = new AllLpFragment();
        fragments.add(lpFragment);
        strings.add(getString(R.string.app_txt652));

    }

    @Override
    protected int setContentView() {
        // This layout must contain views with the ids tablayout and viewpager, because the
        // generated binding looks both up as required views.
        return R.layout.act_flow_recode_tab;
    }
}
