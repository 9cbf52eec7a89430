/*
 * Fetches a record list from the tokenCast_recode endpoint and shows it in a RecyclerView, or
 * shows an empty-state layout instead. init binds the views and fires one request through
 * MvcModelImp with an empty parameter map, passing the activity as the MvcListener. The reply
 * comes back in onSuccess. It moves itself onto the main thread, closes the loading dialog and,
 * keyed by the request type saved in Hindex, either fills the list with a new adapter or reveals
 * ll_empty. onFailed only closes the dialog.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.adapter.CastRecodeAdapter;
import io.torvolio.https.APIManager;
import io.torvolio.https.MvcListener;
import io.torvolio.https.MvcModel;
import io.torvolio.https.MvcModelImp;
import io.torvolio.model.entity.CastRecodeRetrunBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.StringUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.HashMap;

import org.json.JSONObject;

/*
投放记录
 */
public class CastRecodeActivity extends BaseActivity implements MvcListener {
    @BindView(R.id.recycler_cast_recode)
    RecyclerView recycler_cast_recode;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;

    /**
     * Request type of the call in flight. onSuccess switches on it to pick how to parse the reply,
     * so it must be set before the request is sent.
     */
    private int Hindex;
    /**
     * Static, so it is shared by every instance of this activity; startIssue replaces both the
     * model and the map on each call.
     */
    private static MvcModel model;
    private static HashMap<String, String> hashMap;

    @Override
    protected int setContentView() {
        return R.layout.act_cast_recode;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        ButterKnife.bind(this, view);
        setTitle(getString(R.string.app_txt290));
        setImgBack(true);
        startIssue(ConStantUtil.ONE);

    }

    /**
     * Shows the loading dialog first; onSuccess and onFailed both close it. Any type other than
     * ONE only sets Hindex and leaves the dialog open with no request sent.
     */
    private void startIssue(int type) {
        LoadingDialog(getString(R.string.app_txt349));
        Hindex = type;
        model = new MvcModelImp();
        hashMap = new HashMap<>();
        switch (type) {
            case ConStantUtil.ONE:
                model.getHttpInfo(hashMap, APIManager.tokenCast_recode, this);
                break;
        }
    }

    /**
     * Builds a fresh layout manager and adapter on every call, so a later reply replaces the whole
     * list rather than appending to it.
     */
    private void setAdapterList(CastRecodeRetrunBean bean) {
        recycler_cast_recode.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        CastRecodeAdapter castRecodeAdapter = new CastRecodeAdapter(this, bean.getData());
        recycler_cast_recode.setAdapter(castRecodeAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReturnSuccess(JSONObject jsonObject) {

    }

    @Override
    public void onSuccess(String data) {
        // MvcModelImp answers on its pool thread; the views below change on the main thread.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            // Re-enters this same method on the main thread, where the Looper check passes and the
            // body below runs once.
            runOnUiThread(() -> onSuccess(data));
            return;
        }
        LoadingDialogDimiss();
        switch (Hindex) {
            case ConStantUtil.ONE:
                // A blank reply returns after the dialog is closed but leaves ll_empty as it was.
                if (StringUtils.isStrEmpty(data))
                    return;
                if (GsonUtils.getOutermostCode(data)) {
                    CastRecodeRetrunBean castRecodeRetrunBean = GsonUtils.GsonToBean(data, CastRecodeRetrunBean.class);
                    // The empty view shows when the reply parses but isSuccess is false, data is
                    // null, or data is an empty list; only a non-empty list reaches the adapter.
                    if (castRecodeRetrunBean.isSuccess() && castRecodeRetrunBean.getData() != null && castRecodeRetrunBean.getData().size() > 0) {
                        ll_empty.setVisibility(View.GONE);
                        setAdapterList(castRecodeRetrunBean);
                    } else {
                        ll_empty.setVisibility(View.VISIBLE);

                    }
                } else {
                    ll_empty.setVisibility(View.VISIBLE);

                }
                break;
        }

    }


    @Override
    public void onFailed() {
        // Leaves the list and ll_empty untouched; only the dialog is closed.
        LoadingDialogDimiss();
    }

    @Override
    public void onNotLogin(boolean status) {

    }
}
