/*
 * Shows a diagnosis screen for an on-chain status problem. During init it asks TorvolioApi for the
 * sub-server status text. If that text contains the certificate-expiry message, the screen
 * switches into a TLS-repair mode recorded in isTlsDelete; otherwise it offers a link to the log
 * screen. Tapping tv_check then either reveals ll_view_img or opens LogShowAct. Tapping
 * tv_delete_tls deletes the TLS files through FileUtils, but only after the payment password check
 * succeeds.
 */
package io.torvolio.view.activity;

import android.graphics.Paint;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.FileUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.PasswordAuthenticationUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

public class OnChainStatusActivity extends BaseActivity {

    @BindView(R.id.tv_onchain_status_tilte)
    TextView tvTitle;

    @BindView(R.id.tv_onchain_status_answer)
    TextView tv_onchain_status_answer;
    @BindView(R.id.ll_view_img)
    LinearLayout ll_view_img;
    @BindView(R.id.tv_check)
    TextView tv_check;

    /**
     * Set only when the status text matches the certificate error, and it decides what tapping
     * tv_check does.
     */
    private boolean isTlsDelete =false;

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle("转不绿问题解答与方案");
        setImgBack(true);

        GetSubServerStatusInfo();
    }


    private void GetSubServerStatusInfo(){
        // Underlines the check text so it reads as a link in both branches below.
        tv_check.setPaintFlags(tv_check.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The reply is fetched synchronously inside init, and it is matched only by substring,
        // with no parsing.
        String subServerStatus = TorvolioApi.GetSubServerStatusInfo();


        LogUntil.d("subServerStatus-->" +subServerStatus);
        // Any other content, including an empty reply, falls through to the generic feedback
        // branch.
        if(subServerStatus.contains("certificate has expired or is not yet valid")){
            tvTitle.setText("原因：识别到当前转不绿的原因是,tls文件异常");
            tv_onchain_status_answer.setText("解决办法:点击查看,底部按钮立即处理");
            tv_check.setText("查看");
            isTlsDelete = true;
        }else{
            tvTitle.setText("未识别到原因,如需反馈问题,及时联系工作人员");
            tv_onchain_status_answer.setText("解决办法:继续等待或->");
            tv_check.setText("去提交反馈");
        }


    }




    @Override
    protected int setContentView() {
        return R.layout.act_onchain_status;
    }


    @OnClick({R.id.tv_check,R.id.tv_delete_tls})
    public void onClick(View v) {
        if(v.getId()==R.id.tv_check){
            // In TLS mode the tap hides the link and reveals ll_view_img instead of navigating
            // anywhere.
            if(isTlsDelete){
                tv_check.setVisibility(View.GONE);

                ll_view_img.setVisibility(View.VISIBLE);


            }else{
                openActivity(LogShowAct.class);
            }
        }else if(v.getId()==R.id.tv_delete_tls){
            // Deletion runs only from onPasswordSuccess; a failed check just shows the error
            // message in a toast.
            PasswordAuthenticationUtil.payPassword(this, new PasswordAuthenticationUtil.OnPasswordAuthenticatedListener() {
                @Override
                public void onPasswordSuccess() {
                    deleteLndFilesManually();
                }
                @Override
                public void onPasswordFailure(String errorMsg) {
                    ToastUtils.showErrCustomToast(OnChainStatusActivity.this,errorMsg);

                }
            });

        }
    }
    /**
     * 手动删除 TLS 文件
     */
    private void deleteLndFilesManually() {
        // The loading dialog opens and closes around a synchronous deleteTls call on the same
        // thread.
        LoadingDialog(getString(R.string.app_txt302));
        FileUtils.deleteTls(this);
        LoadingDialogDimiss();
    }

}
