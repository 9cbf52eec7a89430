package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.db.WalletBean;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建钱包
 * Takes a wallet name, a password typed twice and an optional password hint. Submit asks the node
 * for a new seed, creates the wallet with it, stores the wallet row (words in collect, hint in
 * txt) and then shows the words: OutMnemonicWordActivity opens on top of ImportMnemonicWordActivity,
 * so leaving the words leads to the backup check.
 */
public class CreateWalletActivity extends BaseUnWalletActivity {

    @BindView(R.id.ed_wallet_name)
    EditText name;
    @BindView(R.id.ed_input_passWord)
    EditText pwd;
    @BindView(R.id.ed_reuse_input_passWord)
    EditText reusePwd;
    @BindView(R.id.ed_remind_txt)
    EditText remindTxt;
    @BindView(R.id.img_passWord)
    ImageView imgPasswordSate;
    @BindView(R.id.tv_submit)
    TextView mTvSubmit;

    /**
     * Both password fields start masked; the eye image switches them together.
     */
    private boolean isPasswordVisible = false;

    @Override
    protected int setContentView() {
        return R.layout.activity_create_wallet;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.create_wallet_title));
        setImgBack(true);
    }

    @OnClick({R.id.img_passWord, R.id.tv_submit})
    public void submitClick(View view) {
        if (view.getId() == R.id.img_passWord) {
            setPasswordVisible();
        } else if (view.getId() == R.id.tv_submit) {
            createWallet();
        }
    }

    private void setPasswordVisible() {
        isPasswordVisible = !isPasswordVisible;
        int type = isPasswordVisible
                ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                : InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        pwd.setInputType(type);
        reusePwd.setInputType(type);
        imgPasswordSate.setImageResource(isPasswordVisible ? R.mipmap.img_password_open : R.mipmap.img_password_close);
        pwd.setSelection(pwd.getText().length());
        reusePwd.setSelection(reusePwd.getText().length());
    }

    /**
     * Checks the form in field order, then runs the node calls on a pool thread. The submit
     * button stays disabled while they run, so one tap creates one wallet.
     */
    private void createWallet() {
        String walletName = name.getText().toString().trim();
        String passWord = pwd.getText().toString();
        String reusePassWord = reusePwd.getText().toString();
        String remind = remindTxt.getText().toString();
        if (StringUtils.isStrEmpty(walletName)) {
            ToastUtils.showToast(this, getString(R.string.app_txt364));
            return;
        }
        if (StringUtils.isStrEmpty(passWord)) {
            ToastUtils.showToast(this, getString(R.string.app_txt224));
            return;
        }
        if (!passWord.equals(reusePassWord)) {
            ToastUtils.showToast(this, getString(R.string.app_txt396));
            return;
        }
        mTvSubmit.setEnabled(false);
        LoadingDialog(getString(R.string.app_txt349));
        ThreadPoolManager.execute(() -> {
            try {
                // The seed comes first: InitWallet creates the wallet from the words it is given.
                String seed = TorvolioApi.GenSeed();
                List<String> words = splitSeed(seed);
                if (words.size() != 24) {
                    setFailed(seed);
                    return;
                }
                boolean isInit = TorvolioApi.InitWallet(passWord, seed);
                LogWriteFileUtil.writeDataToLog("创建钱包返回结果》》" + isInit);
                if (!isInit) {
                    setFailed("");
                    return;
                }
                long id = setDataSave(walletName, passWord, remind, words);
                if (id == -1) {
                    setFailed("");
                    return;
                }
                initInfo(seed);
                runOnUiThread(this::toMnemonic);
            } catch (Exception e) {
                LogUntil.e("创建钱包异常》》" + e.toString());
                setFailed(e.toString());
            }
        });
    }

    /**
     * The node answers the seed as words separated by white space.
     */
    private List<String> splitSeed(String seed) {
        List<String> words = new ArrayList<>();
        if (StringUtils.isStrEmpty(seed)) return words;
        for (String word : seed.trim().split("\\s+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }

    private void setFailed(String msg) {
        LoadingDialogDimiss();
        runOnUiThread(() -> mTvSubmit.setEnabled(true));
        InfoDialog(getString(R.string.app_txt304) + msg);
    }

    /**
     * Stores the new wallet with the words numbered from 1, as OutMnemonicWordActivity,
     * MnemonicVerifyActivity and WelcomeAct read them, and makes it the current wallet. Returns the
     * row id, or -1 when the insert failed.
     */
    private long setDataSave(String walletName, String passWord, String remind, List<String> words) {
        List<CollectBean> beanList = new ArrayList<>();
        for (int i = 0; i < words.size(); i++) {
            beanList.add(new CollectBean(i + 1, words.get(i), false));
        }
        WalletBean bean = new WalletBean();
        bean.name = walletName;
        bean.password = passWord;
        bean.txt = remind;
        bean.collect = GsonUtils.saveListTojson(beanList);
        bean.btcKey = "";
        bean.btcAmount = "";
        bean.outOrInRecord = "";
        bean.invioceRecord = "";
        bean.btclist = "";
        bean.btcmainlist = "";
        bean.btclnrulddress = "";
        bean.verify = ConStantUtil.FALSE;
        bean.show = "true";
        bean.createType = ConStantUtil.WALLECT_CREATE;
        bean.createDate = String.valueOf(TimeUtil.getInstance().getNowTime());
        bean.tokenInfo = "";
        bean.tokenList = "";
        bean.channelList = "";
        bean.nftList = "";
        bean.btcOutRecode = "";
        bean.btcInRecode = "";
        bean.tokenInRecode = "";
        bean.tokenOutRecode = "";
        bean.channelInRecode = "";
        bean.channelOutRecode = "";
        long rowId = wallectDao.save(bean);
        if (rowId != -1) {
            SharedPreferencesHelperUtil.getInstance().putLongValue(ConStantUtil.CURRENT_SQL_ID, rowId);
        }
        return rowId;
    }

    /**
     * Same steps as after a restore in EditMnemonWordActivity: the keys are derived from the
     * words, then the login token is fetched with the device id.
     */
    private void initInfo(String mnemonic) {
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                TorvolioApi.GenerateKeys(mnemonic);
                String nPublicKey = TorvolioApi.getNPublicKey();
                String publicKey = Api.getNBPublicKey();
                String passWord = StringUtils.getAndroidID(CreateWalletActivity.this);
                if (StringUtils.isStrEmpty(passWord)) {
                    SpManagerUitl.saveDeviceID(CreateWalletActivity.this, publicKey, ConStantUtil.isStartNewDeviceID);
                    passWord = StringUtils.getAndroidID(CreateWalletActivity.this);
                }
                LogWriteFileUtil.writeDataToLog("CreateWalletActivity>npublicKey[" + nPublicKey + "]");
                try {
                    String token = Api.refresh(nPublicKey, passWord);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_LOGIN_TOKEN, token);
                    LogWriteFileUtil.writeDataToLog("创建钱包CreateWalletActivity>TOEKN>" + !StringUtils.isStrEmpty(token));
                } catch (Exception e) {
                    LogUntil.e("异常》》" + e.toString());
                }
            }
        });
    }

    /**
     * The words are shown first; backing out of them lands on the backup check.
     */
    private void toMnemonic() {
        LoadingDialogDimiss();
        ToastUtils.showToast(this, getString(R.string.app_txt303));
        Intent verify = new Intent(this, ImportMnemonicWordActivity.class);
        Intent words = new Intent(this, OutMnemonicWordActivity.class);
        startActivities(new Intent[]{verify, words});
        finish();
    }
}
