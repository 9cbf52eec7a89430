/*
 * Asks the user for four words of the selected wallet's mnemonic and checks them as they are
 * typed. createView loads the selected wallet and shows its txt field after a label. Each of the
 * four EditTexts calls mnemoniceJudge after every edit, which compares the text with the word list
 * stored as JSON on that wallet and sets a flag and a text colour for that field. Submit checks
 * the flags in field order and stops at the first unmatched word with that word's own message.
 * Only when all four match does it save SP_IS_RESTART_PASSWORD as true.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.db.WalletBean;
import io.torvolio.model.entity.CollectBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MnemonicVerifyActivity extends BaseActivity {

    @BindView(R.id.ed_moemonic_verify_1)
    EditText  ed_moemonic_verify_1;
    @BindView(R.id.ed_moemonic_verify_2)
    EditText  ed_moemonic_verify_2;
    @BindView(R.id.ed_moemonic_verify_23)
    EditText  ed_moemonic_verify_23;
    @BindView(R.id.ed_moemonic_verify_24)
    EditText  ed_moemonic_verify_24;
    @BindView(R.id.tv_password_notice)
    TextView  tv_password_notice;

    /**
     * Each flag mirrors whether its field currently matches; it turns false again when the text
     * stops matching or is emptied.
     */
    private boolean mNeedVerify1 = false;
    private boolean mNeedVerify2 = false;
    private boolean mNeedVerify23 = false;
    private boolean mNeedVerify24 = false;
    /**
     * Filled by createView from selectDataByID. The first entry is the wallet whose words are
     * checked, so it must hold at least one row.
     */
    List<WalletBean> walletList;

    private List<CollectBean>  sqlCollectList;

    @Override
    protected int setContentView() {
        return R.layout.act_mnemonic_verify;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt65));
        setImgBack(true);
        initEditText();
        createView();
    }

    private void createView() {
        walletList = selectDataByID();
        // The label and the wallet's txt field are joined with a colon.
        tv_password_notice.setText(getString(R.string.app_txt515)+":"+walletList.get(0).txt);
    }

    // Words 1, 2, 23 and 24 of the mnemonic are checked (zero-based indexes 0, 1, 22, 23)
    private void initEditText() {
        // All four watchers work the same way on their own field: after each change they pass the
        // whole current text and the word's index to mnemoniceJudge.
        ed_moemonic_verify_1.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String ed_moemonic_verify_1_str = ed_moemonic_verify_1.getText().toString();
                mnemoniceJudge(ed_moemonic_verify_1,ed_moemonic_verify_1_str,0);
            }
        });

        ed_moemonic_verify_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String ed_moemonic_verify_2_str = ed_moemonic_verify_2.getText().toString();
                mnemoniceJudge(ed_moemonic_verify_2,ed_moemonic_verify_2_str,1);
            }
        });

        ed_moemonic_verify_23.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String ed_moemonic_verify_23_str = ed_moemonic_verify_23.getText().toString();
                mnemoniceJudge(ed_moemonic_verify_23,ed_moemonic_verify_23_str,22);
            }
        });

        ed_moemonic_verify_24.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
            @Override
            public void afterTextChanged(Editable s) {
                String ed_moemonic_verify_24_str = ed_moemonic_verify_24.getText().toString();
                mnemoniceJudge(ed_moemonic_verify_24,ed_moemonic_verify_24_str,23);
            }
        });
    }

    @OnClick({ R.id.tv_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_submit:
                if (!mNeedVerify1){
                    ToastUtils.initToast(this,getString(R.string.app_txt450));
                    return;
                }
                if (!mNeedVerify2){
                    ToastUtils.initToast(this,getResources().getString(R.string.app_txt451));
                    return;
                }
                if (!mNeedVerify23){
                    ToastUtils.initToast(this,getString(R.string.app_txt452));
                    return;
                }
                if (!mNeedVerify24){
                    ToastUtils.initToast(this,getString(R.string.app_txt453));
                    return;
                }
                ToastUtils.initToast(this,getString(R.string.app_txt454));
                SpManagerUitl.saveSpBoolean(ConStantUtil.SP_IS_RESTART_PASSWORD,ConStantUtil.STATE_TRUE);
                break;
        }
    }

    /**
     * Parses the wallet's collect JSON again on every call and compares the entry at location with
     * str exactly, so case and spaces count. For example, a stored word "apple" matches "apple"
     * but not "Apple" or "apple ". An empty collect string makes every word fail. location must
     * fall inside the stored list, so index 23 needs at least 24 entries.
     */
    private boolean matchesMnemonicWord(int location,String str) {
        List<CollectBean> collectList = new ArrayList<>();
        LogUntil.d("sqlCollectList");
        if (!StringUtils.isStrEmpty(walletList.get(0).collect)){
            collectList = GsonUtils.jsonToList(walletList.get(0).collect,CollectBean.class);
            return (collectList.get(location).getName()).equals(str);
        }else {
            return false;
        }
    }
    /**
     * Picks the flag by comparing num with ConStantUtil.ZERO, ConStantUtil.ONE, 22 and 23. Any
     * other index changes only the text colour. The colour gives feedback at once: dotColor when
     * the word matches and color_3468 when it does not.
     */
    private void mnemoniceJudge(EditText editText,String str ,int num){
        // An emptied field does not match, so its flag is cleared below.
        if (matchesMnemonicWord(num,str)) {
            if (num == ConStantUtil.ZERO){
                mNeedVerify1 = true;
            }else if (num == ConStantUtil.ONE){
                mNeedVerify2 = true;
            }else if (num == 22){
                mNeedVerify23 = true;
            }else if (num == 23){
                mNeedVerify24 = true;
            }
            editText.setTextColor(getResources().getColor(R.color.dotColor));
        } else {
            if (num == ConStantUtil.ZERO){
                mNeedVerify1 = false;
            }else if (num == ConStantUtil.ONE){
                mNeedVerify2 = false;
            }else if (num == 22){
                mNeedVerify23 = false;
            }else if (num == 23){
                mNeedVerify24 = false;
            }
            editText.setTextColor(getResources().getColor(R.color.color_3468));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
