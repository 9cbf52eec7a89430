/*
 * A compound view that offers four fee-rate choices: three preset tiles filled from a JSON fee
 * recommendation, plus a custom entry field. The constructor inflates the layout, binds the
 * children, sends tile clicks to updateSelection and attaches a watcher to the custom EditText.
 * updateSelection is the one path for changing the choice: it hides every overlay, shows the
 * chosen one, takes selectedFee from feeData once it is loaded, and notifies the listener.
 * updateFeeData parses the recommendation, fills the preset labels, refreshes selectedFee for the
 * current preset and reports to the listener. State shared across these paths is selectedType,
 * selectedFee, customInputText and feeData.
 */
package io.torvolio.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.model.entity.RecommendedBean;

public class FeeSelectorView extends LinearLayout {

    // 费用数据对象
    private RecommendedBean.DataBean.SatPerBBean feeData;
    // 费用块容器
    private FrameLayout flFeeSlowContainer, flFeeRecommendContainer, flFeeFastContainer, flFeeCustomContainer;

    // 费用选择布局
    private LinearLayout llFeeSlow, llFeeRecommend, llFeeFast, llFeeCustom;
    // 叠加层布局
    private LinearLayout llFeeSlowOverlay, llFeeRecommendOverlay, llFeeFastOverlay, llFeeCustomOverlay;
    // 文本视图
    private TextView tvFeeSlowValue, tvFeeRecommendValue, tvFeeFastValue, tvFeeCustomHint, tvFeeCustomTip;
    // 自定义费用输入框
    private EditText etFeeCustom;
    // 自定义输入容器
    private LinearLayout llCustomInputContainer;

    // 费用类型常量
    public static final int TYPE_SLOW = 100;      // 缓慢
    /**
     * These are plain int tags compared with ==; setSelectedType accepts any int, and a value
     * outside these four is handled by the switch in updateSelection.
     */
    public static final int TYPE_RECOMMEND = 200; // 推荐
    public static final int TYPE_FAST = 300;      // 快速
    public static final int TYPE_CUSTOM = 400;    // 自定义

    // 费用选择监听器接口
    public interface OnFeeSelectedListener {
        /**
         * onFeeSelected fires for each preset selection, after each successful data load, and for
         * each parseable custom edit; onFeeTypeSelected fires on every call to updateSelection,
         * including for the custom type.
         */
        void onFeeSelected(long feeRate, int type);
        void onFeeTypeSelected(int type);
        void onFeeDataLoaded(RecommendedBean.DataBean.SatPerBBean feeData);
    }

    /**
     * Stays null until setOnFeeSelectedListener is called, and every call site checks for null, so
     * events raised earlier are dropped, including the default selection made in initView.
     */
    private OnFeeSelectedListener feeSelectedListener;

    // 当前选中的费用类型
    private int selectedType = TYPE_RECOMMEND;
    // 当前选中的费用金额
    private long selectedFee = 0;
    // 自定义输入的文本
    private String customInputText = "";

    /**
     * All three constructors run the same initView, so every way of creating the view gives the
     * same wiring and preselects the recommended tile.
     */
    public FeeSelectorView(Context context) {
        super(context);
        initView(context);
    }

    public FeeSelectorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public FeeSelectorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The order matters: inflating with attachToRoot true must come before findViews so the ids
     * resolve, and the fields must be bound before listeners are attached to them. The final
     * default selection runs while feeData and the listener are both null, so selectedFee stays 0
     * and nothing is reported.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_fee_selector, this, true);

        findViews();
        setupClickListeners();
        setupCustomInputListener();

        // 默认选中推荐类型
        updateSelection(TYPE_RECOMMEND);
    }

    /**
     * findViewById returns null for an id missing from layout_fee_selector, and the first later
     * call on that field would then throw.
     */
    private void findViews() {
        // 查找费用块容器
        flFeeSlowContainer = findViewById(R.id.fl_fee_slow_container);
        flFeeRecommendContainer = findViewById(R.id.fl_fee_recommend_container);
        flFeeFastContainer = findViewById(R.id.fl_fee_fast_container);
        flFeeCustomContainer = findViewById(R.id.fl_fee_custom_container);

        // 查找费用选择布局
        llFeeSlow = findViewById(R.id.ll_fee_slow);
        llFeeRecommend = findViewById(R.id.ll_fee_recommend);
        llFeeFast = findViewById(R.id.ll_fee_fast);
        llFeeCustom = findViewById(R.id.ll_fee_custom);

        // 查找叠加层布局
        llFeeSlowOverlay = findViewById(R.id.ll_fee_slow_overlay);
        llFeeRecommendOverlay = findViewById(R.id.ll_fee_recommend_overlay);
        llFeeFastOverlay = findViewById(R.id.ll_fee_fast_overlay);
        llFeeCustomOverlay = findViewById(R.id.ll_fee_custom_overlay);

        // 查找文本视图
        tvFeeSlowValue = findViewById(R.id.tv_fee_slow_value);
        tvFeeRecommendValue = findViewById(R.id.tv_fee_recommend_value);
        tvFeeFastValue = findViewById(R.id.tv_fee_fast_value);
        tvFeeCustomHint = findViewById(R.id.tv_fee_custom_hint);

        // 查找自定义输入框
        etFeeCustom = findViewById(R.id.et_fee_custom);
        tvFeeCustomTip = findViewById(R.id.tv_fee_custom_tip);
        llCustomInputContainer = findViewById(R.id.ll_custom_input_container);
    }

    /**
     * Tapping the tile that is already selected still runs updateSelection again, so the callbacks
     * repeat and, for custom, focus and the keyboard are requested again.
     */
    private void setupClickListeners() {
        // 缓慢费用点击事件
        flFeeSlowContainer.setOnClickListener(v -> {
            updateSelection(TYPE_SLOW);
        });

        // 推荐费用点击事件
        flFeeRecommendContainer.setOnClickListener(v -> {
            updateSelection(TYPE_RECOMMEND);
        });

        // 快速费用点击事件
        flFeeFastContainer.setOnClickListener(v -> {
            updateSelection(TYPE_FAST);
        });

        // 自定义费用点击事件
        flFeeCustomContainer.setOnClickListener(v -> {
            updateSelection(TYPE_CUSTOM);
        });
    }

    private void setupCustomInputListener() {
        etFeeCustom.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                customInputText = s.toString();
                if (selectedType == TYPE_CUSTOM && !StringUtils.isStrEmpty(s.toString())) {
                    try {
                        selectedFee = Long.parseLong(s.toString());
                        // 同步显示自定义费率
                        tvFeeCustomHint.setText(s.toString());
                        // 通知费率变化
                        if (feeSelectedListener != null) {
                            feeSelectedListener.onFeeSelected(selectedFee, TYPE_CUSTOM);
                        }
                    } catch (NumberFormatException e) {
                        selectedFee = 0;
                    }
                }
            }
        });
    }

    /**
     * 更新费用数据
     */
    public void updateFeeData(String data) {
        // The preset tiles are filled as follows: slow takes the hour fee, recommended takes the
        // half-hour fee and fast takes the fastest fee. Any exception thrown while parsing,
        // filling the labels or calling the listener is printed and swallowed rather than passed
        // to the caller.
        try {
            RecommendedBean recommendedBean = GsonUtils.GsonToBean(data, RecommendedBean.class);
            if (recommendedBean != null && recommendedBean.isSuccess() && recommendedBean.getData() != null) {
                feeData = recommendedBean.getData().getSatPerB();

                // 更新页面文本
                tvFeeSlowValue.setText(String.valueOf(feeData.getHour_fee()));
                tvFeeRecommendValue.setText(String.valueOf(feeData.getHalf_hour_fee()));
                tvFeeFastValue.setText(String.valueOf(feeData.getFastest_fee()));

                // 设置默认选中费用
                if (selectedType == TYPE_SLOW) {
                    selectedFee = feeData.getHour_fee();
                } else if (selectedType == TYPE_FAST) {
                    selectedFee = feeData.getFastest_fee();
                } else if (selectedType == TYPE_RECOMMEND) {
                    selectedFee = feeData.getHalf_hour_fee();
                }

                if (feeSelectedListener != null) {
                    feeSelectedListener.onFeeDataLoaded(feeData);
                    // When custom is selected, selectedFee is not changed above, so this reports
                    // the last value set by the watcher or by setCustomFee, or 0 if none was set.
                    feeSelectedListener.onFeeSelected(selectedFee, selectedType);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 更新选中状态
     */
    private void updateSelection(int type) {
        // The previous type is captured before it is overwritten, so the keyboard is hidden only
        // when leaving custom (or selecting it again).
        int preType = selectedType;
        selectedType = type;
        //  检查之前状态  键盘隐藏
       if (preType == TYPE_CUSTOM){
           hideKeyboard();
       }
        // 重置所有选择
        resetAllSelections();

        // A type that matches no case leaves every overlay hidden and selectedFee unchanged, but
        // the listener still receives both callbacks with that type.
        switch (type) {
            case TYPE_SLOW:
                llFeeSlowOverlay.setVisibility(VISIBLE);
                // Before the first successful updateFeeData, selectedFee keeps its prior value,
                // which is 0 on a fresh view.
                if (feeData != null) {
                    selectedFee = feeData.getHour_fee();
                }
                break;

            case TYPE_RECOMMEND:
                llFeeRecommendOverlay.setVisibility(VISIBLE);
                if (feeData != null) {
                    selectedFee = feeData.getHalf_hour_fee();
                }
                break;

            case TYPE_FAST:
                llFeeFastOverlay.setVisibility(VISIBLE);
                if (feeData != null) {
                    selectedFee = feeData.getFastest_fee();
                }
                break;

            // selectedFee is not assigned in this case. Because selectedType is already
            // TYPE_CUSTOM, setText below fires the watcher synchronously. A stored "12" therefore
            // sets selectedFee to 12 and reports onFeeSelected(12, TYPE_CUSTOM) before
            // onFeeTypeSelected is called further down.
            case TYPE_CUSTOM:
                llFeeCustomOverlay.setVisibility(VISIBLE);
                llCustomInputContainer.setVisibility(VISIBLE);
                tvFeeCustomTip.setVisibility(VISIBLE);  // 显示提示文案

                // 如果之前有输入内容，恢复显示
                if (!StringUtils.isStrEmpty(customInputText)) {
                    etFeeCustom.setText(customInputText);
                    tvFeeCustomHint.setText(customInputText);
                } else {
                    tvFeeCustomHint.setText("点击输入");
                }

                // 自动弹出键盘
                postDelayed(() -> {
                    // The focus request runs 300 ms after the tap, and showKeyboard waits a
                    // further 200 ms, so the keyboard is requested about 500 ms after the tap.
                    etFeeCustom.requestFocus();
                    showKeyboard();
                }, 300);
                break;
        }

        // 通知监听器
        if (feeSelectedListener != null) {
            feeSelectedListener.onFeeTypeSelected(type);
            // Custom fees are not reported here because the text watcher reports them as the text
            // changes.
            if (type != TYPE_CUSTOM) {
                feeSelectedListener.onFeeSelected(selectedFee, type);
            }
        }
    }

    /**
     * 重置所有选择状态
     */
    private void resetAllSelections() {
        // Only visibility is reset here; the preset value labels and the custom hint text keep
        // their content.
        llFeeSlowOverlay.setVisibility(GONE);
        llFeeRecommendOverlay.setVisibility(GONE);
        llFeeFastOverlay.setVisibility(GONE);
        llFeeCustomOverlay.setVisibility(GONE);
        llCustomInputContainer.setVisibility(GONE);
        tvFeeCustomTip.setVisibility(GONE);  // 隐藏提示文案
    }

    /**
     * 显示键盘
     */
    private void showKeyboard() {
        // The request is posted on this view's handler after a short delay. SHOW_IMPLICIT asks for
        // the keyboard without forcing it.
        postDelayed(() -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.showSoftInput(etFeeCustom, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 200);
    }

    /**
     * 隐藏键盘
     */
    private void hideKeyboard() {
        // Uses the EditText's window token; before the view is attached that token is null and the
        // call has no window to act on.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && etFeeCustom != null) {
            imm.hideSoftInputFromWindow(etFeeCustom.getWindowToken(), 0);
        }
    }

    /**
     * 获取当前选中的费用
     */
    public long getSelectedFee() {
        // For custom, the value comes from the live EditText text, not from selectedFee, so empty
        // or unparseable text gives 0 even if selectedFee holds an older number. For presets,
        // selectedFee is returned, which is 0 until fee data has loaded.
        if (selectedType == TYPE_CUSTOM) {
            String inputText = etFeeCustom.getText().toString();
            if (!StringUtils.isStrEmpty(inputText)) {
                try {
                    return Long.parseLong(inputText);
                } catch (NumberFormatException e) {
                    return 0;
                }
            }
            return 0;
        }
        return selectedFee;
    }

    /**
     * 获取当前选中的费用类型
     */
    public int getSelectedType() {
        return selectedType;
    }

    /**
     * 设置选中的费用类型
     */
    public void setSelectedType(int type) {
        // This takes the same path as a tap, so overlays, the keyboard and listener callbacks all
        // behave as they would for a user selection.
        updateSelection(type);
    }

    /**
     * 设置自定义费用值
     */
    public void setCustomFee(long fee) {
        // Zero and negative values are ignored. While custom is selected, setText fires the
        // watcher, which both sets selectedFee and notifies the listener before the assignment
        // below.
        if (fee > 0) {
            customInputText = String.valueOf(fee);
            tvFeeCustomHint.setText(String.valueOf(fee));

            if (selectedType == TYPE_CUSTOM) {
                etFeeCustom.setText(String.valueOf(fee));
                selectedFee = fee;
            }
        }
    }

    /**
     * 设置费用选择监听器
     */
    public void setOnFeeSelectedListener(OnFeeSelectedListener listener) {
        this.feeSelectedListener = listener;
    }

    /**
     * 验证自定义输入是否有效
     */
    public boolean validateCustomInput() {
        // Preset types always pass. Custom text must parse to a value from 1 to 100000 inclusive:
        // "100000" passes, while "0", "-5" and "100001" fail.
        if (selectedType == TYPE_CUSTOM) {
            String inputText = etFeeCustom.getText().toString();
            if (StringUtils.isStrEmpty(inputText)) {
                return false;
            }
            try {
                long fee = Long.parseLong(inputText);
                return fee > 0 && fee <= 100000;
            } catch (NumberFormatException e) {
                return false;
            }
        }
        return true;
    }

    /**
     * 获取错误信息
     */
    public String getErrorMsg() {
        // The checks match validateCustomInput case by case, so this returns null exactly when
        // that method returns true.
        if (selectedType == TYPE_CUSTOM) {
            if (StringUtils.isStrEmpty(etFeeCustom.getText().toString())) {
                return "请输入自定义费率";
            }
            try {
                long fee = Long.parseLong(etFeeCustom.getText().toString());
                if (fee <= 0) {
                    return "费率必须大于0";
                }
                if (fee > 100000) {
                    return "费率不能超过100000 sat/b";
                }
            } catch (NumberFormatException e) {
                return "请输入有效的数字";
            }
        }
        return null;
    }

    /**
     * 清空自定义输入
     */
    public void clearCustomInput() {
        // setText("") fires the watcher, but empty text skips parsing. selectedFee is zeroed here
        // only while custom is selected, so a preset tile keeps its fee.
        customInputText = "";
        etFeeCustom.setText("");
        tvFeeCustomHint.setText("点击输入");
        if (selectedType == TYPE_CUSTOM) {
            selectedFee = 0;
        }
    }
}
