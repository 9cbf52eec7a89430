/*
 * Collects a review for one order and submits it. Typing an order number, or receiving one in the
 * Intent, sends an order lookup whose result fills the customer, amount, asset and store fields.
 * Tapping either image stores its slot in selectedType, asks for image-read permission, opens the
 * gallery, turns the picked item into a file path and uploads it; the returned URL is kept for
 * that slot and shown there. Submission checks every input field and both URLs, then posts the
 * review payload. Network callbacks are posted through a main-looper Handler before any view is
 * touched.
 */
package io.torvolio.view.activity;

import android.Manifest;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;

import io.torvolio.R;
import io.torvolio.https.APIManager;
import io.torvolio.https.FileUploader;
import io.torvolio.https.RetrofitHelper;
import io.torvolio.model.bean.GetOrderInfoBean;
import io.torvolio.model.bean.ReviewBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.IntentUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.ToastUtils;
import io.torvolio.view.activity.base.BaseUnWalletActivity;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The annotated view fields are assigned by CommentActivity_ViewBinding from the ids shown, and
 * are set back to null when it unbinds.
 */
public class CommentActivity extends BaseUnWalletActivity {
    @BindView(R.id.ed_order_number)
    EditText edOrderNumber;
    @BindView(R.id.ed_user_address)
    EditText edUserAddress;
    @BindView(R.id.tv_payment_time)
    TextView tvPaymentTime;
    @BindView(R.id.ed_points_name)
    EditText edPointsName;
    @BindView(R.id.ed_payment_amount)
    EditText edPaymentAmount;
    @BindView(R.id.ed_merchant_name)
    EditText edMerchantName;
    @BindView(R.id.ed_merchant_location)
    EditText edMerchantLocation;
    @BindView(R.id.ed_merchant_address)
    EditText edMerchantAddress;
    @BindView(R.id.ed_product_service)
    EditText edProductService;
    @BindView(R.id.img_order)
    ImageView imgOrder;
    @BindView(R.id.img_moment)
    ImageView imgMoment;
    @BindView(R.id.ed_comment)
    EditText edComment;

    /**
     * Passed to startActivityForResult in openGallery and matched in onActivityResult; results for
     * any other request code are ignored there.
     */
    private static final int PICK_IMAGE_REQUEST_CODE = 1;
    /**
     * Hold the server URLs returned by the uploads. Both must be non-empty before
     * validateAndSubmit sends anything, and they become orderImage and wechatImage in the payload.
     */
    private String orderImageUrl;
    private String momentImageUrl;
    /**
     * Used to move callback work onto the main thread before views are updated.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Set by the image click handlers before the permission request. upImgToService reads it when
     * the upload starts, so it decides which slot receives the URL.
     */
    private String selectedType; // 用来标记当前选择的是哪个图片类型

    /**
     * These are the values stored in selectedType; upImgToService acts on TYPE_ORDER and
     * TYPE_MOMENT.
     */
    private static final String TYPE_ORDER = "order";
    private static final String TYPE_MOMENT = "moment";
    private static final String TYPE_COMMENT = "comment";

    @Override
    protected int setContentView() {
        return R.layout.act_comment;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setTitle(getString(R.string.app_txt692));
        // The right-hand title text leads to CommentRecodeActivity, which lists review
        // applications.
        setRightText(true, getString(R.string.app_txt775), CommentRecodeActivity.class);
        setImgBack(true);
        // Restores the image slot picked before the activity was recreated, so an upload started
        // from onActivityResult still knows where its URL belongs.
        if (savedInstanceState != null) {
            selectedType = savedInstanceState.getString("selectedType");
        }
        // initViews must run before getIntentData, because the watcher it adds is what reacts to
        // the setText call there.
        initViews();
        getIntentData();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saved so the slot choice survives recreation while the gallery is in front.
        outState.putString("selectedType", selectedType);
    }

    private void initViews() {
        edOrderNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String edNumber = edOrderNumber.getText().toString();
                if (StringUtils.isStrEmpty(edNumber)) {
                    return;
                }
                getOrderInfo(edNumber);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void getIntentData() {
        Intent intent = getIntent();
        // The extra under ConStantUtil.STR1 (default empty) works as a mode flag: the value
        // "empty" opens a blank form with no lookup.
        String intentPage = IntentUtils.getString(intent, ConStantUtil.STR1, "");
        if (intentPage.equals("empty")) {
            return;
        }
        String intentCode = IntentUtils.getString(intent, ConStantUtil.STR2, "");
        // setText fires the watcher from initViews, which looks up a non-empty code by itself. The
        // call below then sends a lookup for the same code, and it does so even when the code is
        // empty.
        edOrderNumber.setText(intentCode);
        getOrderInfo(intentCode);
    }


    @OnClick(R.id.tv_submit)
    void onSubmitClick() {
        // 验证并提交
        validateAndSubmit();
    }

    @OnClick(R.id.img_order)
    void onOrderImageClick() {
        // The slot is recorded before the permission prompt because the choice has to last through
        // the gallery round trip.
        selectedType = TYPE_ORDER;
        requestStoragePermissions();
    }

    @OnClick(R.id.img_moment)
    void onMomentImageClick() {
        selectedType = TYPE_MOMENT;
        requestStoragePermissions();
    }

    private void validateAndSubmit() {
        // Checks run in form order and stop at the first empty field, so one tap shows at most one
        // message. TextUtils.isEmpty tests length only, so a field holding only spaces passes.
        if (isFieldEmpty(edOrderNumber, "请输入订单号")) return;
        if (isFieldEmpty(edUserAddress, "请输入用户Notrs地址")) return;
        if (isFieldEmpty(edPointsName, "请输入支付积分名称")) return;
        if (isFieldEmpty(edPaymentAmount, "请输入支付数量")) return;
        if (isFieldEmpty(edMerchantName, "请输入商家名称")) return;
        if (isFieldEmpty(edMerchantLocation, "请输入商家地点")) return;
        if (isFieldEmpty(edMerchantAddress, "请输入商家Notrs地址")) return;
        if (isFieldEmpty(edProductService, "请输入产品/服务")) return;
        if (isFieldEmpty(edComment, "请输入点评")) return;

        // The image URLs are checked after the text fields; they are set only by a successful
        // upload.
        if (StringUtils.isStrEmpty(orderImageUrl)) {
            ToastUtils.showCustomToast(this, "请上传订单图片");
            return;
        }
        if (StringUtils.isStrEmpty(momentImageUrl)) {
            ToastUtils.showCustomToast(this, "请上传朋友圈晒图");
            return;
        }

        // 构建 JSONObject
        JSONObject jsonObject = new JSONObject();
        try {
            // Only the order number, the product, both URLs and the review text are sent. The
            // other checked fields decide whether submission goes ahead, but they are not in the
            // payload.
            jsonObject.put("order_id", edOrderNumber.getText().toString());
            jsonObject.put("product", edProductService.getText().toString());
            jsonObject.put("orderImage", orderImageUrl);
            jsonObject.put("wechatImage", momentImageUrl);
            jsonObject.put("review", edComment.getText().toString());
        } catch (JSONException e) {
            // The keys are non-null literals and the values are strings, so this catch is not
            // reached in practice.
            throw new RuntimeException(e);
        }
        // 将 JSONObject 转换为 JSON 格式的 String
        String jsonString = jsonObject.toString();

        ReviewBean reviewBean = new ReviewBean();
        // The JSON text is stored as a string inside ReviewBean, so Gson writes it as one escaped
        // string value rather than as a nested object.
        reviewBean.setReview(jsonString);

        CommitOrderInfo(new Gson().toJson(reviewBean));
    }

    /**
     * Returns true and shows errorMessage when the field has no text; callers return as soon as it
     * is true.
     */
    private boolean isFieldEmpty(EditText editText, String errorMessage) {
        if (TextUtils.isEmpty(editText.getText().toString())) {
            showToast(errorMessage);
            return true;
        }
        return false;
    }

    private void showToast(String message) {
        ToastUtils.showCustomToast(this, message);
    }

    /**
     * Requests READ_MEDIA_IMAGES through XXPermissions. The gallery opens only when every
     * requested permission is granted.
     */
    private void requestStoragePermissions() {
        XXPermissions.with(this)
                .permission(Manifest.permission.READ_MEDIA_IMAGES)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        // A partial grant shows a message and stops without opening the gallery.
                        if (!all) {
                            ToastUtils.initToast(CommentActivity.this, "获取部分权限成功，但部分权限未正常授予");
                            return;
                        }
                        openGallery();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        // On a permanent denial the permission settings screen is opened so the
                        // user can grant it there. Otherwise only a message shows, and the next
                        // tap asks again.
                        if (never) {
                            ToastUtils.initToast(CommentActivity.this, "被永久拒绝授权，");
                            XXPermissions.startPermissionActivity(CommentActivity.this, permissions);
                        } else {
                            ToastUtils.initToast(CommentActivity.this, "权限失败，");
                        }
                    }
                });
    }

    private void openGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setType("image/*");
        startActivityForResult(intent, PICK_IMAGE_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only a successful pick that carries a URI. A cancelled pick or a missing URI
        // does nothing, and selectedType keeps its value.
        if (requestCode == PICK_IMAGE_REQUEST_CODE && resultCode == RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            // No selection is passed, so the query reads the picked URI's own row.
            String imagePath = getImagePath(uri, null);
            if (imagePath == null) {
                ToastUtils.showCustomToast(this, getString(R.string.app_txt375));
            } else {
                upImgToService(imagePath);
            }
        }
    }

    private void loadImage(ImageView imageView, String imagePath) {
        LogUntil.e("imagePath》》" + imagePath);

        Glide.with(this)
                .load(imagePath)
                .into(imageView);
    }

    /**
     * Resolves a content URI to a file path by reading the MediaStore DATA column of the first
     * row. Returns null when the cursor is null or empty, and getColumnIndexOrThrow throws
     * IllegalArgumentException if the provider lacks that column. try-with-resources closes the
     * cursor on every path.
     */
    private String getImagePath(Uri uri, String selection) {
        String path = null;
        String[] projection = new String[]{MediaStore.Images.Media.DATA};
        try (Cursor cursor = getContentResolver().query(uri, projection, selection, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                path = cursor.getString(columnIndex);
            }
        }
        return path;
    }

    // 上传图片到服务器 --------------------------
    private void upImgToService(String path) {
        // The target slot follows selectedType as the upload starts. If the other image is tapped
        // before this upload ends, the URL still goes to the slot it was picked for.
        final String uploadType = selectedType;
        FileUploader uploader = new FileUploader(this);
        uploader.uploadImageWithProgress(path, new FileUploader.UploadCallback() {
            @Override
            public void onUploadSuccess(String response) {
                LogUntil.d("upImgToService: " + response);
                // GsonUtils.getData pulls the URL out of the response; it is stored as returned,
                // and loadImage hands it to Glide.
                String url = GsonUtils.getData(response);
                // uploadType must be non-null, since a switch on a null String throws
                // NullPointerException. Any value other than these two cases leaves both URLs
                // unchanged.
                switch (uploadType) {
                    case TYPE_MOMENT:
                        momentImageUrl = url;
                        loadImage(imgMoment, momentImageUrl);
                        break;
                    case TYPE_ORDER:
                        orderImageUrl = url;
                        loadImage(imgOrder, orderImageUrl);
                        break;
                }
            }

            @Override
            public void onUploadFailed(String errorMessage) {
                // On failure, any URL already stored for that slot is kept.
                ToastUtils.showCustomToast(CommentActivity.this, "上传失败：" + errorMessage);
            }
        });
    }

    /**
     * Sends {"order_id": orderId} to the order-info endpoint. An error string in the response
     * shows a toast; otherwise the parsed bean fills the form, and a null bean is ignored.
     */
    private void getOrderInfo(String orderId) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("order_id", orderId);
        } catch (JSONException e) {
            throw new RuntimeException(e);
        }
        String requestBody = jsonObject.toString();
        RetrofitHelper.postRequest(true, this, APIManager.getOrderInfo(), requestBody, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getOrderInfo>" + response);
                // Parsing and view updates run on the main thread through handler.
                handler.post(() -> {
                    String err = GsonUtils.getError(response);
                    if (!StringUtils.isStrEmpty(err)) {
                        ToastUtils.showCustomToast(CommentActivity.this, "查询失败！" + err);
                        return;
                    }
                    GetOrderInfoBean orderInfoBean = GsonUtils.GsonToBean(response, GetOrderInfoBean.class);
                    if (orderInfoBean == null) return;
                    upDataUI(orderInfoBean);
                });
            }

            @Override
            public void onFailure(String msg) {
                handler.post(() -> ToastUtils.showCustomToast(CommentActivity.this, "查询失败！" + msg));
            }

            // Invalid data is ignored, so the form stays as it was.
            @Override
            public void onInvalidData(String msg) {
            }
        });
    }

    private void upDataUI(GetOrderInfoBean bean) {
        // Posts again to the same main-looper handler, so the fields update on a later pass.
        // edOrderNumber is not written here, so filling the form does not trigger the lookup
        // again.
        handler.post(() -> {
            edUserAddress.setText(bean.getData().getCustomerNpubkey());
            edPaymentAmount.setText(bean.getData().getAmount());
            edMerchantAddress.setText(bean.getData().getStoreNpubkey());
            edPointsName.setText(bean.getData().getAssetName());
            edMerchantName.setText(bean.getData().getStoreName());
            edMerchantLocation.setText(bean.getData().getStoreAddress());
            tvPaymentTime.setText(bean.getData().getTime());
        });
    }

    // 提交订单信息
    private void CommitOrderInfo(String requestBody) {
        // Posts the ReviewBean JSON to the review endpoint. An empty message from
        // GsonUtils.getErrMsg counts as success; any other result shows the whole raw response in
        // the failure dialog.
        RetrofitHelper.postRequest(true, this, APIManager.applyReview(), requestBody, "", new RetrofitHelper.Callback() {
            @Override
            public void onSuccess(String response) {
                LogUntil.d("getOrderInfo>" + response);
                handler.post(() -> {
                    String err = GsonUtils.getErrMsg(response);
                    if (StringUtils.isStrEmpty(err)) {
                        InfoDialog("提交成功！");
                        return;
                    }
                    InfoDialog("提交失败！" + response);
                });
            }

            @Override
            public void onFailure(String msg) {
                // A transport failure shows a toast rather than a dialog.
                handler.post(() -> ToastUtils.showCustomToast(CommentActivity.this, "提交失败！" + msg));
            }

            @Override
            public void onInvalidData(String msg) {
            }
        });
    }

}
