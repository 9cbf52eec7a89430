// Stand-in for com.bigkoo.pickerview.view.OptionsPickerView of Android-PickerView (no registry
// serves it): a dialog at the bottom of the screen with a title, cancel and confirm, and up to
// three linked wheels: the second shows the options under the one picked in the first, the third
// those under the picked second. Confirm tells the OnOptionsSelectListener the picked positions.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.interfaces.IPickerViewData;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OptionsPickerView<T> {
    private static final int BUTTON_COLOR = 0xFF057DFF;

    private final Context context;
    private final OnOptionsSelectListener listener;
    private final String title;
    private final int dividerColor;
    private final int textColorCenter;
    private final float textSize;
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;

    public OptionsPickerView(Context context, OnOptionsSelectListener listener, String title,
                             int dividerColor, int textColorCenter, int contentTextSizeSp) {
        this.context = context;
        this.listener = listener;
        this.title = title;
        this.dividerColor = dividerColor;
        this.textColorCenter = textColorCenter;
        this.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, contentTextSizeSp,
                context.getResources().getDisplayMetrics());
    }

    /** options2Items and options3Items may be null for fewer wheels. */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items,
                          List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
    }

    public void show() {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText(context.getString(android.R.string.cancel), BUTTON_COLOR);
        TextView titleView = barText(title, Color.BLACK);
        titleView.setGravity(Gravity.CENTER);
        TextView submit = barText(context.getString(android.R.string.ok), BUTTON_COLOR);
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        final WheelView wheel1 = addWheel(wheels);
        final WheelView wheel2 = options2Items != null ? addWheel(wheels) : null;
        final WheelView wheel3 = options2Items != null && options3Items != null ? addWheel(wheels) : null;
        root.addView(wheels);

        wheel1.setItems(texts(options1Items));
        if (wheel2 != null) {
            wheel1.setOnItemSelectedListener(index -> {
                wheel2.setItems(texts(at(options2Items, index)));
                if (wheel3 != null) {
                    wheel3.setItems(texts(at(at(options3Items, index), 0)));
                }
            });
            wheel2.setItems(texts(at(options2Items, 0)));
        }
        if (wheel3 != null) {
            wheel2.setOnItemSelectedListener(index ->
                    wheel3.setItems(texts(at(at(options3Items, wheel1.getSelected()), index))));
            wheel3.setItems(texts(at(at(options3Items, 0), 0)));
        }

        cancel.setOnClickListener(v -> dialog.dismiss());
        submit.setOnClickListener(v -> {
            if (listener != null) {
                listener.onOptionsSelect(wheel1.getSelected(),
                        wheel2 != null ? wheel2.getSelected() : 0,
                        wheel3 != null ? wheel3.getSelected() : 0, v);
            }
            dialog.dismiss();
        });

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
    }

    private WheelView addWheel(LinearLayout wheels) {
        WheelView wheel = new WheelView(context, dividerColor, textColorCenter, textSize);
        wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return wheel;
    }

    private TextView barText(String text, int color) {
        TextView view = new TextView(context);
        int padding = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12,
                context.getResources().getDisplayMetrics()));
        view.setPadding(padding, padding, padding, padding);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        view.setTextColor(color);
        view.setText(text);
        return view;
    }

    /** The list at index, or an empty one where there is none. */
    private static <E> List<E> at(List<List<E>> lists, int index) {
        return lists != null && index < lists.size() && lists.get(index) != null
                ? lists.get(index) : Collections.emptyList();
    }

    private static List<String> texts(List<?> items) {
        List<String> texts = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                texts.add(item instanceof IPickerViewData
                        ? ((IPickerViewData) item).getPickerViewText() : String.valueOf(item));
            }
        }
        return texts;
    }
}
