/*
 * Patch class that changes the text of a target screen's title view. The object to patch arrives
 * through setOriginal or through reflective injection into the "original" field, and must be set
 * before init runs. init tries the title fields on the target's direct superclass first, then
 * falls back to finding the title view by resource id.
 */
package io.torvolio.hotfix;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 完整热修复类 - 修改标题
 */
public class WallectInfoActivity_Fix {
    /**
     * Holds the object being patched; the manager's injection looks for this field name first.
     */
    private Object original;

    public void setOriginal(Object original) {
        this.original = original;
        Log.d("HOTFIX", "✅ WallectInfoActivity_Fix: 设置原实例");
    }

    /**
     * Neither argument is used; all work goes through the stored original object, and failures are
     * only logged.
     */
    public void init(View view, Bundle savedInstanceState) {
        try {
            Log.d("HOTFIX", "✅ WallectInfoActivity_Fix: 开始热修复");

            // 方案1：直接修改标题字段
            modifyTitleDirectly();

            Log.d("HOTFIX", "✅ WallectInfoActivity_Fix: 热修复完成");
        } catch (Exception e) {
            Log.e("HOTFIX", "❌ WallectInfoActivity_Fix: 热修复失败", e);
        }
    }

    /**
     * 方案1：直接修改标题字段
     */
    private void modifyTitleDirectly() {
        try {
            // 方法A：通过反射修改父类中的标题字段
            Class<?> originalClass = original.getClass();
            // Only fields declared on the immediate superclass are examined, not fields on the
            // class itself or on higher ancestors.
            Class<?> superClass = originalClass.getSuperclass();

            String[] fieldNames = {"title", "mTitle", "mTvTitle"};
            for (String fieldName : fieldNames) {
                try {
                    Field field = superClass.getDeclaredField(fieldName);
                    field.setAccessible(true);
                    Object titleView = field.get(original);

                    // A field that exists but is not a TextView is skipped, and the next name is
                    // tried.
                    if (titleView instanceof TextView) {
                        ((TextView) titleView).setText("热修复成功");
                        Log.d("HOTFIX", "✅ 通过字段 '" + fieldName + "' 修改标题成功");
                        return;
                    }
                } catch (NoSuchFieldException e) {
                    // 继续尝试下一个字段名
                }
            }
        } catch (Exception e) {
            // Any exception other than a missing field, including a null original, returns here
            // without trying the lookup by id.
            Log.e("HOTFIX", "❌ 修改标题失败", e);
            return;
        }

        try {
            // 方法B：通过findViewById查找标题TextView
            Method findViewById = original.getClass().getMethod("findViewById", int.class);

            // 尝试R.id.title
            Class<?> rIdClass = original.getClass().getClassLoader().loadClass("io.torvolio.R$id");
            // The id class is loaded through the original object's class loader, and the public
            // static field "title" supplies the view id.
            Field titleField = rIdClass.getField("title");
            int titleId = (int) titleField.get(null);

            // The result is cast to TextView; a view of another type throws, and the catch logs
            // that the lookup by id failed.
            TextView titleTextView = (TextView) findViewById.invoke(original, titleId);
            if (titleTextView != null) {
                titleTextView.setText("热修复成功");
                Log.d("HOTFIX", "✅ 通过findViewById修改标题成功");
                return;
            }
        } catch (Exception e) {
            Log.d("HOTFIX", "\u26a0\ufe0f findViewById方法失败: " + e.getMessage());
        }

        // Reached only when neither the field route nor the lookup by id set the text.
        Log.e("HOTFIX", "❌ 无法找到title字段");
    }

    /**
     * 方案2：通过setTitle方法修改
     */
    private void modifyTitleByMethod() {
        try {
            // 调用原类的setTitle方法
            Method setTitle = original.getClass().getMethod("setTitle", int.class);
            // Uses the public setTitle(int) found on the runtime class or its ancestors, passing
            // -1 as the id.
            setTitle.invoke(original, -1); // 传入无效的资源ID

            // 然后设置文字
            Class<?> titleViewClass = original.getClass().getSuperclass();
            // getDeclaredMethod finds setTitle(String) only if the direct superclass itself
            // declares it, at any visibility.
            Method setTitleText = titleViewClass.getDeclaredMethod("setTitle", String.class);
            setTitleText.invoke(original, "热修复成功");

        } catch (Exception e) {
            Log.e("HOTFIX", "调用setTitle方法失败", e);
        }
    }

}
