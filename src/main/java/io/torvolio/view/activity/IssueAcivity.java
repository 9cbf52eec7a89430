/*
 * Shows an issuing screen with two tabs: a general issue fragment and an NFT issue fragment.
 * onCreate sets the layout, then initdate fills the fragment and title lists in matching order,
 * then initView passes both lists to an AssetViewPagerAdapter and links the TabLayout to the
 * ViewPager. The order matters because the adapter is built from the lists when initView runs.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.view.activity.fragment.issuefragment.GeneralIssueFragment;
import io.torvolio.view.activity.fragment.issuefragment.NFTIssueFtagment;

import java.util.ArrayList;
import java.util.List;

public class IssueAcivity extends AppCompatActivity {

    private ViewPager viewPager_shouye;
    private TabLayout tabLayout_shouye;
    /**
     * Tab titles, where entry i labels fragment i in fragments; the two lists are appended
     * together to keep them aligned.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Index of the selected page, set by the page-change listener; it starts at 0, the general
     * tab.
     */
    private int holdNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_main_issue);
        initdate();
        initView();
    }

    private void initView() {
        TextView  text_title = findViewById(R.id.title);
        text_title.setText(getString(R.string.app_txt270));
        // This second setText replaces the first, so the title shows app_txt158.
        text_title.setText(getString(R.string.app_txt158));
        TextView tv_introduce=findViewById(R.id.tv_right);
        tv_introduce.setText(getString(R.string.app_txt54));
        // The right-hand text is hidden, so its click handler, which opens the issue record
        // screen, only fires while the view is visible.
        tv_introduce.setVisibility(View.GONE);
        tabLayout_shouye = findViewById(R.id.tablayout_shouye);
        viewPager_shouye = findViewById(R.id.viewpager_ShouYe);
        viewPager_shouye.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), IssueAcivity.this));
        // setupWithViewPager creates one tab per adapter page and takes each tab's label from the
        // adapter.
        tabLayout_shouye.setupWithViewPager(viewPager_shouye);
        tabLayout_shouye.setTabTextColors(getResources().getColor(R.color.color_1b1b),getResources().getColor(R.color.color_5af0));
        //返回增加事件
        ImageView img_back = findViewById(R.id.img_back);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                IssueAcivity.this.finish();
            }
        });
        tv_introduce.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(IssueAcivity.this, IssueRecodeActiivity.class);
                startActivity(intent);
            }
        });
        // MODE_FIXED with GRAVITY_FILL gives the two tabs equal widths across the full bar.
        tabLayout_shouye.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_shouye.setTabGravity(TabLayout.GRAVITY_FILL);
        viewPager_shouye.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                holdNum = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * Fills the lists in tab order: general at index 0, NFT at index 1.
     */
    private void initdate() {

            GeneralIssueFragment generalIssueFragment = new GeneralIssueFragment();
            fragments.add(generalIssueFragment);
            strings.add(getString(R.string.app_txt485));

            NFTIssueFtagment nftIssueFtagment = new NFTIssueFtagment();
            fragments.add(nftIssueFtagment);
            strings.add(getString(R.string.app_txt484));

    }

}
