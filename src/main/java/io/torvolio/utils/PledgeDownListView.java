/*
 * A compound dropdown: tapping the view toggles a popup list of strings shown below it. Picking an
 * item writes it into the text field, closes the popup and notifies listeners. popupWindow doubles
 * as the open/closed state and is null whenever no popup shows; the dismiss listener keeps this
 * true even when an outside tap closes the popup. The list and item listener are read when the
 * popup opens, so set them before the user taps.
 */
package io.torvolio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * @Classname PledgeDownListView
 * @Description 质押下拉框
 */
public class PledgeDownListView extends LinearLayout {
    private EditText editText;
    private ImageView imageView;
    private View mView;
    private PopupWindow popupWindow = null;
    /**
     * setItemsData replaces this list rather than copying it, and the adapter gets whatever list
     * is held when the popup opens.
     */
    private List<String> dataList = new ArrayList<>();
    public onItemClickListener listener;
    public onDoneClickListener donelistener;
    private ImageView mBtn_clear;

    public interface OnLinearLayoutEvent {
        void onEvent(String eventType);
    }

    /**
     * Each instance holds its own listener, which goes with the view.
     */
    private OnLinearLayoutEvent mOnLinearLayoutEvent;

    public void setOnLinearLayoutEvent(OnLinearLayoutEvent listener) {
        mOnLinearLayoutEvent = listener;
    }

    /**
     * Does nothing without a listener; the adapter calls it with the picked position as text.
     */
    public void triggerEvent(String eventType) {
        if (mOnLinearLayoutEvent != null) {
            mOnLinearLayoutEvent.onEvent(eventType);
        }
    }

    public PledgeDownListView(Context context) {
        this(context, null);
    }

    public PledgeDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the layout is inflated however the view is created.
     */
    public PledgeDownListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Attaches the inflated layout to this view, so the findViewById calls below search its
        // children.
        inflater.inflate(R.layout.dropdownlist_view, this, true);
        editText = findViewById(R.id.tv_selIP);
        imageView = findViewById(R.id.btn);
        findViewById(R.id.iv_address).setVisibility(GONE);
        editText.setText("Phenix I期");
        // The whole row toggles the popup, and a null popupWindow means it is closed.
        this.setOnClickListener(v -> {
            if (popupWindow == null) {
                showPopWindow();
            } else {
                closePopWindow();
            }
        });
    }

    private void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater)
                getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View pwView = inflater.inflate(R.layout.dropdownlist_popupwindow, null, false);
        RecyclerView ldListView = pwView.findViewById(R.id.reView_zh);
        TextView tv_add = pwView.findViewById(R.id.tv_addhost);
        TextView delete = pwView.findViewById(R.id.tv_delete);
        tv_add.setVisibility(View.GONE);
        delete.setVisibility(View.GONE);
        ldListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter takes the current dataList and listener each time, so changes made while
        // the popup is open show only at the next opening.
        ldListView.setAdapter(new XCRecyclerViewAdapter(getContext(), dataList, listener));
        popupWindow = new PopupWindow(pwView, LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the touch that dismisses it goes no further: a tap on this view closes it
        // rather than reopening it at once.
        popupWindow.setFocusable(true);
        // Resets the state however the popup closes, so the next tap on this view opens it again.
        popupWindow.setOnDismissListener(() -> popupWindow = null);
        popupWindow.showAsDropDown(this);
    }

    private void closePopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * 设置下拉框的数据
     */
    public void setItemsData(List<String> datas) {
        // Takes effect at the next opening; an open popup keeps the old list, and a null list
        // would fail in getItemCount.
        this.dataList = datas;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setDoneClickListener(onDoneClickListener donelistener) {
        this.donelistener = donelistener;
    }

    /**
     * RecyclerView adapter
     */
    class XCRecyclerViewAdapter extends RecyclerView.Adapter<XCRecyclerViewAdapter.ListItemViewHolder> {
        Context mContext;
        List<String> mData;
        LayoutInflater inflater;
        private onItemClickListener mListener;

        public XCRecyclerViewAdapter(Context mContext, List<String> mData, onItemClickListener listener) {
            super();
            this.mContext = mContext;
            this.mData = mData;
            inflater = LayoutInflater.from(mContext);
            this.mListener = listener;
        }

        @Override
        public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.dropdown_list_item, parent, false);
            return new ListItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ListItemViewHolder holder, final int position) {
            String name = mData.get(position);
            holder.tv.setText(name);
            // Sets the text, fires the event with the position as text and closes the popup, all
            // before the item listener, which is skipped when null, receives the position and
            // name.
            holder.layout.setOnClickListener(v -> {
                editText.setText(name);
                PledgeDownListView.this.triggerEvent(String.valueOf(position));
                closePopWindow();
                if (mListener != null) {
                    mListener.onItemClick(position, name);
                }
            });
        }

        @Override
        public int getItemCount() {
            // The size comes from the list handed over at opening.
            return mData.size();
        }

        class ListItemViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            LinearLayout layout;

            public ListItemViewHolder(View itemView) {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                layout = itemView.findViewById(R.id.layout_container);
            }
        }
    }

    public interface onDoneClickListener {
        public void onItemClick();
    }


    private static class ListItemView {
        TextView tv;
        LinearLayout layout;
    }
}
