/*
 * A dropdown field for choosing an NFT group from ListNftGroupsBean entries. Tapping the view
 * opens a focusable PopupWindow listing the groups passed to setItemsData, and tapping again
 * closes it. The open or closed state is tracked only by whether popupWindow is null, and the
 * dismiss listener keeps that field in step. Picking a row puts the group key into the edit field,
 * which the text watcher forwards to the receiver set with setOnLinearLayoutEvent, and passes the
 * group name to the done listener.
 */
package io.torvolio.utils;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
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
import io.torvolio.model.bean.ListNftGroupsBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉管理选项
 */
public class NftDownListViewUtil extends LinearLayout {
    private View mView;
    private EditText editText;
    private ImageView imageView;
    private PopupWindow popupWindow = null;
    private ImageView mBtn_clear;
    private List<ListNftGroupsBean.DataBean> dataList = new ArrayList<>();
    public onItemClickListener listener;
    public onDoneClickListener donelistener;

    public interface onDoneClickListener {
        public void onItemClick(String text);
    }

    public void setDoneClickListener(onDoneClickListener donelistener) {
        this.donelistener = donelistener;
    }

    public NftDownListViewUtil(Context context) {
        this(context, null);
    }


    public NftDownListViewUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NftDownListViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        //得到Item布局
        inflater.inflate(R.layout.dropdownlist_view, this, true);
        //初始化其他布局
        editText = findViewById(R.id.tv_selIP);
        imageView = findViewById(R.id.btn);
        //给Item布局添加点击事件，弹开/关闭popupwindow
        setOnClickListener(view -> {
            // The field is null whenever no popup is showing, because every dismissal, including
            // one caused by an outside touch, runs the listener set in showPopWindow.
            if (popupWindow == null) {
                showPopWindow();
            } else {
                closePopWindow();
            }
        });

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence rawResult, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence rawResult, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable rawResult) {
                // Reads the field rather than the callback argument; empty text, such as a cleared
                // field, is not reported.
                String result = editText.getText().toString();
                if (StringUtils.isStrEmpty(result)) {
                    return;
                } else {
                    triggerEvent(result);
                }

            }
        });
    }


    /**
     * 展开popupwindow
     */
    private void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        //popupwindow视图，注意布局根部
        View popupView = inflater.inflate(R.layout.dropdownlist_popupwindow, null, false);
        //得到控件对象
        RecyclerView recyclerView = popupView.findViewById(R.id.reView_zh);
        TextView tv_addhost = popupView.findViewById(R.id.tv_addhost);//添加新节点
        TextView tv_delete = popupView.findViewById(R.id.tv_delete);//删除
        // Both action buttons are hidden, so the list rows are the only way to pick a group.
        tv_addhost.setVisibility(View.GONE);
        tv_delete.setVisibility(View.GONE);
        tv_addhost.setOnClickListener(view -> {

        });
        //设置RecyclerView一些属性
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter is made on each open and captures the done listener at that moment; a
        // listener set later reaches the rows only after the popup is opened again.
        recyclerView.setAdapter(new XCRecyclerViewAdapter(getContext(), dataList, donelistener));
        //生成弹窗对象
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        //设置点击外部可取消
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the touch that dismisses it goes no further: a tap on this view closes it
        // rather than reopening it at once.
        popupWindow.setFocusable(true);
        // Clears the reference on any dismissal, so the toggle in initView opens a new popup on
        // the next tap.
        popupWindow.setOnDismissListener(() -> popupWindow = null);
        //弹出
        popupWindow.showAsDropDown(this);
    }

    /**
     * 关闭popupwindow窗口
     */
    private void closePopWindow() {//关闭popupWindow窗口
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    //设置下拉数据源,这个是一定要设置的，不然没有下拉数据
    public void setItemsData(List<ListNftGroupsBean.DataBean> dataList) {
        // Stores the caller's list itself; the next showPopWindow builds its adapter over it, and
        // the list must not be null because getItemCount calls size on it.
        this.dataList = dataList;
    }


    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    //用于自定义数据源的item子布局
    class XCRecyclerViewAdapter extends RecyclerView.Adapter<XCRecyclerViewAdapter.ListItemViewHolder> {
        Context mContext;
        List<ListNftGroupsBean.DataBean> mData;
        LayoutInflater inflater;
        private onDoneClickListener mListener;

        public XCRecyclerViewAdapter(Context context, List<ListNftGroupsBean.DataBean> data, onDoneClickListener listener) {
            this.mContext = context;
            this.mData = data;
            inflater = LayoutInflater.from(mContext);
            this.mListener = listener;
        }


        @Override
        public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view = inflater.inflate(R.layout.dropdown_list_item, parent, false);
            return new ListItemViewHolder(view);//R.layout.dropdown_list_item为自定义的item布局文件
        }

        @Override
        public void onBindViewHolder(final ListItemViewHolder holder, int position) {
            ListNftGroupsBean.DataBean bean = mData.get(position);
            // The group key is both split for display and written into the edit field when the row
            // is tapped.
            String host = bean.getGroup_key();
            String groupName = bean.getGroup_name();
            LogUntil.d("groupName>>" + groupName);
            // Only elements 1 and 2 of the returned array are shown, joined by an ellipsis, so
            // getSubString must return at least three entries for the key.
            String[] str = StringUtils.getSubString(host);
            holder.tv.setText(groupName + "(" + str[1] + "..." + str[2] + ")");//此TextView即R.layout.dropdown_list_item里面的TextView控件，用于显示item数据
            //此layout即R.layout.dropdown_list_item里面的layout布局，添加点击事件
            holder.layout.setOnClickListener(view -> {
                // Order on tap: setText fires triggerEvent with the key through the watcher; an
                // empty key fires it directly instead. The done listener gets the group name, not
                // the key, and the popup closes last.
                editText.setText(host);
                if (StringUtils.isStrEmpty(host)) {
                    triggerEvent(host);
                }
                if (mListener != null) {
                    mListener.onItemClick(groupName);
                }
                closePopWindow();
            });
        }

        @Override
        public int getItemCount() {
            // An empty list gives a popup with no rows.
            return mData.size();
        }


        class ListItemViewHolder extends RecyclerView.ViewHolder {
            TextView tv;
            LinearLayout layout;

            public ListItemViewHolder(View itemView) {
                super(itemView);
                //此TextView即R.layout.dropdown_list_item里面的TextView控件
                tv = itemView.findViewById(R.id.tv);
                //此layout即R.layout.dropdown_list_item里面的layout布局
                layout = itemView.findViewById(R.id.layout_container);
            }
        }
    }

    /**
     * This holds the XCDropDownListView callback type, not this class's own OnLinearLayoutEvent,
     * so callers must pass that type. Each instance holds its own.
     */
    private XCDropDownListView.OnLinearLayoutEvent mOnLinearLayoutEvent;

    public interface OnLinearLayoutEvent {
        void onEvent(String param);
    }


    private static class ListItemView {    //自定义控件集合
        TextView tv;
        LinearLayout layout;
    }


    /**
     * Sets this instance's receiver.
     */
    public void setOnLinearLayoutEvent(XCDropDownListView.OnLinearLayoutEvent event) {
        this.mOnLinearLayoutEvent = event;
    }

    /**
     * With no receiver set it does nothing.
     */
    public void triggerEvent(String param) {
        if (mOnLinearLayoutEvent != null) {
            mOnLinearLayoutEvent.onEvent(param);
        }
    }
}
