/*
 * Shows a transaction screen for a txid passed in the launching Intent. init sets the title and
 * back button, reads the id, then starts the lookup. The lookup calls
 * TorvolioApi.GetTransactionByMempool on the app's executor, then posts a Runnable to the UI
 * thread.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class TxidToShowInfoActivity extends BaseActivity {

    String txid;
    private List<String> fileNameList;

    @Override
    protected void init(View view, Bundle icicle) {
        setTitle(getString(R.string.app_txt13));
        setImgBack(true);
        // Must run before getDatails(), because the background task reads txid.
        initVariablesFromIntent(getIntent());
        getDatails();
    }

    @Override
    protected int setContentView() {
        return R.layout.act_out_or_in_datail;
    }


    private void initVariablesFromIntent(Intent intent) {
        fileNameList = new ArrayList<>();
        // If the Intent lacks the "key_param1" extra, txid is null.
        txid = intent.getStringExtra("key_param1");
    }

    private void getDatails() {
        SpManagerUitl.getAssetId();
        // Keeps the API call off the UI thread; the UI thread only receives the posted Runnable
        // afterwards.
        WallectApp.getInstance().getExecutor().execute(new Runnable() {
            @Override
            public void run() {
                TorvolioApi.GetTransactionByMempool(txid);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                    }
                });
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
