package io.torvolio.view.activity.base;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.LoadingDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 基类Activity（无钱包）
 * For screens that also run before a wallet is open (welcome, restore, settings, notices): the
 * same title bar and content frame as BaseActivity, with the wallet database, dialogs and
 * navigation helpers, but no node polling, login token loop, loading animation or hot fix.
 */
public abstract class BaseUnWalletActivity extends RxAppCompatActivity {
    private Unbinder unbinder;
    TextView mTitle;
    ImageView mImg_back;
    FrameLayout mRootView;
    ImageView mImg_right;
    TextView mTv_right;
    RelativeLayout rl;
    LoadingDialog loadingDialog;
    SelNoticeDialog noticeDialog;

    // ========== 数据库相关 ==========
    public DBdao wallectDao;
    private DBOpenHelper dBhelpUtil;

    private static final long MIN_CLICK_INTERVAL = 500;
    private static long lastClickTime = 0;
    private volatile boolean isDestroyed = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_base);
        setStatusBarColor(Color.parseColor("#15171c"));
        isDestroyed = false;
        // Opened before init, so subclass init code can already query wallets.
        dBhelpUtil = new DBOpenHelper(this, "walletDB", null, 18);
        wallectDao = new DBdao(this, dBhelpUtil);
        createView();
        init(mRootView, savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        isDestroyed = true;
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
            loadingDialog = null;
            if (noticeDialog != null && noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = null;
            if (unbinder != null) {
                unbinder.unbind();
                unbinder = null;
            }
        } catch (Exception e) {
            LogUntil.e("onDestroy清理异常: " + e.getMessage());
        }
        super.onDestroy();
    }

    private void createView() {
        rl = findViewById(R.id.title_rl);
        mTitle = findViewById(R.id.title);
        mImg_back = findViewById(R.id.img_back);
        mRootView = findViewById(R.id.view_content);
        mImg_right = findViewById(R.id.img_right);
        mTv_right = findViewById(R.id.tv_tilte_right);
        // The base layout's loading row and node progress belong to wallet screens only.
        View loading = findViewById(R.id.ll_loading);
        if (loading != null) {
            loading.setVisibility(View.GONE);
        }
        View step = findViewById(R.id.sv_step);
        if (step != null) {
            step.setVisibility(View.GONE);
        }
        if (mRootView != null) {
            // The subclass layout is inflated into the content frame, and ButterKnife binds
            // against it.
            unbinder = ButterKnife.bind(this, LayoutInflater.from(this).inflate(setContentView(), mRootView));
        }
    }

    /**
     * Returns the layout resource of the subclass, read once in onCreate.
     */
    protected abstract int setContentView();

    protected abstract void init(View view, Bundle savedInstanceState);

    // ========== 标题栏 ==========

    /**
     * Shows the title bar; a null or empty title keeps the old text.
     */
    protected void setTitle(String title) {
        if (rl == null) return;
        rl.setVisibility(View.VISIBLE);
        if (mTitle != null && !TextUtils.isEmpty(title)) {
            mTitle.setText(title);
        }
    }

    /**
     * true shows the title bar and false removes it.
     */
    protected void setTitleHide(boolean isShow) {
        if (rl == null) return;
        rl.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void setImgBack(boolean isShow) {
        if (mImg_back == null) return;
        if (isShow) {
            mImg_back.setVisibility(View.VISIBLE);
            mImg_back.setOnClickListener(v -> finish());
        } else {
            mImg_back.setVisibility(View.GONE);
            mImg_back.setOnClickListener(null);
        }
    }

    protected void setRightText(boolean isShow, String str, Class<?> className) {
        if (mTv_right == null) return;
        mTv_right.setText(str);
        if (!isShow) {
            mTv_right.setVisibility(View.GONE);
            return;
        }
        mTv_right.setVisibility(View.VISIBLE);
        mTv_right.setOnClickListener(view -> openActivity(className));
    }

    /**
     * Same styles as BaseActivity: 1 white, 2 light grey, 3 purple, 4 the loading image, 5 dark
     * grey; any other value purple.
     */
    public void setTitleBackgroundColor(int style) {
        if (rl == null) return;
        switch (style) {
            case 1:
                rl.setBackgroundColor(Color.parseColor("#ffffffff"));
                break;
            case 2:
                rl.setBackgroundColor(Color.parseColor("#F5F5F5"));
                break;
            case 4:
                rl.setBackgroundResource(R.mipmap.img_loading_bg);
                break;
            case 5:
                rl.setBackgroundColor(Color.parseColor("#383838"));
                break;
            default:
                rl.setBackgroundColor(Color.parseColor("#665AF0"));
                break;
        }
    }

    protected void setStatusBarColor(int color) {
        try {
            Window window = getWindow();
            window.setStatusBarColor(color);
        } catch (Exception e) {
            LogUntil.e("设置状态栏颜色失败: " + e.getMessage());
        }
    }

    // ========== 跳转 ==========

    /**
     * Opens are dropped when they come within 500 ms of the previous one, so a double tap opens
     * one screen.
     */
    protected void openActivity(Class<?> className) {
        if (isDestroyed) return;
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = currentTime;
        try {
            startActivity(new Intent(this, className));
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            LogUntil.e("打开页面失败: " + e.getMessage());
            ToastUtils.initToast(this, "打开页面失败");
        }
    }

    protected void openActivityData(Class<?> className, String value, boolean bl) {
        Intent intent = new Intent(this, className);
        intent.putExtra(ConStantUtil.KEY_TOACTION, value);
        intent.putExtra(ConStantUtil.WALLECT_STATE, bl);
        startActivity(intent);
    }

    /**
     * value goes under KEY_TOACTION and position under KEY_POSTION.
     */
    protected void openActivityData(Class<?> className, String value, int position) {
        Intent intent = new Intent(this, className);
        intent.putExtra(ConStantUtil.KEY_TOACTION, value);
        intent.putExtra(ConStantUtil.KEY_POSTION, position);
        startActivity(intent);
    }

    protected void openActivityData(Class<?> className, String str1, String str2) {
        Intent intent = new Intent(this, className);
        intent.putExtra(ConStantUtil.STR1, str1);
        intent.putExtra(ConStantUtil.STR2, str2);
        startActivity(intent);
    }

    protected void openService(Class<?> className) {
        try {
            startService(new Intent(this, className));
        } catch (Exception e) {
            LogUntil.e("启动服务失败: " + e.getMessage());
        }
    }

    protected void startService(Class<?> className, String value, String value2) {
        try {
            Intent intent = new Intent(this, className);
            intent.putExtra("key_param1", value);
            intent.putExtra("key_param2", value2);
            startService(intent);
        } catch (Exception e) {
            LogUntil.e("启动带参数服务失败: " + e.getMessage());
        }
    }

    // ========== 对话框 ==========

    public void InfoDialog(String message) {
        InfoDialog(message, "", false, false);
    }

    public void InfoDialog(String message, String title, boolean lickable) {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed) return;
            try {
                new InfoDialog(this, getString(R.string.app_txt472), message, title, "", lickable).show();
            } catch (Exception e) {
                LogUntil.e("显示InfoDialog异常: " + e.toString());
            }
        });
    }

    public void InfoDialog(String message, String title, boolean showLink, boolean lickable) {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed) return;
            try {
                new InfoDialog(this, getString(R.string.app_txt472), message, title, "", showLink, lickable).show();
            } catch (Exception e) {
                LogUntil.e("显示InfoDialog异常: " + e.toString());
            }
        });
    }

    /**
     * The first call's text stays until LoadingDialogDimiss, which lets the next call build a
     * dialog with new text.
     */
    public void LoadingDialog(String str) {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed) return;
            try {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(this, str);
                }
                loadingDialog.show();
            } catch (Exception e) {
                LogUntil.e("显示LoadingDialog异常: " + e.getMessage());
            }
        });
    }

    public void LoadingDialogDimiss() {
        runOnUiThread(() -> {
            if (loadingDialog != null) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception e) {
                    LogUntil.e("关闭LoadingDialog异常: " + e.getMessage());
                }
                loadingDialog = null;
            }
        });
    }

    /**
     * Shows tip with a copy button that copies it.
     */
    public void NoticeDialog(String tip) {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed) return;
            if (noticeDialog != null && noticeDialog.isShowing()) {
                noticeDialog.dismiss();
            }
            noticeDialog = new SelNoticeDialog(this, tip, "复制");
            noticeDialog.setlickListener(() -> {
                CopyUtil.copyClicks(tip);
                noticeDialog.dismiss();
            });
            noticeDialog.show();
        });
    }

    // ========== 钱包数据 ==========

    public boolean isWallet() {
        return SharedPreferencesHelperUtil.getInstance().getBooleanValue(ConStantUtil.ISWALLECT, false);
    }

    public List<WalletBean> selectWallectData() {
        try {
            return wallectDao.select(null);
        } catch (Exception e) {
            LogUntil.e("查询数据失败: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    public List<WalletBean> selectDataByID() {
        try {
            long id = SharedPreferencesHelperUtil.getInstance().getLongValue(ConStantUtil.CURRENT_SQL_ID, 1);
            return wallectDao.select(id);
        } catch (Exception e) {
            LogUntil.e("按ID查询数据失败: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    /**
     * Channel assets of the first wallet, first entry kept per asset id.
     */
    public List<AssetGenesisBean> getChannelList() {
        List<WalletBean> list = selectWallectData();
        if (list.isEmpty()) return new ArrayList<>();
        return BaseFrament.distinctAssets(list.get(0).channelList);
    }

    /**
     * Unmanaged channel assets of the first wallet, first entry kept per asset id.
     */
    public List<AssetGenesisBean> getUnMannageChannelList() {
        List<WalletBean> list = selectWallectData();
        if (list.isEmpty()) return new ArrayList<>();
        return BaseFrament.distinctAssets(list.get(0).unManageChannelAssets);
    }
}
