package io.torvolio.view.activity.base;

import android.app.Activity;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.InfoDialog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Base fragment of the wallet screens. It takes the wallet database, navigation, balance, key and
 * dialog helpers of BaseBulkFragment and adds UI-thread posting, the titled info dialogs and the
 * stored channel asset lists. Subclasses inflate and bind their own views in onCreateView.
 */
public abstract class BaseFrament extends BaseBulkFragment {

    /**
     * Called by a pager host when this fragment's page becomes the selected one; pages that load
     * their data on selection override it.
     */
    public void onPageSelected() {
    }

    /**
     * Runs r on the UI thread while the fragment is attached; once it is detached r is dropped.
     */
    protected void runOnUiThreadSafe(Runnable r) {
        Activity activity = getActivity();
        if (activity == null || !isAdded()) {
            return;
        }
        activity.runOnUiThread(() -> {
            if (isAdded()) {
                r.run();
            }
        });
    }

    public void InfoDialog(String message, String title, boolean lickable) {
        runOnUiThreadSafe(() -> {
            try {
                new InfoDialog(getActivity(), getString(R.string.app_txt472), message, title, "", lickable).show();
            } catch (Exception e) {
                LogUntil.e("显示InfoDialog异常: " + e.toString());
            }
        });
    }

    public void InfoDialog(String message, String title, boolean showLink, boolean lickable) {
        runOnUiThreadSafe(() -> {
            try {
                new InfoDialog(getActivity(), getString(R.string.app_txt472), message, title, "", showLink, lickable).show();
            } catch (Exception e) {
                LogUntil.e("显示InfoDialog异常: " + e.toString());
            }
        });
    }

    /**
     * Channel assets of the first wallet, first entry kept per asset id.
     */
    public List<AssetGenesisBean> getChannelList() {
        List<WalletBean> list = selectWallectData();
        if (list == null || list.isEmpty()) return new ArrayList<>();
        return distinctAssets(list.get(0).channelList);
    }

    /**
     * Unmanaged channel assets of the first wallet, first entry kept per asset id.
     */
    public List<AssetGenesisBean> getUnMannageChannelList() {
        List<WalletBean> list = selectWallectData();
        if (list == null || list.isEmpty()) return new ArrayList<>();
        return distinctAssets(list.get(0).unManageChannelAssets);
    }

    /**
     * Parses a stored asset list and keeps the first entry per asset id; an empty or unreadable
     * list gives an empty one. Shared with BaseUnWalletActivity.
     */
    static List<AssetGenesisBean> distinctAssets(String json) {
        List<AssetGenesisBean> result = new ArrayList<>();
        if (StringUtils.isStrEmpty(json)) return result;
        try {
            List<AssetGenesisBean> assets = GsonUtils.jsonToList(json, AssetGenesisBean.class);
            Set<String> ids = new HashSet<>();
            for (AssetGenesisBean bean : assets) {
                if (ids.add(bean.getAsset_id())) {
                    result.add(bean);
                }
            }
        } catch (Exception e) {
            LogUntil.e("解析资产列表失败: " + e.getMessage());
        }
        return result;
    }
}
