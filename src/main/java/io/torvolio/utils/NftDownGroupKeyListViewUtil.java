/*
 * A dropdown field that lets the user pick a group key from a list of AllGroupKeyBean entries or
 * type one in. Tapping the view opens a PopupWindow with a RecyclerView over the list passed to
 * setItemsData, plus an add button; tapping again closes it. Each non-empty change to the edit
 * field's text, whether typed or set by picking a row, is passed to the receiver set with
 * setOnLinearLayoutEvent. The add button clears the field and reports an empty string to the done
 * listener.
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
import io.torvolio.model.bean.AllGroupKeyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 下拉管理选项
 */
public class NftDownGroupKeyListViewUtil extends LinearLayout {
    private View mView;
    private EditText editText;
    private ImageView imageView;
    private PopupWindow popupWindow = null;
    private ImageView mBtn_clear;
    /**
     * Starts empty, so an opened popup lists no rows until setItemsData is called.
     */
    private List<AllGroupKeyBean.DataBean> dataList = new ArrayList<>();
    public onItemClickListener listener;
    public onDoneClickListener donelistener;

    public interface onDoneClickListener {
        public void onItemClick(String text);
    }

    public void setDoneClickListener(onDoneClickListener donelistener) {
        this.donelistener = donelistener;
    }

    public NftDownGroupKeyListViewUtil(Context context) {
        this(context, null);
    }


    public NftDownGroupKeyListViewUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NftDownGroupKeyListViewUtil(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Called from the three-argument constructor, which the other two constructors reach, so every
     * instance inflates its layout into itself once.
     */
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        //得到Item布局
        inflater.inflate(R.layout.dropdownlist_view, this, true);
        //初始化其他布局
        editText = findViewById(R.id.tv_selIP);
        imageView = findViewById(R.id.btn);
        //给Item布局添加点击事件，弹开/关闭popupwindow
        setOnClickListener(view -> {
            // No dismiss listener is installed here, so popupWindow stays set after an outside
            // touch dismisses it; checking isShowing as well lets the next tap open a new popup in
            // that case.
            if (popupWindow == null || !popupWindow.isShowing()) {
                showPopWindow();
            } else {
                closePopWindow();
            }
        });

        // Only afterTextChanged acts; it reads the field's current text, so typed and programmatic
        // changes both reach triggerEvent, and a cleared field reports nothing.
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence rawResult, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence rawResult, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable rawResult) {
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
        // Builds a fresh popup view and adapter on every open, so the list is read again each time
        // the popup appears.
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(getContext().LAYOUT_INFLATER_SERVICE);
        //popupwindow视图，注意布局根部
        View popupView = inflater.inflate(R.layout.dropdownlist_popupwindow, null, false);
        //得到控件对象
        RecyclerView recyclerView = popupView.findViewById(R.id.reView_zh);
        TextView tv_addhost = popupView.findViewById(R.id.tv_addhost);//添加新节点
        TextView tv_delete = popupView.findViewById(R.id.tv_delete);//删除
        tv_addhost.setVisibility(View.VISIBLE);
        tv_addhost.setText(R.string.app_txt30);
        tv_delete.setVisibility(View.GONE);
        tv_addhost.setOnClickListener(view -> {
            // With no done listener set, the add button does nothing and the popup stays open.
            if (donelistener != null) {
                // The watcher skips the empty text, so the receiver is not notified; only the done
                // listener hears the empty string.
                editText.setText("");
                donelistener.onItemClick("");
                closePopWindow();
            }
        });
        //设置RecyclerView一些属性
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new XCRecyclerViewAdapter(getContext(), dataList, donelistener));
        //生成弹窗对象
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        //设置背景
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        //设置点击外部可取消
        popupWindow.setOutsideTouchable(true);
        //弹出
        popupWindow.showAsDropDown(this);
    }

    /**
     * 关闭popupwindow窗口
     */
    private void closePopWindow() {//关闭popupWindow窗口
        // Clearing the field after dismiss lets the next tap on the view open a new popup.
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    //设置下拉数据源,这个是一定要设置的，不然没有下拉数据
    public void setItemsData(List<AllGroupKeyBean.DataBean> dataList) {
        // Stores the caller's list itself; it is read when the popup is next built, and the list
        // must not be null because getItemCount calls size on it.
        this.dataList = dataList;
    }


    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }


    //用于自定义数据源的item子布局
    class XCRecyclerViewAdapter extends RecyclerView.Adapter<XCRecyclerViewAdapter.ListItemViewHolder> {
        Context mContext;
        List<AllGroupKeyBean.DataBean> mData;
        LayoutInflater inflater;
        private onDoneClickListener mListener;

        public XCRecyclerViewAdapter(Context context, List<AllGroupKeyBean.DataBean> data, onDoneClickListener listener) {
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
            AllGroupKeyBean.DataBean bean = mData.get(position);
            String group_name = bean.getGroup_name();
            String group_key = bean.getGroup_key();
            // Each row reads name(key); for example, a group named Alpha with key k1 shows as
            // Alpha(k1).
            holder.tv.setText(group_name + "(" + group_key + ")");
            holder.layout.setOnClickListener(view -> {
                // setText already calls triggerEvent through the text watcher, so the explicit
                // call below sends only an empty key, which the watcher skips.
                editText.setText(group_key);
                if (StringUtils.isStrEmpty(group_key)) {
                    triggerEvent(group_key);
                }
                closePopWindow();
            });
        }

        @Override
        public int getItemCount() {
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
     * Each instance holds its own receiver.
     */
    private NftDownGroupKeyListViewUtil.OnLinearLayoutEvent mOnLinearLayoutEvent;

    public interface OnLinearLayoutEvent {
        void onEvent(String param);
    }


    private static class ListItemView {    //自定义控件集合
        TextView tv;
        LinearLayout layout;
    }


    /**
     * Replaces any previous receiver; passing null stops the notifications, because triggerEvent
     * checks for null.
     */
    public void setOnLinearLayoutEvent(NftDownGroupKeyListViewUtil.OnLinearLayoutEvent event) {
        this.mOnLinearLayoutEvent = event;
    }
    /**
     * With no receiver set it does nothing; it fires this instance's receiver.
     */
    public void triggerEvent(String param) {
        if (mOnLinearLayoutEvent != null) {
            mOnLinearLayoutEvent.onEvent(param);
        }
    }
}
