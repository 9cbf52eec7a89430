package io.torvolio.hotfix;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;

public class HoldFragment_Fix {
    private Object original;

    public void setOriginal(Object original) {
        this.original = original;
        Log.d("HOTFIX", "✅ HoldFragment_Fix: 设置原实例");
    }

    public void onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {
            Log.d("HOTFIX", "✅ HoldFragment_Fix: 开始热修复HoldFragment");

            // 1. 先调用原始的onCreateView
            callOriginalOnCreateView(inflater, container, savedInstanceState);

            // 2. 修改tv_num显示文本
            modifyTvNumText();

            // 3. 修改hold数量显示
            modifyHoldNumDisplay();

            Log.d("HOTFIX", "✅ HoldFragment_Fix: 热修复完成");

        } catch (Exception e) {
            Log.e("HOTFIX", "❌ HoldFragment_Fix: 热修复失败", e);
        }
    }

    private void callOriginalOnCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        try {

            Class<?> originalClass = original.getClass();
            Method originalMethod = originalClass.getDeclaredMethod("onCreateView",
                    LayoutInflater.class,
                    ViewGroup.class,
                    Bundle.class);

            originalMethod.setAccessible(true);
            originalMethod.invoke(original, inflater, container, savedInstanceState);

            Log.d("HOTFIX", "✅ 成功调用原始onCreateView方法");

        } catch (Exception e) {
            Log.e("HOTFIX", "❌ 调用原始方法失败", e);
            throw new RuntimeException(e);
        }
    }


    private void modifyTvNumText() {
        try {
            // 延迟修改文本，确保tv_num已经加载
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    try {
                        // 方法1：通过字段获取
                        TextView tvNum = getTvNumByField();
                        if (tvNum != null) {
                            applyHotfixText(tvNum);
                            return;
                        }

                        // 方法2：通过反射获取
                        tvNum = getTvNumByReflection();
                        if (tvNum != null) {
                            applyHotfixText(tvNum);
                            return;
                        }

                        // 方法3：通过View查找
                        tvNum = getTvNumByView();
                        if (tvNum != null) {
                            applyHotfixText(tvNum);
                            return;
                        }

                        // 如果都找不到，记录日志
                        Log.e("HOTFIX", "❌ 无法找到tv_num TextView");

                    } catch (Exception e) {
                        Log.e("HOTFIX", "❌ 修改tv_num文本时出错", e);
                    }
                }
            }, 500); // 延迟500ms确保View已加载

        } catch (Exception e) {
            Log.e("HOTFIX", "❌ 修改tv_num文本失败", e);
        }
    }

    private TextView getTvNumByField() {
        try {
            Field tvNumField = original.getClass().getDeclaredField("tv_num");
            tvNumField.setAccessible(true);
            Object tvNumObj = tvNumField.get(original);
            if (tvNumObj instanceof TextView) {
                Log.d("HOTFIX", "✅ 通过字段获取tv_num成功");
                return (TextView) tvNumObj;
            }
        } catch (NoSuchFieldException e) {
            // 尝试从父类获取
            try {
                Field tvNumField = original.getClass().getSuperclass()
                        .getDeclaredField("tv_num");
                tvNumField.setAccessible(true);
                Object tvNumObj = tvNumField.get(original);
                if (tvNumObj instanceof TextView) {
                    Log.d("HOTFIX", "✅ 通过父类字段获取tv_num成功");
                    return (TextView) tvNumObj;
                }
            } catch (Exception e2) {
                Log.d("HOTFIX", "⚠️ 父类中也未找到tv_num字段");
            }
        } catch (Exception e) {
            Log.d("HOTFIX", "⚠️ 通过字段获取tv_num失败: " + e.getMessage());
        }
        return null;
    }

    private TextView getTvNumByReflection() {
        try {
            // 通过反射调用getView方法获取Fragment的View
            Method getViewMethod = original.getClass().getMethod("getView");
            View fragmentView = (View) getViewMethod.invoke(original);

            if (fragmentView == null) {
                Log.d("HOTFIX", "⚠️ getView()返回null，尝试延迟查找");
                return null;
            }

            // 通过反射获取R.id.tv_num的资源ID
            Class<?> rClass = original.getClass().getClassLoader().loadClass("io.torvolio.R$id");
            Field tvNumIdField = rClass.getField("tv_num");
            int tvNumId = (Integer) tvNumIdField.get(null);

            // 通过反射调用findViewById
            Method findViewByIdMethod = fragmentView.getClass().getMethod("findViewById", int.class);
            View tvNumView = (View) findViewByIdMethod.invoke(fragmentView, tvNumId);

            if (tvNumView instanceof TextView) {
                Log.d("HOTFIX", "✅ 通过反射findViewById获取tv_num成功");
                return (TextView) tvNumView;
            }
        } catch (Exception e) {
            Log.d("HOTFIX", "⚠️ 通过反射获取tv_num失败: " + e.getMessage());
        }
        return null;
    }

    private TextView getTvNumByView() {
        try {
            // 通过Fragment的getView来查找
            Method getViewMethod = original.getClass().getMethod("getView");
            View fragmentView = (View) getViewMethod.invoke(original);

            if (fragmentView != null) {
                // 通过资源ID查找
                int resId = fragmentView.getResources()
                        .getIdentifier("tv_num", "id",
                                fragmentView.getContext().getPackageName());
                TextView view = fragmentView.findViewById(resId);
                if (view != null) {
                    Log.d("HOTFIX", "✅ 通过View.findViewById获取tv_num成功");
                    return view;
                }
            }
        } catch (Exception e) {
            Log.d("HOTFIX", "⚠️ 通过View获取tv_num失败: " + e.getMessage());
        }
        return null;
    }

    private void applyHotfixText(TextView tvNum) {
        // 设置热修复文本
        tvNum.setText("🔥 热修复成功！测试版本 v1.0 🔥\n" +
                "📱 修复时间: " + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()) + "\n" +
                "✅ HoldFragment热修复已生效！");

        // 修改样式
        try {
            tvNum.setTextColor(0xFFFF0000); // 红色
            tvNum.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        } catch (Exception e) {
            Log.d("HOTFIX", "⚠️ 修改文本样式失败: " + e.getMessage());
        }

        Log.d("HOTFIX", "✅ 成功应用热修复文本到tv_num");
    }

    private void modifyHoldNumDisplay() {
        try {
            // 修改holdNum字段值
            Field holdNumField = original.getClass().getDeclaredField("holdNum");
            holdNumField.setAccessible(true);

            holdNumField.setInt(original, 9999);

            Log.d("HOTFIX", "✅ 修改holdNum字段值为: " + 9999);

        } catch (Exception e) {
            Log.d("HOTFIX", "⚠️ 修改holdNum字段失败: " + e.getMessage());
        }
    }

    public void GetAssetHolderBalance(int page) {
        try {
            Log.d("HOTFIX", "✅ 热修复GetAssetHolderBalance方法，page=" + page);

            Class<?> originalClass = original.getClass();
            Method originalMethod = originalClass.getDeclaredMethod("GetAssetHolderBalance", int.class);
            originalMethod.setAccessible(true);

            originalMethod.invoke(original, page);

            Log.d("HOTFIX", "✅ GetAssetHolderBalance热修复逻辑执行完成");

        } catch (Exception e) {
            Log.e("HOTFIX", "❌ 热修复GetAssetHolderBalance失败", e);

        }
    }
}
