package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.AssetsMarkInfoDatailsActivity;

/**
 * Bottom dialog with the details of one asset: name, amount, decimals, creation time, type, group
 * flag, genesis point, meta and id. The switch shows or hides the group key row. tv_up syncs the
 * asset from the universe host and shows the raw result. The dialog only reads the bean.
 */
public class TokenDetailDialog extends Dialog {

    @BindView(R.id.switchButton)
    SwitchCompat switchButton;
    @BindView(R.id.switchText)
    TextView switchText;
    @BindView(R.id.ll_view)
    LinearLayout ll_view;
    @BindView(R.id.tv_group_key)
    TextView tv_group_key;

    private Activity mContext;
    private DBTokenInfoBean data;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * dataBean must be non-null, because onCreate reads it without a check.
     */
    public TokenDetailDialog(@NonNull Activity context, DBTokenInfoBean dataBean) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.data = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_token_detail);
        ButterKnife.bind(this);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
        initView();
    }

    private void initView() {
        TextView tv1 = findViewById(R.id.tv_1);
        TextView tv3 = findViewById(R.id.tv_3);
        TextView tv4 = findViewById(R.id.tv_4);
        TextView tv5 = findViewById(R.id.tv_5);
        TextView tv6 = findViewById(R.id.tv_6);
        TextView tv7 = findViewById(R.id.tv_7);
        TextView tv8 = findViewById(R.id.tv_8);
        TextView tvDeciml = findViewById(R.id.tv_deciml);
        TextView tvTokenID = findViewById(R.id.tv_tokenID);

        tv1.setText(data.getName());
        tv3.setText(getAmountText());
        tvDeciml.setText(String.valueOf(data.getDecimal()));
        tv4.setText(data.getCreateTime() == 0 ? "--" : TimeUtil.getInstance().formatDateTime(data.getCreateTime(), 0));
        tv5.setText(data.getAssetType());
        tv6.setText(data.isAssetIsGroup() ? mContext.getString(R.string.app_txt342) : mContext.getString(R.string.app_txt343));
        tv7.setText(StringUtils.isStrEmpty(data.getPoint()) ? "--" : data.getPoint());
        tv8.setText(StringUtils.isStrEmpty(data.getMeta()) ? "--" : data.getMeta());
        tvTokenID.setText(data.getAssetId());
        // Underlined fields open something on tap.
        tvTokenID.setPaintFlags(tvTokenID.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        tv7.setPaintFlags(tv7.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The group key row starts hidden; the switch or its label shows it.
        tv_group_key.setText(StringUtils.isStrEmpty(data.getGroupKey()) ? "--" : data.getGroupKey());
        switchButton.setChecked(false);
        ll_view.setVisibility(View.GONE);
        switchButton.setOnCheckedChangeListener((buttonView, isChecked) -> ll_view.setVisibility(isChecked ? View.VISIBLE : View.GONE));
        switchText.setOnClickListener(view -> switchButton.toggle());

        findViewById(R.id.img_close).setOnClickListener(view -> dismiss());
        findViewById(R.id.tv_submit).setOnClickListener(view -> dismiss());
        findViewById(R.id.item_img_copy).setOnClickListener(view -> CopyUtil.copyClicks(data.getAssetId()));
        tvTokenID.setOnClickListener(view -> new QRdialog(mContext, mContext.getString(R.string.app_txt818), data.getAssetId(), "").show());
        tv7.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AssetsMarkInfoDatailsActivity.class);
            intent.putExtra(ConStantUtil.KEY_TOACTION, data.getAssetId());
            mContext.startActivity(intent);
        });
        findViewById(R.id.tv_up).setOnClickListener(view -> syncUniverse());
    }

    /**
     * The amount shifted by the asset's decimals. A non-integer amount is shown as stored.
     */
    private String getAmountText() {
        String amount = data.getAmount();
        if (StringUtils.isStrEmpty(amount)) {
            return "--";
        }
        try {
            if (data.getDecimal() > 0) {
                return StringUtils.formatWithCommas2(StringUtils.shiftAndFormat(data.getDecimal(), Long.parseLong(amount)));
            }
            return StringUtils.formatWithCommas2(amount);
        } catch (NumberFormatException e) {
            return amount;
        }
    }

    /**
     * Runs the sync on a pool thread and shows its raw output in a dialog on the main thread.
     */
    private void syncUniverse() {
        String assetId = data.getAssetId();
        ThreadPoolManager.execute(() -> {
            String result = TorvolioApi.SyncUniverse(SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP), assetId);
            LogUntil.d("SyncUniverse>" + result);
            handler.post(() -> {
                if (mContext.isFinishing()) {
                    return;
                }
                new InFoDataDialog(mContext, "提示", "SyncUniverse执行返回结果：", result, false).show();
            });
        });
    }
}
