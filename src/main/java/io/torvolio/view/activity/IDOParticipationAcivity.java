/*
 * Sets up a header with tv_right hidden and reacts to clicks on the screen's views. Tapping the
 * asset-id text reads what tv_assid shows and hands it to a background task on the app executor.
 * That task shows a loading dialog, logs the result of Api.queryAssetRoots, calls
 * TorvolioApi.GetAssetInfo and then dismisses the dialog. The back image closes the screen, and
 * IDOParticipationAcivity_ViewBinding assigns the view fields and forwards clicks to onClick.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import api.Api;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.https.TorvolioApi;
import io.torvolio.https.MvcListener;
import io.torvolio.https.MvcModel;
import io.torvolio.model.entity.RateRrturnBean;
import io.torvolio.utils.LogUntil;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONObject;

public class IDOParticipationAcivity extends BaseActivity implements MvcListener {



    private static final int REQUEST_EXTERNAL_STORAGE = 1;


    private int PICK_IMAGE_REQUEST_CODE = 1;
    private int Hindex =0;

    private static HashMap<String, String> hashMap;
    private static MvcModel mvcModel;

    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;

    @BindView(R.id.ll_num)
    LinearLayout ll_num;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;

    @BindView(R.id.ed_day)
    TextView ed_day;
    @BindView(R.id.ed_hour)
    TextView ed_hour;
    @BindView(R.id.ed_minute)
    TextView ed_minute;
    @BindView(R.id.ed_second)
    TextView ed_second;
    @BindView(R.id.ll_time_view)
    LinearLayout ll_time_view;
    @BindView(R.id.tv_StartTime)
    TextView tv_StartTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_token_reserved)
    TextView tv_token_reserved;

    @BindView(R.id.tv_assid)
    TextView tv_assid;

    @BindView(R.id.tv_token_mint)
    TextView tv_token_mint;

    private int assetType;
    private String imagePath;
    private String gasFee;
    private String editTime;
    private String category;
    private String selTime;
    private Long startTime;
    private Long endTime;

    @BindView(R.id.title)
    TextView title;

    /**
     * Has no BindView annotation, so the binding class leaves it unassigned.
     */
    TextView tv_line2;

    @BindView(R.id.tv_right)
    TextView tv_right;
    private boolean timeType;
    private RateRrturnBean rateRrturnBean;

    @Override
    protected int setContentView() {
        return R.layout.act_ido_participation;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
            setTitle("参与");
            title.setText("参与");
            tv_right.setVisibility(View.GONE);
            setImgBack(false);
            setTitleHide(false);

    }
    /**
     * Branches on the clicked view's id; only img_back and tv_assid lead to an action.
     */
    @OnClick({R.id.tv_submit,R.id.ll_startTime,R.id.ll_endTime,R.id.img_back,R.id.tv_right,R.id.tv_assid})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
        }else if (view.getId() == R.id.ll_startTime){

        }else if (view.getId() == R.id.ll_endTime){
        }else if (view.getId() == R.id.img_back){
            finish();
        }else if(view.getId() == R.id.tv_right){
        }else if(view.getId() == R.id.tv_right){
        }else if(view.getId() == R.id.tv_assid){
            // The text is read here, on the click's thread, before the work moves to the executor.
            getTokensDatas(tv_assid.getText().toString());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    /**
     * Runs both lookups on the WallectApp executor rather than on the calling thread. The Runnable
     * can capture assetId because the parameter is never reassigned. The dialog is dismissed only
     * after both calls return; if either throws, LoadingDialogDimiss is not reached.
     */
    private void getTokensDatas(String assetId) {
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                LoadingDialog("加载中...");
                LogUntil.d("Id>><<>>"+assetId);
                // queryAssetRoots is called only so its result can be logged; nothing here keeps
                // the value.
                LogUntil.e("queryAssetRoots："+Api.queryAssetRoots(assetId));
                TorvolioApi.GetAssetInfo(assetId);
                LoadingDialogDimiss();
            }
        });

    }

    @Override
    public void onFailed() {

    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onReturnSuccess(JSONObject data) {

    }

    @Override
    public void onNotLogin(boolean flag) {

    }
}
