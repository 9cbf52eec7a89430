/*
 * Lets the user query a proof file by entering a universe host, asset id, outpoint and script key.
 * The button handler trims the four fields and stops at the first empty one with a toast naming
 * it. It sends the query only when WalletUtils.getWalletState returns true. The query runs on the
 * app executor, and its raw result is shown on the UI thread in a dialog and in a long toast.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.https.TorvolioApi;
import io.torvolio.utils.WalletUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.view.activity.base.BaseActivity;

public class QueryProofActivity extends BaseActivity {

    @BindView(R.id.tv_universe_host_title)
    TextView tvUniverseHostTitle;
    @BindView(R.id.et_universe_host)
    EditText etUniverseHost;
    @BindView(R.id.tv_asset_id_title)
    TextView tvAssetIdTitle;
    @BindView(R.id.et_asset_id)
    EditText etAssetId;
    @BindView(R.id.tv_outpoint_title)
    TextView tvOutpointTitle;
    @BindView(R.id.et_outpoint)
    EditText etOutpoint;
    @BindView(R.id.tv_script_key_title)
    TextView tvScriptKeyTitle;
    @BindView(R.id.et_script_key)
    EditText etScriptKey;

    @Override
    protected int setContentView() {
        return R.layout.act_query_poof;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Binds the annotated fields to the views of act_query_poof before onClick reads them.
        ButterKnife.bind(this);
        setTitle("查询证明文件");
        setImgBack(true);
    }

    @OnClick(R.id.btn_QueryProof)
    public void onClick() {
        // Inputs are trimmed, so a field that holds only spaces counts as empty and is rejected
        // below.
        String universeHost = etUniverseHost.getText().toString().trim();
        String assetId = etAssetId.getText().toString().trim();
        String outpoint = etOutpoint.getText().toString().trim();
        String scriptKey = etScriptKey.getText().toString().trim();

        // 对输入进行简单验证
        if (universeHost.isEmpty()) {
            Toast.makeText(this, "请输入 Universe Host", Toast.LENGTH_SHORT).show();
            return;
        }
        if (assetId.isEmpty()) {
            Toast.makeText(this, "请输入 Asset ID", Toast.LENGTH_SHORT).show();
            return;
        }
        if (outpoint.isEmpty()) {
            Toast.makeText(this, "请输入 Outpoint", Toast.LENGTH_SHORT).show();
            return;
        }
        if (scriptKey.isEmpty()) {
            Toast.makeText(this, "请输入 Script Key", Toast.LENGTH_SHORT).show();
            return;
        }

        // When getWalletState returns false, nothing is sent and no message is shown.
        if (WalletUtils.getWalletState(this)){

            // The query runs on the app executor; the dialog is built on the UI thread once the
            // result is back, unless the screen is closing by then.
            WallectApp.getInstance().getExecutor().execute(() -> {
                // A blocking call made with the four trimmed inputs. Its string result is shown
                // unchanged.
                String result=TorvolioApi.QueryProof(universeHost,assetId,outpoint,scriptKey);
                runOnUiThread(() -> {
                    if (isFinishing()) return;
                    // The dialog uses the activity as its context, which is why the isFinishing
                    // check must come first.
                    InFoDataDialog inFoDataDialog=new InFoDataDialog(this,
                            "查询结果",
                            "查询完成",
                            result,
                            false);
                    inFoDataDialog.show();
                    // 显示查询结果
                    Toast.makeText(this, "查询完成，结果: " + result, Toast.LENGTH_LONG).show();
                });
            });
        }


    }
}
