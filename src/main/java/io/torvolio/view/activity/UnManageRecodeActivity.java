/*
 * Shows a two-tab record screen for one channel. It reads a channel id from the launching intent,
 * makes the window full width with content height over a transparent background, and posts pager
 * setup to the main thread. The pager setup fills two index-aligned lists of fragments and tab
 * titles, then links a ViewPager to the TabLayout. Only the second fragment receives the channel
 * id.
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
import io.torvolio.view.activity.fragment.un_channel.UnManageOutRecodeFragment;
import io.torvolio.view.activity.fragment.un_channel.UnMangeInRecodeFragment;

import java.util.ArrayList;
import java.util.List;

public class UnManageRecodeActivity extends BaseActivity {
    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;
    @BindView(R.id.viewpager_deal)
    ViewPager viewPager_deal;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Holds the intent extra under ConStantUtil.STR1, or an empty string when the extra is
     * missing.
     */
    private String channelId;

    @Override
    protected void init(View view, Bundle bundle) {
        tv_title.setText(getString(R.string.app_txt54));
        tv_right.setVisibility(View.GONE);
        setImgBack(false);
        // Runs before initViewTab so that initdate, run later from the posted task, passes the
        // already-read id.
        channelId();
        Window window = getWindow();
        if (window != null) {
            // Full width, height fits content, over a fully transparent background.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        initViewTab();
    }

    private void channelId() {
        Intent intent = getIntent();
        channelId = IntentUtils.getString(intent, ConStantUtil.STR1, "");
    }

    /**
     * Bound to the main looper, so posted tasks run on the UI thread after the current call
     * returns.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    @OnClick(R.id.img_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
        }
    }

    public void initViewTab() {
        // Posting delays pager setup until init has returned, so window sizing is applied first.
        handler.post(() -> {
            // Appends to the lists, so each call to initViewTab adds two more pages; one call
            // gives two tabs.
            initdate();
            viewPager_deal.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), this));
            tabLayout_deal.setupWithViewPager(viewPager_deal);
            // The first colour is for unselected tabs, the second for the selected tab.
            tabLayout_deal.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.white));
            tabLayout_deal.setTabMode(TabLayout.MODE_FIXED);
        });
    }

    /**
     * Add order sets tab order: index 0 pairs UnMangeInRecodeFragment with app_txt308, and index 1
     * pairs UnManageOutRecodeFragment with app_txt309. The two lists must stay the same length.
     */
    private void initdate() {
        UnMangeInRecodeFragment unMangeInFragment = new UnMangeInRecodeFragment();
        fragments.add(unMangeInFragment);
        strings.add(getString(R.string.app_txt308));
        UnManageOutRecodeFragment manageOutFragment = UnManageOutRecodeFragment.newInstance(channelId);
        fragments.add(manageOutFragment);
        strings.add(getString(R.string.app_txt309));
    }

    @Override
    protected int setContentView() {
        return R.layout.act_un_manage_recode;
    }

}
