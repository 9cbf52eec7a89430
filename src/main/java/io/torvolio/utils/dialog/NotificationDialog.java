/*
 * Shows the newest notice from a notification JSON string passed to the constructor, in a centered
 * dialog that back and outside taps cannot close. ButterKnife fills the annotated views, initView
 * parses the JSON and displays the last list item with a "公告:" prefix, and keeps that item's id.
 * The sure button stores the id in shared preferences under SP_READ_NOTIFICATION, posts an
 * acknowledgement to the notification endpoint and dismisses. The close icon only dismisses.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.NotificationBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;

public class NotificationDialog extends Dialog {
    Activity mContext;
    private PledgeDepositDialog.onClickListener clickListener;
    private String notificationJson;
    private String msg2;
    private String sat;
    private String amount_a_min;
    private String amount_b_min;
    @BindView(R.id.tv_content)
    TextView tv_content;
    @BindView(R.id.tv_tilte)
    TextView tv_tilte;
    @BindView(R.id.tv_time)
    TextView tv_time;
    @BindView(R.id.img_close)
    ImageView img_close;
    private TextView titleTV;
    private TextView mtv_content;
    /**
     * Id of the displayed notice. initView sets it, and both the sure handler and the
     * acknowledgement request read it.
     */
    private int ID;


    public NotificationDialog(@NonNull Activity context, String msg) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.notificationJson = msg;
    }

    public void setAOnclickListener(PledgeDepositDialog.onClickListener listener) {
        this.clickListener = listener;
    }

    private boolean isShowing = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_notification);
        // Binding must follow setContentView so that the @BindView fields are set before initView
        // reads them.
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }

        initView();
        initEvent();
    }

    private void initView() {
        Window window = getWindow();
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        window.setGravity(Gravity.CENTER);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p);

        // Neither back nor outside taps close the dialog; only the sure button or the close icon
        // ends it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);


        // Needs JSON with data.list holding at least one item. Nothing here catches a parse error
        // or a null field, so bad input fails inside onCreate.
        NotificationBean notificationBean = GsonUtils.GsonToBean(notificationJson, NotificationBean.class);
        // This is the index of the last item, which is the one shown: a three-item list gives 2,
        // and an empty list gives -1, which makes get throw.
        int size = notificationBean.getData().getList().size() - 1;
        String content = notificationBean.getData().getList().get(size).getContent();
        String title = notificationBean.getData().getList().get(size).getTitle();
        String time = notificationBean.getData().getList().get(size).getCreated_at();
        tv_content.setText(content);
        tv_time.setText(time);
        tv_tilte.setText("公告:" + title);
        ID = notificationBean.getData().getList().get(size).getId();
    }

    @OnClick({R.id.tv_sure})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_sure:
                // The id is saved locally before the request is sent, so it is recorded even if
                // the request later fails.
                SpManagerUitl.saveSpInt(ConStantUtil.SP_READ_NOTIFICATION, ID);
                setIkown();
                dismiss();
                break;
        }
    }

    private void initEvent() {
        // Closing through the icon stores no id and sends no request.
        img_close.setOnClickListener(view -> dismiss());
    }

    public void setIkown() {
        // Posts the acknowledgement for the current ID. Only a success response is logged; failure
        // and invalid-data results are dropped.
        RetrofitHelper.postRequest(
                true,
                mContext,
                APIManager.notification(String.valueOf(ID)),
                "",
                "",
                new RetrofitHelper.Callback() {
                    @Override
                    public void onSuccess(String response) {
                        LogUntil.d("已知晓"+response);
                    }

                    @Override
                    public void onFailure(String error_logs) {
                    }

                    @Override
                    public void onInvalidData(String error_logs) {
                    }
                });
    }


    public interface onClickListener {
        void onNextClick(String amount);
    }


}
