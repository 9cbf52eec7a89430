/*
 * Shows a two-tab pager inside a window that fills the screen width, wraps its content in height
 * and has a transparent background. init fills the title, hides the right-hand text, reads
 * channelId from the launching intent and then posts the tab setup to the main looper, so the
 * adapter and TabLayout are built only after init has returned. The fragments and strings lists
 * are matched by position: label i names the tab of fragment i.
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
import io.torvolio.view.activity.fragment.publish_deal.OnChainCanBuyFragment;
import io.torvolio.view.activity.fragment.publish_deal.OnChainHavePurchasedFragment;

import java.util.ArrayList;
import java.util.List;

public class OnChainBuyActivity extends BaseActivity {

    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;
    @BindView(R.id.viewpager_deal)
    ViewPager viewPager_deal;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;

    /**
     * Tab labels, index-matched with fragments; both lists start empty and are filled only by
     * initdate.
     */
    private List<String> strings=new ArrayList<>();
    private List<Fragment> fragments=new ArrayList<>();
    private String channelId;
    /**
     * Bound to the main looper, so the posted tab setup runs on the UI thread once the current
     * init call has finished.
     */
    Handler handler  = new Handler(Looper.getMainLooper());
    @Override
    protected int setContentView() {
        return R.layout.act_un_manage_recode;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        tv_title.setText(getText(R.string.app_txt881));
        tv_right.setVisibility(View.GONE);
        setImgBack(false);
        // When the STR1 extra is missing, channelId is left as the empty string rather than null.
        channelId();

        Window window = this.getWindow();
        if (window != null) {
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
     * Reached through the generated binding's debouncing listener; only the back image is routed
     * here, and its only action is to finish the activity.
     */
    @OnClick({R.id.img_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                //返回
                finish();
                break;
        }
    }
    public void initViewTab() {
        // Each run appends two more fragments and labels, so this must run once per activity
        // instance or the pager would show duplicate tabs.
        handler.post(() -> {
            initdate();
            // initdate has to run first in the same post, because the adapter is created over the
            // lists that it fills.
            viewPager_deal.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), this));
            tabLayout_deal.setupWithViewPager(viewPager_deal);
            // The first color is for unselected tabs and the second for the selected tab.
            tabLayout_deal.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.white));
            tabLayout_deal.setTabMode(TabLayout.MODE_FIXED);

        });
    }
    private void initdate(){
        OnChainCanBuyFragment onChainCanBuyFragment=new OnChainCanBuyFragment();
        fragments.add(onChainCanBuyFragment);
        strings.add("市场可购买");
        OnChainHavePurchasedFragment onChainHavePurchasedFragment=new OnChainHavePurchasedFragment();
        fragments.add(onChainHavePurchasedFragment);
        strings.add("市场已购买");

    }
}
