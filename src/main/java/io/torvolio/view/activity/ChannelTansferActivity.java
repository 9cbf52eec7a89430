package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.channel.ChannelOnChainTranferFragment;
import io.torvolio.view.activity.fragment.channel.LightningInvoiceTranferFragment;
import io.torvolio.view.activity.fragment.channel.NostrTransferFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 通道转账
 * Transfer from the managed channel balance, opened by ChannelInFoActivity and FreezeActivity. Three
 * tabs: on-chain withdrawal, Lightning invoice payment and payment to a Nostr key. The pages read the
 * channel type, token and amount that the opening screen stored in SpManagerUitl.
 */
public class ChannelTansferActivity extends BaseActivity {

    private ViewPager viewPager_shouye;
    private TabLayout tabLayout_shouye;
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();

    @Override
    protected int setContentView() {
        return R.layout.act_channel_transfer;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt31));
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
        fragments.add(new ChannelOnChainTranferFragment());
        strings.add(getString(R.string.tab_on_chain));

        fragments.add(new LightningInvoiceTranferFragment());
        strings.add(getString(R.string.app_txt704));

        fragments.add(new NostrTransferFragment());
        strings.add(getString(R.string.tab_nostr));
    }
}
