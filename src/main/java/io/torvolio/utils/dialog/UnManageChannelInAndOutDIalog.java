/*
 * Shows a centered dialog as wide as the display, with a TabLayout over a ViewPager holding two
 * record fragments, incoming first and outgoing second. onCreate sets the layout and binds the tab
 * and pager views. It then sizes the window and posts the tab setup to the main looper. The posted
 * task fills parallel fragment and title lists and passes them, with the supplied FragmentManager,
 * to the pager adapter. Tapping outside does not cancel the dialog, and the close icon dismisses
 * it.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.view.activity.fragment.un_channel.UnManageOutRecodeFragment;
import io.torvolio.view.activity.fragment.un_channel.UnMangeInRecodeFragment;

import java.util.ArrayList;
import java.util.List;

public class UnManageChannelInAndOutDIalog extends Dialog {
    private TextView mTv_submit, mtv_query;
    private String mTile, hint,channelId;
    private onSureClickListener onListener;
    /**
     * Tab titles, kept index-for-index with fragments, so entry 0 labels the incoming page and
     * entry 1 the outgoing page.
     */
    private List<String> strings = new ArrayList<>();
    private List<Fragment> fragments = new ArrayList<>();
    Context mContext;
    /**
     * Used by the pager adapter to host the tab fragments, so it must belong to a host that is
     * still alive when the dialog shows.
     */
    private FragmentManager mFragmentManager;
    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;
    @BindView(R.id.viewpager_deal)
    ViewPager viewPager_deal;

    public UnManageChannelInAndOutDIalog(Context context, String title, String hint, FragmentManager fragmentManager) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.mTile = title;
        this.hint = hint;
        this.mFragmentManager = fragmentManager;
    }

    public void setOnclickListener(onSureClickListener onclickListener) {
        this.onListener = onclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_un_manage_channel_in_out);
        // Binding has to come after setContentView because the tab and pager views are looked up
        // in the content just set.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        initView();
        initViewTab();
    }

    private void initView() {
        Window dialogWindow = this.getWindow();
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, and 17 is Gravity.CENTER.
        dialogWindow.setLayout(-1, -2);
        dialogWindow.setGravity(17);
        Display d = this.getWindow().getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = this.getWindow().getAttributes();
        // This overrides the width with the display's pixel width, for example 1080 on a
        // 1080-pixel-wide screen.
        lp.width = (int) (d.getWidth());
        this.getWindow().setAttributes(lp);
    }
    public void initViewTab(){
        Handler handler = new Handler(Looper.getMainLooper());
        // The setup is posted rather than run inline, so it runs on a later main-thread pass after
        // onCreate has returned.
        handler.post(() -> {
            // initdate appends to the lists without clearing them, so running this task twice
            // would produce four tabs.
            initdate();
            viewPager_deal.setAdapter(new AssetViewPagerAdapter(fragments, strings,
                    mFragmentManager, mContext));
            // This has to follow setAdapter so the TabLayout can build its tabs from the adapter's
            // pages.
            tabLayout_deal.setupWithViewPager(viewPager_deal);
            // The first color is for unselected tab text and the second for the selected tab.
            tabLayout_deal.setTabTextColors(
                    mContext.getResources().getColor(R.color.color_1b1b),
                    mContext.getResources().getColor(R.color.white)
            );
            tabLayout_deal.setTabMode(TabLayout.MODE_FIXED);
        });
    }
    private void initdate(){
        UnMangeInRecodeFragment inRecodeFragment = new UnMangeInRecodeFragment();
        fragments.add(inRecodeFragment);
        strings.add(mContext.getString(R.string.app_txt308));
        UnManageOutRecodeFragment outRecodeFragment = UnManageOutRecodeFragment.newInstance(channelId);
        fragments.add(outRecodeFragment);
        strings.add(mContext.getString(R.string.app_txt309));

    }

    @OnClick({R.id.img_close})
    public void onClick(View view) {
        // Only img_close is registered through @OnClick, so any other id falls through without
        // doing anything.
        switch (view.getId()) {
            case R.id.img_close:
                this.dismiss();
                break;
        }
    }

    public interface onSureClickListener {
        void onOkClick(String string);
    }
}
