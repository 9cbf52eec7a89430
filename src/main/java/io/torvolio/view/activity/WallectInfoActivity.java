/*
 * Shows details of the stored wallet and the app: the first wallet record's name and address, the
 * app version, public keys read through SpManagerUitl, and the API version. It handles taps that
 * copy keys, show QR dialogs, query for updates, open the website or start password-protected
 * actions. init first loads the wallet record into walletList, then fills the remaining labels,
 * and initView adds the identity key. Exporting the mnemonic, changing the password and renaming
 * go through payPassword, which runs the chosen step only after PasswordAuthenticationUtil reports
 * success. Click handlers read walletList.get(0), so they depend on init having loaded at least
 * one record.
 */
package io.torvolio.view.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.https.APIManager;
import io.torvolio.https.MvcModel;
import io.torvolio.https.RetrofitManager;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.utils.dialog.ChanedPassWordDialog;
import io.torvolio.utils.dialog.ChangeNameDialog;
import io.torvolio.utils.dialog.QRdialog;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class WallectInfoActivity extends BaseActivity {
    /**
     * Filled by WallectInfoActivity_ViewBinding. These fields are null before binding and again
     * after unbind.
     */
    @BindView(R.id.tv_btc_name)
    TextView mTv_btc_name;
    @BindView(R.id.tv_btcAddress)
    TextView mTv_btcAddress;
    @BindView(R.id.tv_vartion)
    TextView mTv_vartion;
    @BindView(R.id.tv_pulick_key)
    TextView mTv_pulick_key;
    @BindView(R.id.tv_nostr)
    TextView tv_nostr;
    @BindView(R.id.tv_API_version)
    TextView mTv_API_version;
    @BindView(R.id.tv_Device)
    TextView tv_Device;
    @BindView(R.id.tv_un_cahnnel_pulick_key)
    TextView tv_un_cahnnel_pulick_key;
    @BindView(R.id.tv_new_version)
    TextView tv_new_version;
    /**
     * Cached by initView and copied as-is when tv_un_cahnnel_pulick_key is tapped. Preference
     * changes made later are not picked up until initView runs again.
     */
    String identityPubkey;
    /**
     * Replaced by the result of selectDataByID. Element 0 is read both here and in onClick, so the
     * list must contain at least one record.
     */
    private List<WalletBean> walletList;
    /**
     * Parsed from the first record's collect JSON. It stays an empty list when that string is
     * empty.
     */
    private List<CollectBean> collectList;
    private static  MvcModel mvcModel;
    private static HashMap<String,String> hashMap;
    /**
     * Bound to the main looper. The update check is posted through it, so the request starts after
     * the current click has been handled.
     */
    Handler handler= new Handler(Looper.getMainLooper());
    @Override
    protected int setContentView() {
        return R.layout.act_wallect_edit;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt269));
        setImgBack(true);
        // Runs before the text fields below. It fills the name and address views; an empty
        // stored collect value only skips parsing the collect list.
        getWallectList();
        // Labels are built as "<label>:<value>", with the label text taken from string resources.
        mTv_vartion.setText(getString(R.string.app_txt271)+":"+ StringUtils.getApplicationVersionName(this));
        tv_Device.setText(getString(R.string.app_txt273)+":"+ StringUtils.getAndroidID(this));
        // The device row gets its text but is hidden right away, so the Android ID is not shown.
        tv_Device.setVisibility(View.GONE);
        mTv_pulick_key.setText(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY));
        tv_nostr.setText(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY));
        // OR-ing in UNDERLINE_TEXT_FLAG keeps the existing paint flags and adds an underline. This
        // marks the key as tappable; tapping it opens its QR dialog.
        tv_nostr.setPaintFlags(tv_nostr.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        String apiVersion = Api.getApiVersion();
        // isTestPage picks the label. true gives "API-version:<v>:test" and false gives
        // "formal:<v>".
        mTv_API_version.setText(ConStantUtil.isTestPage?"API-version:"+apiVersion+":test":"formal:"+apiVersion);
        initView();
    }
    /**
     * Shows the identity key underlined, because tapping it copies the key. The "New" badge is
     * made visible only when getNewVersion returns true; otherwise tv_new_version keeps the
     * visibility set in the layout.
     */
    private void initView(){
         identityPubkey = SpManagerUitl.redSpString(ConStantUtil.SP_IDENTITY_PUBKEY);
        tv_un_cahnnel_pulick_key.setText(identityPubkey);
        tv_un_cahnnel_pulick_key.setPaintFlags(tv_un_cahnnel_pulick_key.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        if(StringUtils.getNewVersion(this)){
            tv_new_version.setVisibility(View.VISIBLE);
            tv_new_version.setText("New");
        }

    }
    /**
     * The first ArrayList given to walletList is replaced at once by the database result. Only
     * record 0 is used. The address view shows btcKey when it is non-empty and falls back to
     * getAddRess() when it is empty.
     */
    private void getWallectList(){
        collectList= new ArrayList<>();
        walletList= new ArrayList<>();
         walletList =selectDataByID();
        String collect = walletList.get(0).collect;
        if(!StringUtils.isStrEmpty(collect)){
            collectList= GsonUtils.jsonToList(collect,CollectBean.class);
        }
        mTv_btc_name.setText(walletList.get(0).name);
        if(StringUtils.isStrEmpty(walletList.get(0).btcKey)) {
            mTv_btcAddress.setText(getAddRess());
        }else{
            mTv_btcAddress.setText(walletList.get(0).btcKey);
        }

    }

    /**
     * One handler serves all fourteen ids listed here, and the branches below tell them apart by
     * view id. rl_nostr and tv_delete match a branch that does nothing.
     */
    @OnClick({R.id.ll_main_address,R.id.rl_upVersion,R.id.item_img_copy,R.id.rl_out_munout,R.id.rl_change_password,R.id.tv_ChangeName,R.id.tv_un_cahnnel_pulick_key,R.id.rl_change_reset,R.id.rl_nostr,R.id.tv_delete,R.id.iv_copy_nostr,R.id.tv_nostr,R.id.iv_copy_publicKey,R.id.rl_torvolio})
    public void onClick(View v) {
        if(v.getId()==R.id.item_img_copy){
            // Copies the first record's stored btcKey, not the text currently shown in
            // mTv_btcAddress.
            CopyUtil.copyClicks(walletList.get(0).btcKey);
        }else if (v.getId()==R.id.rl_out_munout){
            // ONE, TWO and THREE only select the step payPassword runs after a successful password
            // check.
            payPassword(ConStantUtil.ONE);
        }else if(v.getId()==R.id.rl_change_reset){
            openActivity(MnemonicVerifyActivity.class);
        }else if(v.getId()==R.id.rl_nostr){
        }else if(v.getId()==R.id.tv_delete){
        }else if(v.getId()==R.id.ll_main_address){
            LogUntil.d("ll_main_address>>"+walletList.get(0).btcKey);
            QRdialog qrDialog = new QRdialog(this,getString(R.string.app_txt442),walletList.get(0).btcKey,"0");
            qrDialog.show();
        }else if(v.getId() == R.id.rl_change_password){
            payPassword(ConStantUtil.TWO);
        } else if (v.getId() == R.id.tv_ChangeName) {
            payPassword(ConStantUtil.THREE);
        }
        else if (v.getId()==R.id.rl_upVersion){
           // true, ConStantUtil.TWO and the message text are passed on unchanged to
           // RetrofitManager.getVersionInfo together with this activity.
           handler.post(()-> RetrofitManager.getVersionInfo(true,this,ConStantUtil.TWO,"查询中..."));
        }else if (v.getId()==R.id.iv_copy_nostr){
            CopyUtil.copyClicks(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY));
        }else if (v.getId()==R.id.iv_copy_publicKey){
            CopyUtil.copyClicks(SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_PUBLIC_KEY));
        }else if (v.getId()==R.id.tv_nostr){
            QRdialog nostr_qr = new QRdialog(this,"Nostr QR",SpManagerUitl.redSpString(ConStantUtil.SP_LOGIN_NPUBLIC_KEY),"0");
            nostr_qr.show();
        }else if (v.getId()==R.id.tv_un_cahnnel_pulick_key){
            // Uses the value cached by initView rather than reading preferences again.
            CopyUtil.copyClicks(identityPubkey);
        } else if (v.getId()==R.id.rl_torvolio) {
            openUrlInBrowser(APIManager.getWebsite());
        }
    }


    /**
     * Reached only through payPassword(TWO). OK dismisses the dialog, stores STATE_TRUE under
     * isChangedPassWord and shows a toast. Cancel only dismisses. Nothing else is changed here.
     */
    private void setChangePassword() {
        ChanedPassWordDialog confirm = new ChanedPassWordDialog(this, getString(R.string.app_txt389),getString(R.string.app_txt234) ,
                getString(R.string.app_txt235));
        confirm.setAOnclickListener(new ChanedPassWordDialog.onClickListener() {
            @Override
            public void onCancelClick() {
                confirm.dismiss();
            }
            @Override
            public void onOkClick() {
                confirm.dismiss();
                SpManagerUitl.saveSpBoolean(ConStantUtil.isChangedPassWord,ConStantUtil.STATE_TRUE);
                ToastUtils.showToast(WallectInfoActivity.this,getString(R.string.app_txt388));


            }
        });
        confirm.show();
    }

    /**
     * action picks what runs after a successful check: ONE opens the mnemonic export screen, TWO
     * the change-password dialog, THREE the rename dialog; any other value does nothing. A failure
     * only shows the error message.
     */
    public void payPassword(int action) {
        PasswordAuthenticationUtil paymentAuthentication = new PasswordAuthenticationUtil();

        // The static payPassword drives the check. One of the two callbacks below decides what
        // follows: success runs the selected action and failure shows the given message.
        PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
            @Override
            public void onPasswordSuccess() {
                if(action==ConStantUtil.ONE){
                    openActivity(OutMnemonicWordActivity.class);
                }else if(action==ConStantUtil.TWO ){
                    setChangePassword();
                }else if(action==ConStantUtil.THREE){
                    setStartRPawd();
                }

            }

            @Override
            public void onPasswordFailure(String errorMessage) {
                ToastUtils.showToast(WallectInfoActivity.this,errorMessage);

            }
        });

    }
    /**
     * Reached only through payPassword(THREE). The dialog shows immediately, and every other step
     * runs only when its OK callback supplies the new name.
     */
    public void setStartRPawd() {
        ChangeNameDialog changeNameDialog = new ChangeNameDialog(this);
        changeNameDialog.setOnclickListener(new ChangeNameDialog.onSureClickListener() {
            @Override
            public void onOkClick(String name) {
                // A new WalletBean carrying only the name is passed to wallectDao.updateDB. Its
                // other fields keep their defaults.
                WalletBean wallecDb = new WalletBean();
                wallecDb.name = name;
                wallectDao.updateDB(wallecDb);
                // The label is updated straight from the dialog input and is not reloaded from the
                // database.
                mTv_btc_name.setText(name);
                changeNameDialog.dismiss();
                ToastUtils.showSucceedCustomToast(WallectInfoActivity.this,getString(R.string.app_txt700));
            }
        });
        changeNameDialog.show();

    }

}
