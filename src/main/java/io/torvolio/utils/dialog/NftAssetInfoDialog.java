/*
 * Shows the details of one token asset, taken from a DBTokenInfoBean, in a full-screen dialog
 * anchored at the bottom. onCreate sets the layout, then initView fills the text views from the
 * bean and sizes the window, then initData attaches the tap handlers and parses the bean's meta
 * JSON. When that JSON parses, its description replaces the raw meta text, and its attributes and
 * image string feed the bottom RecyclerView. Taps close the dialog, copy the asset id, open a QR
 * dialog for the token id, or open the asset details screen for the point value.
 */
package io.torvolio.utils.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.adapter.NftInfoAttributesAdapter;
import io.torvolio.db.DBOpenHelper;
import io.torvolio.db.DBdao;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.MetaBean;
import io.torvolio.model.entity.WalletListBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.view.activity.AssetsMarkInfoDatailsActivity;

import java.util.List;

public class NftAssetInfoDialog extends Dialog {

    /**
     * Typed as Activity because both the QR dialog and the details screen are launched from it.
     */
    Activity mContext;
    private TextView mTv1;
    private TextView mTv2;
    private TextView mTv3;
    private TextView mTv4;
    private TextView mTv5;
    private TextView mTv6;
    private TextView mTv7;
    private TextView mTv8;
    private TextView mTv9;
    private TextView mTv10;
    private TextView mtv_tokenID;
    private TextView mTv_submit;
    private ImageView mImg_close;
    public List<WalletListBean> walletList;
    public DBdao wallectDao;
    private DBOpenHelper dBhelpUtil;
    private ImageView mitem_img_copy;
    /**
     * The asset shown in the dialog. Both init steps and every tap handler read it, so it must be
     * non-null when the dialog is created.
     */
    private DBTokenInfoBean data;
    RecyclerView mrecycler_buttom;
    TextView mtv_all;
    LinearLayout mrl_tab;
    TextView mtv_submit;
    private ImageView mImg_in_query;
    private ImageView mImg_out_query;

    public NftAssetInfoDialog(@NonNull Activity context, DBTokenInfoBean dataBean) {
        super(context, R.style.wallectDialog);
        this.mContext = context;
        this.data = dataBean;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dia_nft_assets_info);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setWindowAnimations(R.style.DialogAnimation);
        }
        // initView must run before initData: initData attaches listeners to views that initView
        // found, and its meta parsing overwrites the text that initView put in mTv8.
        initView();
        initData();
    }


    private void initView() {
        dBhelpUtil = new DBOpenHelper(mContext, "walletDB", null, 18);
        wallectDao = new DBdao(mContext, dBhelpUtil);
        mrecycler_buttom = findViewById(R.id.recycler_buttom);
        mrl_tab = findViewById(R.id.rl_tab);
        mTv1 = findViewById(R.id.tv_1);
        mTv2 = findViewById(R.id.tv_1);
        mTv3 = findViewById(R.id.tv_3);
        mTv4 = findViewById(R.id.tv_4);
        mTv5 = findViewById(R.id.tv_5);
        mTv6 = findViewById(R.id.tv_6);
        mTv7 = findViewById(R.id.tv_7);
        mTv8 = findViewById(R.id.tv_8);
        mTv9 = findViewById(R.id.tv_9);
        mTv10 = findViewById(R.id.tv_10);
        mtv_tokenID = findViewById(R.id.tv_tokenID);
        mImg_close = findViewById(R.id.img_close);
        mitem_img_copy = findViewById(R.id.item_img_copy);
        mTv1.setText(data.getName());
        mTv3.setText(String.valueOf(data.getAmount()));
        mTv4.setText(TimeUtil.getInstance().formatDateTime(data.getCreateTime(), 0));
        mtv_tokenID.setText(data.getAssetId());
        mTv5.setText(data.getAssetType());
        // The group flag picks one of two string resources: app_txt342 when true, app_txt343
        // otherwise.
        mTv6.setText(data.isAssetIsGroup() ? mContext.getString(R.string.app_txt342) : mContext.getString(R.string.app_txt343));
        // An empty point shows the placeholder "--". The underline added below still applies, and
        // the tap still opens the details screen for this asset id.
        mTv7.setText(StringUtils.isStrEmpty(data.getPoint()) ? "--" : data.getPoint());
        mTv9.setText("");
        mtv_tokenID.setPaintFlags(mtv_tokenID.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); // 添加下划线
        mTv7.setPaintFlags(mTv7.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG); // 添加下划线
        // The raw meta string is shown first as a fallback; initData replaces it with the parsed
        // description when the JSON parses.
        mTv8.setText(StringUtils.isStrEmpty(data.getMeta()) ? "--" : data.getMeta());


        Window window = getWindow();
        // The window fills the screen and sits at the bottom. p.width is then set again to the
        // display width in pixels, and setAttributes applies it.
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        window.setGravity(Gravity.BOTTOM);
        Display d = getWindow().getWindowManager().getDefaultDisplay(); // 获取屏幕宽、高用
        WindowManager.LayoutParams p = getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = d.getWidth();
        getWindow().setAttributes(p);
    }


    private void initData() {
        mImg_close.setOnClickListener(view -> {
            dismiss();
        });
        mitem_img_copy.setOnClickListener(view -> {
            CopyUtil.copyClicks(data.getAssetId());
        });
        mtv_tokenID.setOnClickListener(view -> {
            // The QR dialog gets the token text currently on screen, which initView set to the
            // asset id.
            new QRdialog(mContext, mContext.getString(R.string.app_txt818), mtv_tokenID.getText().toString(), "").show();
        });
        mTv7.setOnClickListener(view -> {
            Intent intent = new Intent(mContext, AssetsMarkInfoDatailsActivity.class);
            // The details screen receives the asset id under the KEY_TOACTION extra.
            intent.putExtra(ConStantUtil.KEY_TOACTION, data.getAssetId());
            mContext.startActivity(intent);
        });


        // Empty meta skips parsing, so the "--" placeholder set in initView stays and the
        // attribute list keeps no adapter.
        if (!StringUtils.isStrEmpty(data.getMeta())) {
            MetaBean metaBean = null;
            try {
                metaBean = GsonUtils.GsonToBean(data.getMeta(), MetaBean.class);
            } catch (RuntimeException e) {
                Log.e("NftAssetInfoDialog", "meta could not be parsed", e);
            }
            if (metaBean != null) {
                // A null description clears the text, because TextView shows null as empty.
                mTv8.setText(metaBean.getDescription());
                setAdapter(metaBean.getAttributes(), metaBean.getImage_data());
            }
        }


    }

    /**
     * Attaches a vertical layout manager and a NftInfoAttributesAdapter to mrecycler_buttom,
     * passing the attributes, the image string and the asset id. A null or empty list, or a
     * missing RecyclerView, returns early without an adapter. For example, an attributes list of
     * three entries reaches the adapter as that same three-item list.
     */
    private void setAdapter(List<MetaBean.AttributesBean> marketDataBeanList, String img) {
        // 检查marketDataBeanList是否为空或null
        if (marketDataBeanList == null || marketDataBeanList.isEmpty()) {
            Log.e("NftAssetInfoDialog", "marketDataBeanList is empty or null");
            return; // 退出方法，不执行后续操作
        }

        // 检查mrecycler_buttom是否为null
        if (mrecycler_buttom == null) {
            Log.e("NftAssetInfoDialog", "mrecycler_buttom is null");
            return; // 退出方法，不执行后续操作
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false);
        mrecycler_buttom.setLayoutManager(layoutManager);

        NftInfoAttributesAdapter nftInfoAttributesAdapter = new NftInfoAttributesAdapter(mContext, marketDataBeanList, img, data.getAssetId());
        mrecycler_buttom.setAdapter(nftInfoAttributesAdapter);
    }

    public interface onSureClickListener {
        void onOkClick();
    }

}
