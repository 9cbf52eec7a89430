/*
 * Shows the user's on-chain order records in two tabs, sell orders first and buy orders second, in
 * a ViewPager linked to a TabLayout. init sets the title and hides the right-hand button. It also
 * reads a channel id extra and sizes the window to full width with wrap-content height on a
 * transparent background. Tab setup is then posted to the main handler. Whenever a page is
 * selected, its fragment is told to refresh.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.IntentUtils;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.publish_deal.OnChainBuyRecodeFragment;
import io.torvolio.view.activity.fragment.publish_deal.OnChainSellRecodeFragment;

import java.util.ArrayList;
import java.util.List;

public class OnChainRecodeActivity extends BaseActivity {
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;

    @BindView(R.id.viewpager_deal)
    ViewPager viewPager_deal;

    /**
     * Main-looper handler used to defer tab setup until after init has returned.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setContentView() {
        return R.layout.act_un_manage_recode;
    }

    /**
     * strings and fragments are parallel lists: index i of strings is the tab title for index i of
     * fragments, which is why initdate always adds to both in the same order.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    private String channelId;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        tv_title.setText("我的记录");
        tv_right.setVisibility(View.GONE);
        setImgBack(false);
        // Reads the ConStantUtil.STR1 extra into channelId, defaulting to "" when it is absent.
        channelId();

        Window window = getWindow();
        if (window != null ) {
            // 设置弹窗大小
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // 设置弹窗背景透明
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The tab work is posted, so it runs after the window has been sized and init has
        // finished.
        initViewTab();
    }

    private void channelId() {
        Intent intent = getIntent();
        channelId = IntentUtils.getString(intent, ConStantUtil.STR1, "");
    }

    /**
     * The back image closes the activity; no other view is routed here.
     */
    @OnClick({R.id.img_back})
    public void onClick(View view) {
        if (view.getId() == R.id.img_back) {
            finish();
        }
    }

    public void initViewTab() {
        // initdate runs inside the post, and each initViewTab call adds two more fragments and
        // titles, so it must run only once per activity.
        handler.post(() -> {
            initdate();
            viewPager_deal.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), OnChainRecodeActivity.this));
            tabLayout_deal.setupWithViewPager(viewPager_deal);
            // The first color is for unselected tab text and the second for the selected tab;
            // MODE_FIXED then gives both tabs equal width.
            tabLayout_deal.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.white));
            tabLayout_deal.setTabMode(TabLayout.MODE_FIXED);
            // The listener is added after the adapter is set, so it reacts only to later page
            // changes. Selecting page 0 refreshes the sell fragment and page 1 the buy fragment.
            viewPager_deal.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {

                }

                @Override
                public void onPageSelected(int i) {
                    Fragment fragment = fragments.get(i);
                    if (fragment instanceof OnChainBuyRecodeFragment) {
                        ((OnChainBuyRecodeFragment) fragment).refreshData();
                    } else {
                        if (fragment instanceof OnChainSellRecodeFragment)
                            ((OnChainSellRecodeFragment) fragment).refreshData();
                    }
                }

                @Override
                public void onPageScrollStateChanged(int i) {

                }
            });
        });
    }
    /**
     * Sell is added before buy, so the sell records form tab 0 and the buy records tab 1.
     */
    private void initdate() {
        OnChainSellRecodeFragment sellFragment = new OnChainSellRecodeFragment();
        fragments.add(sellFragment);
        strings.add("我的卖单记录");

        OnChainBuyRecodeFragment buyFragment = new OnChainBuyRecodeFragment();
        fragments.add(buyFragment);
        strings.add("我的买单记录");
    }
}
