/*
 * Burns an amount of a locally stored asset. On start the screen merges two saved JSON asset
 * lists, drops repeat asset ids and fills a spinner with the result. Picking an entry records its
 * id and shows its balance. On submit, the call is made on a worker thread, and a dialog then
 * reports success or failure from the JSON reply.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.WallectApp;
import io.torvolio.adapter.SpinnerAdapter;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.model.entity.SuccessBean;
import io.torvolio.qr.ActivityResultHelper;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseActivity;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DestroyActivity extends BaseActivity {

  @BindView(R.id.tv_sp_tokenName)
  Spinner tv_sp_tokenName;
  @BindView(R.id.tv_assid)
  TextView tv_assid;
  @BindView(R.id.tv_token_reserved)
  TextView tv_token_reserved;
  @BindView(R.id.title)
  TextView title;
  @BindView(R.id.tv_token_num)
  TextView tv_token_num;

  private ActivityResultHelper helper;
  private String selectedItem;

  @Override
  protected int setContentView() {
    return R.layout.act_destroy;
  }

  @Override
  protected void init(View view, Bundle savedInstanceState) {
    this.title.setText(getString(R.string.app_txt287));
    // Fills the spinner once at startup; with nothing stored the spinner stays empty and
    // selectedItem stays null.
    getTokenDatail();
  }

  private void getTokenDatail() {
    List<AssetGenesisBean> localGenesisBeanListBulk = new ArrayList<>();
    String bulkToken = SpManagerUitl.getBulkToken();
    String inputToken = SpManagerUitl.getInputToken();

    // Returns before any adapter is set when both stored strings are empty.
    if (StringUtils.isStrEmpty(bulkToken) && StringUtils.isStrEmpty(inputToken)) {
      return;
    }

    if (!StringUtils.isStrEmpty(bulkToken)) {
      LogUntil.d("本地资产数据》》" + bulkToken);
      localGenesisBeanListBulk = GsonUtils.jsonToList(bulkToken, AssetGenesisBean.class);
    }
    if (!StringUtils.isStrEmpty(inputToken)) {
      // Assets from the input list go after the bulk list, so when an id is in both, the bulk
      // entry comes first and is kept.
      localGenesisBeanListBulk.addAll(GsonUtils.jsonToList(inputToken, AssetGenesisBean.class));
    }

    List<AssetGenesisBean> smallList = new ArrayList<>();
    Set<String> resultSet = new HashSet<>();
    // Keeps the first asset seen for each id: bulk [A, B] plus input [B, C] gives [A, B, C], with
    // B's balance taken from the bulk entry.
    for (AssetGenesisBean asset : localGenesisBeanListBulk) {
      if (!(resultSet.contains(asset.getAsset_id()))) {
        resultSet.add(asset.getAsset_id());
        smallList.add(asset);
      }
    }
    localGenesisBeanListBulk.clear();
    localGenesisBeanListBulk.addAll(smallList);

    SpinnerAdapter spinnerAdapter = new SpinnerAdapter(this, R.layout.item_select_token, localGenesisBeanListBulk);
    tv_sp_tokenName.setAdapter(spinnerAdapter);

    // Copied into an effectively final local so the anonymous listener can capture it.
    List<AssetGenesisBean> finalLocalGenesisBeanList = localGenesisBeanListBulk;
    tv_sp_tokenName.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {

      @Override
      public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
        // Position i indexes the same list given to the adapter, so the spinner entry and the
        // stored asset match.
        selectedItem = finalLocalGenesisBeanList.get(i).getAsset_id();
        tv_assid.setText(selectedItem);
        tv_token_reserved.setText(finalLocalGenesisBeanList.get(i).getBalance());
      }

      @Override
      public void onNothingSelected(AdapterView<?> adapterView) {

      }
    });
  }

  @OnClick({R.id.img_back, R.id.tv_submit})
  public void onClick(View view) {
    // Both ids are bound to this method, and the view id picks the action.
    if (view.getId() == R.id.tv_submit) {

      destroyToken();

    } else if (view.getId() == R.id.img_back) {
      finish();
    }
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
  }

  /**
   * 销毁token
   */
  private void destroyToken() {
    // Only empty text and a missing asset are rejected here. The amount is parsed with
    // Integer.parseInt on the worker thread, so non-numeric or out-of-range text ends in the
    // catch block.
    if (StringUtils.isStrEmpty(tv_token_num.getText().toString())) {
      ToastUtils.showToast(this, getString(R.string.app_txt359));
      return;
    }
    if (selectedItem == null) {
      ToastUtils.showToast(this, getString(R.string.app_txt462));
      return;
    }
    // The loading dialog is shown before the worker starts, and each path on the worker dismisses
    // it.
    LoadingDialog(getString(R.string.app_txt302));
    WallectApp.getInstance().getExecutor().execute(new Runnable() {
      @Override
      public void run() {
        try {

          // The token text is read and parsed here on the worker thread; for example, "12a" throws
          // NumberFormatException and goes to the catch block.
          String BurnAsset = TorvolioApi.BurnAsset(SpManagerUitl.getLoginToken(), selectedItem, Integer.parseInt(tv_token_num.getText().toString()), StringUtils.getAndroidID(DestroyActivity.this));
          // Dismissed before the reply is checked, so an empty reply closes the loading dialog
          // with no message.
          LoadingDialogDimiss();
          LogUntil.d("BurnAsset>>" + BurnAsset);
          if (StringUtils.isStrEmpty(BurnAsset)) {
            return;
          }
          SuccessBean successBean = GsonUtils.GsonToBean(BurnAsset, SuccessBean.class);
          // The success flag decides the dialog title, and the raw reply is shown as its body
          // either way.
          runOnUiThread(new Runnable() {
            @Override
            public void run() {

              if (successBean.isSuccess()) {

                InfoDialog(getString(R.string.app_txt303), BurnAsset, false);

              } else {

                InfoDialog(getString(R.string.app_txt304), BurnAsset, false);

              }
            }
          });

        } catch (Exception e) {
          LoadingDialogDimiss();
          InfoDialog(getString(R.string.app_txt304), e.toString(), false);
        }


      }
    });


  }


}
