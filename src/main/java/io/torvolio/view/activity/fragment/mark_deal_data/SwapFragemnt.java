/*
 * Lets the user swap between sats and one pool asset on two stacked pages. The asset's id, name
 * and decimal count come from SpManagerUitl. Page 1 spends sats for the asset, and page 2 spends
 * the asset for sats. onCreateView loads the managed and unmanaged balances and the pool reserves,
 * then four text watchers turn typing into delayed quote requests whose replies fill the other
 * field of the same page. On submit, isSelChannel chooses between the managed HTTP swap endpoints
 * and the unmanaged TorvolioApi channel calls, and the page's EditTextInput flag chooses which of
 * the two amounts is the fixed one.
 */
package io.torvolio.view.activity.fragment.mark_deal_data;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AssetIdbean;
import io.torvolio.model.bean.ChannelBackBean;
import io.torvolio.model.bean.GetSwapAmountInBean;
import io.torvolio.model.bean.GetSwapAmountOutBean;
import io.torvolio.model.bean.PoolInFoBean;
import io.torvolio.model.bean.SumAllBtcChannelBalancesBean;
import io.torvolio.model.bean.SwapAssetToBtcBean;
import io.torvolio.model.bean.SwapBtcToassetBean;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.EditTextUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseFrament;

import java.util.Iterator;
import java.util.List;

/**
 * The flags shared by the watchers, the quote callbacks and submit are plain fields. They are set,
 * cleared and read only inside main-looper work: runnables and results posted through handler,
 * animator listeners, or click handling. Callbacks from network or pool threads therefore never
 * touch them directly.
 */
public class SwapFragemnt extends BaseFrament {
    // 颠倒布局币种
    @BindView(R.id.tv_assess_balance1)
    TextView tv_assess_balance1;
    /**
     * The four balance labels come in pairs. Page 1 shows tv_assess_balance1 and tv_btc_balance2,
     * and page 2 shows tv_btc_balance1 and tv_assess_balance2. updateBalanceDisplay sets this
     * visibility. getchannelBtcBalnce writes the two BTC labels and updateTv writes the two asset
     * labels, so both pages are filled no matter which one is shown.
     */
    @BindView(R.id.tv_btc_balance1)
    TextView tv_btc_balance1;
    // assets-to-btc布局
    @BindView(R.id.tv_assess_balance2)
    TextView tv_assess_balance2;
    /**
     * Submit refuses an empty value here. Every swap reads this text again when it runs and
     * multiplies it by 100 before sending, so a typed 1.5 becomes 150.0, which then goes through
     * removeDecimalPart and Integer.parseInt.
     */
    @BindView(R.id.ed_Slip_point)
    EditText ed_Slip_point;//滑点

    // assets-to-btc
    @BindView(R.id.tv_btc_balance2)
    TextView tv_btc_balance2;
    // 页面切换
    @BindView(R.id.ll_view1)
    LinearLayout ll_view1;
    /**
     * Outside a swap animation only one of ll_view1 and ll_view2 is VISIBLE, and isView1Shown
     * names that one. During the animation both can be visible for a moment.
     */
    @BindView(R.id.ll_view2)
    LinearLayout ll_view2;
    @BindView(R.id.flip_container)
    FrameLayout flip_container;

    // btc-to-asset布局
    @BindView(R.id.ed_btc_num1)
    EditText ed_btc_num1;
    /**
     * view1_btc_ll and view1_tv_btc_formatted show a formatted copy of the sats typed on page 1.
     * They are filled only when the delayed quote runnable fires, not on each keystroke.
     */
    @BindView(R.id.view1_btc_ll)
    LinearLayout view1_btc_ll;//btc
    @BindView(R.id.view1_tv_btc_formatted)
    TextView view1_tv_btc_formatted;//btc
    @BindView(R.id.view1_assets_ll)
    LinearLayout view1_assets_ll;//assets
    @BindView(R.id.view1_tv_assets_formatted)
    TextView view1_tv_assets_formatted;//assets
    @BindView(R.id.tv_assetName1)
    TextView tv_assetName1;
    @BindView(R.id.tv_assetName2)
    TextView tv_assetName2;
    // assets-to-btc布局
    @BindView(R.id.ed_btc_num2)
    EditText ed_btc_num2;

    @BindView(R.id.view2_assets_ll)
    LinearLayout view2_assets_ll;//assets
    @BindView(R.id.view2_tv_assets_formatted)
    TextView view2_tv_assets_formatted;//assets
    @BindView(R.id.view2_btc_ll)
    LinearLayout view2_btc_ll;//btc
    @BindView(R.id.view2_tv_btc_formatted)
    TextView view2_tv_btc_formatted;//btc
    /**
     * ed_assets_num1 and ed_assets_num2 hold asset amounts in display units. Their watchers scale
     * the typed value with calculatePower before quoting, and quote replies are written back
     * through shiftAndFormatC.
     */
    @BindView(R.id.ed_assets_num1)
    EditText ed_assets_num1;
    @BindView(R.id.ed_assets_num2)
    EditText ed_assets_num2;
    CheckBox view2_btc_cb;
    /**
     * getIpoolInfo writes the same reserve ratio into this label and view2_tv_price.
     */
    @BindView(R.id.view1_tv_price)
    TextView view1_tv_price;//价格，兑换率
    @BindView(R.id.view2_tv_price)
    TextView view2_tv_price;//价格，兑换率
    /**
     * The four pool labels hold the pool's asset and sats reserves. A successful pool request
     * fills them, and a request that returns an error number writes zero placeholders.
     */
    @BindView(R.id.tv_view1_pool_asset_balance1)
    TextView tv_view1_pool_asset_balance1;
    @BindView(R.id.tv_view2_pool_assets_balance2)
    TextView tv_view2_pool_assets_balance2;
    @BindView(R.id.tv_view1_pool_btc_balance1)
    TextView tv_view1_pool_btc_balance1;//池子btc余额
    @BindView(R.id.tv_view2_pool_btc_balance2)
    TextView tv_view2_pool_btc_balance2;
    @BindView(R.id.iv_logo1)
    RoundedImageView iv_logo1;//资产logo
    @BindView(R.id.iv_logo2)
    RoundedImageView iv_logo2;//资产logo
    /**
     * The quote callbacks show an error here. The page's notice is set to GONE when a quote
     * answers with error number zero.
     */
    @BindView(R.id.tv_notice1)
    TextView tv_notice1;//提示信息
    @BindView(R.id.tv_notice2)
    TextView tv_notice2;//提示信息

    // 托管与非托管切换
    @BindView(R.id.managed_balance_icon)
    ImageView ivManaged;
    /**
     * ivManaged, ivUnmanaged and their text views make up the managed/unmanaged selector.
     * updateSelectionUI recolours them, and updateBalanceDisplay rewrites the two texts.
     */
    @BindView(R.id.unmanaged_balance_icon)
    ImageView ivUnmanaged;
    /**
     * These texts are not fixed labels. updateBalanceDisplay puts the managed and unmanaged
     * balance of the side being spent into them: sats on page 1 and the asset on page 2.
     */
    @BindView(R.id.managed_balance_text)
    TextView tvManaged;
    @BindView(R.id.unmanaged_balance_text)
    TextView tvUnmanaged;

    /**
     * Starts true to match onCreateView, which shows ll_view1 and hides ll_view2.
     */
    private boolean isView1Shown = true;  //第一页和第二页切换
    /**
     * Echo flags. A field's runnable sets its flag when it sends a quote. The other field's
     * runnable clears it when the reply fills that field, so a reply never starts a quote back; a
     * quote that fails or answers an error message clears it too.
     */
    private boolean isView1BtcChanged = false;
    /**
     * The View1 pair belongs to page 1's ed_btc_num1 and ed_assets_num1, and the View2 pair
     * belongs to page 2's ed_btc_num2 and ed_assets_num2.
     */
    private boolean isView1AssetsChanged = false;
    private boolean isView2BtcChanged = false;
    private boolean isView2AssetsChanged = false;
    /**
     * One slot is shared by all four watchers, so a keystroke in any field removes whatever quote
     * is still pending, even one started from another field.
     */
    private Runnable runnable;
    /**
     * Set to true when page 1's last quote came from the BTC field and to false when it came from
     * the asset field. Submit reads it to decide which amount is fixed. It starts false, so a
     * submit before any quote treats the asset amount as the fixed one; isView2EditTextInput works
     * the same way for page 2.
     */
    private boolean isView1EditTextInput = false;
    private boolean isView2EditTextInput = false;
    /**
     * Starts true, matching the initial currentSelection. Only executeBusinessLogic changes it.
     */
    private boolean isSelChannel = true;//是否是 托管
    /**
     * Delay in milliseconds before a typed value is quoted. Each keystroke reposts it, so keys
     * typed 0.5 s apart send a single quote 1.5 s after the last key.
     */
    private int quoteDelay = 1500;
    /**
     * Bound to the main looper, so anything posted here may touch views even when it was posted
     * from a network or pool thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    /**
     * These view animations are loaded in initAnimations. Their listeners keep isAnimating true
     * while one of them runs.
     */
    private Animation swapUpAnimation;      //向上切出，第一页

    private Animation swapDownAnimation;    //向下切入，第二页
    /**
     * Set by either animation path. onClick and performViewSwapAnimation both refuse to start a
     * swap while it is true.
     */
    private boolean isAnimating = false;    //是否在动画中
    /**
     * These hold raw balance strings. updateBalanceDisplay formats them again whenever the page or
     * a balance changes, and each shows "0" until its request answers.
     */
    private String btcAmount = "0";
    private String unChannelassetsAmount = "0";
    private String unChannelBtcAmount = "0";
    private String channelAssetsAmount = "0";
    /**
     * Always equals one of the two constants below. handleBalanceSelection compares against it to
     * ignore a repeated tap.
     */
    private String currentSelection = "托管余额";
    private static final String MANAGED_BALANCE = "托管余额";
    private static final String UNMANAGED_BALANCE = "非托管余额";

    /**
     * Binds the views, starts every balance and pool request, attaches the quote watchers and puts
     * page 1 on screen. The requests answer later through handler, so their results can arrive in
     * any order.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_swap, container, false);
        // Must run before anything else here, because every later step reads the bound fields.
        ButterKnife.bind(this, view);
        initAnimations();       //初始化动画
        //请求网络获取余额
        getchannelBtcBalnce("00");
        String assetId = SpManagerUitl.getAssetId();
        getchannelAssetsBalnce(assetId);
        // The watchers are attached after binding but before any text is set, so the empty initial
        // state sends no quote.
        initView1EditText();
        initView2EditText();
        getIpoolInfo();
        getUnChannelBtcBalance();
        // Runs synchronously on the main thread and may update unChannelassetsAmount before this
        // method returns.
        getUnChannelAssetsListBlance();
        //初始化页面状态 - 默认显示第一页
        ll_view1.setVisibility(View.VISIBLE);
        ll_view2.setVisibility(View.GONE);
        updateBalanceDisplay();
        // The inflated view has no parent yet, since attachToRoot is false, so getRootView returns
        // that same view.
        return view.getRootView();   //返回根视图
    }

    //初始化动画资源
    private void initAnimations() {
        // Without an activity no animation is loaded, and both fields stay null.
        if (getActivity() != null) {
            swapUpAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_swap_up);
            swapDownAnimation = AnimationUtils.loadAnimation(getActivity(), R.anim.view_swap_down);

            //设置动画监听器重置标志
            swapUpAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    isAnimating = true;
                }

                public void onAnimationEnd(Animation animation) {
                    isAnimating = false;
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });

            swapDownAnimation.setAnimationListener(new Animation.AnimationListener() {
                public void onAnimationStart(Animation animation) {
                    isAnimating = true;
                }

                public void onAnimationEnd(Animation animation) {
                    isAnimating = false;
                }

                public void onAnimationRepeat(Animation animation) {
                }
            });
        }
    }

    //两页之间的平移与淡入淡出切换动画
    private void performViewSwapAnimation() {
        //Fragment状态检查
        if (getActivity() == null || !isAdded() || isAnimating) {
            // Stops when detached or while a swap is running, so a second tap cannot start
            // overlapping animators on the same views.
            return;
        }

        //确定要隐藏和显示的视图
        View viewToHide = isView1Shown ? ll_view1 : ll_view2;
        // Moves between the pages in two steps: the current page slides away and fades out, and
        // then the other page slides in and fades in. isView1Shown still names the outgoing page
        // the whole time, which is why every direction choice below reads it.
        View viewToShow = isView1Shown ? ll_view2 : ll_view1;

        //标记动画开始
        isAnimating = true;

        //设置即将显示的视图初始状态
        viewToShow.setVisibility(View.VISIBLE);
        // At alpha 0 the incoming page stays invisible until its own animators start, which
        // happens only after the exit step has ended.
        viewToShow.setAlpha(0f);

        //设置即将显示的视图初始位置
        if (isView1Shown) {
            // 从第一页切到第二页：ll_view2从底部进入
            viewToShow.setTranslationY(viewToShow.getHeight());
        } else {
            // Going back to page 1, the incoming page starts one height above its resting place
            // and slides down, mirroring the exit below. For a 600 px page that is -600 here and
            // +600 for the outgoing one.
            viewToShow.setTranslationY(-viewToShow.getHeight());
        }

        //计算目标位置（隐藏视图的退场位置）
        float exitTranslation = isView1Shown ? -viewToHide.getHeight() : viewToHide.getHeight();

        //创建平移和淡入淡出动画
        ObjectAnimator exitTranslateAnimator = ObjectAnimator.ofFloat(viewToHide, "translationY", 0, exitTranslation);
        ObjectAnimator exitAlphaAnimator = ObjectAnimator.ofFloat(viewToHide, "alpha", 1f, 0f);
        // Starts from the offset set above rather than from a constant, so the same animator
        // serves both directions.
        ObjectAnimator enterTranslateAnimator = ObjectAnimator.ofFloat(viewToShow, "translationY", viewToShow.getTranslationY(), 0f);
        ObjectAnimator enterAlphaAnimator = ObjectAnimator.ofFloat(viewToShow, "alpha", 0f, 1f);

        //使用加减速插值器
        AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();

        //设置动画时长和插值器
        exitTranslateAnimator.setDuration(400);
        // Each animator lasts 400 ms. The enter pair starts only when the exit translation ends,
        // so a full swap takes about 800 ms.
        exitTranslateAnimator.setInterpolator(interpolator);
        exitAlphaAnimator.setDuration(400);
        exitAlphaAnimator.setInterpolator(interpolator);
        enterTranslateAnimator.setDuration(400);
        enterTranslateAnimator.setInterpolator(interpolator);
        enterAlphaAnimator.setDuration(400);
        enterAlphaAnimator.setInterpolator(interpolator);

        //设置动画监听器
        exitTranslateAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                //第一个动画结束后隐藏当前视图
                viewToHide.setVisibility(View.GONE);
                // Resets the hidden page to rest, so that the next swap, which uses it as the
                // incoming page, starts from known values.
                viewToHide.setTranslationY(0);
                viewToHide.setAlpha(1f);
                // Chaining the enter pair here keeps the two pages from overlapping on screen.
                enterTranslateAnimator.start();
                enterAlphaAnimator.start();
            }
        });

        enterTranslateAnimator.addListener(new AnimatorListenerAdapter() {
            public void onAnimationEnd(Animator animation) {
                //动画结束后重置所有状态
                isAnimating = false;
                // isView1Shown flips only once the new page is fully in. During the swap it still
                // names the page that was shown.
                isView1Shown = !isView1Shown; //切换到另一个视图

                //刷新余额显示
                updateBalanceDisplay();
                // Clears the fields of the page just hidden. The watchers return at once on empty
                // text, so this sends no quote.
                if (isView1Shown) {
                    ed_assets_num2.setText("");
                    ed_btc_num2.setText("");
                } else {
                    ed_assets_num1.setText("");
                    ed_btc_num1.setText("");
                }
            }
        });

        //同时开始平移和淡入淡出动画
        exitTranslateAnimator.start();
        // Only the exit pair starts here. The enter pair is started by the listener above.
        exitAlphaAnimator.start();
    }


    /**
     * Rebuilds the selector texts and the balance-label visibility for the page now shown. It is
     * posted rather than run inline, so it can be called from any thread and always uses the
     * latest balance fields.
     */
    private void updateBalanceDisplay() {
        handler.post(() -> {
            if (getActivity() == null || !isAdded()) return;
            if (isView1Shown) {
                // On page 1 the user spends sats, so both selector options show sats balances:
                // btcAmount for managed and unChannelBtcAmount for unmanaged.
                tvManaged.setText(getString(R.string.app_txt693) + ":" + StringUtils.smartFormatWithCommas(btcAmount) + ConStantUtil.SATS);
                tvUnmanaged.setText(getString(R.string.app_txt694) + "：" + StringUtils.smartFormatWithCommas(unChannelBtcAmount) + ConStantUtil.SATS);
                tv_assess_balance1.setVisibility(View.VISIBLE);
                tv_btc_balance1.setVisibility(View.GONE);
                tv_assess_balance2.setVisibility(View.GONE);
                tv_btc_balance2.setVisibility(View.VISIBLE);
            } else {
                // On page 2 both options show asset balances, followed by the stored asset name
                // instead of the sats unit.
                tvManaged.setText(getString(R.string.app_txt693) + ":" + StringUtils.smartFormatWithCommas(channelAssetsAmount) + SpManagerUitl.getAssetNme());
                tvUnmanaged.setText(getString(R.string.app_txt694) + "：" + StringUtils.smartFormatWithCommas(unChannelassetsAmount) + SpManagerUitl.getAssetNme());
                tv_assess_balance1.setVisibility(View.GONE);
                tv_btc_balance1.setVisibility(View.VISIBLE);
                tv_assess_balance2.setVisibility(View.VISIBLE);
                tv_btc_balance2.setVisibility(View.GONE);
            }

        });


    }

    /**
     * Converts the managed asset balance, reported in base units, to display units and writes it
     * to both asset labels, the name labels and the logos. A null or empty balance is treated as
     * "0".
     */
    private void updateTv(String assetBalance) {
        if (StringUtils.isStrEmpty(assetBalance)) {
            assetBalance = "0";
        }

        // Checked after defaulting the balance. A detached fragment keeps its previous
        // channelAssetsAmount.
        if (getActivity() == null || !isAdded()) {
            return;
        }

        try {
            int decimal = SpManagerUitl.getDecimal();
            String assetsAmount = "0";
            try {
                // If the text cannot be parsed, assetsAmount keeps "0", so the labels show zero
                // instead of the old value.
                assetsAmount = StringUtils.shiftAndFormat(decimal, Double.parseDouble(assetBalance));
            } catch (NumberFormatException e) {
                //处理无效的资产余额格式
                LogUntil.e("Invalid asset balance format: " + assetBalance);
            }
            // Stored before the UI step, so a later updateBalanceDisplay on page 2 uses it even if
            // the posted work below does not run.
            channelAssetsAmount = assetsAmount;
            final String assetsBalanceCommas = StringUtils.smartFormatWithCommas(assetsAmount);

            //在UI线程更新
            getActivity().runOnUiThread(() -> {
                // getChannelAssetsBalnce already calls this on the main thread, and in that case
                // runOnUiThread runs this block at once.
                if (getActivity() == null) return;
                //获得资产名称
                String assetNme = SpManagerUitl.getAssetNme();
                // A missing name becomes "", so the labels show just the number without a "null"
                // suffix.
                if (assetNme == null) assetNme = "";

                //设置所有相关的资产余额字段
                String balanceText = getString(R.string.app_txt201) + ": " + assetsBalanceCommas;
                //托管余额
                tv_assess_balance1.setText(balanceText + assetNme);

                tv_assess_balance2.setText(balanceText + assetNme);

                //设置资产名称相关字段
                tv_assetName1.setText(assetNme);
                tv_assetName2.setText(assetNme);


                //设置Logo
                try {
                    // Logo errors are caught here, so a failed image does not stop the balance
                    // update that follows.
                    SetLogo.setLogo(getActivity(), SpManagerUitl.getAssetId(), iv_logo1);
                    SetLogo.setLogo(getActivity(), SpManagerUitl.getAssetId(), iv_logo2);
                } catch (Exception e) {
                    //处理Logo设置异常
                    LogUntil.e("Error setting logo: " + e.getMessage());
                }
                // Refreshes the selector texts, which on page 2 show channelAssetsAmount.
                updateBalanceDisplay();
            });
        } catch (Exception e) {
            //捕获所有其他可能的异常
            LogUntil.e("Error in updateTv: " + e.getMessage());
        }
    }

    /**
     * Applies a tap on one of the two balance options. A tap on the option already chosen does
     * nothing, so the UI update and the isSelChannel write happen only on a real change.
     */
    private void handleBalanceSelection(String selection) {
        if (currentSelection.equals(selection)) {
            return; // 防止重复点击
        }
        // 更新选择
        currentSelection = selection;
        updateSelectionUI();
        executeBusinessLogic();
    }

    /**
     * Each option is styled on its own comparison with currentSelection. Since currentSelection
     * holds exactly one constant, one row is highlighted and the other is plain.
     */
    private void updateSelectionUI() {
        boolean isManagedSelected = MANAGED_BALANCE.equals(currentSelection);
        ivManaged.setImageResource(isManagedSelected ? R.mipmap.img_sing_sel_ok : R.mipmap.radio_unchecked);
        tvManaged.setTextColor(getResources().getColor(isManagedSelected ? R.color.colorPressed : R.color.white));
        boolean isUnmanagedSelected = UNMANAGED_BALANCE.equals(currentSelection);
        ivUnmanaged.setImageResource(isUnmanagedSelected ? R.mipmap.img_sing_sel_ok : R.mipmap.radio_unchecked);
        tvUnmanaged.setTextColor(getResources().getColor(isUnmanagedSelected ? R.color.colorPressed : R.color.white));
    }

    //执行业务逻辑
    private void executeBusinessLogic() {
        // Only these two values reach here, through handleBalanceSelection, so isSelChannel always
        // follows the chosen option.
        switch (currentSelection) {
            case MANAGED_BALANCE:
                isSelChannel = true;
                break;
            case UNMANAGED_BALANCE:
                isSelChannel = false;
                break;
        }
    }

    /**
     * Page 1 watchers. Typing sats quotes the asset you get through getAmountOut(true, ...), and
     * typing the asset quotes the sats needed through getAmountIn(true, ...).
     */
    private void initView1EditText() {
        ed_btc_num1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Empty text neither starts a quote nor cancels one that is already pending.
                if (StringUtils.isStrEmpty(editable.toString())) {
                    return;
                }
                // Drops the quote scheduled by the previous keystroke, or by any other field,
                // before posting a new one.
                handler.removeCallbacks(runnable);

                runnable = new Runnable() {
                    @Override
                    public void run() {
                        // Example: typing 5000 here sets isView1BtcChanged after 1.5 s and asks
                        // for a quote. The reply writes ed_assets_num1, and that watcher's
                        // runnable fires 1.5 s later, finds isView1BtcChanged set, clears it and
                        // sends nothing back.
                        if (!isView1AssetsChanged) {
                            isView1BtcChanged = true;
                            isView1EditTextInput = true;
                            // Reads the text when the runnable fires, so the quote uses the final
                            // value rather than the one from the keystroke that posted it.
                            String btcNum = editable.toString();
                            //格式化并显示btc
                            StringUtils.formatAndDisplayNumber(view1_btc_ll, view1_tv_btc_formatted, btcNum);
                            // Sats are sent as typed, without scaling. Only asset amounts go
                            // through calculatePower.
                            getAmountOut(true, btcNum);
                        } else {
                            // This text was written by an asset-side quote reply, so it is
                            // consumed as an echo and no quote is sent.
                            isView1AssetsChanged = false;
                        }
                    }
                };
                handler.postDelayed(runnable, quoteDelay);
            }
        });

        ed_assets_num1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Captured at keystroke time, unlike the BTC watcher. Each posted runnable quotes
                // the text it was created with.
                final String assetsStr = editable.toString();
                if (StringUtils.isStrEmpty(assetsStr)) {
                    return;
                }
                //格式化并显示assets
                StringUtils.formatAndDisplayNumber(view1_assets_ll, view1_tv_assets_formatted, assetsStr);

                handler.removeCallbacks(runnable);
                runnable = new Runnable() {
                    @Override
                    public void run() {

                        if (!isView1BtcChanged) {
                            isView1AssetsChanged = true;
                            // Marks the asset amount as the fixed one for the next page 1 submit.
                            isView1EditTextInput = false;
                            int decimal = SpManagerUitl.getDecimal();
                            // Scales the typed asset amount by the stored decimal count before
                            // quoting. Text that is not a number sends no quote.
                            String scaledAssets;
                            try {
                                scaledAssets = StringUtils.calculatePower(decimal, Double.parseDouble(assetsStr));
                            } catch (NumberFormatException e) {
                                isView1AssetsChanged = false;
                                return;
                            }
                            // getAmountIn(true, ...) asks how many sats this asset amount costs,
                            // and its reply fills ed_btc_num1.
                            getAmountIn(true, scaledAssets);
                        } else {
                            // Consumes the echo left by a BTC-side quote reply writing this field.
                            isView1BtcChanged = false;
                        }
                    }
                };
                handler.postDelayed(runnable, quoteDelay);

            }
        });
    }

    /**
     * Page 2 watchers, mirroring page 1 with the directions reversed. Typing sats quotes the asset
     * needed through getAmountIn(false, ...), and typing the asset quotes the sats received
     * through getAmountOut(false, ...). The same isStrEmpty guard, shared runnable slot and 1.5 s
     * delay apply.
     */
    private void initView2EditText() {

        // Applies the same EditTextUtil focus setup to all five input fields, including page 1's.
        EditTextUtil.setEditTextTextFocus(ed_Slip_point);
        EditTextUtil.setEditTextTextFocus(ed_btc_num1);
        EditTextUtil.setEditTextTextFocus(ed_assets_num1);
        EditTextUtil.setEditTextTextFocus(ed_assets_num2);
        EditTextUtil.setEditTextTextFocus(ed_btc_num2);
        ed_btc_num2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (StringUtils.isStrEmpty(editable.toString())) {
                    return;
                }
                handler.removeCallbacks(runnable);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!isView2AssetsChanged) {
                            isView2BtcChanged = true;
                            // True marks the sats amount as the fixed one for the next page 2
                            // submit.
                            isView2EditTextInput = true;
                            String btcNum = editable.toString();
                            //格式化并显示btc
                            StringUtils.formatAndDisplayNumber(view2_btc_ll, view2_tv_btc_formatted, btcNum);
                            // Page 2 sends the asset, so a typed sats amount is the output.
                            // getAmountIn asks how much asset that costs and writes the answer
                            // into ed_assets_num2.
                            getAmountIn(false, btcNum);
                        } else {
                            isView2AssetsChanged = false;
                        }
                    }
                };
                handler.postDelayed(runnable, quoteDelay);
            }
        });

        ed_assets_num2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                final String assetsStr = editable.toString();
                if (StringUtils.isStrEmpty(assetsStr)) {
                    return;
                }

                //格式化并显示assets
                StringUtils.formatAndDisplayNumber(view2_assets_ll, view2_tv_assets_formatted, assetsStr);

                handler.removeCallbacks(runnable);
                runnable = new Runnable() {
                    @Override
                    public void run() {
                        if (!isView2BtcChanged) {
                            isView2AssetsChanged = true;
                            // False means page 2 submit scales ed_assets_num2 and uses it as the
                            // fixed amount.
                            isView2EditTextInput = false;
                            int decimal = SpManagerUitl.getDecimal();
                            String scaledAssets;
                            try {
                                scaledAssets = StringUtils.calculatePower(decimal, Double.parseDouble(assetsStr));
                            } catch (NumberFormatException e) {
                                isView2AssetsChanged = false;
                                return;
                            }
                            // Asks how many sats this scaled asset amount yields. The reply goes
                            // into ed_btc_num2 unformatted.
                            getAmountOut(false, scaledAssets);
                        } else {
                            isView2BtcChanged = false;
                        }
                    }
                };
                handler.postDelayed(runnable, quoteDelay);
            }
        });
    }

    /**
     * Handles the two page toggles, the balance selector and submit. Each toggle works only from
     * the page it belongs to and only when no swap is animating, so a tap on the hidden page's
     * toggle is ignored.
     */
    @OnClick({R.id.managed_option, R.id.unmanaged_option, R.id.tv_submit, R.id.view1_ll_toggle1, R.id.view1_ll_toggle2, R.id.iv_recode, R.id.iv_recode2})
    public void onClick(View view) {
        if (view.getId() == R.id.view1_ll_toggle1) {
            if (isView1Shown && !isAnimating) {
                performViewSwapAnimation();
            }
        } else if (view.getId() == R.id.view1_ll_toggle2) {
            if (!isView1Shown && !isAnimating) {
                performViewSwapAnimation();
            }
        } else if (view.getId() == R.id.tv_submit) {
            // isSelChannel picks the route. The managed balance goes to the server swap endpoints;
            // the unmanaged balance goes through the channel swap calls in TorvolioApi.
            if (isSelChannel) {
                // Managed route on page 2, spending the asset. The checks run in order and the
                // first failure shows its message and stops, so an empty sats field is reported
                // before a missing slippage.
                if (!isView1Shown) {
                    String btcNum = ed_btc_num2.getText().toString();
                    String asestNum = ed_assets_num2.getText().toString();
                    if (StringUtils.isStrEmpty(btcNum)) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt621));
                        return;
                    }
                    // The typed sats must be at least 21: "20" stops here with the app_txt643
                    // message, while "21" passes.
                    if (Double.parseDouble(btcNum) < 21) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt643));
                        return;
                    }
                    if (StringUtils.isStrEmpty(asestNum)) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt623));
                        return;
                    }
                    String slipStr = ed_Slip_point.getText().toString();
                    if (StringUtils.isStrEmpty(slipStr)) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt625));
                        return;
                    }
                    // Exactly one of the next two calls runs, since neither call changes
                    // isView2EditTextInput. The asset-fixed case sends the scaled asset amount and
                    // the sats-fixed case sends sats as typed.
                    if (!isView2EditTextInput) {
                        int decimal = SpManagerUitl.getDecimal();
                        String scaledAssets = StringUtils.calculatePower(decimal, Double.parseDouble(asestNum));
                        assetsToBtc(isView2EditTextInput, scaledAssets);
                    }
                    if (isView2EditTextInput) {//如果btc输入，就按btc发送给接口
                        assetsToBtc(isView2EditTextInput, btcNum);
                    }
                } else {
                    String btcNum = ed_btc_num1.getText().toString();
                    String asestNum = ed_assets_num1.getText().toString();
                    if (StringUtils.isStrEmpty(btcNum)) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt621));
                        return;
                    }
                    // Page 1 has the same 21-sat minimum and also requires an asset amount of at
                    // least 1 in display units, so "0.5" stops at the app_txt644 message.
                    if (Double.parseDouble(btcNum) < 21) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt643));
                        return;
                    }
                    if (StringUtils.isStrEmpty(asestNum)) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt623));
                        return;
                    }
                    if (Double.parseDouble(asestNum) < 1) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt644));
                        return;
                    }
                    String slipStr = ed_Slip_point.getText().toString();
                    if (StringUtils.isStrEmpty(slipStr)) {
                        ToastUtils.setShowToast(getActivity(), getString(R.string.app_txt625));
                        return;
                    }
                    // The asset-fixed case sends the scaled asset amount through
                    // btcToAssets(false, ...). The other case sends sats through btcToAssets(true,
                    // ...).
                    if (!isView1EditTextInput) {
                        int decimal = SpManagerUitl.getDecimal();
                        String scaledAssets = StringUtils.calculatePower(decimal, Double.parseDouble(asestNum));
                        btcToAssets(isView1EditTextInput, scaledAssets);
                    }
                    if (isView1EditTextInput) {//如果btc输入，就按btc发送给接口
                        btcToAssets(isView1EditTextInput, btcNum);
                    }
                }
            } else {
                //去兑换
                if (!isView1Shown) {
                    //去兑换
                    String btcNum = ed_btc_num2.getText().toString();
                    // The unmanaged route checks only that both amounts are present. There is no
                    // minimum and no slippage check here, but the swap still parses ed_Slip_point
                    // when it runs.
                    String asestNum = ed_assets_num2.getText().toString();
                    if (StringUtils.isStrEmpty(btcNum)) {
                        ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt621));
                        return;
                    }
                    if (StringUtils.isStrEmpty(asestNum)) {
                        ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt623));
                        return;
                    }
                    // Page 2 spending the asset goes to SwapExactReceiveInChannel, and page 1
                    // spending sats goes to SwapExactSendInChannel. Each receives its page's input
                    // flag.
                    SwapExactReceiveInChannel(isView2EditTextInput, btcNum, asestNum);
                } else {
                    //去兑换
                    String btcNum = ed_btc_num1.getText().toString();
                    String asestNum = ed_assets_num1.getText().toString();
                    if (StringUtils.isStrEmpty(btcNum)) {
                        ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt621));
                        return;
                    }
                    if (StringUtils.isStrEmpty(asestNum)) {
                        ToastUtils.showCustomToast(getActivity(), getString(R.string.app_txt623));
                        return;
                    }
                    SwapExactSendInChannel(isView1EditTextInput, btcNum, asestNum);
                }
            }


        } else if (view.getId() == R.id.iv_recode) {
        } else if (view.getId() == R.id.iv_recode2) {
        } else if (view.getId() == R.id.managed_option) {
            // Both options pass through handleBalanceSelection, which ignores a repeat of the
            // current choice.
            handleBalanceSelection(MANAGED_BALANCE);
        } else if (view.getId() == R.id.unmanaged_option) {
            handleBalanceSelection(UNMANAGED_BALANCE);
        }
    }

    /**
     * Fetches the managed sats balance. The unlocked balance is stored in btcAmount for the
     * selector and written to both BTC labels.
     */
    private void getchannelBtcBalnce(String btcAssetId) {
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        AssetIdbean assetIdbean = new AssetIdbean();
        assetIdbean.setAssetId(btcAssetId);
        // The same endpoint serves sats and assets, and the asset id in the body selects which
        // balance comes back.
        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, new Gson().toJson(assetIdbean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getchannelBTCBalnce>" + response);
                ChannelBackBean backBean = GsonUtils.GsonToBean(response, ChannelBackBean.class);
                // The callback may run off the main thread, so parsing happens here and view
                // writes are posted.
                handler.post(() -> {
                    if (getActivity() == null || !isAdded()) return;
                    btcAmount = backBean.getUnlockedBalance();
                    // The null checks let an answer that arrives before binding, or after
                    // unbinding, skip those labels without failing.
                    if (tv_btc_balance1 != null) {
                        tv_btc_balance1.setText(getString(R.string.app_txt201) + ":" + StringUtils.smartFormatWithCommas(backBean.getUnlockedBalance()) + ConStantUtil.SATS);
                    }
                    if (tv_btc_balance2 != null) {
                        tv_btc_balance2.setText(getString(R.string.app_txt201) + ":" + StringUtils.smartFormatWithCommas(backBean.getUnlockedBalance()) + ConStantUtil.SATS);

                    }
                    updateBalanceDisplay();
                });
            }

            @Override
            public void onFailure(String message) {
                ToastUtils.setShowToast(getActivity(), message);
            }

            @Override
            public void onInvalidData(String errorData) {

            }
        });
    }

    /**
     * Fetches the managed balance of the pool asset and passes its unlocked amount, still in base
     * units, to updateTv for scaling and display.
     */
    private void getchannelAssetsBalnce(String assetId) {//获取该池子的资产余额
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        AssetIdbean assetIdbean = new AssetIdbean();
        assetIdbean.setAssetId(assetId);
        RetrofitHelper.executePostRequest(APIManager.channel_assets_or_btc_balance, new Gson().toJson(assetIdbean), new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                //再次检查Activity对象
                if (getActivity() == null) {
                    return;
                }
                LogUntil.d("getchannelAssetsBalnce>" + response);
                ChannelBackBean backBean = GsonUtils.GsonToBean(response, ChannelBackBean.class);
                // The fragment check above happens on the callback's thread. updateTv checks again
                // on the main thread before it writes views.
                handler.post(() -> updateTv(backBean.getUnlockedBalance()));
            }

            @Override
            public void onFailure(String message) {
                if (getActivity() == null || !isAdded()) return;
                ToastUtils.setShowToast(getActivity(), message);
            }

            @Override
            public void onInvalidData(String errorData) {

            }
        });
    }

    /**
     * Quotes an exact input amount. true means sats in and the asset out, used by page 1's BTC
     * field, and false means the asset in and sats out, used by page 2's asset field. On success
     * the quoted output fills the other field of that page.
     */
    private void getAmountOut(boolean isbtcAndAssetsOut, String parmsAmount) {
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        String assetId = SpManagerUitl.getAssetId();
        SwapBtcToassetBean swapBtcToassetBean = new SwapBtcToassetBean();
        // Only the token order changes with the direction. The amount always goes in amount_in.
        if (isbtcAndAssetsOut) {
            //输入btc,返回asset
            swapBtcToassetBean.setToken_in("sat");
            swapBtcToassetBean.setToken_out(assetId);
        } else {
            //输入asset,返回btc
            swapBtcToassetBean.setToken_in(assetId);
            swapBtcToassetBean.setToken_out("sat");
        }
        swapBtcToassetBean.setAmount_in(parmsAmount);
        // Quotes use 9999 as slippage, while real swaps send the user's value times 100.
        swapBtcToassetBean.setSlippage(9999);
        swapBtcToassetBean.setUsername(SpManagerUitl.getNPublicKey());

        // Both fee values are 3 in quotes and in every managed swap.
        swapBtcToassetBean.setProject_party_fee_k(3);
        swapBtcToassetBean.setLp_award_fee_k(3);
        String json = new Gson().toJson(swapBtcToassetBean);
        LogUntil.d("btcToAssets>" + json);

        // The trailing false arguments are passed unchanged to RetrofitHelper. Their effect is
        // defined there.
        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, false, getActivity(), APIManager.swap_btc_to_asset_url_2, json, "", false, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getAmountOut>" + response);
                GetSwapAmountOutBean getSwapAmountOutBeanback = GsonUtils.GsonToBean(response, GetSwapAmountOutBean.class);
                // A non-empty errmsg ends handling here. Only the echo flag and the notice of the
                // page shown are updated, and no amount is written. An errmsg with error number
                // zero just hides that notice.
                if (!StringUtils.isStrEmpty(getSwapAmountOutBeanback.getErrmsg())) {
                    handler.post(() -> {
                        clearAmountOutEchoFlag(isbtcAndAssetsOut);
                        //检查Activity对象
                        if (getActivity() == null || !isAdded()) return;
                        if (isView1Shown) {
                            // The notice is chosen by the page shown when the reply arrives, not
                            // by the direction that sent the quote.
                            if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                                tv_notice1.setVisibility(View.GONE);
                            } else {
                                tv_notice1.setText(getString(R.string.app_txt824) + GsonUtils.getErrMsg(response));
                                tv_notice1.setVisibility(View.VISIBLE);
                            }
                        } else {
                            if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                                tv_notice2.setVisibility(View.GONE);
                            } else {
                                tv_notice2.setVisibility(View.VISIBLE);
                                tv_notice2.setText(getString(R.string.app_txt824) + ":" + GsonUtils.getErrMsg(response));
                            }
                        }

                    });
                    return;
                }
                handler.post(() -> {
                    //检查Activity对象
                    if (getActivity() == null || !isAdded()) return;
                    // A reply with a non-zero error number and an empty errmsg writes nothing and
                    // keeps the echo flag set.
                    if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                        if (isView1Shown) {
                            tv_notice1.setVisibility(View.GONE);
                        } else {
                            tv_notice2.setVisibility(View.GONE);
                        }
                        if (isbtcAndAssetsOut) {
                            // The asset output comes back in base units and is converted with
                            // shiftAndFormatC before it is shown. Writing this field triggers its
                            // watcher, and isView1BtcChanged stops that watcher from quoting
                            // again.
                            ed_assets_num1.setText(StringUtils.shiftAndFormatC(Long.parseLong(getSwapAmountOutBeanback.getData().getAmount_out())));
                        } else {
                            // Sats are written as returned, and isView2AssetsChanged keeps the
                            // resulting watcher from quoting back.
                            ed_btc_num2.setText(getSwapAmountOutBeanback.getData().getAmount_out());
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // A failed request clears the flag, because no reply will write the other field
                // and clear it there.
                handler.post(() -> clearAmountOutEchoFlag(isbtcAndAssetsOut));
                ToastUtils.setShowToast(getActivity(), message);
            }

            @Override
            public void onInvalidData(String errorData) {

            }
        });
    }

    /**
     * Clears the flag set by the watcher that called getAmountOut with the same argument: the page
     * 1 BTC field for true and the page 2 asset field for false.
     */
    private void clearAmountOutEchoFlag(boolean isbtcAndAssetsOut) {
        if (isbtcAndAssetsOut) {
            isView1BtcChanged = false;
        } else {
            isView2AssetsChanged = false;
        }
    }

    /**
     * Quotes an exact output amount. true means sats in for a fixed asset amount, from page 1's
     * asset field, and false means the asset in for a fixed sats amount, from page 2's BTC field.
     * The returned amount_in fills the other field of that page.
     */
    private void getAmountIn(boolean isbtcAndAssetsIn, String outAmout) {
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        String assetId = SpManagerUitl.getAssetId();
        SwapAssetToBtcBean swapBtcToassetBean = new SwapAssetToBtcBean();
        if (isbtcAndAssetsIn) {
            //输入btc,返回asset
            swapBtcToassetBean.setToken_in("sat");
            swapBtcToassetBean.setToken_out(assetId);
        } else {
            //输入asset,返回btc
            swapBtcToassetBean.setToken_in(assetId);
            swapBtcToassetBean.setToken_out("sat");
        }
        swapBtcToassetBean.setAmount_out(outAmout);
        swapBtcToassetBean.setSlippage(9999);
        swapBtcToassetBean.setUsername(SpManagerUitl.getNPublicKey());

        swapBtcToassetBean.setProject_party_fee_k(3);
        swapBtcToassetBean.setLp_award_fee_k(3);
        String json = new Gson().toJson(swapBtcToassetBean);
        RetrofitHelper.postRequest(ConStantUtil.HTTP_OUTTIME, false, getActivity(), APIManager.swap_assets_to_btc_url_2, json, "", false, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getAmountIn-BACK>" + response);
                GetSwapAmountInBean getSwapAmountInbackBean = GsonUtils.GsonToBean(response, GetSwapAmountInBean.class);
                // Handled like getAmountOut's error path. The echo flag is cleared and no amount
                // is written.
                if (!StringUtils.isStrEmpty(getSwapAmountInbackBean.getErrmsg())) {
                    handler.post(() -> {
                        clearAmountInEchoFlag(isbtcAndAssetsIn);
                        //检查Activity对象
                        if (getActivity() == null || !isAdded()) return;
                        // Unlike getAmountOut, the notice here is chosen by the quote's direction,
                        // so a late page 1 reply still reports on tv_notice1.
                        if (isbtcAndAssetsIn) {
                            //处理asset输入

                            if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                                tv_notice1.setVisibility(View.GONE);
                            } else {
                                tv_notice1.setText(getString(R.string.app_txt824) + GsonUtils.getErrMsg(response));
                                tv_notice1.setVisibility(View.VISIBLE);
                            }

                        } else {
                            if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                                tv_notice2.setVisibility(View.GONE);
                            } else {
                                tv_notice2.setVisibility(View.VISIBLE);
                                tv_notice2.setText(getString(R.string.app_txt824) + ":" + GsonUtils.getErrMsg(response));
                            }
                        }

                    });
                    return;
                }
                handler.post(() -> {
                    //检查Activity对象
                    if (getActivity() == null || !isAdded()) return;
                    // The notice hidden on success still follows the page shown.
                    if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                        if (isView1Shown) {
                            tv_notice1.setVisibility(View.GONE);
                        } else {
                            tv_notice2.setVisibility(View.GONE);
                        }
                        // true fills ed_btc_num1 with the sats amount as returned. false converts
                        // the asset input from base units with shiftAndFormatC for ed_assets_num2.
                        if (isbtcAndAssetsIn) {
                            //处理asset输入
                            ed_btc_num1.setText(getSwapAmountInbackBean.getData().getAmount_in());
                        } else {
                            ed_assets_num2.setText(StringUtils.shiftAndFormatC(Long.parseLong(getSwapAmountInbackBean.getData().getAmount_in())));
                        }
                    }
                });
            }

            @Override
            public void onFailure(String message) {
                // Clears the flag set by the calling watcher, since no reply will write the other
                // field.
                handler.post(() -> clearAmountInEchoFlag(isbtcAndAssetsIn));
                ToastUtils.setShowToast(getActivity(), message);
            }

            @Override
            public void onInvalidData(String errorData) {

            }
        });
    }

    /**
     * Clears the flag set by the watcher that called getAmountIn: the page 1 asset field for true
     * and the page 2 BTC field for false.
     */
    private void clearAmountInEchoFlag(boolean isbtcAndAssetsIn) {
        if (isbtcAndAssetsIn) {
            isView1AssetsChanged = false;
        } else {
            isView2BtcChanged = false;
        }
    }

    //btc兑换资产
    private void btcToAssets(boolean isbtcAndAssetsIn, String assetsEt) {
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        //密码验证
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                // Read after the password succeeds, so the current slippage text is used. A value
                // of 0.5 becomes 50.0 before removeDecimalPart and Integer.parseInt.
                double slip_point = Double.valueOf(ed_Slip_point.getText().toString());
                slip_point = slip_point * 100;
                String slippage = StringUtils.removeDecimalPart(String.valueOf(slip_point));
                // Page 1 managed swap, sats in and the asset out. isbtcAndAssetsIn carries
                // isView1EditTextInput. true sends the typed sats as amount_in to
                // swap_btc_to_asset_url. false sends the scaled asset amount as amount_out through
                // SwapAssetToBtcBean to swap_assets_to_btc_url. The bean and the endpoint follow
                // which amount is fixed, not the swap direction.
                if (isbtcAndAssetsIn) {
                    //处理btc输入
                    String assetId = SpManagerUitl.getAssetId();
                    SwapBtcToassetBean swapBtcToassetBean = new SwapBtcToassetBean();
                    swapBtcToassetBean.setToken_in("sat");
                    swapBtcToassetBean.setToken_out(assetId);
                    swapBtcToassetBean.setAmount_in(assetsEt);
                    swapBtcToassetBean.setSlippage(Integer.parseInt(slippage));
                    swapBtcToassetBean.setUsername(SpManagerUitl.getNPublicKey());
                    //这里先写死
                    swapBtcToassetBean.setProject_party_fee_k(3);
                    swapBtcToassetBean.setLp_award_fee_k(3);
                    String json = new Gson().toJson(swapBtcToassetBean);
                    LogUntil.d("btcToAssets>" + json);

                    // This overload takes no timeout argument, unlike the quote calls.
                    RetrofitHelper.postRequest(true, getActivity(), APIManager.swap_btc_to_asset_url, json, "", new RetrofitHelper.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            // Error number zero opens the app_txt303 dialog with true as its last
                            // argument. Any other number opens app_txt304 with false. Both show
                            // the server's errmsg.
                            if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                                InfoDialog(getString(R.string.app_txt303), GsonUtils.getErrMsg(response), false, true);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), GsonUtils.getErrMsg(response), false, false);
                            }

                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.setShowToast(getActivity(), message);
                        }

                        @Override
                        public void onInvalidData(String errorData) {

                        }
                    });
                } else {
                    // Token order stays sats in and the asset out. Only the fixed amount moves to
                    // amount_out.
                    SwapAssetToBtcBean swapAssetToBtcBean = new SwapAssetToBtcBean();
                    swapAssetToBtcBean.setToken_in("sat");
                    swapAssetToBtcBean.setToken_out(SpManagerUitl.getAssetId());
                    swapAssetToBtcBean.setAmount_out(assetsEt);
                    swapAssetToBtcBean.setSlippage(Integer.parseInt(slippage));
                    swapAssetToBtcBean.setUsername(SpManagerUitl.getNPublicKey());
                    //这里先写死
                    swapAssetToBtcBean.setProject_party_fee_k(3);
                    swapAssetToBtcBean.setLp_award_fee_k(3);
                    String json = new Gson().toJson(swapAssetToBtcBean);
                    RetrofitHelper.postRequest(true, getActivity(), APIManager.swap_assets_to_btc_url, json, "", new RetrofitHelper.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                                InfoDialog(getString(R.string.app_txt303), GsonUtils.getErrMsg(response), false, true);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), GsonUtils.getErrMsg(response), false, false);
                            }

                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.setShowToast(getActivity(), message);
                        }

                        @Override
                        public void onInvalidData(String errorData) {

                        }
                    });
                }
            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                // A password failure only shows a toast, and no request is sent.
                ToastUtils.setShowToast(getActivity(), errorMessage);
            }
        });

    }

    //资产兑换btc
    private void assetsToBtc(boolean isbtcAndAssetsIn, String btcEt) {
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        //密码验证
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                // The same slippage conversion as btcToAssets, read after the password step.
                double slip_point = Double.valueOf(ed_Slip_point.getText().toString());
                slip_point = slip_point * 100;
                String slippage = StringUtils.removeDecimalPart(String.valueOf(slip_point));

                // Page 2 managed swap, the asset in and sats out. true, meaning sats were typed
                // last, sends the sats as amount_out to swap_assets_to_btc_url. false sends the
                // scaled asset amount as amount_in to swap_btc_to_asset_url.
                if (isbtcAndAssetsIn) {
                    SwapAssetToBtcBean swapAssetToBtcBean = new SwapAssetToBtcBean();
                    swapAssetToBtcBean.setToken_in(SpManagerUitl.getAssetId());
                    swapAssetToBtcBean.setToken_out("sat");
                    swapAssetToBtcBean.setAmount_out(btcEt);
                    swapAssetToBtcBean.setSlippage(Integer.parseInt(slippage));
                    swapAssetToBtcBean.setUsername(SpManagerUitl.getNPublicKey());
                    //这里先写死
                    swapAssetToBtcBean.setProject_party_fee_k(3);
                    swapAssetToBtcBean.setLp_award_fee_k(3);
                    String json = new Gson().toJson(swapAssetToBtcBean);
                    LogUntil.d("assetsToBtc>" + json);
                    RetrofitHelper.postRequest(true, getActivity(), APIManager.swap_assets_to_btc_url, json, "", new RetrofitHelper.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            LogUntil.d("assetsToBtc>" + response);
                            if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                                InfoDialog(getString(R.string.app_txt303), GsonUtils.getErrMsg(response), false, true);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), GsonUtils.getErrMsg(response), false, false);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.setShowToast(getActivity(), message);
                        }

                        @Override
                        public void onInvalidData(String errorData) {

                        }
                    });
                } else {
                    // The token order is the asset in and sats out, even though this bean class
                    // and endpoint carry the btc-to-asset names.
                    SwapBtcToassetBean swapBtcToassetBean = new SwapBtcToassetBean();
                    swapBtcToassetBean.setToken_in(SpManagerUitl.getAssetId());
                    swapBtcToassetBean.setToken_out("sat");
                    swapBtcToassetBean.setAmount_in(btcEt);
                    swapBtcToassetBean.setSlippage(Integer.parseInt(slippage));
                    swapBtcToassetBean.setUsername(SpManagerUitl.getNPublicKey());
                    //这里先写死
                    swapBtcToassetBean.setProject_party_fee_k(3);
                    swapBtcToassetBean.setLp_award_fee_k(3);
                    String json = new Gson().toJson(swapBtcToassetBean);
                    LogUntil.d("assetsToBtc>" + json);
                    RetrofitHelper.postRequest(true, getActivity(), APIManager.swap_btc_to_asset_url, json, "", new RetrofitHelper.Callback() {
                        @Override
                        public void onSuccess(String response) {
                            LogUntil.d("assetsToBtc>" + response);
                            if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                                // On success this dialog receives the whole response text, where
                                // the other three managed success branches pass only its errmsg.
                                InfoDialog(getString(R.string.app_txt303), response, false, true);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), GsonUtils.getErrMsg(response), false, false);
                            }
                        }

                        @Override
                        public void onFailure(String message) {
                            ToastUtils.setShowToast(getActivity(), message);
                        }

                        @Override
                        public void onInvalidData(String errorData) {

                        }
                    });
                }
            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                // This method uses showCustomToast for password failures, while btcToAssets uses
                // setShowToast.
                ToastUtils.showCustomToast(getActivity(), errorMessage);
            }
        });
    }

    /**
     * Loads the pool's reserves for the stored asset. reserve1 is treated as the asset side and
     * reserve0 as sats, and both pages' reserve labels and the price labels are filled from them.
     */
    private void getIpoolInfo() {
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        // Read once before the request, so the asset reserve is scaled with the decimal count in
        // force when the request was sent.
        int decimalShift = SpManagerUitl.getDecimal();
        RetrofitHelper.getRequest(false, getActivity(), APIManager.poolInfo(SpManagerUitl.getAssetId()), "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getIpoolInfo>" + response);
                LogWriteFileUtil.writeDataToLog("getIpoolInfo>" + response);
                handler.post(() -> {
                    if (getActivity() == null || !isAdded()) return;
                    // Parsing happens only for error number zero. Any other number writes zero
                    // placeholders to all four reserve labels and leaves the price labels
                    // unchanged.
                    if (GsonUtils.getErrNum(response) == ConStantUtil.ZERO) {
                        PoolInFoBean poolInFoBean = GsonUtils.GsonToBean(response, PoolInFoBean.class);

                        // Formatted once and shared by both pages' asset reserve labels.
                        String assetsReserveText = StringUtils.shiftAndFormatUI(decimalShift, Long.parseLong(poolInFoBean.getData().getReserve1()));
                        tv_view1_pool_asset_balance1.setText(getString(R.string.app_txt646) + " \n" + assetsReserveText);
                        // The sats reserve is not scaled, only grouped by formatThreeDigits.
                        tv_view1_pool_btc_balance1.setText(getString(R.string.app_txt646) + " \n" + StringUtils.formatThreeDigits(Long.valueOf(poolInFoBean.getData().getReserve0())));

                        tv_view2_pool_btc_balance2.setText(getString(R.string.app_txt646) + " \n" + StringUtils.formatThreeDigits(Long.valueOf(poolInFoBean.getData().getReserve0())));
                        tv_view2_pool_assets_balance2.setText(getString(R.string.app_txt646) + " \n" + assetsReserveText);

                        //获取兑换比例
                        String assetsBalance = poolInFoBean.getData().getReserve1();
                        String btcBalance = poolInFoBean.getData().getReserve0();
                        LogUntil.d("getIpoolInfo>btcBalance:" + btcBalance + "<->assetsBalance:");
                        // The rate divides the raw sats reserve by the asset reserve after
                        // shiftAndFormatC. Example: 1000000 sats with a shifted asset reserve of
                        // "500" gives 2000.0, which formatNumber2 then formats for display.
                        String assetsReserve = StringUtils.shiftAndFormatC(Long.parseLong(assetsBalance));
                        LogWriteFileUtil.writeDataToLog("Reserve0>" + assetsReserve);
                        LogUntil.d("getIpoolInfo>Reserve0:" + assetsReserve);
                        Double rateValue = Double.parseDouble(btcBalance) / Double.parseDouble(assetsReserve);
                        String priceNoDecimal = StringUtils.formatNumber2(rateValue);
                        view1_tv_price.setText(getString(R.string.app_txt120) + ":" + priceNoDecimal);

                        view2_tv_price.setText(getString(R.string.app_txt120) + ":" + priceNoDecimal);
                    } else {
                        tv_view1_pool_btc_balance1.setText("sats:0");
                        tv_view2_pool_assets_balance2.setText(SpManagerUitl.getAssetNme() + ":0");
                        tv_view2_pool_btc_balance2.setText("sats:0");
                        tv_view1_pool_asset_balance1.setText(SpManagerUitl.getAssetNme() + ":0");
                    }
                });

            }

            @Override
            public void onFailure(String message) {
                ToastUtils.setShowToast(getActivity(), message);
            }

            @Override
            public void onInvalidData(String errorData) {

            }
        });
    }

    /**
     * Unmanaged BTC total. TorvolioApi is called on a pool thread, and the result is applied on the
     * main thread only when its error field is empty.
     */
    private void getUnChannelBtcBalance() {
        // TorvolioApi.SumAllBtcChannelBalances blocks, so it runs on the pool thread, and only the
        // posted block below touches views.
        ThreadPoolManager.execute(() -> {
            String backSumAllBtcChannelBalances = TorvolioApi.SumAllBtcChannelBalances();
            LogUntil.d("sumAllBtcChannelBalances-->" + backSumAllBtcChannelBalances);
            SumAllBtcChannelBalancesBean sumAllBtcChannelBalancesBean = GsonUtils.GsonToBean(backSumAllBtcChannelBalances, SumAllBtcChannelBalancesBean.class);
            handler.post(() -> {
                if (getActivity() == null || !isAdded()) return;
                if (StringUtils.isStrEmpty(sumAllBtcChannelBalancesBean.getError())) {
                    unChannelBtcAmount = sumAllBtcChannelBalancesBean.getData().getTotal_combined_sats();
                    // This writes the raw total without comma grouping. The updateBalanceDisplay
                    // call that follows posts a rewrite, which on page 2 replaces this text with
                    // the asset balance.
                    tvUnmanaged.setText(getString(R.string.app_txt694) + ":" + sumAllBtcChannelBalancesBean.getData().getTotal_combined_sats() + ConStantUtil.SATS);
                    updateBalanceDisplay();
                }
            });

        });
    }

    /**
     * Unmanaged submit for page 1 (sats to asset). The first parameter carries
     * isView1EditTextInput, which is true when BTC was typed last.
     */
    private void SwapExactSendInChannel(boolean isBtcInput, String btcNum, String assetsStr) {
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        //密码验证
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                // Posts the loading dialog. Each path below posts dissLoading, so the dialog is
                // closed even when the wallet check fails.
                LoadingDialog();
                // The wallet check and the TorvolioApi call block, so they run on a pool thread.
                // Every UI change is posted back through handler.
                ThreadPoolManager.execute(() -> {
                    // A wallet that is not ready ends the swap with a toast, and no TorvolioApi
                    // call is made.
                    if (!WalletUtils.getWalletState(getActivity(), true)) {
                        handler.post(() -> {
                            ToastUtils.showCustomToast(getActivity(), "链上是离线。");
                        });
                        dissLoading();
                        return;
                    }
                    String assetId = SpManagerUitl.getAssetId();
                    LogUntil.d("getAssetId-->" + assetId);
                    // true, meaning sats were typed last, calls TorvolioApi.SwapExactSendInChannel
                    // with the sats amount as the fixed send. false calls
                    // SwapExactReceiveInChannel with the same arguments, so the asset amount is
                    // the fixed receive. Both scale the asset amount, strip its decimals and pass
                    // slippage times 100.
                    if (isBtcInput) { //处理btc输入
                        int decimal = SpManagerUitl.getDecimal();
                        String assetsAmountStr = StringUtils.calculatePower(decimal, Double.parseDouble(assetsStr));
                        assetsAmountStr = StringUtils.removeDecimalPart(assetsAmountStr);
                        double slip_point = Double.valueOf(ed_Slip_point.getText().toString());
                        slip_point = slip_point * 100;
                        String slippage = StringUtils.removeDecimalPart(String.valueOf(slip_point));
                        LogUntil.d("sendAmount->" + btcNum + "<-receiveAssetId->" + assetId + "  predictAmount-->" + assetsAmountStr + "  slippage->" + slippage);
                        LogUntil.d("aseetsAmountStr-->" + assetsAmountStr);
                        String backSwapExactSendInChannel = TorvolioApi.SwapExactSendInChannel("00", btcNum, assetId, assetsAmountStr, slippage, SpManagerUitl.getLoginToken());
                        LogUntil.d("swapExactSendInChannel-1->" + backSwapExactSendInChannel);
                        // dissLoading is posted before the result block, so the handler closes the
                        // loading dialog before showing the result dialog.
                        dissLoading();
                        handler.post(() -> {
                            // Success is judged by GsonUtils.getError being empty. The failure
                            // text comes from getErrMsg here, but from getError in the asset-typed
                            // branch below.
                            if (StringUtils.isStrEmpty(GsonUtils.getError(backSwapExactSendInChannel))) {
                                InfoDialog(getString(R.string.app_txt303), "", false, true);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), GsonUtils.getErrMsg(backSwapExactSendInChannel), false, false);
                            }

                        });
                    } else {
                        //处理asset输入
                        int decimal = SpManagerUitl.getDecimal();
                        String assetsAmountStr = StringUtils.calculatePower(decimal, Double.parseDouble(assetsStr));
                        assetsAmountStr = StringUtils.removeDecimalPart(assetsAmountStr);
                        double slip_point = Double.valueOf(ed_Slip_point.getText().toString());
                        slip_point = slip_point * 100;
                        String slippage = StringUtils.removeDecimalPart(String.valueOf(slip_point));
                        LogUntil.d("sendAmount->" + btcNum + "<-receiveAssetId->" + assetId + "  predictAmount-->" + assetsAmountStr + "  slippage->" + slippage);
                        LogUntil.d("aseetsAmountStr-->" + assetsAmountStr);
                        String backSwapExactReceiveInChannel = TorvolioApi.SwapExactReceiveInChannel("00", btcNum, assetId, assetsAmountStr, slippage, SpManagerUitl.getLoginToken());
                        LogUntil.d("SwapExactReceiveInChannel-2->" + backSwapExactReceiveInChannel);
                        dissLoading();
                        handler.post(() -> {
                            String error = GsonUtils.getError(backSwapExactReceiveInChannel);
                            if (StringUtils.isStrEmpty(error)) {
                                // A success in this branch shows the whole response text, while
                                // the BTC-typed branch passes an empty message.
                                InfoDialog(getString(R.string.app_txt303), backSwapExactReceiveInChannel, false, true);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), error, false, false);
                            }

                        });
                    }
                });
            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                ToastUtils.showCustomToast(getActivity(), errorMessage);
            }
        });

    }

    /**
     * Unmanaged submit for page 2 (asset to sats). The first parameter carries
     * isView2EditTextInput. The asset id is the sending side and "00" the receiving side in both
     * calls.
     */
    private void SwapExactReceiveInChannel(boolean isBtcInput, String btcEt, String assetsEt) {
        //检查Activity对象
        if (getActivity() == null) {
            return;
        }

        //密码验证
        PasswordAuthenticationUtil.payPassword(getActivity(), new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                // Same threading as SwapExactSendInChannel: the loading dialog is posted, the work
                // runs on the pool thread, and the results are posted back.
                LoadingDialog();
                ThreadPoolManager.execute(() -> {
                    if (!WalletUtils.getWalletState(getActivity(), true)) {
                        handler.post(() -> {
                            ToastUtils.showCustomToast(getActivity(), "请检查钱包状态");
                        });
                        dissLoading();
                        return;
                    }
                    String assetId = SpManagerUitl.getAssetId();
                    LogUntil.d("getAssetId-->" + assetId);
                    // true, meaning sats were typed last, calls
                    // TorvolioApi.SwapExactReceiveInChannel with the sats amount as the fixed
                    // receive. false calls SwapExactSendInChannel with the scaled asset amount as
                    // the fixed send.
                    if (isBtcInput) { //处理btc输入
                        int decimal = SpManagerUitl.getDecimal();
                        String assetsAmountStr = StringUtils.calculatePower(decimal, Double.parseDouble(assetsEt));
                        assetsAmountStr = StringUtils.removeDecimalPart(assetsAmountStr);
                        double slip_point = Double.valueOf(ed_Slip_point.getText().toString());
                        slip_point = slip_point * 100;
                        String slippage = StringUtils.removeDecimalPart(String.valueOf(slip_point));
                        LogUntil.d("sendAmount->" + assetsAmountStr + "<-receiveAssetId->00  predictAmount-->" + btcEt + "  slippage->" + slippage);
                        String backSwapExactReceiveInChannel = TorvolioApi.SwapExactReceiveInChannel(assetId, assetsAmountStr, "00", btcEt, slippage, SpManagerUitl.getLoginToken());
                        dissLoading();
                        LogUntil.d("swapExactReceiveInChannel-3->" + backSwapExactReceiveInChannel);
                        handler.post(() -> {
                            String error = GsonUtils.getError(backSwapExactReceiveInChannel);
                            if (StringUtils.isStrEmpty(error)) {
                                // The three-argument InfoDialog overload is used only in this
                                // branch. Every other result dialog passes a fourth boolean.
                                InfoDialog(getString(R.string.app_txt303), "", false);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), error, false);
                            }
                        });
                    } else {//处理asset输入
                        int decimal = SpManagerUitl.getDecimal();
                        String assetsAmountStr = StringUtils.calculatePower(decimal, Double.parseDouble(assetsEt));
                        assetsAmountStr = StringUtils.removeDecimalPart(assetsAmountStr);
                        double slip_point = Double.valueOf(ed_Slip_point.getText().toString());
                        slip_point = slip_point * 100;
                        String slippage = StringUtils.removeDecimalPart(String.valueOf(slip_point));
                        LogUntil.d("sendAmount->" + assetsAmountStr + "<-receiveAssetId->00  predictAmount-->" + btcEt + "  slippage->" + slippage);
                        LogUntil.d("aseetsAmountStr-->" + assetsAmountStr);
                        // The asset amount was scaled and had its decimals removed above, so the
                        // send amount is a whole number in base units.
                        String backSwapExactSendInChannel = TorvolioApi.SwapExactSendInChannel(assetId, assetsAmountStr, "00", btcEt, slippage, SpManagerUitl.getLoginToken());
                        LogUntil.d("swapExactSendInChannel-4->" + backSwapExactSendInChannel);
                        dissLoading();
                        handler.post(() -> {
                            String error = GsonUtils.getError(backSwapExactSendInChannel);
                            if (StringUtils.isStrEmpty(error)) {
                                InfoDialog(getString(R.string.app_txt303), "", false, true);
                            } else {
                                InfoDialog(getString(R.string.app_txt304), error, false, false);
                            }


                        });
                    }
                });
            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                ToastUtils.showCustomToast(getActivity(), errorMessage);
            }
        });
    }

    /**
     * Shows the loading dialog from any thread by posting the inherited LoadingDialog(String) call
     * to the main looper.
     */
    private void LoadingDialog() {
        handler.post(() -> {
            LoadingDialog(getString(R.string.app_txt302));
        });
    }

    /**
     * The posted counterpart to LoadingDialog. Because both go through the same handler, a show
     * followed by a dismiss runs in that order.
     */
    private void dissLoading() {
        handler.post(() -> {
            LoadingDialogDimiss();
        });
    }

    /**
     * Looks up the unmanaged balance of the stored asset in the list from getUnMannageChannelList.
     * The first entry with a matching asset id sets unChannelassetsAmount, and the loop stops
     * there. An empty, null or unmatched list leaves the value at "0".
     */
    private void getUnChannelAssetsListBlance() {
        String assetId = SpManagerUitl.getAssetId();
        List<AssetGenesisBean> genesisBeanList = getUnMannageChannelList();
        if (genesisBeanList != null && genesisBeanList.size() > 0) {
            Iterator<AssetGenesisBean> iterator = genesisBeanList.iterator();
            while (iterator.hasNext()) {
                AssetGenesisBean bean = iterator.next();
                LogUntil.d("getUnChannelAssetsListBlance2-->" + bean.getAsset_id());
                // The stored asset id is the argument of equals, so a null stored id simply
                // matches nothing.
                if (bean.getAsset_id().equals(assetId)) {
                    unChannelassetsAmount = bean.getBalance();
                    updateBalanceDisplay();
                    break;
                }
            }
        }
    }
}
