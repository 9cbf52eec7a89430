package io.torvolio.hotfix;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class PledgeActivity_Fix {

    private Object original;
    private boolean hasFixedSpinner = false;


    public void init(View view, Bundle savedInstanceState) {
        Log.d("HOTFIX", "✅ 完全接管PledgeActivity初始化");

        try {
            // 1. 先设置标题
            Class<?> originalClass = original.getClass();
            Method setTitleMethod = originalClass.getMethod("setTitle", CharSequence.class);
            setTitleMethod.invoke(original, "质押页面（热修复版）");

            // 2. 调用原Activity的其他方法（除了setPledgeNumList）
            callOriginalMethodsExceptSetPledgeNumList();

            // 3. 立即修复Spinner（不等待）
            fixSpinnerNow();

            Log.d("HOTFIX", "✅ 完全接管初始化完成");

        } catch (Exception e) {
            Log.e("HOTFIX", "完全接管失败", e);
        }
    }

    /**
     * 调用原Activity的其他方法
     */
    private void callOriginalMethodsExceptSetPledgeNumList() {
        try {
            Class<?> clazz = original.getClass();

            // initView
            Method m1 = clazz.getDeclaredMethod("initView");
            m1.setAccessible(true);
            m1.invoke(original);

            // initViewAdapter
            Method m2 = clazz.getDeclaredMethod("initViewAdapter");
            m2.setAccessible(true);
            m2.invoke(original);

            // initViewPledgeAdapter
            Method m3 = clazz.getDeclaredMethod("initViewPledgeAdapter");
            m3.setAccessible(true);
            m3.invoke(original);

            // showLoadingRefresh
            Method m4 = clazz.getDeclaredMethod("showLoadingRefresh");
            m4.setAccessible(true);
            m4.invoke(original);

            // getPledgeProductInfo
            Method m5 = clazz.getDeclaredMethod("getPledgeProductInfo");
            m5.setAccessible(true);
            m5.invoke(original);

            Log.d("HOTFIX", "✅ 调用原Activity其他方法完成");

        } catch (Exception e) {
            Log.e("HOTFIX", "调用原方法失败", e);
        }
    }

    /**
     * 立即修复Spinner
     */
    private void fixSpinnerNow() {
        if (hasFixedSpinner) return;

        try {
            Log.d("HOTFIX", "✅ 立即修复Spinner");

            // 1. 获取Spinner字段
            Field spinnerField = original.getClass().getDeclaredField("sp_pledge_number");
            spinnerField.setAccessible(true);
            Spinner spinner = (Spinner) spinnerField.get(original);

            if (spinner != null) {
                // 2. 创建数据源
                List<String> list = new ArrayList<>();
                for (int i = 1; i <= 10; i++) {
                    String text = "Phinex " + (i == 10 ? "" : i + "期") + "热更新";
                    list.add(text);
                }

                // 3. 创建Adapter
                ArrayAdapter<String> adapter = new ArrayAdapter<>(
                        (Context) original,
                        android.R.layout.simple_spinner_item,
                        list
                );
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

                // 4. 保存当前选择
                int currentSelection = spinner.getSelectedItemPosition();

                // 5. 设置新Adapter
                spinner.setAdapter(adapter);

                // 6. 恢复选择
                if (currentSelection >= 0 && currentSelection < adapter.getCount()) {
                    spinner.setSelection(currentSelection, false);
                }

                // 7. 设置监听
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                        try {
                            // 通过反射调用SpManagerUitl.savePlefgeNumber和getPledgeProductInfo
                            Class<?> spManagerClass = Class.forName("io.torvolio.utils.SpManagerUitl");
                            Method savePlefgeNumber = spManagerClass.getMethod("savePlefgeNumber", int.class);
                            savePlefgeNumber.invoke(null, position);

                            Method getPledgeProductInfo = original.getClass().getDeclaredMethod("getPledgeProductInfo");
                            getPledgeProductInfo.setAccessible(true);
                            getPledgeProductInfo.invoke(original);

                        } catch (Exception e) {
                            Log.e("HOTFIX", "选择监听失败", e);
                        }
                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> parent) {
                    }
                });

                hasFixedSpinner = true;
                Log.d("HOTFIX", "✅ Spinner修复完成，显示'热更新'文本");
            }

        } catch (Exception e) {
            Log.e("HOTFIX", "修复Spinner失败", e);
        }
    }

    /**
     * 阻止原始的setPledgeNumList执行，改为执行修复版本
     */
    public void setPledgeNumList() {
        Log.d("HOTFIX", "✅ 阻止原始setPledgeNumList执行，使用修复版本");
        // 立即执行我们的修复
        fixSpinnerNow();
    }

    public void setOriginal(Object original) {
        this.original = original;
        Log.d("HOTFIX", "✅ 设置原实例");
    }
}
