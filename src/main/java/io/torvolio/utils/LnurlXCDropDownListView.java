/*
 * A compound view that shows the chosen asset and toggles a popup below it on each tap. The popup
 * lists the assets from setItemsData plus a "不设置" row. Picking a row writes its label into the
 * text view, calls triggerEvent with the asset id or an empty string, and dismisses the popup
 * through closePopWindow. The popupWindow field is shared by the tap handler and the row handlers,
 * and closePopWindow needs it to be non-null.
 */
package io.torvolio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AssetGenesisBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Asset picker that always opens below this view. The selection goes out as the asset id through
 * the view's listener.
 */
public class LnurlXCDropDownListView extends LinearLayout {

    private ImageView imageView;
    private ImageView mBtn_clear;
    private View mView;
    private TextView textView;
    /**
     * Held as passed to setItemsData and read by the adapter made at each opening. It must not be
     * null when the popup is built, since the adapter reads its size.
     */
    private List<AssetGenesisBean> dataList = new ArrayList<>();
    private PopupWindow popupWindow = null;


    /**
     * Each instance holds its own listener, which receives that instance's events.
     */
    private OnLinearLayoutEvent mOnLinearLayoutEvent;

    public void setOnLinearLayoutEvent(OnLinearLayoutEvent onLinearLayoutEvent) {
        mOnLinearLayoutEvent = onLinearLayoutEvent;
    }

    /**
     * Passes the chosen id or an empty string to the listener; without a listener the choice only
     * changes the text.
     */
    public void triggerEvent(String name) {
        if (mOnLinearLayoutEvent != null) {
            mOnLinearLayoutEvent.onEvent(name);
        }
    }

    public LnurlXCDropDownListView(Context context) {
        this(context, null);
    }


    public LnurlXCDropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LnurlXCDropDownListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only this view's own click listener toggles the popup.
        inflater.inflate(R.layout.act_lnurl_dropdownlist_view, this, true);
        textView = findViewById(R.id.tv_selIP);
        imageView = findViewById(R.id.btn);

        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // A showing popupWindow marks the popup as open. closePopWindow nulls it, and one
                // dismissed by an outside touch no longer shows, so each tap toggles.
                if (popupWindow == null || !popupWindow.isShowing()) {
                    showPopWindow();
                } else {
                    closePopWindow();
                }
            }
        });


    }

    private void showPopWindow() {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dropdownlist_popupwindow, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.reView_zh);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new XCDropDownListAdapter(getContext(), dataList));
        TextView tv_addhost = view.findViewById(R.id.tv_addhost);
        // The shared layout's add-host row is reused as the "不设置" choice. Its text becomes the
        // displayed label and the listener receives an empty string.
        tv_addhost.setText("不设置");
        TextView delete_but = view.findViewById(R.id.tv_delete);
        delete_but.setVisibility(GONE);
        tv_addhost.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                textView.setText(tv_addhost.getText());
                triggerEvent("");
                closePopWindow();
            }
        });

        // A new popup and adapter are built on every opening, so data set since the last opening
        // shows up. A popup left behind by an outside-touch dismissal is simply replaced.
        popupWindow = new PopupWindow(view, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the touch that dismisses it goes no further: a tap on this view closes it
        // rather than reopening it at once.
        popupWindow.setFocusable(true);
        popupWindow.showAsDropDown(this);
    }

    /**
     * 关闭popupWindow
     */
    private void closePopWindow() {
        // Assumes a popup exists. Both callers reach this only while popupWindow is non-null: the
        // toggle after its isShowing check, and the row handlers from inside the shown popup.
        popupWindow.dismiss();
        popupWindow = null;

    }

    /**
     * 添加数据
     */
    public void setItemsData(List<AssetGenesisBean> list, String checkStr) {
        // The list is kept without a copy and shown from the next opening. checkStr becomes the
        // label right away, and a null value shows as empty text.
        this.dataList = list;
        textView.setText(checkStr);
    }


    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    class XCDropDownListAdapter extends RecyclerView.Adapter<XCDropDownListAdapter.ListItemViewHolder> {

        Context mContext;
        List<AssetGenesisBean> mData;

        public XCDropDownListAdapter(Context context, List<AssetGenesisBean> data) {
            this.mContext = context;
            this.mData = data;
        }

        @Override
        public int getItemCount() {
            return mData.size();
        }

        @NonNull
        @Override
        public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.dropdown_list_item, parent, false);
            return new ListItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position) {
            AssetGenesisBean item = mData.get(position);
            // The row label is "(name)" plus the asset id, the same text written to the text view
            // when the row is picked.
            holder.tv.setText("(" + item.getName() + ")" + item.getAsset_id());

            // The id is captured at bind time, and each bind gives the holder a new click handler,
            // so a recycled row reports its current item's id.
            String text = item.getAsset_id();
            holder.layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    textView.setText("(" + item.getName() + ")" + text);
                    triggerEvent(text);
                    closePopWindow();
                }
            });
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


    //将item点击事件传递出去
    public interface OnLinearLayoutEvent {
        public void onEvent(String name);
    }


    public onDoneClickListener donelistener;

    public void setDoneClickListener(onDoneClickListener listener) {
        this.donelistener = listener;
    }

    public interface onDoneClickListener {
        public void onItemClick();
    }
}
