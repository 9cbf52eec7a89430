/*
 * Runs the LNURL settings screen, which has a two-tab pager for the manage and unmanage channel
 * fragments and two toggle labels that show which pay type is chosen. The choice is kept in the
 * shared-preference key SP_LNURL_SET_PAYTYPE. init builds the pager through a posted main-thread
 * task and then restores the toggle styling from that key. A toggle click saves ConStantUtil.SIX
 * or THREE before restyling. setLnurlParameters sends the choice as JSON from a pool thread, and
 * its callbacks post every UI change back through the main-thread handler.
 */
package io.torvolio.view.activity;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.AssetViewPagerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.PreferBean;
import io.torvolio.model.bean.SetLnurlParametersBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseUnWalletActivity;
import io.torvolio.view.activity.fragment.lnurl.SelectManageChannelFragment;
import io.torvolio.view.activity.fragment.lnurl.SelectUnManageFragment;

import java.util.ArrayList;
import java.util.List;

public class LnurlSetingActivity extends BaseUnWalletActivity {
    @BindView(R.id.tablayout_deal)
    TabLayout tabLayout_deal;
    @BindView(R.id.viewpager_deal)
    ViewPager viewPager_deal;
    @BindView(R.id.title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_manage_channel)
    TextView tv_manage_channel;
    @BindView(R.id.tv_unManage_channel)
    TextView tv_unManage_channel;

    @BindView(R.id.fl_manage_container) FrameLayout fl_manage_container;
    @BindView(R.id.fl_UnManage_container) FrameLayout fl_UnManage_container;

    private int index = ConStantUtil.ONE;
    /**
     * Tab titles. The list is index-aligned with fragments, so entry 0 titles fragment 0, and both
     * lists are handed to the adapter together.
     */
    private List<String> strings = new ArrayList<>();
    /**
     * Pager pages. initdate appends to this list and does not clear it, so each initViewTab call
     * adds two more entries.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Bound to the main looper. Retrofit callbacks arrive off the main thread, so every view
     * change they cause is posted through this handler.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set to true by switchToManage. isUnManageSelected is set to true by switchToUnManage in the
     * same way.
     */
    boolean  isManageSelected = false;
    boolean  isUnManageSelected = false;
    int currentIndex;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        tv_title.setText(getString(R.string.app_txt702));
        tv_right.setVisibility(View.GONE);
        setImgBack(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            // Makes the window full width and as tall as its content, with a transparent
            // background, so only the layout's own views are drawn over whatever is behind.
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        initViewTab();
        upDataUI();
    }

    private void upDataUI() {
        // A default of -1 means nothing has been saved yet, so on first launch neither branch
        // matches and the default styling is used.
        int pay_type = SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE,-1);
        if (pay_type == ConStantUtil.SIX){
            switchToManage();
        }else if (pay_type== ConStantUtil.THREE){
            switchToUnManage();
        }else {
            switchToDeflute();
        }

    }
    @Override
    protected int setContentView() {
        return R.layout.act_lnurl_set;
    }

    /**
     * Each toggle saves its pay type before restyling, so that the next time the screen opens,
     * upDataUI shows the same selection.
     */
    @OnClick({R.id.img_back, R.id.tv_manage_channel, R.id.tv_unManage_channel})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.img_back: //返回
                finish();
                break;
            case R.id.tv_manage_channel:
                SpManagerUitl.saveSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE,ConStantUtil.SIX);
                switchToManage();
                break;
            case R.id.tv_unManage_channel:
                SpManagerUitl.saveSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE,ConStantUtil.THREE);
                switchToUnManage();
                break;
        }
    }

    /**
     * Only changes styling and does not move the pager. The chosen label gets the yellow
     * background and blue text, and the other label goes back to the grey background for its side
     * (left or right) with black text.
     */
    private void switchToManage() {
        isManageSelected = true;
        tv_manage_channel.setBackgroundResource(R.drawable.select_yellow_bg);
        tv_manage_channel.setTextColor(ContextCompat.getColor(this,R.color.color_2d_68_ff));

        tv_unManage_channel.setBackgroundResource(R.drawable.bg_gary_pay_sel_right);
        tv_unManage_channel.setTextColor(ContextCompat.getColor(this,R.color.black));
    }

    private void switchToUnManage(){
        isUnManageSelected = true;
        tv_unManage_channel.setBackgroundResource(R.drawable.select_yellow_bg);
        tv_unManage_channel.setTextColor(ContextCompat.getColor(this,R.color.color_2d_68_ff));

        tv_manage_channel.setBackgroundResource(R.drawable.bg_gary_pay_sel_left);
        tv_manage_channel.setTextColor(ContextCompat.getColor(this,R.color.black));
    }

    /**
     * Used when no valid pay type is saved. It only recolours text and leaves both backgrounds as
     * the layout set them, so the unmanage label shows blue text even though nothing is selected.
     */
    private void switchToDeflute(){
        tv_unManage_channel.setTextColor(ContextCompat.getColor(this,R.color.color_2d_68_ff));
        tv_manage_channel.setTextColor(ContextCompat.getColor(this,R.color.black));

    }

    //初始化通道类型标签页
    public void initViewTab() {
        // Posting defers the pager setup until the current main-thread message has finished.
        new Handler(Looper.getMainLooper()).post(() -> {
            initdate();
            viewPager_deal.setAdapter(new AssetViewPagerAdapter(fragments, strings, getSupportFragmentManager(), this));
            // setupWithViewPager takes the tab labels from the adapter's titles, which is why
            // strings must stay aligned with fragments.
            tabLayout_deal.setupWithViewPager(viewPager_deal);
            // The first colour is for unselected tabs and the second is for the selected tab.
            tabLayout_deal.setTabTextColors(getResources().getColor(R.color.color_1b1b), getResources().getColor(R.color.white));
            tabLayout_deal.setTabMode(TabLayout.MODE_FIXED);
        });
    }
    /**
     * The order of adding sets the tab order: manage is at index 0 and unmanage is at index 1.
     */
    private void initdate() {
        SelectManageChannelFragment selectManageChannelFragment = new SelectManageChannelFragment();
        fragments.add(selectManageChannelFragment);
        strings.add(getString(R.string.app_txt672));

        SelectUnManageFragment selectUnManageFragment = new SelectUnManageFragment();
        fragments.add(selectUnManageFragment);
        strings.add(getString(R.string.app_txt673));
    }

    /**
     * @param pay_type ConStantUtil.SIX manage, ConStantUtil.THREE unmanage
     */
    private void setLnurlParameters(int pay_type) {
        SpManagerUitl.redSpInt(ConStantUtil.SP_LNURL_SET_TYPE, ConStantUtil.SIX);
        SetLnurlParametersBean setLnurlParametersBean = new SetLnurlParametersBean();
        setLnurlParametersBean.setPay_type(pay_type);
        List<PreferBean.DataBean> preferBeans = SpManagerUitl.getPreferBean();
        // A non-empty preference list overrides the argument. The asset id comes from the first
        // entry with a non-empty asset id, but receive_type and pay_type always come from entry 0.
        // For example, with a call using SIX and entry 0 holding pay type 3, the request sends 3.
        if (preferBeans != null && preferBeans.size() > 0) {
            for (PreferBean.DataBean preferBean : preferBeans) {
                if (!StringUtils.isStrEmpty(preferBean.getAsset_id())) {
                    setLnurlParametersBean.setAsset_id(preferBean.getAsset_id());
                    break;
                }
            }
            setLnurlParametersBean.setReceive_type(preferBeans.get(0).getReceive_type());
            setLnurlParametersBean.setPay_type(preferBeans.get(0).getPay_type());
        } else {
            // With a null or empty list, the argument fills both receive_type and pay_type, and
            // the asset id is sent as an empty string.
            setLnurlParametersBean.setReceive_type(pay_type);
            setLnurlParametersBean.setAsset_id("");
            setLnurlParametersBean.setPay_type(pay_type);
        }
        Gson gson = new Gson();
        String jsonStr = gson.toJson(setLnurlParametersBean);
        LogUntil.d("jsonStr>" + jsonStr);
        // finalPay_type is the argument, not the value that was sent, and it is what gets saved
        // and shown on success.
        final int finalPay_type = pay_type;
        // The request runs on a pool thread. Each callback branch hops back to the main thread
        // through the handler.
        ThreadPoolManager.execute(() -> RetrofitHelper.postRequestLnurl(false, this, APIManager.setLnurlID(), jsonStr, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("setLnurlParameters>" + data);
                int code = GsonUtils.getCodeNumber(data);
                handler.post(() -> {
                    // A response code of ZERO means the server accepted the setting. Only then is
                    // the preference updated and a toggle restyled. Any other code leaves both
                    // unchanged.
                    if (code == ConStantUtil.ZERO) {
                        SpManagerUitl.saveSpInt(ConStantUtil.SP_LNURL_SET_PAYTYPE,finalPay_type);
                        if (finalPay_type == ConStantUtil.SIX){
                            switchToManage();
                        }else if (finalPay_type== ConStantUtil.THREE){
                            switchToUnManage();

                        }
                    } else {
                        // Shows the raw response text in the failure dialog.
                        setNoticeDia("设置失败！"+data);
                    }
                });
            }

            @Override
            public void onFailure(String data) {
                LogUntil.e("openChannelNote>" + data.toString());
                handler.post(() -> {
                    ToastUtils.showCustomToast(LnurlSetingActivity.this, data);
                });
            }

            @Override
            public void onInvalidData(String data) {

            }
        }));
    }

    private void setNoticeDia(String info) {
        // Posted to the main thread. It closes any loading dialog before opening the info dialog,
        // which receives the same text for two of its arguments.
        handler.post(() -> {
            LoadingDialogDimiss();
            InFoDataDialog difDialog = new InFoDataDialog(LnurlSetingActivity.this,
                    "返回信息",
                    info,
                    info, false);
            difDialog.show();
        });
    }
}
