/*
 * Runs a screen where the user adds liquidity to a pool that pairs satoshis with one channel asset
 * chosen from a spinner. Choosing an asset stores its id, name and decimal and starts four loads:
 * the asset's channel balance, its token detail, the pool reserves and the first page of pool
 * records. A separate request fills the satoshi channel balance that the 25/50/75/all buttons
 * split. The two amount fields recalculate each other after a typing pause, and two flags stop
 * each recalculation from triggering the other field's. Submitting validates the inputs, derives
 * minimum limits, asks for the payment password and only then posts the add-liquidity request,
 * reloading the asset on success.
 */
package io.torvolio.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.adapter.FlowLpRecodeAdapter;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.https.RetrofitManager;
import io.torvolio.interfaceview.OnResponseListener;
import io.torvolio.model.bean.AddLiquidityBean;
import io.torvolio.model.bean.AssetHideBean;
import io.torvolio.model.bean.AssetIdbean;
import io.torvolio.model.bean.ChannelBackBean;
import io.torvolio.model.bean.FlowAllRecodeBean;
import io.torvolio.model.bean.PoolInFoBean;
import io.torvolio.model.bean.TokenInfoBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.GetAssetInfoBean;
import io.torvolio.utils.AnimateUtil;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.NumberUtils;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.refresh.ArrowRefreshLayout;
import io.torvolio.utils.refresh.BaseRefreshLayout;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class FlowActivity extends BaseActivity {
    @BindView(R.id.recycler_datail)
    RecyclerView recycler_recode;
    @BindView(R.id.tv_btc_formatted)
    TextView tv_btc_formatted;
    @BindView(R.id.ll_poolInfo)
    LinearLayout ll_poolInfo;
    @BindView(R.id.tv_assets_formatted)
    TextView tv_assets_formatted;
    @BindView(R.id.tv_btc_balance)
    TextView tv_btc_balance;
    @BindView(R.id.tv_assess_balance)
    TextView tv_assess_balance;
    @BindView(R.id.tv_total)
    TextView tv_hold_num;
    @BindView(R.id.tv_hold_a)
    TextView tv_hold_a;
    @BindView(R.id.tv_hold_b)
    TextView tv_hold_b;
    @BindView(R.id.tv_25)
    TextView mTv_25;
    @BindView(R.id.tv_50)
    TextView mTv_50;
    @BindView(R.id.tv_75)
    TextView mTv_75;
    @BindView(R.id.tv_all)
    TextView mTv_all;
    @BindView(R.id.tv_asset_25)
    TextView mTv_assets_25;
    @BindView(R.id.tv_asset_50)
    TextView mTv_assets_50;
    @BindView(R.id.tv_asset_75)
    TextView mTv_assets_75;
    @BindView(R.id.tv_asset_all)
    TextView mTv_assets_all;
    @BindView(R.id.tv_assets_id)
    TextView tv_assets_id;
    @BindView(R.id.tv_assets_name)
    TextView tv_assets_name;
    @BindView(R.id.tv_asset_Recommended)
    TextView tv_asset_Recommended;
    @BindView(R.id.tv_btc_Recommended)
    TextView tv_btc_Recommended;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.iv_asset_logo)
    RoundedImageView iv_asset_logo;
    @BindView(R.id.ed_btc)
    EditText ed_btc;
    @BindView(R.id.ed_assets)
    EditText ed_assets;
    @BindView(R.id.ed_limit)
    EditText ed_limit;
    @BindView(R.id.sp_assset_Name)
    Spinner sp_assset_Name;
    @BindView(R.id.swipeRefreshLayout)
    ArrowRefreshLayout mRefreshLayout;
    private PopupWindow popupWindow;
    /**
     * Backing list shared with flowAdapter; cleared on asset change or refresh and appended to by
     * load-more, so its size is the next page offset.
     */
    List<FlowAllRecodeBean.DataBean> listBeans;
    private FlowLpRecodeAdapter flowAdapter;
    /**
     * Decimal of the selected asset, set on spinner selection; it scales the displayed asset
     * balance and pool reserve.
     */
    private int decimal;
    /**
     * Raw unlocked satoshi balance from the channel balance request; the btc percentage buttons
     * split this string and the all button copies it as is.
     */
    private String channelBalance;
    /**
     * Comma-free asset balance already shifted by decimal; the asset percentage buttons split it
     * and the all button copies it.
     */
    private String assetBalance;
    /**
     * Starts true because the pool info panel begins expanded, so the first tap on iv_show_total
     * collapses it.
     */
    private boolean isExpanded = true;
    /**
     * Passed to both EditTextUtil recalculations; it ends up true only when the pool info request
     * returns error number zero.
     */
    private boolean isPool;
    @BindView(R.id.tv_err_info)
    TextView tv_err_info;
    /**
     * Main-looper handler that both runs the debounced input tasks and moves network results onto
     * the UI thread; onDestroy clears it.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * The pending debounced task, shared by both watchers so that a keystroke in the asset field
     * can cancel the one last scheduled by either field.
     */
    private Runnable inputFinishedRunnable;
    private String assetsName;
    /**
     * Set when a satoshi edit writes the asset field, so the asset watcher's next task skips its
     * own recalculation and clears the flag instead.
     */
    private boolean isBtcChanged = false;
    /**
     * Mirror of isBtcChanged for edits that start in the asset field and write the satoshi field.
     */
    private boolean isAssetsChanged = false;
    /**
     * Selected asset id; null until the spinner reports a selection, and used by every per-asset
     * request and recalculation.
     */
    private String assetID;

    @Override
    protected int setContentView() {
        return R.layout.act_flow;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitleHide(true);
        setTitle(getString(R.string.app_txt618));
        setImgBack(true);
        setRightText(true, getString(R.string.app_txt619), FlowTotalRecodeActivity.class);
        getAssetsDatail();
        getBtcChannelBalnce();
        initEditText();
        //监听输入框
        inttEditText();
        //适配列表
        setAdapterList();
        //下拉刷新 加载更多
        showLoadingRefresh();
    }


    /**
     * Couples the two amount fields: each watcher schedules a task that fills the other field once
     * typing pauses, and afterTextChanged keeps a formatted copy of the value under each field.
     */
    private void inttEditText() {
        ed_btc.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Clearing the field, as the asset watcher's task does here, returns early without
                // scheduling anything.
                if (ed_btc == null) return;
                if (StringUtils.isStrEmpty(ed_btc.getText().toString())) {
                    return;
                }
                // Replaces the shared pending task. If that recalculation fills ed_assets, the
                // asset watcher's task finds isBtcChanged set, clears it and skips its own
                // calculation, so the two fields do not keep recalculating each other.
                inputFinishedRunnable = () -> {
                    // 在用户输入结束后执行相应的操作，例如进行网络请求、处理数据等
                    if (!isAssetsChanged) {
                        // Emptying the asset field first hits the asset watcher's empty check, so
                        // this write schedules no task of its own.
                        ed_assets.setText("");
                        isBtcChanged = true;
                        // 如果assets未改变，则进行relbtc计算
                        String btc = s.toString();
                        btc = StringUtils.removeCommaSeparators(btc);
                        if (!StringUtils.isStrEmpty(btc)) {
                            EditTextUtil.initAsstsEditText(FlowActivity.this, assetID, btc, isPool, ed_assets);
                        }
                    } else {
                        isAssetsChanged = false;
                    }
                };

                // 延迟500毫秒后执行Runnable
                handler.postDelayed(inputFinishedRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The formatted label is shown only for whole-number digits once commas are
                // removed: "1,234" becomes "1234" and is shown, while "12.5" or "" hides it.
                String newText = s.toString().replace(",", ""); // 去除千位分隔符
                if (TextUtils.isEmpty(newText) || !newText.matches("\\d*"))  {
                    tv_btc_formatted.setVisibility(View.GONE);
                } else {
                    // 对整数部分进行格式化处理
                    StringUtils.formatAndDisplayNumber(tv_btc_formatted, s.toString());
                }
            }
        });

        ed_assets.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Cancels the last scheduled task from either field, so only the final keystroke
                // in a burst does the work.
                handler.removeCallbacks(inputFinishedRunnable);
                if (ed_assets == null) return;
                if (StringUtils.isStrEmpty(ed_assets.getText().toString())) {
                    return;
                }
                // Typed asset amount is scaled with the stored decimal before the satoshi side is
                // computed; text that does not parse as a number shows a toast and leaves ed_btc
                // unchanged.
                inputFinishedRunnable = () -> {
                    // 在用户输入结束后执行相应的操作，例如进行网络请求、处理数据等
                    if (!isBtcChanged) {
                        // 如果btc未改变，则进行relassets计算
                        isAssetsChanged = true;
                        String assets = s.toString();
                        assets = StringUtils.removeCommaSeparators(assets);
                        if (!StringUtils.isStrEmpty(assets)) {
                            try {
                                double enteredValue = Double.parseDouble(assets);
                                String calculatedBtc = StringUtils.calculatePower(SpManagerUitl.getDecimal(), enteredValue);
                                EditTextUtil.initBtcEditText(FlowActivity.this, assetID, calculatedBtc, isPool, ed_btc);
                            } catch (NumberFormatException nfe) {
                                // 捕获异常并进行处理（例如显示错误消息）
                                ToastUtils.showCustomToast(FlowActivity.this, getString(R.string.app_txt980));
                            }
                        }
                    } else {
                        isBtcChanged = false;
                    }
                };

                // 延迟500毫秒后执行Runnable
                handler.postDelayed(inputFinishedRunnable, 500);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Unlike the satoshi label, this one is shown for any non-empty text, decimals
                // included.
                String newText = s.toString().replace(",", ""); // 去除千位分隔符
                if (StringUtils.isStrEmpty(newText)) {
                    tv_assets_formatted.setVisibility(View.GONE);
                } else {
                    // 对数值进行格式化处理
                    StringUtils.formatAndDisplayNumber(tv_assets_formatted, s.toString());
                }
            }
        });

    }

    @OnClick({R.id.tv_25, R.id.tv_50, R.id.tv_75, R.id.tv_all, R.id.tv_asset_25, R.id.tv_asset_50,
            R.id.tv_asset_75, R.id.tv_asset_all, R.id.tv_submit, R.id.background_click_catcher, R.id.tv_btc_Recommended, R.id.tv_asset_Recommended
            , R.id.iv_show_total, R.id.tv_allRecode
    })
    public void onClick(View v) {
        if (v.getId() == R.id.tv_25) {
            // Satoshi chips pass ConStantUtil constants that must equal setStatelist's case labels
            // 0 to 3; asset chips pass 25, 50, 75 and 100 directly.
            setStatelist(ConStantUtil.ONE);
        } else if (v.getId() == R.id.tv_50) {
            setStatelist(ConStantUtil.TWO);
        } else if (v.getId() == R.id.tv_75) {
            setStatelist(ConStantUtil.THREE);
        } else if (v.getId() == R.id.tv_all) {
            setStatelist(ConStantUtil.ZERO);
        } else if (v.getId() == R.id.tv_asset_25) {
            setStatelist(25);
        } else if (v.getId() == R.id.tv_asset_50) {
            setStatelist(50);
        } else if (v.getId() == R.id.tv_asset_75) {
            setStatelist(75);
        } else if (v.getId() == R.id.tv_asset_all) {
            setStatelist(100);
        } else if (v.getId() == R.id.tv_submit) {
            String btcText = ed_btc.getText().toString(); // 获取EditText的文本内容
            // Decimals are cut before Long.parseLong, so the amount must be plain digits by this
            // point. Empty text is rejected first.
            btcText = StringUtils.removeDecimalPart(btcText);
            String assetsText = ed_assets.getText().toString();
            String limitText = ed_limit.getText().toString();

            // Checks run in order and the first failure shows its toast and stops: satoshi empty,
            // satoshi below 1, asset empty, asset not above zero, limit empty.
            if (StringUtils.isStrEmpty(btcText)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt621));
                return;
            }
            // Runs on the integer part only, so an entry such as "0.9" fails here as below 1.
            if (Long.parseLong(btcText) < 1) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt622));
                return;
            }
            if (StringUtils.isStrEmpty(assetsText)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt623));
                return;
            }
            if (Double.parseDouble(assetsText) <= 0) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt624));
                return;
            }
            if (StringUtils.isStrEmpty(limitText)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt625));
                return;
            }
            // Each limit is the smaller of the amount and the entered limit, computed by
            // NumberUtils.getMinNum; the asset amount is first scaled by the stored decimal, the
            // same way addLiquidity scales it.
            String btcLinmit = NumberUtils.getMinNum(Long.parseLong(btcText), Double.valueOf(limitText));
            LogUntil.d("btcLinmit:" + btcLinmit);
            String assetLinmit = NumberUtils.getMinNum(Double.valueOf(StringUtils.calculatePower(SpManagerUitl.getDecimal(), Double.parseDouble(ed_assets.getText().toString()))), Double.valueOf(limitText));
            LogUntil.d("assetLinmit:" + assetLinmit);
            // The limits are computed before the password prompt and passed through it, so edits
            // made while the prompt is open change the amounts that addLiquidity reads but not
            // these limits.
            AddPs(btcLinmit, assetLinmit);
        } else if (v.getId() == R.id.background_click_catcher) {
            // 点击弹出层外部时不做处理
        } else if (v.getId() == R.id.tv_btc_Recommended) {
            // Fills the satoshi field from the asset amount at once, without waiting for the
            // debounce and without setting either change flag.
            String assetsText = ed_assets.getText().toString();
            if (StringUtils.isStrEmpty(assetsText)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt623));
                return;
            }
            try {
                String assets = StringUtils.removeCommaSeparators(assetsText);
                String calculatedBtc = StringUtils.calculatePower(SpManagerUitl.getDecimal(), Double.parseDouble(assets));
                EditTextUtil.initBtcEditText(FlowActivity.this, assetID, calculatedBtc, isPool, ed_btc);
            } catch (NumberFormatException nfe) {
                ToastUtils.showCustomToast(FlowActivity.this, getString(R.string.app_txt980));
            }
        } else if (v.getId() == R.id.tv_asset_Recommended) {
            String btcText = ed_btc.getText().toString(); // 获取EditText的文本内容
            if (StringUtils.isStrEmpty(btcText)) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt621));
                return;
            }
            // Passes the satoshi text with its commas still present, unlike the debounced path,
            // which strips them first.
            EditTextUtil.initAsstsEditText(FlowActivity.this, assetID, btcText, isPool, ed_assets);
        } else if (v.getId() == R.id.iv_show_total) {
            if (!isExpanded) {
                AnimateUtil.expand(this, ll_poolInfo);
            } else {
                AnimateUtil.collapse(this, ll_poolInfo);
            }
            // Flipped after the animation call, so it always records the state the panel was just
            // moved to.
            isExpanded = !isExpanded;
        } else if (v.getId() == R.id.tv_allRecode) {
            openActivityData(FlowRecodeTabActivity.class, assetID, "");
        }
    }

    /**
     * Gates the request behind the payment password; a failure only shows the returned message and
     * sends nothing.
     */
    private void AddPs(String btcLinmit, String assetLinmit) {
        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                addLiquidity(btcLinmit, assetLinmit);
            }

            @Override
            public void onPasswordFailure(String err) {
                ToastUtils.showCustomToast(FlowActivity.this, err);
            }
        });
    }

    /**
     * Resets the screen for a newly selected asset: empties the record list, saves id and name to
     * shared preferences, shows logo and labels, then fires the balance, token detail, pool info
     * and first-page record requests, which finish in any order.
     */
    private void initViews(String assetID, String name) {
        // Clearing before the records request returns keeps the previous asset's rows from showing
        // under the new one.
        listBeans.clear();
        if (flowAdapter != null) {
            flowAdapter.notifyDataSetChanged();
        }
        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, assetID);
        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_NAME, name);
        //加载logo
        SetLogo.setLogo(this, assetID, iv_asset_logo);
        tv_assets_id.setText(assetID);
        tv_assets_name.setText(name);
        getAssetsOrBtcChannelBalnce(assetID);//尾插1--通道中可用资产
        getTokenDetailDialog(assetID);//尾插2--获取资产详情
        getIpoolInfo(assetID);
        getAllFlowRecode(true);
    }


    /**
     * Applies EditTextUtil's focus setup to both amount fields.
     */
    private void initEditText() {
        EditTextUtil.setEditTextTextFocus(ed_btc);
        EditTextUtil.setEditTextTextFocus(ed_assets);
    }

    /**
     * Marks one chip and fills one field: all eight chips are reset to grey at size 12, then the
     * chosen one is animated to the accent color at size 14. Cases 0 to 3 write ed_btc from
     * channelBalance and 25 to 100 write ed_assets from assetBalance, e.g. 50 passes assetBalance
     * and 0.5 to NumberUtils.getPercentage. Any other value only resets the chips.
     */
    private void setStatelist(int num) {
        int originalColor = Color.parseColor("#616673");
        int targetColor = Color.parseColor("#E54C70");
        AnimateUtil.setTextViewProperties(mTv_25, originalColor, 12);
        AnimateUtil.setTextViewProperties(mTv_50, originalColor, 12);
        AnimateUtil.setTextViewProperties(mTv_75, originalColor, 12);
        AnimateUtil.setTextViewProperties(mTv_all, originalColor, 12);
        AnimateUtil.setTextViewProperties(mTv_assets_25, originalColor, 12);
        AnimateUtil.setTextViewProperties(mTv_assets_50, originalColor, 12);
        AnimateUtil.setTextViewProperties(mTv_assets_75, originalColor, 12);
        AnimateUtil.setTextViewProperties(mTv_assets_all, originalColor, 12);

        switch (num) {
            case 0:
                ed_btc.setText(channelBalance);
                AnimateUtil.animateTextView(mTv_all, targetColor, 14);
                break;
            case 1:
                ed_btc.setText(NumberUtils.getPercentage(channelBalance, 0.25));
                AnimateUtil.animateTextView(mTv_25, targetColor, 14);
                break;
            case 2:
                ed_btc.setText(NumberUtils.getPercentage(channelBalance, 0.5));
                AnimateUtil.animateTextView(mTv_50, targetColor, 14);
                break;
            case 3:
                ed_btc.setText(NumberUtils.getPercentage(channelBalance, 0.75));
                AnimateUtil.animateTextView(mTv_75, targetColor, 14);
                break;
            case 25:
                ed_assets.setText(NumberUtils.getPercentage(assetBalance, 0.25));
                AnimateUtil.animateTextView(mTv_assets_25, targetColor, 14);
                break;
            case 50:
                ed_assets.setText(NumberUtils.getPercentage(assetBalance, 0.5));
                AnimateUtil.animateTextView(mTv_assets_50, targetColor, 14);
                break;
            case 75:
                ed_assets.setText(NumberUtils.getPercentage(assetBalance, 0.75));
                AnimateUtil.animateTextView(mTv_assets_75, targetColor, 14);
                break;
            case 100:
                ed_assets.setText(assetBalance);
                AnimateUtil.animateTextView(mTv_assets_all, targetColor, 14);
                break;
        }
    }

    /**
     * Builds the asset spinner from getChannelList, moving the entry whose token id equals
     * ConStantUtil.new_surname to the front and removing assets listed in the hidden-assets
     * preference. Any exception is logged and leaves the spinner without an adapter or listener.
     */
    private void getAssetsDatail() {
        try {
            List<AssetGenesisBean> finalLocalGenesisBeanList = getChannelList();
            // Null or empty list returns early, so no asset is ever selected and assetID stays
            // null.
            if (finalLocalGenesisBeanList == null || finalLocalGenesisBeanList.size() == 0)
                return;
            //换位
            for (int i = 0; i < finalLocalGenesisBeanList.size(); i++) {
                String id = finalLocalGenesisBeanList.get(i).getToken_id();
                if (ConStantUtil.new_surname.equals(id)) {
                    // Only the first match is moved; the break stops the scan, since the removal
                    // and insertion shift the list under the loop index.
                    finalLocalGenesisBeanList.add(0, finalLocalGenesisBeanList.remove(i));
                    break;
                }
            }

            //过滤
            String channelAssetslist = SpManagerUitl.redSpString(ConStantUtil.SP_CHANNEL_HIDE_ASSETS);
            LogUntil.d("channelassetsListStr" + channelAssetslist);
            // The hidden list is a JSON array of AssetHideBean; collecting its ids into a set
            // makes each membership check in the loop below a hash lookup.
            if (!StringUtils.isStrEmpty(channelAssetslist)) {
                List<AssetHideBean> assetList = GsonUtils.jsonToList(channelAssetslist, AssetHideBean.class);
                // 将assetList转为Set提高查找效率
                Set<String> assetId = assetList.stream()
                        .map(AssetHideBean::getAssetsId)
                        .collect(Collectors.toSet());
                Iterator<AssetGenesisBean> iterator = finalLocalGenesisBeanList.iterator();
                while (iterator.hasNext()) {
                    AssetGenesisBean assetGenesisBean = iterator.next();
                    if (assetId.contains(assetGenesisBean.getAsset_id())) {
                        // Removal through the iterator avoids the ConcurrentModificationException
                        // that list.remove would raise mid-iteration.
                        iterator.remove();
                    }
                }
            }


            // 创建适配器对象
            SpinnerAdapter adapter = new SpinnerAdapter(this, R.layout.item_select_token, finalLocalGenesisBeanList);
            sp_assset_Name.setAdapter(adapter);
            // 处理下拉选中事件
            sp_assset_Name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                // Spinner also reports its initial selection, so the first asset is loaded without
                // a tap; each later selection reloads everything for the new asset.
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    assetID = finalLocalGenesisBeanList.get(position).getAsset_id();
                    LogUntil.d("getAssetsDatail>" + assetID);
                    assetsName = finalLocalGenesisBeanList.get(position).getName();
                    // This decimal scales the balance and reserve figures shown on screen. Amounts
                    // that are sent use SpManagerUitl.getDecimal(), stored here too so that it
                    // is this asset's even when its token detail request fails.
                    decimal = finalLocalGenesisBeanList.get(position).getDecimal();
                    SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, decimal);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, assetID);
                    //尾插1--通道中可用资产
                    //尾插2--获取资产详情
                    initViews(assetID, assetsName);
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {
                }
            });
        } catch (Exception e) {
            LogUntil.e("getTokenDatail>" + e.getMessage());
        }
    }

    /**
     * Loads the satoshi side of the channel with the fixed asset id "00"; the unlocked balance is
     * kept raw in channelBalance and shown formatted with the SATS suffix.
     */
    private void getBtcChannelBalnce() {
        AssetIdbean bean = new AssetIdbean();
        bean.setAssetId("00");
        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, new Gson().toJson(bean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getchannelBalnce>" + data);
                ChannelBackBean tokenDatailBean = GsonUtils.GsonToBean(data, ChannelBackBean.class);
                // Parsing happens on the callback thread and only the view update is posted to the
                // main looper; a null bean or missing balance lands in the catch and shows the
                // exception message.
                handler.post(() -> {
                    try {
                        channelBalance = tokenDatailBean.getUnlockedBalance();
                        tv_btc_balance.setText(getString(R.string.app_txt310) + ": " + StringUtils.smartFormatWithCommas(tokenDatailBean.getUnlockedBalance()) + ConStantUtil.SATS);
                    } catch (Exception e) {
                        ToastUtils.showCustomToast(FlowActivity.this, e.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showCustomToast(FlowActivity.this, message);
            }

            @Override
            public void onInvalidData(String errorMessage) {

            }
        });
    }


    /**
     * Reads both fields again at send time: the satoshi amount goes without its decimal part, the
     * asset amount is scaled with the stored decimal, and the request also carries the unit "sat",
     * the asset id, both limits and the stored public key.
     */
    private void addLiquidity(String btcLinmit, String assetLinmit) {
        String btc = ed_btc.getText().toString();
        String assets = ed_assets.getText().toString();
        String assetsAmount = StringUtils.calculatePower(SpManagerUitl.getDecimal(), Double.parseDouble(assets));
        AddLiquidityBean addLiquidityBean = new AddLiquidityBean("sat", assetID, StringUtils.removeDecimalPart(btc), assetsAmount, btcLinmit, assetLinmit, SpManagerUitl.getNPublicKey());
        String json = addLiquidityBean.toJson();
        LogUntil.d("addLiquidityJSON>" + json);
        RetrofitHelper.postRequest(true, this, APIManager.add_liquidity, json, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("addLiquidity>" + data);
                handler.post(() -> {
                    int errNum = GsonUtils.getErrNum(data);
                    // Error number zero counts as success and shows the raw response; initViews
                    // then reloads balances, pool figures and records for the same asset.
                    if (errNum == ConStantUtil.ZERO) {
                        InfoDialog(getString(R.string.app_txt303), data, false);
                        //尾插1--通道中可用资产
                        //尾插2--获取资产详情
                        initViews(assetID, assetsName);
                    } else {
                        InfoDialog(getString(R.string.app_txt304), GsonUtils.getError(data), false);
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showCustomToast(FlowActivity.this, message);
            }

            @Override
            public void onInvalidData(String errorMessage) {

            }
        });
    }

    /**
     * Loads the selected asset's pool reserves and liquidity and sets isPool, which the two amount
     * recalculations read.
     */
    private void getIpoolInfo(String assetId) {
        RetrofitHelper.getRequest(false, this, APIManager.poolInfo(assetId), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getIpoolInfo>" + data);
                int errNum = GsonUtils.getErrNum(data);
                // Set once on the callback thread from whether the error number equals CODE_721,
                // then overwritten on the main thread below, so the two values can differ only in
                // between.
                isPool = errNum == ConStantUtil.CODE_721;
                handler.post(() -> {
                    int errCode = GsonUtils.getErrNum(data);
                    if (errCode == ConStantUtil.ZERO) {
                        if (tv_err_info != null) {
                            tv_err_info.setVisibility(View.GONE);
                        }
                        isPool = true;
                        PoolInFoBean tokenDatailBean = GsonUtils.GsonToBean(data, PoolInFoBean.class);
                        // Reserve0 is shown as a whole satoshi count; reserve1 is shifted by
                        // decimal, so for example 150000 with decimal 3 is presented as 150 asset
                        // units.
                        tv_hold_a.setText("sats:" + StringUtils.formatThreeDigits(Long.valueOf(tokenDatailBean.getData().getReserve0())));
                        String assetsAmount = StringUtils.shiftAndFormat(decimal, Long.parseLong(tokenDatailBean.getData().getReserve1()));
                        tv_hold_b.setText(assetsName + ":" + assetsAmount);
                        tv_hold_num.setText(getString(R.string.app_txt620) + ": " + StringUtils.formatThreeDigits(Long.valueOf(tokenDatailBean.getData().getLiquidity())));
                    } else {
                        // A non-zero error leaves zeros in all three figures and shows the
                        // server's message in tv_err_info.
                        isPool = false;
                        tv_hold_a.setText("sats:" + 0);
                        tv_hold_b.setText(assetsName + ":" + 0);
                        tv_hold_num.setText(getString(R.string.app_txt620) + ": " + 0);
                        if (tv_err_info != null) {
                            tv_err_info.setText(getString(R.string.app_txt90) + "：" + GsonUtils.getErrMsg(data) + "（自定义比例）");
                            tv_err_info.setVisibility(View.VISIBLE);
                        }

                    }
                });
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showCustomToast(FlowActivity.this, message);
            }

            @Override
            public void onInvalidData(String data) {

            }
        });
    }

    /**
     * Must run before any records request, since the callbacks add to listBeans and notify this
     * adapter.
     */
    private void setAdapterList() {
        listBeans = new ArrayList<>();
        recycler_recode.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        flowAdapter = new FlowLpRecodeAdapter(this, listBeans, ConStantUtil.TWO);
        recycler_recode.setAdapter(flowAdapter);
    }

    /**
     * Pull, load-more and the automatic first load all go through getAllFlowRecode; only load-more
     * passes false, to append a page.
     */
    private void showLoadingRefresh() {
        mRefreshLayout.setOnRefreshListener(new BaseRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // 下拉刷新
                getAllFlowRecode(true);
            }
        });
        mRefreshLayout.setOnLoadMoreListener(new BaseRefreshLayout.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                //加载更多
                getAllFlowRecode(false);
            }
        });
        mRefreshLayout.setOnAutoLoadListener(new BaseRefreshLayout.OnAutoLoadListener() {
            @Override
            public void onAutoLoad() {
                //首次自动加载
                getAllFlowRecode(true);
            }
        });
        //开始自动刷新
        mRefreshLayout.autoRefresh();
    }


    /**
     * Fetches one page of 20 pool records for assetID; a refresh starts at offset 0 and replaces
     * the list, while load-more starts at the current list size and appends.
     */
    private void getAllFlowRecode(boolean isRefresh) {
        if (ll_empty != null) {
            ll_empty.setVisibility(View.GONE);
        }
        if (listBeans == null) {
            listBeans = new ArrayList<>();
        }
        // With 40 rows loaded, load-more requests offset 40; a refresh always requests offset 0.
        int startOffset = isRefresh ? 0 : listBeans.size();
        RetrofitHelper.getRequest(true, this, APIManager.getFlowRecords(assetID, startOffset, 20, false), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getAllFlowRecode: <响应> " + data);
                FlowAllRecodeBean flowAllRecodeBean = GsonUtils.GsonToBean(data, FlowAllRecodeBean.class);
                handler.post(() -> {
                    // A null bean, null data or empty page leaves the current rows in place.
                    if (flowAllRecodeBean != null && flowAllRecodeBean.getData() != null && flowAllRecodeBean.getData().size() > 0) {
                        List<FlowAllRecodeBean.DataBean> list = flowAllRecodeBean.getData();
                        // Clearing only once the response arrives keeps the old rows on screen
                        // while a refresh is in flight.
                        if (isRefresh) {
                            listBeans.clear();
                        }
                        listBeans.addAll(list);
                        if (ll_empty != null) {
                            ll_empty.setVisibility(View.GONE);
                        }
                        if (flowAdapter != null) {
                            flowAdapter.notifyDataSetChanged();
                        }
                    } else {
                        if (ll_empty != null) {
                            // The empty view appears only when nothing is loaded at all; an empty
                            // load-more page keeps the existing rows and shows a no-more toast.
                            ll_empty.setVisibility(listBeans.isEmpty() ? View.VISIBLE : View.GONE);
                        }
                        if (flowAdapter != null) {
                            flowAdapter.notifyDataSetChanged();
                        }
                        if (!isRefresh) {
                            ToastUtils.showCustomToast(FlowActivity.this, getString(R.string.app_txt503));
                        }
                    }
                    // Both indicators are stopped on every outcome, including failure and invalid
                    // data, so neither spinner stays visible.
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMore(false);
                    }
                });

            }

            @Override
            public void onFailure(String message) {
                // 在主线程中执行的操作
                runOnUiThread(() -> {
                    ToastUtils.initToast(FlowActivity.this, message);
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setRefreshing(false);
                        mRefreshLayout.setLoadMore(false);
                    }

                });
            }

            @Override
            public void onInvalidData(String errorMessage) {
                if (mRefreshLayout != null) {
                    mRefreshLayout.setRefreshing(false);
                    mRefreshLayout.setLoadMore(false);
                }
            }
        });
    }

    /**
     * Fetches the asset's details from the channel; a response containing the text "error" shows a
     * failure message, otherwise decimal_display replaces the decimal saved on selection for the
     * amounts that are sent.
     */
    private void getTokenDetailDialog(String id) {
        TokenInfoBean infoBean = new TokenInfoBean();
        infoBean.setId(id);
        RetrofitManager.getChannelAssetInfo(new Gson().toJson(infoBean), new OnResponseListener() {
            @Override
            public void onSuccess(String data) {
                LogUntil.d("getTokenDetailDialog>" + data);
                try {
                    if (data.contains("error")) {
                        showFaild(getString(R.string.app_txt554));
                    } else {
                        GetAssetInfoBean assetsGenesis = new Gson().fromJson(data, GetAssetInfoBean.class);
                        SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL, assetsGenesis.getSync_asset_info().getDecimal_display());
                    }

                } catch (Exception e) {
                    LogUntil.e("异常:" + e.toString());
                }
            }

            @Override
            public void onFailure(String e) {

            }

            @Override
            public void onInvalidData(String data) {

            }

        });
    }

    /**
     * Loads the selected asset's unlocked channel balance and shifts it by decimal twice: once for
     * the label, once with commas removed into assetBalance for the percentage chips.
     */
    private void getAssetsOrBtcChannelBalnce(String assetId) {
        AssetIdbean bean = new AssetIdbean();
        bean.setAssetId(assetId);
        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, new Gson().toJson(bean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String data) {
                LogWriteFileUtil.writeDataToLog("getchannelBalnce>通道资产>" + APIManager.get_channelAsset + "<>" + data);
                LogUntil.d("getchannelBalnce>" + data);
                ChannelBackBean assetsBalnaceBean = GsonUtils.GsonToBean(data, ChannelBackBean.class);
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(() -> {
                    try {
                        // Long.parseLong rejects a missing or non-integer balance, which lands in
                        // the catch and leaves both the label and assetBalance unchanged.
                        String assetsAmount = StringUtils.shiftAndFormat(decimal, Long.parseLong(assetsBalnaceBean.getUnlockedBalance()), false);
                        String assetsAmount2 = StringUtils.shiftAndFormat(decimal, Long.parseLong(assetsBalnaceBean.getUnlockedBalance()));
                        tv_assess_balance.setText(getString(R.string.app_txt310) + ":" + assetsAmount);
                        assetBalance = StringUtils.removeCommaSeparators2(assetsAmount2);
                    } catch (Exception e) {
                        ToastUtils.showCustomToast(FlowActivity.this, e.getMessage());
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.showCustomToast(FlowActivity.this, message);
            }

            @Override
            public void onInvalidData(String errorMessage) {

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clearing with a null token drops every pending debounce task and posted network update,
        // so none of them touch views after the activity is gone.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        if (inputFinishedRunnable != null) {
            handler.removeCallbacks(inputFinishedRunnable);
        }
    }
}
