/*
 * A compound view that shows the current choice in a read-only text field with a button beside it.
 * Tapping the view or the button opens a popup listing the strings given to setItemsData. Tapping
 * an entry writes it into the field, reports its position and text to the registered listener, and
 * closes the popup. The popup is rebuilt from the current list on each opening. The popupWindow
 * field is the state shared by the open/close toggle and the adapter's click handler.
 */
package io.torvolio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;

import java.util.ArrayList;
import java.util.List;

public class LanguageDownListView extends LinearLayout {

    private ImageView imageView;
    private EditText editText;
    /**
     * Held by reference as passed to setItemsData, and read by the adapter built at each opening.
     * When it is null or empty, tapping does nothing.
     */
    private List<String> dataList = new ArrayList<>();
    /**
     * Non-null only from an opening until this class dismisses the popup. A popup closed by an
     * outside touch is still referenced here, which is why showPopWindow also checks isShowing.
     */
    private PopupWindow popupWindow = null;

    /**
     * Optional; the adapter's click handler skips it when it is null.
     */
    private onItemClickListener mListener;

    public void setonItemClickListener(onItemClickListener mListener) {
        this.mListener = mListener;
    }

    public LanguageDownListView(Context context) {
        this(context, null);
    }

    public LanguageDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LanguageDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Inflates the layout into this view and wires both this view and the button to showPopWindow,
     * which opens or closes the popup.
     */
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.act_language_type, this, true);
        editText = findViewById(R.id.tv_selIP);
        imageView = findViewById(R.id.btn);
        // The field only displays the selection. With focus turned off it cannot be typed into and
        // does not raise the keyboard.
        editText.setFocusable(false);
        editText.setFocusableInTouchMode(false);
        this.setOnClickListener(view -> showPopWindow());
        imageView.setOnClickListener(view -> showPopWindow());

    }

    /**
     * Acts as a toggle: a tap while the popup is showing closes it instead of opening a second
     * one.
     */
    private void showPopWindow() {
// 确保列表数据不为空
        if (dataList == null || dataList.size() == 0) {
            return;
        }

        // 弹窗已显示时再次点击则关闭
        if (popupWindow != null && popupWindow.isShowing()) {
            popupWindow.dismiss();
            popupWindow = null;
            return;
        }
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dropdownlist_popupwindow, null, false);

        RecyclerView recyclerView = view.findViewById(R.id.reView_zh);
        TextView addHost = view.findViewById(R.id.tv_addhost);
        TextView delete_but = view.findViewById(R.id.tv_delete);
        // The shared popup layout also holds add and delete actions, and this picker hides both.
        addHost.setVisibility(GONE);
        delete_but.setVisibility(GONE);

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new XCRecyclerViewAdapter(getContext(), dataList));
        // 如果宽度为0（布局未加载完成），使用WRAP_CONTENT作为默认值
        int width = getWidth() > 0 ? getWidth() : ViewGroup.LayoutParams.WRAP_CONTENT;
        popupWindow = new PopupWindow(view, width, ViewGroup.    LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_tool_block));
        popupWindow.setOutsideTouchable(true);
        popupWindow.setFocusable(true);
        // 设置正确的锚点视图
        popupWindow.showAsDropDown(this,0,0);
    }

    /**
     * 添加数据
     */
    public void setItemsData(List<String> list) {
        // The list is kept as given, not copied. The popup reads it only when opened, so later
        // changes to the list appear on the next opening.
        this.dataList = list;
        Log.d("LanguageDownListView", "dataList size: " + (list != null ? list.size() : 0));

        if (list != null) {
            for (String item : list) {
                Log.d("LanguageDownListView", "item: " + item);
            }
        }
        // On a non-empty list the first entry becomes the displayed default. A null or empty list
        // leaves the current text unchanged.
        if (list != null && list.size() > 0) {
            editText.setText(list.get(0));
        }
    }

    // 设置默认显示的文本
    public void setDefaultText(String text) {
        // Null or empty text is ignored, so the current selection stays shown.
        if (text != null && !text.isEmpty()) {
            editText.setText(text);
        }
    }

    //销毁popupWindow
    public void destroyPopupWindow() {
        // Dismisses any popup this view still references and clears the field, so the next tap
        // builds a fresh popup. It does nothing when no popup was opened.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    public interface onItemClickListener {
        public void onItemClick(int position, String value);
    }

    /**
     * Binds each string to a row. The position passed to the listener is the one captured at bind
     * time, which matches the list index as long as the list is not changed while the popup shows.
     */
    class XCRecyclerViewAdapter extends RecyclerView.Adapter<XCRecyclerViewAdapter.ListItemViewHolder> {
        Context mContext;
        List<String> mData;
        LayoutInflater inflater;

        public XCRecyclerViewAdapter(Context context, List<String> data) {
            this.mContext = context;
            this.mData = data;
            this.inflater = LayoutInflater.from(mContext);
        }

        @NonNull
        @Override
        public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.dropdown_list_item, parent, false);
            return new ListItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
            String item = mData.get(position);
            holder.tv.setText(item);
            // The field is updated and the listener told before the popup is dismissed and the
            // reference cleared, so the next tap opens a new popup.
            holder.layout.setOnClickListener(v -> {
                editText.setText(item);
                if (mListener != null) {
                    mListener.onItemClick(position, item);
                }
                if (popupWindow != null) {
                    popupWindow.dismiss();
                    popupWindow = null;
                }
            });
        }


        @Override
        public int getItemCount() {
            return mData.size();
        }

        class ListItemViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            LinearLayout layout;

            public ListItemViewHolder(@NonNull View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                layout = itemView.findViewById(R.id.layout_container);
            }
        }
    }
}
