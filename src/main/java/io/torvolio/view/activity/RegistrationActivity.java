/*
 * Collects a store-registration application, checks it field by field, and posts it as JSON to the
 * registrar endpoint. Tapping the address icon parses province, city and district data from an
 * asset file on a background thread once, then shows a three-level picker that writes the chosen
 * names into the area field. Tapping one of the three image slots records the slot, requests
 * image-read permission, opens the gallery, resolves the picked Uri to a file path and uploads it,
 * keeping the returned URL for that slot and showing it in its thumbnail. Submission passes
 * validation only after all three uploads have stored a URL. The option lists and isLoaded are
 * written on the parse thread or the handler and read when the picker is built.
 */
package io.torvolio.view.activity;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.FileUploader;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.ApplyNewStoreBean;
import io.torvolio.model.bean.JsonBean;
import io.torvolio.model.bean.Store_infoBean;
import io.torvolio.utils.GetJsonDataUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class RegistrationActivity extends BaseUnWalletActivity {

    /**
     * Message codes for mHandler: MSG_LOAD_DATA starts the parse thread, MSG_LOAD_SUCCESS shows
     * the picker and marks the data loaded, and MSG_LOAD_FAILED shows a toast.
     */
    private static final int MSG_LOAD_DATA = 0x0001;
    private static final int MSG_LOAD_SUCCESS = 0x0002;
    private static final int MSG_LOAD_FAILED = 0x0003;

    /**
     * Whether this screen's three option lists are loaded.
     */
    private boolean isLoaded = false;

    /**
     * The parse thread is created at most once per activity instance; the null check in mHandler
     * ignores later load requests.
     */
    private Thread thread;

    /**
     * The code passed to startActivityForResult in openGallery and matched again in
     * onActivityResult.
     */
    private int PICK_IMAGE_REQUEST_CODE = 1;

    /**
     * Province level of the picker; its entries supply the displayed text through
     * getPickerViewText.
     */
    private List<JsonBean> options1Items = new ArrayList<>();
    /**
     * Index-aligned with options1Items: entry i holds the city names of province i.
     */
    private ArrayList<ArrayList<String>> options2Items = new ArrayList<>();
    /**
     * Entry i, c holds the district names of city c in province i, so all three lists must be
     * filled in the same loop order.
     */
    private ArrayList<ArrayList<ArrayList<String>>> options3Items = new ArrayList<>();

    @BindView(R.id.ed_filler_name)
    EditText edFillerName;
    @BindView(R.id.ed_filler_phone)
    EditText edFillerPhone;
    @BindView(R.id.ed_merchant_area)
    EditText edMerchantArea;
    @BindView(R.id.ed_merchant_address)
    EditText edMerchantAddress;
    @BindView(R.id.ed_shop_name)
    EditText edShopName;
    @BindView(R.id.ed_business_scope)
    EditText edBusinessScope;

    @BindView(R.id.ed_merchant_name)
    EditText edMerchantName;
    @BindView(R.id.ed_merchant_phone)
    EditText edMerchantPhone;
    @BindView(R.id.ed_opening_time)
    EditText edOpeningTime;
    @BindView(R.id.rb_category1)
    RadioButton rbCategory1;
    @BindView(R.id.rb_category2)
    RadioButton rbCategory2;
    @BindView(R.id.rg_opening_category)
    RadioGroup rgOpeningCategory;

    @BindView(R.id.ed_exchange_rate)
    EditText edExchangeRate;

    @BindView(R.id.ed_nostr_address)
    EditText edNostrAddress;
    @BindView(R.id.ed_points_name)
    EditText edPointsName;
    @BindView(R.id.ed_points_id)
    EditText edPointsId;
    @BindView(R.id.iv_shop_front)
    ImageView ivShopFront;
    @BindView(R.id.iv_cashier)
    ImageView iv_cashier;
    @BindView(R.id.iv_panorama)
    ImageView iv_panorama;
    @BindView(R.id.tv_exchange_rate_label)
    View tvExchangeRateLabel;
    @BindView(R.id.tv_submit)
    TextView tvSubmit;

    /**
     * The three URLs are set only by a successful upload, and validateForm refuses submission
     * while any of them is empty.
     */
    private String shopImageUrl;
    private String selectedType; // 记录当前选择的图片类型

    private String cashierImageUrl;
    private String panoramaImageUrl;

    /**
     * Slot keys stored in selectedType by the click handler and matched in upImgToService to pick
     * the field and ImageView.
     */
    private static final String TYPE_SHOP_IMAGE = "shopImg";
    private static final String TYPE_CASHIER_IMAGE = "cashierImg";
    private static final String TYPE_PANORAMA_IMAGE = "panoramaImg";

    @OnClick({
        R.id.tv_submit,
        R.id.iv_address,
        R.id.iv_shop_front,
        R.id.iv_cashier, R.id.iv_panorama,
    })
    public void onClick(View view) {
        // Submit reads the fields only after validateForm has confirmed that each required one is
        // non-empty.
        if (view.getId() == R.id.tv_submit) {
            if (!validateForm()) {
                return;
            }

            String fillerName = edFillerName.getText().toString().trim();
            String fillerPhone = edFillerPhone.getText().toString().trim();
            String area = edMerchantArea.getText().toString().trim();
            String address = edMerchantAddress.getText().toString().trim();
            String shopName = edShopName.getText().toString().trim();
            String businessScope = edBusinessScope.getText().toString().trim();
            String merchantName = edMerchantName.getText().toString().trim();
            String merchantPhone = edMerchantPhone.getText().toString().trim();
            String openingTime = edOpeningTime.getText().toString().trim();
            boolean isCategory1 = rbCategory1.isChecked();
            boolean isCategory2 = rbCategory2.isChecked();
            String exchangeRate = edExchangeRate.getText().toString().trim();
            String nostrAddress = edNostrAddress.getText().toString().trim();
            String pointsName = edPointsName.getText().toString().trim();
            String pointsId = edPointsId.getText().toString().trim();

            // 构建ApplyNewStoreBean
            ApplyNewStoreBean applyBean = new ApplyNewStoreBean();

            applyBean.setNpubkey(nostrAddress);
            // Store type is "A" when the first category is checked and "B" otherwise; init checks
            // the first category by default.
            applyBean.setStoreType(isCategory1 ? "A" : "B");
            applyBean.setAssetId(pointsId);
            applyBean.setAssetName(pointsName);
            // The fee rate is parsed only for the second category, the only case where
            // validateForm requires the exchange rate field; for "A" it is left unset.
            if (isCategory2) {
                applyBean.setFeeRate(Double.parseDouble(exchangeRate));
            }
            applyBean.setArea(area);
            applyBean.setAddress(address);
            applyBean.setName(shopName);
            applyBean.setScope(businessScope);
            applyBean.setLinkName(merchantName);
            applyBean.setLinkPhone(merchantPhone);
            applyBean.setProposer(fillerName);
            applyBean.setProposerPhone(fillerPhone);
            applyBean.setProposeTime(openingTime);
            applyBean.setImageStoreFront(shopImageUrl);
            applyBean.setImageCashierDesk(cashierImageUrl);
            applyBean.setImagePanorama(panoramaImageUrl);

            // The application is serialized first and its JSON text is handed to the outer bean,
            // which is serialized again, so the request carries the application as a string inside
            // the outer object.
            Gson gson = new Gson();
            String applyJson = gson.toJson(applyBean);

            // 构建Store_infoBean
            Store_infoBean storeInfoBean = new Store_infoBean();
            storeInfoBean.setStore_info(applyJson);

            String jsonString = gson.toJson(storeInfoBean);
            LogUntil.d("jsonString-2->" + jsonString);
            sendRegister(jsonString);
        } else if (view.getId() == R.id.iv_address) {
            //开始添加数据
            if (isLoaded) {
                // After the first load, isLoaded is true and the picker opens at once; before
                // that, showPickerView only queues a load and the picker appears when the parse
                // thread reports success.
                showSelectDialog();
            } else {
                showPickerView();
            }
        } else if (view.getId() == R.id.iv_shop_front) {
            // The slot is recorded before the permission request, because the permission callback,
            // gallery result and upload carry no slot of their own.
            selectedType = TYPE_SHOP_IMAGE;
            // 申请权限
            requestStoragePermissions();
        } else if (view.getId() == R.id.iv_cashier) {
            selectedType = TYPE_CASHIER_IMAGE;
            // 申请权限
            requestStoragePermissions();
        } else if (view.getId() == R.id.iv_panorama) {
            selectedType = TYPE_PANORAMA_IMAGE;
            requestStoragePermissions();
        }
    }

    /**
     * Main-looper handler used by sendRegister so its callbacks show dialogs and toasts on the UI
     * thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Posts the JSON to the registrar URL; a success response with an empty error message shows a
     * success dialog, any other success response shows a failure dialog with the raw response
     * appended, and a transport failure shows a toast.
     */
    private void sendRegister(String jsonString) {
        RetrofitHelper.postRequest(true, this, APIManager.registrarUrl(), jsonString, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String json) {
                handler.post(() -> {
                    String errmsg = GsonUtils.getErrMsg(json);
                    if (StringUtils.isStrEmpty(errmsg)) {
                        InfoDialog("登记成功！");
                    } else {
                        InfoDialog("登记失败！" + json);
                    }
                });
            }

            @Override
            public void onInvalidData(String errMsg) {

            }

            @Override
            public void onFailure(String msg) {
                handler.post(() -> ToastUtils.showCustomToast(RegistrationActivity.this, "设置失败！" + msg));
            }
        });
    }

    /**
     * Checks fields in form order and stops at the first problem with a toast naming it; for
     * example, an empty filler name fails at once and nothing after it is checked. The exchange
     * rate is required only for the second category, and the three image URLs are checked last.
     */
    private boolean validateForm() {
        if (TextUtils.isEmpty(edFillerName.getText())) {
            ToastUtils.showCustomToast(this, "请输入填表人姓名");
            return false;
        }
        if (TextUtils.isEmpty(edFillerPhone.getText())) {
            ToastUtils.showCustomToast(this, "请输入填表人电话");
            return false;
        }
        if (TextUtils.isEmpty(edMerchantArea.getText())) {
            ToastUtils.showCustomToast(this, "请输入商家所在区域");
            return false;
        }
        if (TextUtils.isEmpty(edMerchantAddress.getText())) {
            ToastUtils.showCustomToast(this, "请输入商家街道门牌号");
            return false;
        }
        if (TextUtils.isEmpty(edShopName.getText())) {
            ToastUtils.showCustomToast(this, "请输入商铺名称");
            return false;
        }
        if (TextUtils.isEmpty(edBusinessScope.getText())) {
            ToastUtils.showCustomToast(this, "请输入商铺经营范围");
            return false;
        }
        if (TextUtils.isEmpty(edMerchantName.getText())) {
            ToastUtils.showCustomToast(this, "请输入商家姓名");
            return false;
        }
        if (TextUtils.isEmpty(edMerchantPhone.getText())) {
            ToastUtils.showCustomToast(this, "请输入商家手机号");
            return false;
        }
        if (TextUtils.isEmpty(edOpeningTime.getText())) {
            ToastUtils.showCustomToast(this, "请输入开通时间");
            return false;
        }
        if (!rbCategory1.isChecked() && !rbCategory2.isChecked()) {
            ToastUtils.showCustomToast(this, "请选择开通类别");
            return false;
        }
        if (rbCategory2.isChecked() && TextUtils.isEmpty(edExchangeRate.getText())) {
            ToastUtils.showCustomToast(this, "请输入汇率");
            return false;
        }
        if (TextUtils.isEmpty(edNostrAddress.getText())) {
            ToastUtils.showCustomToast(this, "请输入门店Nostr地址");
            return false;
        }
        if (TextUtils.isEmpty(edPointsName.getText())) {
            ToastUtils.showCustomToast(this, "请输入积分名称");
            return false;
        }
        if (TextUtils.isEmpty(edPointsId.getText())) {
            ToastUtils.showCustomToast(this, "请输入积分ID");
            return false;
        }
        LogUntil.d("shopImageUrl: " + shopImageUrl);
        LogUntil.d("cashierImageUrl: " + cashierImageUrl);
        LogUntil.d("panoramaImageUrl: " + panoramaImageUrl);
        if (TextUtils.isEmpty(shopImageUrl)) {
            ToastUtils.showCustomToast(this, "请选择门头图片");
            return false;
        }
        if (TextUtils.isEmpty(cashierImageUrl)) {
            ToastUtils.showCustomToast(this, "请选择收银台图片");
            return false;
        }
        if (TextUtils.isEmpty(panoramaImageUrl)) {
            ToastUtils.showCustomToast(this, "请选择门店全景图");
            return false;
        }
        return true;
    }

    /**
     * Created with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that builds the activity; messages sent from the parse thread are handled there, so the
     * picker is built on that thread.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_LOAD_DATA:
                    if (thread == null) {//如果已创建就不再重新创建子线程了
                        thread = new Thread(new Runnable() {
                            @Override
                            public void run() {
                                initJsonData();// 写子线程中的操作,解析省市区数据
                            }
                        });
                        thread.start();
                    }
                    break;

                case MSG_LOAD_SUCCESS:
                    // The picker is shown before isLoaded is set; both run on the handler's
                    // thread, which is also where the click handler reads the flag.
                    showSelectDialog();
                    isLoaded = true;
                    break;

                case MSG_LOAD_FAILED:
                    ToastUtils.showCustomToast(RegistrationActivity.this, "Parse Failed");
                    break;
            }
        }
    };

    /**
     * Only queues MSG_LOAD_DATA; parsing and showing the picker happen later through mHandler.
     */
    private void showPickerView() {// 弹出选择器

        mHandler.sendEmptyMessage(MSG_LOAD_DATA);
    }

    /**
     * Runs on the parse thread: reads province.json from assets, turns it into JsonBean entries,
     * builds the city and district lists aligned by index, then posts MSG_LOAD_SUCCESS.
     */
    private void initJsonData() {//解析数据

        /**
         * 注意：assets 目录下的Json文件仅供参考，实际使用可自行替换文件
         * 关键逻辑在于循环体
         *
         * */
        String JsonData = new GetJsonDataUtil().getJson(this, "province.json");//获取assets目录下的json文件数据

        ArrayList<JsonBean> jsonBean = parseData(JsonData);//用Gson 转成实体

        /**
         * 添加省份数据
         *
         * 注意：如果是添加的JavaBean实体，则实体类需要实现 IPickerViewData 接口，
         * PickerView会通过getPickerViewText方法获取字符串显示出来。
         */
        options1Items = jsonBean;
        // For a province with two cities of three and four districts, cityList ends with two names
        // and province_AreaList with two lists of three and four names.
        for (int i = 0; i < jsonBean.size(); i++) {//遍历省份
            ArrayList<String> cityList = new ArrayList<>();//该省的城市列表（第二级）
            ArrayList<ArrayList<String>> province_AreaList = new ArrayList<>();//该省的所有地区列表（第三极）


            for (int c = 0; c < jsonBean.get(i).getCityList().size(); c++) {//遍历该省份的所有城市
                String cityName = jsonBean.get(i).getCityList().get(c).getName();
                cityList.add(cityName);//添加城市

                ArrayList<String> city_AreaList = new ArrayList<>();//该城市的所有地区列表
                // Copies the district names into a new list for the picker, leaving the bean's own
                // list untouched.
                city_AreaList.addAll(jsonBean.get(i).getCityList().get(c).getArea());

                province_AreaList.add(city_AreaList);//添加该省所有地区数据
            }

            /**
             * 添加城市数据
             */
            options2Items.add(cityList);

            /**
             * 添加地区数据
             */
            options3Items.add(province_AreaList);
        }

        // Success is reported through the handler once all three lists are filled, so the picker
        // never sees a partial level.
        mHandler.sendEmptyMessage(MSG_LOAD_SUCCESS);
    }


    /**
     * 将 json字符串 转成 ArrayList<JsonBean> 对象
     */
    public ArrayList<JsonBean> parseData(String result) {
        // Converts each element of the JSON array into a JsonBean with Gson; if any step throws,
        // the entries parsed so far are returned, possibly none, and MSG_LOAD_FAILED is posted.
        ArrayList<JsonBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                JsonBean entity = gson.fromJson(data.optJSONObject(i).toString(), JsonBean.class);
                detail.add(entity);
            }
        } catch (Exception e) {
            e.printStackTrace();
            mHandler.sendEmptyMessage(MSG_LOAD_FAILED);
        }

        return detail;
    }


    /**
     * Builds a new picker on each call over the three shared lists; the selection joins province,
     * city and district names with no separator, so picks "A", "B" and "C" put "ABC" into the area
     * field.
     */
    private void showSelectDialog() {
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String tx = options1Items.size() > 0 ? options1Items.get(options1).getPickerViewText() : "";
                // An empty level adds an empty string instead of indexing into a list that has no
                // entries.
                if (options2Items.size() > 0
                    && options2Items.get(options1).size() > 0) {
                    tx = tx + options2Items.get(options1).get(options2);
                } else {
                    tx = tx + "";
                }
                if (options2Items.size() > 0
                    && options3Items.get(options1).size() > 0
                    && options3Items.get(options1).get(options2).size() > 0) {
                    tx = tx + options3Items.get(options1)
                        .get(options2).get(options3);
                } else {
                    tx = tx + "";
                }

                edMerchantArea.setText(tx);
            }
        })

            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK) //设置选中项文字颜色
            .setContentTextSize(20)
            .build();

        // The picker expects the three lists in this parallel shape, with levels two and three
        // indexed by the level-one selection.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
        pvOptions.show();
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        // Sets the screen title, a right-side action that opens RegistrationRecodeActivity, and
        // the back button.
        setTitle(getString(R.string.app_txt691));
        setRightText(true, getString(R.string.app_txt54), RegistrationRecodeActivity.class);
        setImgBack(true);
        // 设置RadioGroup的监听器
        rgOpeningCategory.setOnCheckedChangeListener((group, checkedId) -> {
            // The first category hides the exchange-rate label and field; the second shows them,
            // matching the rule in validateForm that asks for the rate only in that case.
            if (checkedId == R.id.rb_category1) {
                tvExchangeRateLabel.setVisibility(View.GONE);
                edExchangeRate.setVisibility(View.GONE);
            } else if (checkedId == R.id.rb_category2) {
                tvExchangeRateLabel.setVisibility(View.VISIBLE);
                edExchangeRate.setVisibility(View.VISIBLE);
            }
        });

        // 默认选中A类
        rbCategory1.setChecked(true);

        // Runs after the default category is set, so the listener has already hidden the
        // exchange-rate row.
        initViews();
    }

    private void initViews() {
        // Prefills the opening time with the current time; the milliseconds are divided by 1000
        // because formatDateTime1 is given a value in seconds.
        String currentTime = TimeUtil.getInstance().formatDateTime1(System.currentTimeMillis() / 1000, 0);
        edOpeningTime.setText(currentTime);
    }

    @Override
    protected int setContentView() {
        // Layout inflated by the base activity; the bound views above come from it.
        return R.layout.act_registration;
    }


    /**
     * Requests READ_MEDIA_IMAGES and opens the gallery only when every requested permission is
     * granted; a permanent denial sends the user to the app's permission settings, any other
     * denial just shows a toast.
     */
    private void requestStoragePermissions() {
        XXPermissions.with(this)
            .permission(Permission.READ_MEDIA_IMAGES)
            .request(new OnPermissionCallback() {
                @Override
                public void onGranted(List<String> permissions, boolean allGranted) {
                    if (!allGranted) {
                        ToastUtils.initToast(RegistrationActivity.this, "获取部分权限成功，但部分权限未正常授予");
                        return;
                    }
                    openGallery();
                }

                @Override
                public void onDenied(List<String> permissions, boolean neverAskAgain) {
                    if (neverAskAgain) {
                        ToastUtils.initToast(RegistrationActivity.this, "被永久拒绝授权，");
                        // 如果是被永久拒绝就跳转到应用权限系统设置页面
                        XXPermissions.startPermissionActivity(RegistrationActivity.this, permissions);
                    } else {
                        ToastUtils.initToast(RegistrationActivity.this, "权限失败，");
                    }
                }
            });
    }


    /**
     * ACTION_PICK with an image type lets the user choose one picture; the result returns to
     * onActivityResult under PICK_IMAGE_REQUEST_CODE.
     */
    public void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        // 授予读取所选图片URI的权限
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Results with another request code, a cancelled pick or no data are ignored without a
        // message.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();

            if (uri != null) {
                String filePath = getImagePath(uri);
                LogUntil.d("Image Path: " + filePath);

                if (filePath != null) {
                    upImgToService(filePath);
                } else {
                    ToastUtils.showCustomToast(this, getString(R.string.app_txt375));
                }
            } else {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt375));
            }
        }
    }

    /**
     * Reads the DATA column for the Uri and returns the file path, or null when the cursor is
     * null, has no rows, or the query throws; the try-with-resources closes the cursor on every
     * path.
     */
    private String getImagePath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            LogUntil.e("Error getting image path", e);
        }
        return null;
    }


    /**
     * Glide loads the uploaded URL into the slot's thumbnail so the user sees which image was
     * taken.
     */
    private void loadImage(ImageView imageView, String url) {
        Glide.with(this)
            .load(url)
            .into(imageView);
    }

    private void upImgToService(String filePath) {
        final String uploadType = selectedType;
        // A new uploader is made for each pick, so uploads for different slots each finish with
        // their own captured slot key.
        FileUploader fileUploader = new FileUploader(this);
        fileUploader.uploadImageWithProgress(filePath, new FileUploader.UploadCallback() {

            @Override
            public void onUploadSuccess(String response) {
                LogUntil.d("upImgToService: " + response);
                // The stored URL is whatever GsonUtils.getData returns for the response; the
                // slot's field is overwritten even if the slot already held an image.
                String imageUrl = GsonUtils.getData(response);

                // The slot is the one selectedType named when the upload started, so a slot
                // tapped meanwhile does not take this image; every click path that reaches the
                // gallery sets it first.
                switch (uploadType) {
                    case TYPE_SHOP_IMAGE:
                        shopImageUrl = imageUrl;
                        loadImage(ivShopFront, shopImageUrl);
                        break;
                    case TYPE_CASHIER_IMAGE:
                        cashierImageUrl = imageUrl;
                        loadImage(iv_cashier, cashierImageUrl);
                        break;
                    case TYPE_PANORAMA_IMAGE:
                        panoramaImageUrl = imageUrl;
                        loadImage(iv_panorama, panoramaImageUrl);
                        break;
                }

            }

            @Override
            public void onUploadFailed(String error) {
                // On failure the slot's URL is left as it was, so an image uploaded earlier for
                // that slot still counts for validation.
                ToastUtils.showCustomToast(RegistrationActivity.this, "上传失败：" + error);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Drops messages still queued, so a pending MSG_LOAD_SUCCESS or MSG_LOAD_FAILED is not
        // handled after the activity is destroyed.
        if (mHandler != null) {
            mHandler.removeCallbacksAndMessages(null);
        }
    }

}
