/*
 * Lets the user pick a locally stored token from a spinner and choose a start and end date-time.
 * On init it reads two JSON token lists from SpManagerUitl, merges them, drops repeated asset ids
 * and hands the result to a SpinnerAdapter. Picking a spinner row copies that entry's asset id and
 * balance into two text views. The start and end rows each open a date dialog and then a time
 * dialog; the chosen moment is kept in milliseconds in startTime or endTime and shown through
 * TimeUtil. IDOIssueActivity_ViewBinding assigns the view fields and forwards clicks to onClick.
 */
package io.torvolio.view.activity;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.https.MvcListener;
import io.torvolio.https.MvcModel;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.RateRrturnBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

public class IDOIssueActivity extends BaseActivity implements MvcListener {



    private static final int REQUEST_EXTERNAL_STORAGE = 1;


    private int PICK_IMAGE_REQUEST_CODE = 1;
    private int Hindex =0;

    private static HashMap<String, String> hashMap;
    private static MvcModel mvcModel;

    @BindView(R.id.ll_hide)
    LinearLayout ll_hide;

    @BindView(R.id.tv_submit)
    TextView tv_submit;

    @BindView(R.id.tv_absenteeism)
    TextView tv_absenteeism;

    @BindView(R.id.ed_day)
    EditText ed_day;
    @BindView(R.id.ed_hour)
    EditText ed_hour;
    @BindView(R.id.ed_minute)
    EditText ed_minute;
    @BindView(R.id.ed_second)
    EditText ed_second;
    @BindView(R.id.ll_time_view)
    LinearLayout ll_time_view;
    @BindView(R.id.tv_StartTime)
    TextView tv_StartTime;
    @BindView(R.id.tv_endTime)
    TextView tv_endTime;
    @BindView(R.id.tv_token_reserved)
    EditText tv_token_reserved;

    @BindView(R.id.tv_sp_tokenName)
    Spinner tv_sp_tokenName;
    @BindView(R.id.tv_assid)
    TextView tv_assid;

    @BindView(R.id.tv_token_mint)
    EditText tv_token_mint;

    private int assetType;
    private String imagePath;
    private String gasFee;
    private String editTime;
    private String category;
    /**
     * Set only for the end time, as the unpadded text built in setTime; the start time has no text
     * counterpart.
     */
    private String selTime;
    /**
     * Boxed, so both stay null until the matching time dialog completes; setTime then stores epoch
     * milliseconds here.
     */
    private Long startTime;
    private Long endTime;

    @BindView(R.id.title)
    TextView title;

    @BindView(R.id.tv_right)
    TextView tv_right;
    @BindView(R.id.tv_amount)
    TextView tv_amount;
    private boolean timeType;
    private RateRrturnBean rateRrturnBean;

    @Override
    protected int setContentView() {
        return R.layout.act_ido_issue;
    }

    /**
     * Sets the header text, shows tv_right and then fills the token spinner; title must already be
     * bound, since its text is set here.
     */
    @Override
    protected void init(View view, Bundle savedInstanceState) {
            setTitle("发布");
            title.setText("发布");
            tv_right.setVisibility(View.VISIBLE);
            setImgBack(false);
            setTitleHide(false);

        getTokenDatail();
    }
    /**
     * Builds the spinner data with bulk-token entries first, then input-token entries, keeping
     * each asset id once. When both stored strings are empty it returns before any adapter or
     * listener is set, so the spinner stays empty and tv_assid and tv_amount are not touched.
     */
    private void getTokenDatail(){
        List<AssetGenesisBean> localGenesisBeanList = new ArrayList<>();

        String bulkToken = SpManagerUitl.getBulkToken();
        String inputToken = SpManagerUitl.getInputToken();
        if (StringUtils.isStrEmpty(bulkToken)&&StringUtils.isStrEmpty(inputToken)){
            return;
        }
        if (!StringUtils.isStrEmpty(bulkToken)){
            LogUntil.d("本地资产数据》》"+bulkToken);
            localGenesisBeanList = GsonUtils.jsonToList(bulkToken, AssetGenesisBean.class);
        }
        // Input-token entries are appended after the bulk ones, so on a repeated asset id the bulk
        // entry is the one kept below; when only input tokens exist they go into the empty list
        // created above.
        if (!StringUtils.isStrEmpty(inputToken)){
            localGenesisBeanList.addAll(GsonUtils.jsonToList(inputToken, AssetGenesisBean.class));
        }
        List<AssetGenesisBean> filteredList = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();

        // keep only the first entry for each asset id
        for (AssetGenesisBean item : localGenesisBeanList) {
            // First occurrence wins and order is kept: bulk [A, B] plus input [B, C] gives [A, B,
            // C], with B taken from the bulk list. Entries whose asset id is null share one null
            // key in the set, so only the first of them survives.
            String key = item.getAsset_id();
            if (!seen.contains(key)) {
                seen.add(key);
                filteredList.add(item);
            }
        }
        // The merged list is refilled in place with the filtered entries, so the adapter and the
        // listener below both see the deduplicated list.
        localGenesisBeanList.clear();
        localGenesisBeanList.addAll(filteredList);
        SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this, R.layout.item_select_token, localGenesisBeanList);
        tv_sp_tokenName.setAdapter(spinnerAdapter);
        // localGenesisBeanList is reassigned above, so it is not effectively final and cannot be
        // captured by the anonymous listener; this final copy points at the same list given to the
        // adapter.
        List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanList;
        tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
//            当选中某个item时调用
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // position is used as an index into the same list handed to the adapter, so both
                // views show the entry of the row the user picked.
                tv_assid.setText(finalLocalGenesisBeanList.get(position).getAsset_id());
                tv_amount.setText(finalLocalGenesisBeanList.get(position).getBalance());
            }
//           当没有选中部分调用
            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
    }
    /**
     * One handler for every bound click target; the binding class forwards each click here and the
     * branch is chosen by view id. The start and end rows pass 1 and 2 to setTime, and the back
     * image closes the screen.
     */
    @OnClick({R.id.tv_submit,R.id.ll_startTime,R.id.ll_endTime,R.id.img_back,R.id.tv_right})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_submit) {
        }else if (view.getId() == R.id.ll_startTime){
            setTime(1);
        }else if (view.getId() == R.id.ll_endTime){
            setTime(2);
        }else if (view.getId() == R.id.img_back){
            finish();
        }else if(view.getId() == R.id.tv_right){
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * Opens a date dialog at today's date; once a date is chosen, a 24-hour time dialog opens at
     * the current hour and minute. A type of 1 stores the result as the start time, and any other
     * value stores it as the end time.
     */
    public void setTime(int type) {
        //This is to pick the current date
        Calendar c = Calendar.getInstance();
        int mYear = c.get(Calendar.YEAR); // current year
        int mMonth = c.get(Calendar.MONTH); // current month
        int mDay = c.get(Calendar.DAY_OF_MONTH); // current day
        int mHour = c.get(Calendar.HOUR_OF_DAY); // current hour
        int mMinute = c.get(Calendar.MINUTE); // current minute
        int mSecond = c.get(Calendar.SECOND); // current second
        // date picker dialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(IDOIssueActivity.this,
                (view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is zero-based, so one is added; nothing is padded, so the fourth
                    // month, day 5, at 9:05 ends up in selTime as "...-4-5 9:5".
                    String selectedDate = year + "-" +(monthOfYear + 1) + "-" + dayOfMonth;
                    TimePickerDialog timePickerDialog = new TimePickerDialog(IDOIssueActivity.this,
                            (view1, hourOfDay, minute) -> {
                                // The five-field set changes year through minute only, so the
                                // seconds and milliseconds from when c was created remain: picking
                                // 10:30 when c was made at 09:12:47.250 gives 10:30:47.250.
                                c.set(year, monthOfYear, dayOfMonth, hourOfDay, minute);
                                long timeInMillis = c.getTimeInMillis();
                                if (type==1){
                                    startTime = timeInMillis;
                                    // formatDateTime is given seconds, so the milliseconds are
                                    // divided by 1000 and the remainder is dropped.
                                    tv_StartTime.setText(TimeUtil.getInstance().formatDateTime(timeInMillis/1000, 0));
                                }else{
                                    endTime = timeInMillis;
                                    tv_endTime.setText(TimeUtil.getInstance().formatDateTime(timeInMillis/1000, 0));
                                    selTime = selectedDate +" "+hourOfDay+":"+minute;
                                }
                            }, mHour, mMinute, true);
                    timePickerDialog.show();
                }, mYear, mMonth, mDay);
        datePickerDialog.show();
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
