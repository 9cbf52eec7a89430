/*
 * Shows a centered, non-cancelable dialog with an account string and an amount, each of which can
 * be copied, plus a verification status and optional bound-account notices. onCreate binds the
 * views through ButterKnife, starts an asynchronous GET for a download link, then fills and sizes
 * the views in initView and wires the taps in initEvent. The fetched okxBean is the only state
 * shared between the network callback and the click handlers. The link tap therefore works only
 * after the response has been parsed; before that, or after a failed request, it shows an error
 * toast. initView calls getData() on accessVerificationBean without checking it, so that data must
 * be non-null.
 */
package io.torvolio.utils.dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.AccessVerificationBean;
import io.torvolio.model.bean.OKXBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;

public class AccessVerificationDialog extends Dialog {

    Context mContext;
    private TextView titleTV;
    @BindView(R.id.tv_msg1)
    TextView tv_msg;

    @BindView(R.id.tv_msg3)
    TextView tv_msg3;

    @BindView(R.id.tv_msg2)
    TextView tv_msg2;

    @BindView(R.id.img_close)
    ImageView mImg_close;
    @BindView(R.id.tv_Verification_status)
    TextView tv_status;

    @BindView(R.id.cb_tapr)
    CheckBox cb_tapr;

    @BindView(R.id.cb_copy)
    ImageView mImg_copy;

    @BindView(R.id.tv_notice1)
    TextView tv_notice1;
    @BindView(R.id.tv_notice2)
    TextView tv_notice2;

    @BindView(R.id.tv_num)
    TextView tv_num;

    @BindView(R.id.cb_copy_num)
    ImageView mImg_copy_num;

    @BindView(R.id.tv_acc)
    TextView tv_acc;

    /**
     * message is shown in tv_acc, inserted into the first formatted line and copied by mImg_copy;
     * amountStr has the same three roles for tv_num, the second formatted line and mImg_copy_num.
     */
    private String message, amountStr;
    private boolean isVerification;
    private onClickListener clickListener;
    private AccessVerificationBean accessVerificationBean;
    /**
     * Stays null until the success callback in getOKXURL parses the response; the failure and
     * invalid-data callbacks leave it unchanged.
     */
    private OKXBean okxBean;

    /**
     * Only stores the arguments; no view exists yet, so nothing is shown until onCreate runs.
     */
    public AccessVerificationDialog(Context mContext, String message, String amountStr, boolean isVerification, AccessVerificationBean accessVerificationBean) {
        super(mContext, R.style.wallectDialog);
        this.mContext = mContext;
        this.message = message;
        this.amountStr = amountStr;
        this.isVerification = isVerification;
        this.accessVerificationBean = accessVerificationBean;

    }

    public void setAOnclickListener(onClickListener listener) {
        clickListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.act_account_verifition);
        // Binding must come before getOKXURL, initView and initEvent, because every @BindView
        // field is null until this call.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setWindowAnimations(R.style.DialogAnimation);
        }
        getOKXURL();
        initView();
        initEvent();
    }

    private void initView() {

        tv_msg3.setPaintFlags(tv_msg3.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // The checkbox is forced checked, then disabled and made unfocusable, so the user sees it
        // ticked but cannot change it.
        cb_tapr.setChecked(true);
        cb_tapr.setFocusable(false);
        cb_tapr.setEnabled(false);
        tv_acc.setText(message);
        tv_num.setText(amountStr);

        LogUntil.d("message>" + isVerification);
        // isVerification picks both the label and its color: true gives app_txt614 in
        // color_2d_68_ff, false gives app_txt613 in color_5a5a.
        String statusStr =  isVerification ? mContext.getString(R.string.app_txt614) : mContext.getString(R.string.app_txt613);
        int  statusColor =isVerification ? ContextCompat.getColor(mContext, R.color.color_2d_68_ff):ContextCompat.getColor(mContext, R.color.color_5a5a);
        tv_status.setText(statusStr);
        tv_status.setTextColor(statusColor);

        if (!StringUtils.isStrEmpty(accessVerificationBean.getData().getBound_okx_account())) {

            tv_notice1.setVisibility(View.VISIBLE);
            tv_notice1.setText(mContext.getString(R.string.app_txt870) + ":" + accessVerificationBean.getData().getBound_okx_account());

        }
        // Checked after the bound-account case and writes to the same view, so when both fields
        // are non-empty this alert text replaces the earlier one.
        if (!StringUtils.isStrEmpty(accessVerificationBean.getData().getAlert_bound_okx_account())) {

            tv_notice1.setVisibility(View.VISIBLE);
            tv_notice1.setText(mContext.getString(R.string.app_txt871) + accessVerificationBean.getData().getAlert_bound_okx_account() + mContext.getString(R.string.app_txt872));
        }
        String transactionHash = mContext.getString(R.string.app_txt611);
        String amount = mContext.getString(R.string.app_txt612);

        // Highlight the inserted message
        String formattedTransactionHash = String.format(transactionHash, message);
        SpannableString spannableTransactionHash = new SpannableString(formattedTransactionHash);
        int highlightColor = mContext.getResources().getColor(R.color.color_82e4);
        // The span start comes from the unformatted template. It matches the formatted text
        // because the characters before "%s" are copied unchanged when no other specifier comes
        // first. For example, template "Hash: %s" with message "abc" gives start 6 and end 9,
        // which colors exactly "abc".
        int hashHighlightStart = transactionHash.indexOf("%s");
        int hashHighlightEnd = hashHighlightStart + message.length();
        spannableTransactionHash.setSpan(new ForegroundColorSpan(highlightColor), hashHighlightStart, hashHighlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_msg.setText(spannableTransactionHash);
        // Highlight the inserted amount
        String formattedAmount = String.format(amount, amountStr);
        SpannableString spannableAmount = new SpannableString(formattedAmount);
        int amountHighlightStart = amount.indexOf("%s");
        int amountHighlightEnd = amountHighlightStart + amountStr.length();
        spannableAmount.setSpan(new ForegroundColorSpan(highlightColor), amountHighlightStart, amountHighlightEnd, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv_msg2.setText(spannableAmount);

        // The width is then forced to the full default-display width in pixels, replacing the
        // MATCH_PARENT set here; the height stays wrap-content.
        Window dialogWindow = getWindow();
        dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialogWindow.setGravity(Gravity.CENTER);
        WindowManager display = getWindow().getWindowManager();
        Display d = display.getDefaultDisplay(); // 获取屏幕宽、高
        WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
        p.width = (int) (d.getWidth()); // 宽度设置为屏幕宽度
        getWindow().setAttributes(p); // 设置生效
        // Back presses and outside taps cannot close the dialog, so the close icon is the only way
        // shown here to dismiss it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    private void initEvent() {

        mImg_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        mImg_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(message);
            }
        });
        mImg_copy_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(amountStr);
            }
        });
        // The tap needs a parsed response with data and a non-empty download URL. It then copies
        // the URL to the clipboard and opens it; otherwise it shows a toast and stops.
        tv_msg3.setOnClickListener(v -> {
            if (okxBean != null && okxBean.getData() != null) {

                if (StringUtils.isStrEmpty(okxBean.getData().getDownload_url())) {
                    ToastUtils.initToast(mContext, "复制失败，无效的下载链接。");
                    return;
                }
                // 复制下载链接
                CopyUtil.copyClicks(okxBean.getData().getDownload_url());
                openDownloadLink();
            } else {
                ToastUtils.initToast(mContext, "复制失败，无效的链接。");
            }
        });

    }

    /**
     * Relies on okxBean and its data being non-null, which the tv_msg3 handler checks before
     * calling this.
     */
    private void openDownloadLink() {
        String url = okxBean.getData().getDownload_url();
        // 创建一个Intent对象并设置其动作为Intent.ACTION_VIEW
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        // 设置数据URL
        intent.setData(Uri.parse(url));
        // 启动系统中可用的浏览器应用
        try {
            // Only ActivityNotFoundException is caught, which covers devices with no app that
            // handles ACTION_VIEW for this URI.
            mContext.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // 找不到可以处理这个Intent的应用时显示错误消息
            Toast.makeText(mContext, "未找到可用的浏览器应用", Toast.LENGTH_SHORT).show();
            e.printStackTrace();
        }

    }

    /**
     * 获取OKX的下载链接
     */
    private void getOKXURL() {
        // The response arrives asynchronously, so the dialog may already be on screen when okxBean
        // is set.
        RetrofitHelper.executeGetRequest(APIManager.okx_url, new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getOKXURL》》" + response);
                okxBean = GsonUtils.GsonToBean(response, OKXBean.class);

            }

            @Override
            public void onFailure(String msg) {
            }

            @Override
            public void onInvalidData(String errorData) {
            }
        });
    }


    /**
     * setAOnclickListener stores an implementation of this callback in clickListener.
     */
    public interface onClickListener {

        void onNextClick();
    }

}
