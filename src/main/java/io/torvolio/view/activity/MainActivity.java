/*
 * Hosts the app's main screen: a bottom navigation bar switches among five tab fragments that
 * share one container, each created on first selection and afterwards only shown or hidden. On
 * start it also runs a background login with the first stored wallet's password, starts two
 * services, requests node info, and runs a hot-fix check. That check wipes the local dex cache,
 * fetches the fix list from the server, saves the enabled entries and downloads each one not yet
 * on disk. A back press must be repeated within two seconds to end the process.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.hotfix.DexHotFixManager;
import io.torvolio.hotfix.HotFixDownloader;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.MessageCallback;
import io.torvolio.model.bean.HotfixBean;
import io.torvolio.service.LoginTokenService;
import io.torvolio.service.NFTImportService;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;
import io.torvolio.view.activity.fragment.CastTabFragment;
import io.torvolio.view.activity.fragment.NostrFragment;
import io.torvolio.view.activity.fragment.TaprFragment;
import io.torvolio.view.activity.fragment.ToolFragment;
import io.torvolio.view.activity.fragment.WallectFragment;

import java.io.File;
import java.util.List;

public class MainActivity extends BaseActivity {

    /**
     * Each tab fragment stays null until its tab is first chosen; hideFragment relies on these
     * null checks to skip tabs never created.
     */
    private WallectFragment walletFragment;
    private CastTabFragment castTabFragment;
    private TaprFragment taprFragment;
    private ToolFragment toolFragment;
    private NostrFragment nostrFragment;
    /**
     * Time of the last unconfirmed back press in milliseconds since the epoch; it starts at zero,
     * so the first press always shows the toast.
     */
    private long backPressedTime;
    private Fragment currentFragment;
    private long exitTime;
    private static final String TAG = "MainActivity->";
    private PagerAdapter adapter;
    @BindView(R.id.bottom_navigation)
    BottomNavigationView bottomNavigationView;

    @BindView(R.id.fragment_container)
    FrameLayout fragment_container;
    private FragmentManager fragmentManager;
    private MessageCallback messageCallback;
    private int lastFragmentLoaded = 0;
    private FragmentTransaction transaction;
    List<WalletBean> itemList;

    @Override
    protected int setContentView() {
        return R.layout.activity_main;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // initView runs first so the wallet tab is in place. The login is posted to the view so it
        // runs after layout, and the network call itself goes to a new thread.
        initView();
        view.post(() -> {
            List<WalletBean> walletBeans = selectDataByID();
            if (walletBeans != null && !walletBeans.isEmpty()) {
                // Only the first wallet in the list is used for the login; with no wallets the
                // login is skipped.
                new Thread(() -> RetrofitManager.LnurlLogin(this, StringUtils.getPassword(walletBeans.get(0).password))).start();
            }
        });
        openService(LoginTokenService.class);
        openService(NFTImportService.class);
        RetrofitManager.getInfoOfLnd();
        // Hot-fix checking runs on every creation of this screen, because startDownloadHotFix
        // clears its saved state first.
        startDownloadHotFix();

    }

    private void initView() {
        // The wallet tab is shown at once as the default. The listener returns true for every id,
        // so the tapped item is always marked selected, even for ids that switch nothing.
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        fragmentManager = getSupportFragmentManager();
        initWalletFragment();
        bottomNavigationView.setOnNavigationItemSelectedListener(item -> {
            switch (item.getItemId()) {
                case R.id.item_wllect:
                    initWalletFragment();
                    break;
                case R.id.item_cast:
                    initCastTabFragment();
                    break;
                case R.id.item_tapr:
                    initTaprFragment();
                    break;
                case R.id.item_tool:
                    initToolFragment();
                    break;
                case R.id.item_nostr:
                    initNostrFragment();
                    break;
                default:
                    break;
            }
            return true;
        });
    }

    /**
     * Same pattern for every tab: add the fragment on first use, hide all created tabs, then show
     * the chosen one, so the swap happens in a single commit.
     */
    private void initWalletFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (walletFragment == null) {
            walletFragment = new WallectFragment();
            transaction.add(R.id.fragment_container, walletFragment);
        }
        hideFragment(transaction);
        transaction.show(walletFragment);
        transaction.commit();
    }

    private void initCastTabFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (castTabFragment == null) {
            castTabFragment = new CastTabFragment();
            transaction.add(R.id.fragment_container, castTabFragment);
        }
        // Unlike the other tabs, the hide, show and commit steps are handed from a new thread back
        // to the UI thread. They therefore run in a later turn of the main loop rather than inside
        // the click handler.
        new Thread(() -> runOnUiThread(() -> {
            hideFragment(transaction);
            transaction.show(castTabFragment);
            transaction.commit();
        })).start();
    }

    private void initTaprFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (taprFragment == null) {
            taprFragment = new TaprFragment();
            transaction.add(R.id.fragment_container, taprFragment);
        }
        hideFragment(transaction);
        transaction.show(taprFragment);
        transaction.commit();
        // Each selection of this tab replaces messageCallback with a new one that only logs what
        // it receives.
        messageCallback = new MessageCallback() {
            @Override
            public void onMessageReceived(String message) {
                Log.d("MainActivity", "Received message: " + message);
            }
        };
    }

    private void initToolFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (toolFragment == null) {
            toolFragment = new ToolFragment();
            transaction.add(R.id.fragment_container, toolFragment);
        }
        hideFragment(transaction);
        transaction.show(toolFragment);
        transaction.commit();
    }


    private void initNostrFragment() {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (nostrFragment == null) {
            nostrFragment = new NostrFragment();
            transaction.add(R.id.fragment_container, nostrFragment);
        }
        hideFragment(transaction);
        transaction.show(nostrFragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        // Clears pending Glide loads on every fragment view and pauses further requests; any
        // failure is only logged, so the destroy path is not interrupted.
        super.onDestroy();
        // 清理 Glide 图片加载
        try {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                if (fragment != null && fragment.getView() != null) {
                    Glide.with(this).clear(fragment.getView());
                }
            }
            Glide.with(this).pauseRequests();
        } catch (Exception e) {
            Log.e(TAG, "Glide cleanup failed: " + e.getMessage());
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
            // Only the first ACTION_DOWN of the back key is handled, and returning true consumes
            // it; key-up and all other keys fall through to the default dispatch.
            if (event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) { // 防止长按返回键重复触发返回事件
                // Example: presses at 10,000 ms and 11,500 ms differ by 1,500, which is under
                // 2,000. The second press finishes every activity of the task and kills the
                // process. A press at 12,500 instead shows the toast again and restarts the
                // window.
                if (System.currentTimeMillis() - backPressedTime < 2000) { // 二次退出时间
                    super.onBackPressed(); // 调用超类方法，结束当前Activity
                    finishAffinity();
                    android.os.Process.killProcess(android.os.Process.myPid());
                } else {
                    ToastUtils.showCustomToast(this, getString(R.string.app_txt841));
                    backPressedTime = System.currentTimeMillis();
                }
                return true;
            }
        }
        return super.dispatchKeyEvent(event);
    }


    private void hideFragment(FragmentTransaction transaction) {
        if (walletFragment != null) {
            transaction.hide(walletFragment);
        }
        if (castTabFragment != null) {
            transaction.hide(castTabFragment);
        }
        if (taprFragment != null) {
            transaction.hide(taprFragment);
        }

        if (toolFragment != null) {
            transaction.hide(toolFragment);
        }
        if (nostrFragment != null) {
            transaction.hide(nostrFragment);
        }
    }

    /**
     * Because the folder is removed first, isDexFileExists finds nothing later, and
     * downloadDexFiles fetches every enabled fix again.
     */
    private void startDownloadHotFix() {
        // 清空旧 sp，强制检测
        SpManagerUitl.saveSpString(ConStantUtil.SP_HOTFIX_INFO, "");

        // 删除本地缓存的dex文件，强制重下
        File hotfixDir = new File(getFilesDir(), "hotfix");
        if (hotfixDir.exists()) {
            FileUtils.deleteDirectory(hotfixDir);
        }

        // 直接发起检查
        LogUntil.d("🔥 开始检查热修复");
        checkHotFix();
    }


    private void checkHotFix() {
        SpManagerUitl.redSpLong("last_hotfix_check", 0L);
        // The check time is stored before the request is sent, so it is recorded even when the
        // request fails.
        long currentTime = System.currentTimeMillis();

        // 清理过期的dex文件
        DexHotFixManager.getInstance(this).cleanExpiredDexFiles();

        // 更新检查时间
        SpManagerUitl.saveSpLong("last_hotfix_check", currentTime);
        // Of the three callback outcomes only onSuccess acts; failure and invalid data are just
        // logged.
        RetrofitHelper.getRequest(false, this, APIManager.getHotFixInfo(), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("HotFix获取热修复信息成功->" + response);

                try {
                    HotfixBean hotFixResponse = GsonUtils.GsonToBean(response, HotfixBean.class);
                    // The list is used only when the response parses, its code is 0 and data is
                    // present. Any exception while parsing, saving or starting downloads is caught
                    // and logged.
                    if (hotFixResponse != null && hotFixResponse.getCode() == 0 && hotFixResponse.getData() != null) {
                        // Only entries whose status is the string "1" are kept. For example,
                        // statuses 1, 0, 1 leave two fixes to save and download.
                        HotfixBean.DataBean[] fixes = hotFixResponse.getData().stream().filter(item -> "1".equals(item.getStatus())).toArray(HotfixBean.DataBean[]::new);
                        // With no enabled entries, nothing is saved or downloaded.
                        if (fixes.length > 0) {

                            // 保存配置信息
                            DexHotFixManager.getInstance(MainActivity.this).saveFixConfigs(fixes);

                            // 下载dex文件
                            downloadDexFiles(fixes);
                        }
                    }
                } catch (Exception e) {
                    LogUntil.e("HotFix解析热修复信息失败", e);
                }
            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("HotFix请求热修复信息失败: " + error);
            }

            @Override
            public void onInvalidData(String text) {
                LogUntil.e("HotFix无效的热修复数据");
            }
        });
    }

    /**
     * Starts a download for each fix whose name is not yet a file in the hotfix folder; the fix's
     * name is used directly as the file name.
     */
    private void downloadDexFiles(HotfixBean.DataBean[] fixes) {
        for (HotfixBean.DataBean fix : fixes) {
            if (!isDexFileExists(fix.getName())) {
                downloadSingleDex(fix);
            }
        }
    }

    /**
     * Checks only that a file of that name exists, not its size or contents.
     */
    private boolean isDexFileExists(String dexName) {
        File hotfixDir = new File(getFilesDir(), "hotfix");
        File dexFile = new File(hotfixDir, dexName);
        return dexFile.exists();
    }

    /**
     * A failed download is only logged, and progress updates are ignored.
     */
    private void downloadSingleDex(HotfixBean.DataBean fix) {
        HotFixDownloader.downloadHotFix(this, fix.getUrl(), fix.getName(), new HotFixDownloader.DownloadCallback() {
            @Override
            public void onSuccess(String dexPath) {
                // After each successful download, the manager's expired-file cleanup runs again.
                LogUntil.d("HotFix✅ Dex文件下载成功: " + fix.getName());

                // 下载完成后清理过期文件
                DexHotFixManager.getInstance(MainActivity.this).cleanExpiredDexFiles();
            }

            @Override
            public void onFailure(String error) {
                LogUntil.e("HotFix❌ Dex文件下载失败: " + fix.getName() + ", 错误: " + error);

            }

            @Override
            public void onProgress(int progress) {
            }
        });
    }

    /**
     * Returns offset > 3 when requestCode is -1, and otherwise whether requestCode is 0. For
     * example, (-1, 4) gives true, (-1, 3) false, (0, 9) true and (5, 9) false.
     */
    private boolean isShifting(int requestCode, int offset) {
        return requestCode == -1 ? offset > 3 : requestCode == 0;
    }


}
