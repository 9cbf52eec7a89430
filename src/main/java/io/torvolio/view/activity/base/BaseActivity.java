/*
 * Provides a shared base for the app's screens: it installs a common layout with a title bar,
 * loading indicator and two debug buttons, inflates each subclass's layout into a content frame,
 * and attaches a presenter. onCreate runs a fixed order of base layout, view lookup and inflation,
 * subclass init, presenter attach and loading animation, then one second later starts a repeating
 * upload task and looks for a hot fix. Three volatile flags (destroyed, finishing, paused) are
 * shared by UI callbacks and thread-pool tasks, and most helpers return early once the screen is
 * finishing or destroyed. Lifecycle callbacks forward to two hot-fix managers, while helper
 * methods read wallet data from the database and preferences, open screens with fade transitions
 * and show dialogs.
 */
package io.torvolio.view.activity.base;

import android.animation.ObjectAnimator;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import api.Api;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.components.support.RxAppCompatActivity;

import io.torvolio.R;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.db.WalletBean;
import io.torvolio.db.recode.SimpleAssetRecordHelper;
import io.torvolio.hotfix.HotFixManager;
import io.torvolio.hotfix.RealHotFixManager;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.Balancebean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.DialogUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.NodeProgressView;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.InfoDialog;
import io.torvolio.utils.dialog.LoadingDialog;
import io.torvolio.utils.dialog.SelNoticeDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.LogShowAct;
import io.torvolio.view.activity.OperationFileActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 基类Activity
 * 包含生命周期管理、UI控制、热修复等功能
 */
public abstract class BaseActivity<T extends BaseConstract.IBasePersenter> extends RxAppCompatActivity implements BaseConstract.IBaseView {
    // ========== View相关 ==========
    protected T mPresenter;
    /**
     * ButterKnife binding for the subclass layout, created in createView and released by
     * lightCleanup through a 50 ms delayed post on mainHandler.
     */
    private Unbinder unbinder;
    TextView mTitle;
    ImageView mImg_back;
    FrameLayout mRootView;
    Button mImg_to_test;
    ImageView mImg_loading;
    ImageView mIv_Loading;
    LinearLayout mll_loading;
    ImageView mImg_right;
    TextView mTv_right;
    /**
     * Built lazily by LoadingDialog and reused until LoadingDialogDimiss or lightCleanup sets it
     * to null; volatile so a write on one thread is visible to reads on another.
     */
    volatile LoadingDialog loadingDialog;
    /**
     * Holds the most recent notice dialog; NoticeDialog dismisses the previous one before
     * replacing this reference.
     */
    SelNoticeDialog noticeDialog = null;
    RelativeLayout rl;
    private TextView mTv_netWort;
    ImageView miv_open_log;
    /**
     * Step-progress view paired with mll_loading; setNoteLoading, setNodeHide and stopAnimator
     * switch the two together.
     */
    private NodeProgressView nodeProgressView;
    // ========== 动画相关 ==========
    private ObjectAnimator animator;
    private long backPressedTime;
    // ========== 数据库相关 ==========
    public DBdao wallectDao;
    public DBOpenHelper roomDBHelper;
    private DBOpenHelper dBhelpUtil;
    public SimpleAssetRecordHelper recordHelper;

    // ========== 热修复相关 ==========
    private static final String HOTFIX_TAG = "BaseActivity-HotFix";
    /**
     * Used for onStart and executeMethodFixIfNeeded; the other lifecycle callbacks, the delayed
     * lookup and applyHotFix use realHotFixManager instead.
     */
    private HotFixManager hotFixManager;
    /**
     * Fully qualified runtime class name of the concrete subclass, used as the lookup key for both
     * hot-fix managers.
     */
    private String currentClassName;
    private RealHotFixManager realHotFixManager;
    /**
     * Keeps the onCreate bundle so applyHotFix, which runs about a second later, can pass init's
     * own arguments to the fix.
     */
    private Bundle savedStateForHotFix;

    private static final String TAG = "BaseActivity-HotFix";
    private int downloadProgress = 0;
    /**
     * Receives each wallet-state string produced by the poll in startAnimator as its third
     * argument; set by a subclass directly or through setOnCallbackListener.
     */
    protected OnCallbackListener callbackListener;

    // ========== 常量定义 ==========
    private static final long MIN_CLICK_INTERVAL = 500;
    /**
     * Background colours for setTitleBackgroundColor: styles 1, 2, 3 and 5 use the matching
     * constant, and any style the switch does not name uses COLOR_4.
     */
    private static final String COLOR_1 = "#ffffffff";
    private static final String COLOR_2 = "#F5F5F5";
    private static final String COLOR_3 = "#665AF0";
    private static final String COLOR_4 = "#665AF0";
    private static final String COLOR_5 = "#383838";
    /**
     * Parsed once when the class loads; setTitleTxtColor pairs the white title colour with the
     * white back arrow and the dark colour with the dark arrow.
     */
    private static final int TITLE_COLOR_WHITE = Color.parseColor("#FFFFFF");
    private static final int TITLE_COLOR_DARK = Color.parseColor("#383838");
    private static final int IMG_BACK_WHITE = R.mipmap.img_white_back;
    private static final int IMG_BACK_DARK = R.mipmap.img_back;

    // ========== 点击限制变量 ==========
    private static long lastClickTime = 0;

    // ========== 用于防止内存泄漏的标志 ==========
    private volatile boolean isDestroyed = false;
    /**
     * Set by finishQuickly and onDestroy; together with isDestroyed it gates most methods, and
     * both are volatile because pool-thread tasks in getLoginToken and startAnimator read them.
     */
    private volatile boolean isFinishingActivity = false;
    private volatile boolean isPaused = false;
    /**
     * Main-thread handler that owns the token loop, the delayed hot-fix block and the delayed
     * cleanup posts; onDestroy clears what is queued on it before lightCleanup adds its own posts.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Self-reposting runnable created one second after onCreate; it calls getLoginToken and
     * reschedules itself 240000 ms (four minutes) later until a flag is set.
     */
    private Runnable taskToken;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Start time for the timing log at the end; runs of 200 ms or less are not logged.
        long startTime = System.currentTimeMillis();
        super.onCreate(savedInstanceState);
        // The base layout must be set before createView, which looks up the title bar, loading
        // views and content frame inside it.
        setContentView(R.layout.activity_base);
        setStatusBarColor(Color.parseColor("#15171c"));
        // Reset before createView and init, because those and the helpers they call return early
        // while any flag is set.
        isDestroyed = false;
        isFinishingActivity = false;
        isPaused = false;
        currentClassName = this.getClass().getName();
        hotFixManager = HotFixManager.getInstance(this);
        realHotFixManager = RealHotFixManager.getInstance(this);
        savedStateForHotFix = savedInstanceState;
        // Each activity opens its own DBOpenHelper with the name and schema version given here;
        // the DAO and the asset-record helper both share this instance.
        dBhelpUtil = new DBOpenHelper(this, "walletDB", null, 18);
        wallectDao = new DBdao(this, dBhelpUtil);
        recordHelper = dBhelpUtil.getSimpleAssetHelper();
        // Order matters: createView inflates the subclass layout into mRootView, init receives
        // that frame and is where a subclass can assign mPresenter, and attachView attaches the
        // presenter only if it is non-null by then.
        createView();
        init(mRootView,savedInstanceState);
        attachView();
        // onCreate runs on the main thread, so the runOnUiThread block inside startAnimator
        // executes at once; the two checks below then hide the loading containers it just showed,
        // while the rotation and the wallet-state poll keep running.
        startAnimator();
        if (nodeProgressView != null) {
            nodeProgressView.setVisibility(View.GONE);
        }
        if (mll_loading != null) {
            mll_loading.setVisibility(View.GONE);
        }
        // Runs one second after onCreate; the isDestroyed check covers a post that was not
        // removed, although onDestroy's removeCallbacksAndMessages normally drops it first.
        mainHandler.postDelayed(() -> {
            if (isDestroyed) return;
            taskToken = new Runnable() {
                @Override
                public void run() {
                    if (!isDestroyed && !isFinishingActivity) {
                        getLoginToken();
                        mainHandler.postDelayed(this, 240000);
                    }
                }
            };
            // The first getLoginToken runs on this post, so uploads begin about one second after
            // creation and then repeat every four minutes.
            mainHandler.post(taskToken);
            // The hot-fix lookup also waits for this one-second delay, so a fix for init is
            // applied after the subclass's own init has already run.
            loadHotFixForCurrentClass();
        }, 1000);
        long costTime = System.currentTimeMillis() - startTime;
        // Measures only the synchronous part of onCreate; the delayed block above is not included.
        if (costTime > 200) {
            LogUntil.d("Performance" + this.getClass().getSimpleName() + " onCreate耗时: " + costTime + "ms");
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart uses hotFixManager through executeHotFixForMethod, while the other lifecycle
        // callbacks use realHotFixManager.
        if (!isDestroyed && !isFinishingActivity) {
            executeHotFixForMethod("onStart");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // isPaused is cleared before the destroyed check, so it reflects the resume even when the
        // fix below is skipped.
        isPaused = false;
        if (isDestroyed) return;
        executeRealHotFix("onResume");
    }

    @Override
    protected void onPause() {
        // The flag and the fix both come before super.onPause, so the fix runs ahead of the
        // framework's pause handling.
        isPaused = true;
        if (!isDestroyed && !isFinishingActivity) {
            executeRealHotFix("onPause");
        }
        super.onPause();
    }

    @Override
    protected void onStop() {
        // As in onPause, the fix runs before super.onStop and is skipped once finishQuickly has
        // set isFinishingActivity.
        if (!isDestroyed && !isFinishingActivity) {
            executeRealHotFix("onStop");
        }
        super.onStop();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!isDestroyed && !isFinishingActivity) {
            executeRealHotFix("onRestart");
        }
    }

    @Override
    public void onBackPressed() {
        // Back presses go through finishQuickly instead of super, so dialogs are dismissed and the
        // fade transition is used; later presses are ignored once isFinishingActivity is set.
        finishQuickly();
    }

    @Override
    protected void onDestroy() {
        // The onDestroy fix runs only when the activity is not finishing, such as a destroy for a
        // configuration change; it must precede the flag writes below, since executeRealHotFix
        // returns false once either flag is true.
        if (!isFinishing()) {
            executeRealHotFix("onDestroy");
        }
        isFinishingActivity = true;
        isDestroyed = true;
        isPaused = true;
        stopAnimatorImmediately();
        if (mainHandler != null) {
            // Drops the token loop and the delayed hot-fix block; lightCleanup queues its detach
            // and unbind posts after this line, so those still run 50 ms later.
            mainHandler.removeCallbacksAndMessages(null);
        }
        lightCleanup();
        // Has no body here, so it does something only when a subclass overrides it.
        clearGlideRequests();
        super.onDestroy();
    }

    // ========== 私有方法（内聚） ==========
    private void lightCleanup() {
        try {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
            // The reference is dropped whether or not dismiss succeeded, and each dismiss failure
            // is swallowed so cleanup continues.
            loadingDialog = null;
            if (noticeDialog != null && noticeDialog.isShowing()) {
                try {
                    noticeDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
            noticeDialog = null;
            try {
                // Also closes DialogUtil's progress dialog opened by showProgress.
                DialogUtil.dismissProgress();
            } catch (Exception ignored) {
            }
            if (mPresenter != null) {
                // Detach and unbind are delayed 50 ms on mainHandler, after super.onDestroy has
                // returned; any exception in either is swallowed.
                mainHandler.postDelayed(() -> {
                    try {
                        mPresenter.detachView();
                        mPresenter = null;
                    } catch (Exception ignored) {
                    }
                }, 50);
            }
            if (unbinder != null) {
                mainHandler.postDelayed(() -> {
                    try {
                        unbinder.unbind();
                        unbinder = null;
                    } catch (Exception ignored) {
                    }
                }, 50);
            }
        } catch (Exception e) {
            LogUntil.e("轻量级清理异常: " + e.getMessage());
        }
    }

    private void stopAnimatorImmediately() {
        // Cancels the rotation at once but hides the loading views through view posts, which run
        // after onDestroy returns; the inner null checks repeat the test for when the post runs.
        try {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
            }
            animator = null;
            if (mll_loading != null) {
                mll_loading.post(() -> {
                    if (mll_loading != null) mll_loading.setVisibility(View.GONE);
                });
            }
            if (nodeProgressView != null) {
                nodeProgressView.post(() -> {
                    if (nodeProgressView != null) nodeProgressView.setVisibility(View.GONE);
                });
            }
        } catch (Exception e) {
            LogUntil.e("停止动画异常: " + e.getMessage());
        }
    }

    private void createView() {
        // Looks up the views of activity_base; a missing id leaves its field null, and the setters
        // below test for that before use.
        try {
            rl = findViewById(R.id.title_rl);
            mTitle = findViewById(R.id.title);
            mImg_back = findViewById(R.id.img_back);
            mRootView = findViewById(R.id.view_content);
            mImg_to_test = findViewById(R.id.img_to_test);
            mImg_loading = findViewById(R.id.img_loading);
            mIv_Loading = findViewById(R.id.iv_Loading);
            mll_loading = findViewById(R.id.ll_loading);
            nodeProgressView = findViewById(R.id.sv_step);
            miv_open_log = findViewById(R.id.iv_open_log);
            mTv_netWort = findViewById(R.id.tv_netWort);
            mImg_right = findViewById(R.id.img_right);
            mTv_right = findViewById(R.id.tv_tilte_right);
            if (mRootView != null) {
                // Inflating with mRootView as parent attaches the layout returned by the
                // subclass's setContentView() to the content frame and returns that frame, so
                // ButterKnife binds against the frame holding the subclass views.
                unbinder = ButterKnife.bind(this, LayoutInflater.from(BaseActivity.this).inflate(setContentView(), mRootView));
            }
            if (mImg_to_test != null) {
                // Debug entry points: these two buttons open the file operation screen and the log
                // screen through the shared click throttle.
                mImg_to_test.setOnClickListener(view ->
                        openActivitySafely(OperationFileActivity.class));
            }
            if(nodeProgressView != null){
                // Made visible here, then hidden again by onCreate right after startAnimator.
                nodeProgressView.setVisibility(View.VISIBLE);
            }
            if (miv_open_log != null) {
                miv_open_log.setOnClickListener(view ->
                        openActivitySafely(LogShowAct.class));
            }
        } catch (Exception e) {
            LogUntil.e("createView异常: " + e.getMessage());
        }
    }

    private void attachView() {
        // Attaches the presenter only if the subclass assigned it during init; a presenter set
        // later is never attached by this class.
        if (mPresenter != null && !isDestroyed && !isFinishingActivity) {
            mPresenter.attachView(this);
        }
    }

    /**
     * Overload of the framework name that returns the layout resource id inflated into the content
     * frame.
     */
    protected abstract int setContentView();

    /**
     * Called once from onCreate after the subclass layout is inflated and bound; view is the
     * content frame mRootView.
     */
    protected abstract void init(View view,Bundle savedInstanceState);

    public void setNoteLoading() {
        // Shows both loading containers without starting the rotation, and does nothing unless
        // both views exist.
        if (isDestroyed || isFinishingActivity || nodeProgressView == null || mll_loading == null) return;
        try {
            nodeProgressView.setVisibility(View.VISIBLE);
            mll_loading.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            LogUntil.e("setNoteLoading异常: " + e.getMessage());
        }
    }

    protected void setTitle(String title) {
        // Shows the title bar whenever it gets past the guard; a null or empty title leaves the
        // existing text unchanged.
        if (isDestroyed || isFinishingActivity || rl == null) return;
        try {
            rl.setVisibility(View.VISIBLE);
            if (title != null && !TextUtils.isEmpty(title)) {
                TextView titleTv = findViewById(R.id.title);
                if (titleTv != null) {
                    titleTv.setText(title);
                }
            }
        } catch (Exception e) {
            LogUntil.e("setTitle异常: " + e.getMessage());
        }
    }

    protected void setTitleHide(boolean isShow) {
        if (isDestroyed || isFinishingActivity || rl == null) return;
        // true shows the bar and false sets it to GONE, so it takes no space in the layout.
        int visibility = isShow ? View.VISIBLE : View.GONE;
        try {
            rl.setVisibility(visibility);
        } catch (Exception e) {
            LogUntil.e("setTitleHide异常: " + e.getMessage());
        }
    }

    protected void setRightIcon(boolean isShow, int rightIcon, Class<?> className) {
        if (isDestroyed || isFinishingActivity || mImg_right == null) return;
        try {
            // false hides the icon and returns before the image or listener change; true sets
            // both, and each tap opens className through the throttled launcher.
            if (!isShow) {
                mImg_right.setVisibility(View.GONE);
                return;
            }
            mImg_right.setVisibility(View.VISIBLE);
            mImg_right.setImageResource(rightIcon);
            mImg_right.setOnClickListener(view ->
                    openActivitySafely(className));
        } catch (Exception e) {
            LogUntil.e("setRightIcon异常: " + e.getMessage());
        }
    }

    protected void setRightText(boolean isShow, String str, Class<?> className) {
        if (isDestroyed || isFinishingActivity || mTv_right == null) return;
        try {
            // The text is updated even when isShow is false; only the true branch shows it and
            // installs the click handler.
            mTv_right.setText(str);
            if (!isShow) {
                mTv_right.setVisibility(View.GONE);
                return;
            }
            mTv_right.setVisibility(View.VISIBLE);
            mTv_right.setOnClickListener(view ->
                    openActivitySafely(className));
        } catch (Exception e) {
            LogUntil.e("setRightText异常: " + e.getMessage());
        }
    }

    public void setTitleBackgroundColor(int style) {
        if (isDestroyed || isFinishingActivity || rl == null) return;
        try {
            // Style 4 uses a bitmap resource instead of a colour, and any value outside 1 to 5
            // falls to the default colour.
            switch (style) {
                case 1:
                    setSafeBackgroundColor(rl, COLOR_1);
                    break;
                case 2:
                    setSafeBackgroundColor(rl, COLOR_2);
                    break;
                case 3:
                    setSafeBackgroundColor(rl, COLOR_3);
                    break;
                case 4:
                    rl.setBackgroundResource(R.mipmap.img_loading_bg);
                    break;
                case 5:
                    setSafeBackgroundColor(rl, COLOR_5);
                    break;
                default:
                    setSafeBackgroundColor(rl, COLOR_4);
                    break;
            }
        } catch (Exception e) {
            LogUntil.e("setTitleBackgroundColor异常: " + e.getMessage());
        }
    }

    private static void setSafeBackgroundColor(View view, String color) {
        try {
            // If the colour string cannot be parsed, the background falls back to black.
            view.setBackgroundColor(Color.parseColor(color));
        } catch (IllegalArgumentException e) {
            if (view != null) {
                view.setBackgroundColor(Color.BLACK);
            }
        }
    }

    protected void setTitleTxtColor(int style) {
        if (isDestroyed || isFinishingActivity || mTitle == null || mImg_back == null) return;
        try {
            // Only styles 0 (white title, white back arrow) and 2 (dark title, dark arrow) change
            // anything; other values leave both views as they are.
            switch (style) {
                case 0:
                    mTitle.setTextColor(TITLE_COLOR_WHITE);
                    mImg_back.setImageResource(IMG_BACK_WHITE);
                    break;
                case 2:
                    mTitle.setTextColor(TITLE_COLOR_DARK);
                    mImg_back.setImageResource(IMG_BACK_DARK);
                    break;
            }
        } catch (Exception e) {
            LogUntil.e("setTitleTxtColor异常: " + e.getMessage());
        }
    }

    protected void setTextBack(boolean isShow) {
        if (isDestroyed || isFinishingActivity) return;
        try {
            TextView textView = findViewById(R.id.back);
            if (textView == null) return;
            // false does nothing, so a back text already shown stays visible; true shows it and
            // wires it to finishQuickly.
            if (isShow) {
                textView.setVisibility(View.VISIBLE);
                textView.setOnClickListener(view -> finishQuickly());
            }
        } catch (Exception e) {
            LogUntil.e("setTextBack异常: " + e.getMessage());
        }
    }

    public void setImgBack(boolean isShow) {
        if (isDestroyed || isFinishingActivity || mImg_back == null) return;
        try {
            if (isShow) {
                mImg_back.setVisibility(View.VISIBLE);
                mImg_back.setOnClickListener(v -> finishQuickly());
            } else {
                // Hiding also removes the listener, so the arrow stops closing the screen.
                mImg_back.setVisibility(View.GONE);
                mImg_back.setOnClickListener(null);
            }
        } catch (Exception e) {
            LogUntil.e("setImgBack异常: " + e.getMessage());
        }
    }

    // ========== 关闭和跳转方法 ==========
    public void finishQuickly() {
        // The first call sets isFinishingActivity, which makes later calls and most other methods
        // return early, so double taps finish only once.
        if (isDestroyed || isFinishingActivity || isFinishing()) return;
        isFinishingActivity = true;
        try {
            if (animator != null && animator.isRunning()) {
                animator.cancel();
                animator = null;
            }
            // Dialogs are dismissed before finish; the fields keep their references until
            // lightCleanup in onDestroy clears them.
            if (loadingDialog != null && loadingDialog.isShowing()) {
                try {
                    loadingDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
            if (noticeDialog != null && noticeDialog.isShowing()) {
                try {
                    noticeDialog.dismiss();
                } catch (Exception ignored) {
                }
            }
            // super.finish bypasses any finish override declared in this class or a subclass, and
            // the fade pair replaces the default transition.
            super.finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        } catch (Exception e) {
            LogUntil.e("快速关闭失败: " + e.getMessage());
            try {
                // If anything above threw, finish is attempted once more so the screen still
                // closes.
                super.finish();
            } catch (Exception ignored) {
            }
        }
    }

    protected void openActivitySafely(final Class<?> className) {
        if (isDestroyed || isFinishingActivity) return;
        long currentTime = System.currentTimeMillis();
        // lastClickTime is static, so the 500 ms throttle is shared by every screen built on this
        // class: after a launch at t=1000 ms, a tap at t=1300 ms on any such screen is dropped
        // (300 < 500) and one at t=1600 ms proceeds.
        if (currentTime - lastClickTime < MIN_CLICK_INTERVAL) {
            return;
        }
        lastClickTime = currentTime;
        runOnUiThread(() -> {
            // The flags are checked again because this block may run later than the check above
            // when the call comes from a background thread; a failed launch shows a toast.
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                Intent intent = new Intent(this, className);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                LogUntil.e("打开页面失败: " + e.getMessage());
                ToastUtils.initToast(this, "打开页面失败");
            }
        });
    }

    public void finishSafely() {
        // Alias of finishQuickly, as is finishOptimized.
        finishQuickly();
    }

    protected void openActivity(final Class<?> className) {
        // Alias of openActivitySafely, so it shares the static click throttle.
        openActivitySafely(className);
    }

    public void finishOptimized() {
        finishQuickly();
    }

    protected void openService(final Class<?> className) {
        // Starts the service only while the app's process is reported as foreground; otherwise the
        // call is dropped without a log.
        if (isDestroyed || isFinishingActivity) return;
        if (!isAppInForeground()) return;
        try {
            Intent intent = new Intent(this, className);
            startService(intent);
        } catch (Exception e) {
            LogUntil.e("启动服务失败: " + e.getMessage());
        }
    }

    private boolean isAppInForeground() {
        // Looks for a running process named after the package with IMPORTANCE_FOREGROUND; a null
        // service, a null list or an exception counts as background.
        if (isDestroyed || isFinishingActivity) return false;
        try {
            ActivityManager am = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            if (am == null) return false;
            List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
            if (processes == null) return false;
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && process.processName.equals(getPackageName())) {
                    return true;
                }
            }
        } catch (Exception e) {
            LogUntil.e("检查前台状态失败: " + e.getMessage());
        }
        return false;
    }

    protected void startService(final Class<?> className, String value, String value2) {
        // Unlike openService, this skips the foreground check; the two strings travel as
        // key_param1 and key_param2.
        if (isDestroyed || isFinishingActivity) return;
        try {
            Intent intent = new Intent(this, className);
            intent.putExtra("key_param1", value);
            intent.putExtra("key_param2", value2);
            startService(intent);
        } catch (Exception e) {
            LogUntil.e("启动带参数服务失败: " + e.getMessage());
        }
    }

    protected void openActivityData(final Class<?> className, String value, boolean bl) {
        // None of the openActivityData overloads use the click throttle; each checks the flags on
        // the UI thread before launching, and value and bl go under KEY_TOACTION and
        // WALLECT_STATE.
        runOnUiThread(() -> {
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                Intent intent = new Intent(BaseActivity.this, className);
                intent.putExtra(ConStantUtil.KEY_TOACTION, value);
                intent.putExtra(ConStantUtil.WALLECT_STATE, bl);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                LogUntil.e("openActivityData失败: " + e.getMessage());
            }
        });
    }

    protected void openActivityData(final Class<?> className, String str1, String str2) {
        // The two strings go under the STR1 and STR2 constant keys rather than the literal
        // key_param names.
        runOnUiThread(() -> {
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                Intent intent = new Intent(BaseActivity.this, className);
                intent.putExtra(ConStantUtil.STR1, str1);
                intent.putExtra(ConStantUtil.STR2, str2);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                LogUntil.e("openActivityData失败: " + e.getMessage());
            }
        });
    }

    protected void openActivityData(final Class<?> className, String str1, String str2, String str3, int status) {
        // Extras use the literal keys key_param1 to key_param3 plus state, the same first two keys
        // startService uses.
        runOnUiThread(() -> {
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                Intent intent = new Intent(BaseActivity.this, className);
                intent.putExtra("key_param1", str1);
                intent.putExtra("key_param2", str2);
                intent.putExtra("key_param3", str3);
                intent.putExtra("state", status);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                LogUntil.e("openActivityData失败: " + e.getMessage());
            }
        });
    }

    protected void openActivityData(final Class<?> className,
                                    String key1, String key2, String key3, String key4, String key5,
                                    String key6, String key7, String key8, int status) {
        // The eight strings go under key_param1 through key_param8 in argument order, with status
        // under state.
        runOnUiThread(() -> {
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                Intent intent = new Intent(BaseActivity.this, className);
                intent.putExtra("key_param1", key1);
                intent.putExtra("key_param2", key2);
                intent.putExtra("key_param3", key3);
                intent.putExtra("key_param4", key4);
                intent.putExtra("key_param5", key5);
                intent.putExtra("key_param6", key6);
                intent.putExtra("key_param7", key7);
                intent.putExtra("key_param8", key8);
                intent.putExtra("state", status);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                LogUntil.e("openActivityData失败: " + e.getMessage());
            }
        });
    }

    protected void openActivityData(final Class<?> className, int status,
                                    String key1, String key2, String key3, int status2) {
        // The extras do not follow the argument order: the first int becomes position and the last
        // int becomes state.
        runOnUiThread(() -> {
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                Intent intent = new Intent(BaseActivity.this, className);
                intent.putExtra("key_param1", key1);
                intent.putExtra("key_param2", key2);
                intent.putExtra("key_param3", key3);
                intent.putExtra("state", status2);
                intent.putExtra("position", status);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                LogUntil.e("openActivityData失败: " + e.getMessage());
            }
        });
    }

    // ========== 弹窗方法 ==========
    @Override
    public void showProgress() {
        // Uses DialogUtil's progress dialog, which is separate from loadingDialog.
        runOnUiThread(() -> {
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                DialogUtil.showProgress(BaseActivity.this, "请求中。。");
            } catch (Exception e) {
                LogUntil.e("显示进度框失败: " + e.getMessage());
            }
        });
    }

    @Override
    public void hideProgress() {
        // Has no flag checks, so it also closes the progress dialog while the screen is finishing.
        runOnUiThread(() -> {
            try {
                DialogUtil.dismissProgress();
            } catch (Exception e) {
                LogUntil.e("隐藏进度框失败: " + e.getMessage());
            }
        });
    }

    @Override
    public void showFaild(String faild) {
        runOnUiThread(() -> {
            // The toast is dropped if the screen is already finishing when the UI thread reaches
            // this block.
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                ToastUtils.initToast(BaseActivity.this, faild);
            } catch (Exception e) {
                LogUntil.e("显示Toast失败: " + e.getMessage());
            }
        });
    }

    @Override
    public <T> LifecycleTransformer<T> bindToLife() {
        // Returns null once the screen is finishing or destroyed, so callers building an Rx chain
        // with it must handle a null transformer; otherwise it binds to RxLifecycle's activity
        // lifecycle.
        if (isDestroyed || isFinishingActivity) return null;
        return this.bindToLifecycle();
    }

    // ========== 数据查询方法 ==========
    public List<WalletBean> selectWallectData() {
        // Passes null as the id to the DAO; the guard and any exception both give an empty mutable
        // list.
        if (isDestroyed || isFinishingActivity || wallectDao == null) return new ArrayList<>();
        try {
            return wallectDao.select(null);
        } catch (Exception e) {
            LogUntil.e("查询数据失败: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    public List<WalletBean> selectDataByID() {
        if (isDestroyed || isFinishingActivity || wallectDao == null) return new ArrayList<>();
        try {
            // Reads the current wallet id from preferences, falling back to 1, before querying.
            Long mCurrentWalletID = CurrentWalletID();
            return wallectDao.select(mCurrentWalletID);
        } catch (Exception e) {
            LogUntil.e("按ID查询数据失败: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    public long CurrentWalletID() {
        // Falls back to id 1 when finishing, on an exception, or when the preference has no value.
        if (isDestroyed || isFinishingActivity) return 1;
        try {
            return SharedPreferencesHelperUtil.getInstance().getLongValue(ConStantUtil.CURRENT_SQL_ID, 1);
        } catch (Exception e) {
            LogUntil.e("获取当前钱包ID失败: " + e.getMessage());
            return 1;
        }
    }

    public Balancebean getAmount() {
        // Runs Api.getWalletBalance on the calling thread and writes the raw JSON to the log file;
        // returns null when finishing or on an exception, or whatever GsonToBean yields.
        if (isDestroyed || isFinishingActivity) return null;
        try {
            String bal = Api.getWalletBalance();
            LogWriteFileUtil.writeDataToLog("getAmountBTC余额:" + bal);
            Balancebean balancebean = GsonUtils.GsonToBean(bal, Balancebean.class);
            if (balancebean != null && balancebean.getData() != null) {
                // The four balances are stored as strings in preferences and then sent through
                // upBtcBalance; a result with null data skips both.
                SpManagerUitl.saveSpString(ConStantUtil.TOTAL_BALANCE, String.valueOf(balancebean.getData().getTotal_balance()));
                SpManagerUitl.saveSpString(ConStantUtil.CONFIRMED_BALANCE, String.valueOf(balancebean.getData().getConfirmed_balance()));
                SpManagerUitl.saveSpString(ConStantUtil.UNCONFIRMED_BALANCE, String.valueOf(balancebean.getData().getUnconfirmed_balance()));
                SpManagerUitl.saveSpString(ConStantUtil.LOCKED_BALANCE, String.valueOf(balancebean.getData().getLocked_balance()));
                RetrofitHelper.getInstance(this).upBtcBalance(APIManager.up_btc_balance, balancebean.getData().getTotal_balance(),
                        balancebean.getData().getConfirmed_balance(), balancebean.getData().getUnconfirmed_balance(),
                        balancebean.getData().getLocked_balance()
                );
            }
            return balancebean;
        } catch (Exception e) {
            LogUntil.e("获取余额失败: " + e.getMessage());
            return null;
        }
    }

    public String getAddRess() {
        if (isDestroyed || isFinishingActivity) return "";
        try {
            String address = TorvolioApi.getNewAddress();
            // A non-empty address is saved under two preference keys and written to the database
            // row for the current wallet id (default 1) with an empty second field; an empty
            // result is returned as is without saving.
            if (!StringUtils.isStrEmpty(address)) {
                SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.WALLECT_ADDRESS, address);
                SpManagerUitl.saveSpString(ConStantUtil.CHAIN_ADDRESS, address);
                wallectDao.updateWallectDetailById(address, "",
                        SharedPreferencesHelperUtil.getInstance().getLongValue(ConStantUtil.
                                CURRENT_SQL_ID, 1));
                LogUntil.d("address:" + address);
            }
            return address;
        } catch (Exception e) {
            LogUntil.e("获取地址失败: " + e.getMessage());
            return "";
        }
    }

    // ========== 对话框方法 ==========
    public void InfoDialog(String message, String title, boolean lickable) {
        // Builds a new dialog on every call with a fixed string resource as its first text and an
        // empty fifth argument; this overload has no showLink flag.
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed || isFinishingActivity) return;
            try {
                InfoDialog infoDialog = new InfoDialog(BaseActivity.this,
                        getString(R.string.app_txt472), message, title, "", lickable);
                infoDialog.show();
            } catch (Exception e) {
                LogUntil.e("显示InfoDialog异常: " + e.toString());
            }
        });
    }

    public void InfoDialog(String message, String title, boolean showLink, boolean lickable) {
        // Same as the overload above but passes showLink through to the dialog.
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed || isFinishingActivity) return;
            try {
                InfoDialog infoDialog = new InfoDialog(BaseActivity.this,
                        getString(R.string.app_txt472), message, title, "", showLink, lickable);
                infoDialog.show();
            } catch (Exception e) {
                LogUntil.e("显示InfoDialog异常: " + e.toString());
            }
        });
    }

    public void LoadingDialog(String str) {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed || isFinishingActivity) return;
            try {
                // An existing dialog is shown again as it is, so str takes effect only when a new
                // dialog is built, at first use or after LoadingDialogDimiss.
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog(BaseActivity.this, str);
                }
                loadingDialog.show();
            } catch (Exception e) {
                LogUntil.e("显示LoadingDialog异常: " + e.getMessage());
            }
        });
    }

    public void LoadingDialogDimiss() {
        runOnUiThread(() -> {
            // Runs without flag checks and clears the field, so the next LoadingDialog call builds
            // a fresh dialog with its own text.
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

    // ========== 辅助方法 ==========
    public boolean isWallet() {
        if (isDestroyed || isFinishingActivity) return false;
        try {
            // Reads the ISWALLECT preference, defaulting to false; finishing and exceptions also
            // give false.
            return SharedPreferencesHelperUtil.getInstance().getBooleanValue(ConStantUtil.ISWALLECT, false);
        } catch (Exception e) {
            LogUntil.e("检查钱包状态失败: " + e.getMessage());
            return false;
        }
    }

    // ========== 动画方法 ==========
    public void startAnimator() {
        if (isDestroyed || isFinishingActivity) return;
        runOnUiThread(() -> {
            // Needs both the spinner image and its container; the rotation turns 360 degrees every
            // 500 ms without end, and any earlier run is cancelled first.
            if (isDestroyed || isFinishingActivity || mImg_loading == null || mll_loading == null) return;
            try {
                mll_loading.setVisibility(View.VISIBLE);
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                }
                animator = ObjectAnimator.ofFloat(mImg_loading, "rotation", 0, 360);
                animator.setDuration(500);
                animator.setRepeatCount(ObjectAnimator.INFINITE);
                animator.setRepeatMode(ObjectAnimator.RESTART);
                animator.start();
                // This handler is separate from mainHandler, so onDestroy's
                // removeCallbacksAndMessages does not cancel the poll; each step checks the flags
                // and stops reposting once either is set.
                Handler handler = new Handler(Looper.getMainLooper());
                // 轮询钱包状态，状态为"0"时停止加载动画
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isDestroyed && !isFinishingActivity) {
                            // The state is read on a pool thread, and the runnable reposts itself
                            // through the main-looper handler from there: first 100 ms after
                            // start, then every 3000 ms.
                            ThreadPoolManager.execute(() -> {
                                if (isDestroyed || isFinishingActivity) return;
                                String walletStateStr = WalletUtils.getWalletStateStr(BaseActivity.this);
                                // Each poll result reaches callbackListener on the pool thread,
                                // not the UI thread; when the result is "0", stopAnimator sends
                                // "0" again on the UI thread, so the listener sees it twice.
                                if (callbackListener != null) {
                                    callbackListener.onCallback("", "", walletStateStr);
                                }
                                if ("0".equals(walletStateStr)) {
                                    runOnUiThread(() -> {
                                        if (!isDestroyed && !isFinishingActivity) {
                                            stopAnimator();
                                        }
                                    });
                                } else {
                                    if (!isDestroyed && !isFinishingActivity) {
                                        handler.postDelayed(this, 3000);
                                    }
                                }
                            });
                        }
                    }
                }, 100);
            } catch (Exception e) {
                LogUntil.e("启动动画异常: " + e.getMessage());
            }
        });
    }

    private void stopAnimator() {
        // Hides both loading containers, cancels the rotation and reports "0" to the listener, all
        // on the UI thread.
        runOnUiThread(() -> {
            try {
                if (mll_loading != null) {
                    mll_loading.setVisibility(View.GONE);
                }
                if (animator != null && animator.isRunning()) {
                    animator.cancel();
                    // The field is cleared only when the animator was running; a finished animator
                    // stays referenced.
                    animator = null;
                }
                if (nodeProgressView != null) {
                    nodeProgressView.setVisibility(View.GONE);
                }
                if (callbackListener != null) {
                    callbackListener.onCallback("", "", "0");
                }
            } catch (Exception e) {
                LogUntil.e("停止动画异常: " + e.getMessage());
            }
        });
    }

    public void setNodeHide(boolean isShow) {
        // View presence is checked before posting and the flags again on the UI thread; true shows
        // both containers and false removes both.
        if (isDestroyed || isFinishingActivity || nodeProgressView == null || mll_loading == null) return;
        runOnUiThread(() -> {
            if (isDestroyed || isFinishingActivity) return;
            try {
                if (isShow) {
                    nodeProgressView.setVisibility(View.VISIBLE);
                    mll_loading.setVisibility(View.VISIBLE);
                } else {
                    nodeProgressView.setVisibility(View.GONE);
                    mll_loading.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                LogUntil.e("设置节点隐藏异常: " + e.getMessage());
            }
        });
    }

    public void getLoginToken() {
        if (isDestroyed || isFinishingActivity) return;
        try {
            // getLnurlParameters runs on the calling thread (the main thread when called from the
            // token loop); the uploads below run on a pool thread.
            RetrofitManager.getLnurlParameters(this);
            ThreadPoolManager.execute(() -> {
                if (isDestroyed || isFinishingActivity) return;
                try {
                    // Stops unless the isFirst preference is true, and then unless WalletUtils
                    // reports a wallet.
                    if (!SpManagerUitl.redSpBoolean(ConStantUtil.isFirst)) return;
                    boolean wallet = WalletUtils.getWalletState(this);
                    if (wallet) {
                        String loginToken = SpManagerUitl.getLoginToken();
                        // Only these three calls depend on a non-empty getLoginToken value; the
                        // six calls after the block run whenever a wallet exists, four of them
                        // reading the token under SP_LOGIN_TOKEN directly.
                        if (!StringUtils.isStrEmpty(loginToken)) {
                            Api.autoMintReserved(loginToken, StringUtils.getAndroidID(this));
                            Api.uploadAssetManagedUtxos(loginToken, StringUtils.getAndroidID(this));
                            Api.uploadAssetLocalMintHistory(loginToken, StringUtils.getAndroidID(this));
                        }
                        TorvolioApi.UploadAssetBalanceHistories();
                        TorvolioApi.UploadAssetListInfo();
                        Api.uploadAddrReceives(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN), StringUtils.getAndroidID(this));
                        Api.uploadAssetTransfer(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN), StringUtils.getAndroidID(this));
                        TorvolioApi.UploadAssetBalanceInfo(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN), StringUtils.getAndroidID(this));
                        Api.uploadBtcListUnspentUtxos(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_TOKEN));
                    }
                } catch (Exception e) {
                    // Failures go to both logcat and the log file; an exception in one upload
                    // skips the rest of that round, and the next round comes four minutes later.
                    LogUntil.e("获取登录token异常: " + e.toString());
                    LogWriteFileUtil.writeDataToLog("BASE_TOKEN异常》:" + e.toString());
                }
            });
        } catch (Exception e) {
            LogUntil.e("启动token任务异常: " + e.getMessage());
        }
    }

    public List<AssetGenesisBean> getTokenList() {
        if (isDestroyed || isFinishingActivity) return new ArrayList<>();
        try {
            List<AssetGenesisBean> list = new ArrayList<>();
            // Merges two JSON lists from preferences, bulk first and then input, and returns an
            // empty list when finishing or on an exception.
            String token = SpManagerUitl.getBulkToken();
            String inputToken = SpManagerUitl.getInputToken();
            if (!StringUtils.isStrEmpty(token)) {
                list = GsonUtils.jsonToList(token, AssetGenesisBean.class);
            }
            if (!StringUtils.isStrEmpty(inputToken)) {
                List<AssetGenesisBean> inputList = GsonUtils.jsonToList(inputToken, AssetGenesisBean.class);
                // If the bulk JSON parses to null, the input list is discarded too and the result
                // is empty.
                if (list != null && inputList != null) {
                    list.addAll(inputList);
                }
            }
            if (list == null) return new ArrayList<>();
            List<AssetGenesisBean> uniqueList = new ArrayList<>();
            Set<String> assetAddresses = new HashSet<>();
            // Keeps the first bean per asset id in order: bulk [A, B] and input [B', C] give [A,
            // B, C], with B taken from the bulk list.
            for (AssetGenesisBean bean : list) {
                if (!assetAddresses.contains(bean.getAsset_id())) {
                    assetAddresses.add(bean.getAsset_id());
                    uniqueList.add(bean);
                }
            }
            return uniqueList;
        } catch (Exception e) {
            LogUntil.e("获取token列表失败: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    public List<AssetGenesisBean> getNftList() {
        if (isDestroyed || isFinishingActivity) return new ArrayList<>();
        try {
            // Uses the first row for the current wallet id, parses its nftList JSON and keeps the
            // first bean per asset id, as getTokenList does.
            List<WalletBean> list = selectDataByID();
            if (list == null || list.isEmpty()) return new ArrayList<>();
            String nft_list = list.get(0).nftList;
            if (StringUtils.isStrEmpty(nft_list)) return new ArrayList<>();
            List<AssetGenesisBean> parsedList = GsonUtils.jsonToList(nft_list, AssetGenesisBean.class);
            if (parsedList == null) return new ArrayList<>();
            List<AssetGenesisBean> uniqueList = new ArrayList<>();
            Set<String> assetAddresses = new HashSet<>();
            for (AssetGenesisBean bean : parsedList) {
                if (!assetAddresses.contains(bean.getAsset_id())) {
                    assetAddresses.add(bean.getAsset_id());
                    uniqueList.add(bean);
                }
            }
            return uniqueList;
        } catch (Exception e) {
            LogUntil.e("获取NFT列表失败: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    public void setOnCallbackListener(OnCallbackListener callback) {
        // Replaces any earlier listener; passing null stops the callbacks from the poll and
        // stopAnimator.
        this.callbackListener = callback;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        // Only delegates to the framework; the activity keeps no state of its own tied to
        // configuration.
        super.onConfigurationChanged(newConfig);
    }

    public List<AssetGenesisBean> getChannelList() {
        if (isDestroyed || isFinishingActivity) return new ArrayList<>();
        try {
            // Unlike getNftList, this reads the first row returned by selectWallectData (DAO
            // called with a null id), not the row for the current wallet id.
            List<WalletBean> list = selectWallectData();
            if (list == null || list.isEmpty()) return new ArrayList<>();
            String channel_list = list.get(0).channelList;
            if (StringUtils.isStrEmpty(channel_list)) return new ArrayList<>();
            List<AssetGenesisBean> parsedList = GsonUtils.jsonToList(channel_list, AssetGenesisBean.class);
            if (parsedList == null) return new ArrayList<>();
            List<AssetGenesisBean> uniqueList = new ArrayList<>();
            Set<String> assetAddresses = new HashSet<>();
            for (AssetGenesisBean bean : parsedList) {
                if (!assetAddresses.contains(bean.getAsset_id())) {
                    assetAddresses.add(bean.getAsset_id());
                    uniqueList.add(bean);
                }
            }
            return uniqueList;
        } catch (Exception e) {
            LogUntil.e("获取频道列表失败: " + e.getMessage());
            return new ArrayList<>();
        }
    }

    // ========== 对话框方法 ==========
    public void NoticeDialog(String tip) {
        runOnUiThread(() -> {
            if (isFinishing() || isDestroyed || isFinishingActivity) return;
            try {
                // A new dialog and copy listener are built on every call, so each call shows and
                // copies its own tip.
                if (noticeDialog != null && noticeDialog.isShowing()) {
                    // Dismissing first keeps only one notice dialog from this method on screen at
                    // a time.
                    noticeDialog.dismiss();
                }
                noticeDialog = new SelNoticeDialog(BaseActivity.this, tip, "复制");
                noticeDialog.setlickListener(() -> {
                    if (isDestroyed || isFinishingActivity) return;
                    // Copies the tip captured when the dialog was created.
                    CopyUtil.copyClicks(tip);
                    // Inside the handler, noticeDialog is read at click time, so it names this
                    // dialog unless a later NoticeDialog call has replaced it.
                    if (noticeDialog != null) noticeDialog.dismiss();
                });
                noticeDialog.show();
            } catch (Exception e) {
                LogUntil.e("显示NoticeDialog异常: " + e.getMessage());
            }
        });
    }

    // ========== 刷新回调接口 ==========
    public interface OnCallbackListener {
        /**
         * Three string slots; in the callers shown, value3 carries the wallet state and the first
         * two are always empty.
         */
        void onCallback(String value1, String value2, String value3);
    }

    // ========== 状态栏颜色设置 ==========
    protected void setStatusBarColor(int color) {
        if (isDestroyed || isFinishingActivity) return;
        try {
            // Called in onCreate before the flags are reset; at that point they still hold their
            // default false values, so the colour is applied.
            Window window = getWindow();
            window.setStatusBarColor(color);
        } catch (Exception e) {
            LogUntil.e("设置状态栏颜色失败: " + e.getMessage());
        }
    }

    // ========== 打开URL ==========
    public void openUrlInBrowser(String url) {
        if (isDestroyed || isFinishingActivity) return;
        runOnUiThread(() -> {
            if (isDestroyed || isFinishingActivity || isFinishing()) return;
            try {
                // Parses url and fires ACTION_VIEW; when no app can open it, the exception is
                // logged and nothing else happens.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            } catch (Exception e) {
                LogUntil.e("打开浏览器失败: " + e.getMessage());
            }
        });
    }

    private boolean isFixForCurrentClass(String fixClassName) {
        // Matches by substring on the short class name with "Activity" and "Fragment" removed: for
        // io.torvolio.view.activity.MainActivity the part is "Main", so a fix named "MainFix"
        // matches, as would any name containing "Main".
        if (TextUtils.isEmpty(fixClassName) || isDestroyed || isFinishingActivity) return false;
        String currentClass = currentClassName;
        int lastDot = currentClass.lastIndexOf('.');
        if (lastDot > 0) {
            currentClass = currentClass.substring(lastDot + 1);
        }
        String currentClassNamePart = currentClass.replace("Activity", "").replace("Fragment", "");
        return fixClassName.contains(currentClassNamePart);
    }

    private void executeHotFixForMethod(String methodName, Object... args) {
        // Applies a fix only when hotFixManager is present and reports success for this class and
        // method; the result is only logged.
        if (isDestroyed || isFinishingActivity) return;
        boolean isExecutedFix = hotFixManager != null &&
                hotFixManager.applyMethodFix(currentClassName, methodName, this, args);
        if (isExecutedFix) {
            LogUntil.d(HOTFIX_TAG + "✅ 方法热修复已应用: " + methodName);
        }
    }

    // ========== 热修复方法 ==========
    protected boolean executeMethodFixIfNeeded(String methodName, Object... args) {
        // Gets the manager again if it is null, checks that a fix exists for the runtime class
        // before applying it, and returns true only when one ran; subclasses can call it from
        // their own methods.
        if (isDestroyed || isFinishingActivity) return false;
        try {
            if (hotFixManager == null) {
                hotFixManager = HotFixManager.getInstance(this);
            }
            String className = this.getClass().getName();
            if (hotFixManager.hasFixForClass(className)) {
                LogUntil.d(HOTFIX_TAG + "发现热修复，尝试执行方法: " + methodName);
                boolean executed = hotFixManager.applyMethodFix(className, methodName, this, args);
                if (executed) {
                    LogUntil.d(HOTFIX_TAG + "✅ 方法热修复已应用: " + methodName);
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e(HOTFIX_TAG, "执行方法热修复失败: " + methodName, e);
        }
        return false;
    }

    /**
     * Empty hook called from onDestroy; subclasses override it to do their own cleanup.
     */
    protected void clearGlideRequests() {
    }

    /**
     * Empty hook with the same parameters as init.
     */
    protected void executeOriginalInit(View view, Bundle savedInstanceState) {
    }

    // ========== HotFix功能方法 ==========
    private void loadHotFixForCurrentClass() {
        try {
            // Called from the one-second delayed block on mainHandler; the flags are checked again
            // inside the posted block before applyHotFix runs.
            if (realHotFixManager != null && realHotFixManager.hasFixForClass(currentClassName)) {
                LogUntil.d("HotFix发现热修复: " + currentClassName);
                runOnUiThread(() -> {
                    if (isDestroyed || isFinishingActivity) return;
                    applyHotFix();
                });
            }
        } catch (Exception e) {
            LogUntil.e("HotFix加载热修复失败", e);
        }
    }

    protected boolean executeRealHotFix(String methodName, Object... args) {
        // Returns false when a flag is set or no fix ran, so callers can tell whether the fix
        // replaced their step.
        if (isDestroyed || isFinishingActivity) return false;
        if (realHotFixManager != null) {
            boolean executed = realHotFixManager.applyMethodFix(currentClassName, methodName, this, args);
            if (executed) {
                LogUntil.d("HotFix✅ 热修复方法执行成功: " + methodName);
                return true;
            }
        }
        return false;
    }

    protected boolean applyHotFix() {
        if (isDestroyed || isFinishingActivity) return false;
        if (realHotFixManager != null) {
            // First tries a method fix for init with the content frame and the onCreate bundle,
            // then falls back to the manager's memory loader for the whole class; true if either
            // succeeds.
            boolean success = realHotFixManager.applyMethodFix(currentClassName, "init",
                    this, mRootView, savedStateForHotFix);
            if (!success) {
                success = realHotFixManager.applyFixWithMemoryLoader(currentClassName, this);
            }
            if (success) {
                LogUntil.d("HotFix✅ 热修复应用成功");
                return true;
            }
        }
        return false;
    }
}
