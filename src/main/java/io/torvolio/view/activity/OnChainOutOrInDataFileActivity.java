/*
 * Shows a delivery proof for one asset output and lets the user push it to a courier or receive
 * it. Intent extras give the script key, outpoint, group key, delivery status and courier address.
 * init stores these and at once reads the proof through TorvolioApi.ReadProof, then lists it with
 * FileShowAdapter. The two buttons call DeliverProof or ReceiveProof on a ThreadPoolManager thread
 * and dismiss the loading dialog. They then post the response to mainHandler, where
 * GsonUtils.getErrMsg picks an error or a success InfoDialog. The asset id comes from
 * SpManagerUitl on each call, not from the intent.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.adapter.FileShowAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.ReadProofBean;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.LogWriteFileUtil;
import io.torvolio.utils.RomUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述：交付证明文件页面
 */
public class OnChainOutOrInDataFileActivity extends BaseActivity {

    @Override
    protected int setContentView() {
        return R.layout.act_out_or_in_datail;
    }

    @BindView(R.id.iv_upFile_type)
    TextView iv_upFile_type;

    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    @BindView(R.id.recycler_file_data)
    RecyclerView recycler_file_data;

    /**
     * Set from extras key_param1 to key_param3 in initVariablesFromIntent; the read, deliver and
     * receive calls reuse the script key and outpoint, and each is null when its extra is missing.
     */
    String getScript_key;
    String getOutpoint;
    String getGroupKey;

    private String proof_delivery_status;
    private String proof_courier_addr;
    /**
     * Backing list handed to FileShowAdapter; it gains one entry per successful proof read and is
     * never cleared.
     */
    private List<String> fileNameList;

    /**
     * Main-looper handler that moves worker-thread results back to the UI thread before any dialog
     * is shown.
     */
    Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Views must be bound before initVariablesFromIntent, since it writes to iv_upFile_type
        // straight away.
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt275));
        setImgBack(true);
        initVariablesFromIntent(getIntent());
    }

    private  int mType;
    private void initVariablesFromIntent(Intent intent) {
        fileNameList = new ArrayList<>();
        getScript_key = intent.getStringExtra("key_param1");
        getOutpoint = intent.getStringExtra("key_param2");
        getGroupKey = intent.getStringExtra("key_param3");
        mType = intent.getIntExtra("state",0);
        proof_delivery_status = IntentUtils.getString(intent,"key_param7","");
        // The courier address extra defaults to "" and passes through StringUtils.extractAfterPlus
        // before it is logged and later given as DeliverProof's first argument.
        proof_courier_addr = StringUtils.extractAfterPlus(IntentUtils.getString(intent, "key_param8", ""));

        // The status is shown exactly as passed in the extra, or as an empty value after the label
        // when key_param7 is missing.
        iv_upFile_type.setText("推送状态："+proof_delivery_status);

        LogUntil.d("getFileDatails->"+proof_courier_addr);
        LogWriteFileUtil.writeDataToLog("getFileDatails->"+proof_courier_addr);
        getFileDatails(getScript_key,getOutpoint,getGroupKey);
    }

    /**
     * The groupKey argument only appears in the log; ReadProof receives an empty string in that
     * position, along with the stored asset id, script key and outpoint.
     */
    private void getFileDatails(String Script_key,String Outpoint,String groupKey) {
        String assetID = SpManagerUitl.getAssetId();
        // When the RomUtil check is true, ReadProof runs on the calling thread (the UI thread when
        // called from init), and its raw response is listed without parsing. Otherwise it runs on
        // a pool thread, and only data.jsonstr from the parsed ReadProofBean is listed.
        if (RomUtil.isMeizuDevice()){
            LogUntil.i("开始获取证明文件readProof");
            LogUntil.i("开始获取证明文件readProof"+assetID+"<>"+groupKey+"<> "+Script_key+"<> "+Outpoint);
            String readProof = TorvolioApi.ReadProof(assetID, "", Script_key, Outpoint);
            fileNameList.add(readProof);
            LogUntil.i("readProof"+readProof);
            getDatailsAdapter();
        }else {
            ThreadPoolManager.execute(new Runnable() {
                @Override
                public void run() {
                    try {
                        String readProof = TorvolioApi.ReadProof(assetID, "", Script_key, Outpoint);
                        ReadProofBean beanReadProof = GsonUtils.GsonToBean(readProof, ReadProofBean.class);
                        String jsonStr = beanReadProof.getData().getJsonstr();
                        LogWriteFileUtil.writeDataToLog("readProof-->" + jsonStr);
                        // An empty jsonstr ends the task without calling getDatailsAdapter, so
                        // ll_empty stays visible and no adapter is attached.
                        if (StringUtils.isStrEmpty(jsonStr)) return;
                        fileNameList.add(jsonStr);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                getDatailsAdapter();
                            }
                        });
                    } catch (Exception e) {
                        LogUntil.i("获取文件详情失败" + e.getMessage());
                    }
                }
            });
        }
    }

    /**
     * Always posts its work to the UI thread, so both the synchronous and the pool path can call
     * it. Each call sets a new layout manager and adapter over the whole fileNameList. Earlier
     * entries therefore stay listed if it runs more than once.
     */
    private void getDatailsAdapter(){
        try {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ll_empty.setVisibility(View.GONE);
                    recycler_file_data.setLayoutManager(new LinearLayoutManager(OnChainOutOrInDataFileActivity.this, LinearLayoutManager.VERTICAL, false));
                    FileShowAdapter detailsAdapter = new FileShowAdapter(fileNameList);
                    recycler_file_data.setAdapter(detailsAdapter);
                }
            });
        }catch (Exception e){
            LogUntil.e("获取文件详情失败" + e.getMessage());
        }
    }

    /**
     * tv_upFile starts delivery to the courier and tv_Download starts receipt; any other id does
     * nothing.
     */
    @OnClick({R.id.tv_upFile, R.id.tv_Download})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_upFile) {
            setTokenUpdate();
        } else if (view.getId() == R.id.tv_Download) {
            setTokenDowndate();
        }
    }

    /**
     * The loading dialog opens on the UI thread before the task is queued and is dismissed from
     * the worker once DeliverProof returns. The catch covers only errors thrown while queuing, not
     * errors inside run. Both branches make the same call and differ only in where the log line
     * falls.
     */
    private void setTokenUpdate() {
        LoadingDialog(getString(R.string.app_txt379));
        String assetID = SpManagerUitl.getAssetId();
        try {
            if (RomUtil.isMeizuDevice()) {
                ThreadPoolManager.execute(new Runnable() {
                    @Override
                    public void run() {
                        String deliverProof = TorvolioApi.DeliverProof(proof_courier_addr,assetID,"",getScript_key,getOutpoint);
                        LogUntil.d("deliverProof"+deliverProof);
                        LoadingDialogDimiss();
                        mainHandler.post(()->{
                            // A non-empty error message from getErrMsg shows the failure dialog
                            // with that message; an empty one shows the success dialog with the
                            // full raw response.
                            String ErrMsg = GsonUtils.getErrMsg(deliverProof);
                            if (!StringUtils.isStrEmpty(ErrMsg)){
                                InfoDialog(getString(R.string.app_txt512),ErrMsg,false,false);
                            }else {
                                InfoDialog(getString(R.string.app_txt511),deliverProof,false,true);
                            }
                        });
                    }
                });
            } else {
                ThreadPoolManager.execute(new Runnable() {
                    @Override
                    public void run() {
                        String deliverProof = TorvolioApi.DeliverProof(proof_courier_addr,assetID,"",getScript_key,getOutpoint);
                        LoadingDialogDimiss();
                        LogUntil.d("deliverProof"+deliverProof);
                        mainHandler.post(()->{
                            String ErrMsg = GsonUtils.getErrMsg(deliverProof);
                            if (!StringUtils.isStrEmpty(ErrMsg)){
                                InfoDialog(getString(R.string.app_txt512),ErrMsg,false,false);
                            }else {
                                InfoDialog(getString(R.string.app_txt511),deliverProof,false,true);
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            LoadingDialogDimiss();
            LogUntil.e("失败" + e.getMessage());
        }
    }

    /**
     * Mirrors setTokenUpdate, but it passes an empty string where delivery passes the courier
     * address. It uses the receive titles for its dialogs.
     */
    private void setTokenDowndate() {
        LoadingDialog(getString(R.string.app_txt381));
        String assetID = SpManagerUitl.getAssetId();
        try {
            if (RomUtil.isMeizuDevice()) {
                ThreadPoolManager.execute(new Runnable() {
                    @Override
                    public void run() {
                        String receiveProof = TorvolioApi.ReceiveProof("",assetID,"",getScript_key,getOutpoint);
                        LoadingDialogDimiss();
                        LogUntil.d("deliverProof"+receiveProof);
                        mainHandler.post(()->{
                            String ErrMsg = GsonUtils.getErrMsg(receiveProof);
                            LogUntil.d("getErrMsg->"+ErrMsg);
                            if (!StringUtils.isStrEmpty(ErrMsg)){
                                InfoDialog(getString(R.string.app_txt304),ErrMsg,false,false);
                            }else {
                                InfoDialog(getString(R.string.app_txt303),receiveProof,false,true);
                            }
                        });
                    }
                });
            } else {
                ThreadPoolManager.execute(new Runnable() {
                    @Override
                    public void run() {
                        // On this branch the loading dialog is opened a second time from the
                        // worker thread, and getErrMsg runs before the post rather than inside it.
                        LoadingDialog(getString(R.string.app_txt381));
                        String receiveProof = TorvolioApi.ReceiveProof("",assetID,"",getScript_key,getOutpoint);
                        LoadingDialogDimiss();
                        LogUntil.d("receiveProof"+receiveProof);
                        String ErrMsg = GsonUtils.getErrMsg(receiveProof);
                        LogUntil.d("getErrMsg->"+ErrMsg);
                        mainHandler.post(()->{
                            if (!StringUtils.isStrEmpty(ErrMsg)){
                                InfoDialog(getString(R.string.app_txt304),ErrMsg,false,false);
                            }else {
                                InfoDialog(getString(R.string.app_txt303),receiveProof,false,true);
                            }
                        });
                    }
                });
            }
        } catch (Exception e) {
            LoadingDialogDimiss();
            LogUntil.e("失败" + e.getMessage());
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
