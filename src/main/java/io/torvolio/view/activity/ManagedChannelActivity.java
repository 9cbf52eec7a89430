/*
 * Hosts three fragment pages in a ViewPager with a tab strip, shown as a full-width window over a
 * transparent background. initdate fills fragments and strings in step, so the tab title at each
 * index belongs to the fragment at the same index. Pages are not loaded when they are created.
 * notifyFragmentLoadData calls onPageSelected on a BaseFrament page each time it is selected, and
 * calls it once for page 0 after a 300 ms delay. onDestroy removes any delayed task that is still
 * pending.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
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
import io.torvolio.view.activity.base.BaseFrament;
import io.torvolio.view.activity.fragment.channel.channel_invoice.LinghtningAddresFragment;
import io.torvolio.view.activity.fragment.channel.channel_invoice.ManagedChannelChainCreateOnchainInvpiceFragment;
import io.torvolio.view.activity.fragment.channel.channel_invoice.ManagedChannelLightningCreateInvoiceFragment;

import java.util.ArrayList;
import java.util.List;

public class ManagedChannelActivity extends BaseActivity {

    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;
    @BindView(R.id.viewpager_deal)
    ViewPager  viewPager_deal;
    @BindView(R.id.title)
    TextView tv_title;

    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Read from the intent extra ConStantUtil.STR1, and empty when that extra is absent.
     */
    private String channelId;

    /**
     * Tab titles, kept parallel to fragments by index.
     */
    private List<String>      strings   = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Main-looper handler for the delayed first-page load. onDestroy clears it.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected int setContentView() {
        return R.layout.act_un_manage_recode;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        tv_title.setText(getString(R.string.app_txt672));
        tv_right.setVisibility(View.GONE);
        setImgBack(false);
        channelId();
        Window window = this.getWindow();
        if (null != window) {
            // Full width, height wraps content, over a fully transparent background.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initViewTabImmediately();
    }

    private void channelId(){
        Intent intent = getIntent();
        channelId = IntentUtils.getString(intent, ConStantUtil.STR1, "");
    }

    @OnClick({ R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.img_back:
                finish();
                break;
        }
    }




    /**
     * initdate must run first, because the pager adapter is built from the lists it fills.
     */
    private void initViewTabImmediately() {
        initdate();
        AssetViewPagerAdapter viewPagerAdapter = new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), this);
        viewPager_deal.setAdapter(viewPagerAdapter);
        // With a limit of 1, the pager keeps one page on each side of the current page, so when
        // the middle of the three pages is showing, both of its neighbours stay alive.
        viewPager_deal.setOffscreenPageLimit(1);
        tabLayout_deal.setupWithViewPager(viewPager_deal);
        tabLayout_deal.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.white));
        tabLayout_deal.setTabMode(TabLayout.MODE_FIXED);

        // onPageSelected fires only when the page changes, not for the first page. That is why
        // page 0 is loaded by the delayed post below.
        viewPager_deal.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                notifyFragmentLoadData(position);
            }
        });

        // Load the first page once the pager is laid out
        handler.postDelayed(() -> {
            notifyFragmentLoadData(0);
        }, 300);
    }

    /**
     * Out-of-range positions and fragments that are not BaseFrament are ignored. Going back to a
     * page calls onPageSelected on it again.
     */
    private void notifyFragmentLoadData(int position) {
        if (fragments != null && position < fragments.size()) {
            Fragment fragment = fragments.get(position);
            if (fragment instanceof BaseFrament) {
                ((BaseFrament) fragment).onPageSelected();
            }
        }
    }

    /**
     * Adds the pages in tab order and adds each title right after its fragment.
     */
    private void initdate() {
        ManagedChannelChainCreateOnchainInvpiceFragment managedChannelChainCreateOnchainInvpiceFragment = new ManagedChannelChainCreateOnchainInvpiceFragment();
        fragments.add(managedChannelChainCreateOnchainInvpiceFragment);

        strings.add(getString(R.string.app_txt706));

        ManagedChannelLightningCreateInvoiceFragment lightningCreateInvoiceFragment = new ManagedChannelLightningCreateInvoiceFragment();
        fragments.add(lightningCreateInvoiceFragment);
        strings.add(getString(R.string.app_txt704));

        LinghtningAddresFragment linghtningAddresFragment = new LinghtningAddresFragment();
        fragments.add(linghtningAddresFragment);
        strings.add(getString(R.string.app_txt46));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending 300 ms load so that it cannot run after the activity is destroyed.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }
}
