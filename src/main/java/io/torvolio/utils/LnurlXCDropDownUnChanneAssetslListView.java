/*
 * Shows a clickable label that opens a popup list of AssetGenesisBean entries, and reports the
 * choice as a string through OnLinearLayoutEvent. initView inflates the label and sets up a click
 * that opens or closes the popup. showPopWindow builds the popup with a fresh adapter over
 * dataList each time it opens, then places it below or above this view, whichever fits. Picking a
 * row sends that asset's id, and the footer "不设置" button sends an empty string. Both also set the
 * label and close the popup. Data set while the popup is open shows up only the next time it
 * opens.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AssetGenesisBean;

import java.util.ArrayList;
import java.util.List;

public class LnurlXCDropDownUnChanneAssetslListView extends LinearLayout {
    private View mView;
    private TextView textView;
    private ImageView imageView;
    private ImageView mBtn_clear;
    private PopupWindow popupWindow = null;
    public LnurlXCDropDownListView.onDoneClickListener donelistener;

    /**
     * Each instance holds its own listener, which receives that dropdown's events and goes with
     * the view.
     */
    private LnurlXCDropDownChanneAssetslListView.OnLinearLayoutEvent mOnLinearLayoutEvent;

    /**
     * Starts empty, so opening the popup before setItemsData shows only the footer button.
     */
    private List<AssetGenesisBean> dataList = new ArrayList<>();

    public void setOnLinearLayoutEvent(LnurlXCDropDownChanneAssetslListView.OnLinearLayoutEvent event) {
        mOnLinearLayoutEvent = event;
    }

    /**
     * Forwards message to the listener set by setOnLinearLayoutEvent; with no listener set, the
     * event is dropped.
     */
    public void triggerEvent(String message) {
        if (mOnLinearLayoutEvent != null) {
            mOnLinearLayoutEvent.onEvent(message);
        }
    }

    public LnurlXCDropDownUnChanneAssetslListView(Context context) {
        this(context, null);
    }

    public LnurlXCDropDownUnChanneAssetslListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors chain here, so the layout is inflated and the click toggle is set
     * up however the view is created, including from XML.
     */
    public LnurlXCDropDownUnChanneAssetslListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initView();
    }

    /**
     * Inflates act_lnurl_down into this layout itself, with attach-to-root set to true, so
     * tv_selIP and btn are found as children of this view.
     */
    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.act_lnurl_down, this, true);
        textView = findViewById(R.id.tv_selIP);
        imageView=(ImageView)findViewById(R.id.btn);
        // A non-null popupWindow means the list is open. closePopWindow and a dismissal set it
        // back to null so that the next click opens it again.
        setOnClickListener(v -> {
            if (popupWindow == null) {
                showPopWindow();
            }else {
                closePopWindow();
            }
        });
    }

    private void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.dropdownlist_popupwindow, null, false);

        RecyclerView recyclerView = popupView.findViewById(R.id.reView_zh);
        TextView btnDone = popupView.findViewById(R.id.tv_addhost);
        TextView tv_delete = popupView.findViewById(R.id.tv_delete);
        // The shared popup layout is turned into a "no choice" footer: its button is relabelled
        // and the delete button is hidden.
        btnDone.setText("不设置");
        tv_delete.setVisibility(GONE);

        // Clearing the choice puts the button text on the label and gives listeners an empty
        // string instead of an asset id.
        btnDone.setOnClickListener(view -> {
            textView.setText(btnDone.getText());
            triggerEvent("");
            closePopWindow();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // A new adapter over the current dataList reference is built on every open.
        XCRecyclerViewAdapter adapter = new XCRecyclerViewAdapter(getContext(), dataList);
        recyclerView.setAdapter(adapter);

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the touch that dismisses it goes no further: a tap on this view closes it
        // rather than reopening it at once.
        popupWindow.setFocusable(true);
        popupWindow.setOnDismissListener(() -> popupWindow = null);

        // 测量弹窗视图，获取其高度
        popupView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // UNSPECIFIED specs let the list take its full height, so a list taller than the free
        // space below the view opens upward.
        int popupHeight = popupView.getMeasuredHeight();

        // 获取当前控件在屏幕上的位置
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Example: a view whose top is at 1500 px and which is 100 px tall gives y = 1600. On a
        // 2000 px screen a 300 px popup fits below, since 400 ≥ 300. A 500 px popup is shown with
        // offset −600 instead, which moves it from the view's bottom edge to end at the view's
        // top.
        int y = location[1] + getHeight(); // 控件底部的Y坐标点

        // 获取屏幕总高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 判断弹窗是向上还是向下展开
        if (screenHeight - y >= popupHeight) {
            // 屏幕下方空间足够，向下展开
            popupWindow.showAsDropDown(LnurlXCDropDownUnChanneAssetslListView.this);
        } else {
            // 屏幕下方空间不足，向上展开
            popupWindow.showAsDropDown(LnurlXCDropDownUnChanneAssetslListView.this, 0, -popupHeight - getHeight());
        }
    }

    /**
     * Does nothing when the popup is already closed, so row clicks, the footer button and the
     * toggle can all call it.
     */
    private void closePopWindow() {
        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    /**
     * Replaces the list by reference and sets the label to selectedId as given, without the
     * "(name)" prefix that a row click writes.
     */
    public void setItemsData(List<AssetGenesisBean> data, String selectedId) {
        dataList = data;
        textView.setText(selectedId);
    }

    public onItemClickListener listener;
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }

    public void setDoneClickListener(LnurlXCDropDownListView.onDoneClickListener listener) {
        donelistener = listener;

    }

    public interface onDoneClickListener {
        void onItemClick();
    }

    private static class ListItemView {
        LinearLayout layout;
        TextView tv;
    }

    /**
     * An inner, non-static class, so row clicks can reach textView, triggerEvent and
     * closePopWindow of the enclosing view.
     */
    class XCRecyclerViewAdapter extends RecyclerView.Adapter<XCRecyclerViewAdapter.ListItemViewHolder> {
        Context mContext;
        List<AssetGenesisBean> mData;
        LayoutInflater inflater;
        public XCRecyclerViewAdapter(Context mContext, List<AssetGenesisBean> mData) {
            this.mContext = mContext;
            this.mData = mData;
            inflater = LayoutInflater.from(mContext);
        }


        //创建新View，被LayoutManager所调用
        @Override
        public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View view =inflater.inflate(R.layout.dropdown_list_item, parent, false);
            return new ListItemViewHolder(view);
        }

        class ListItemViewHolder extends RecyclerView.ViewHolder {

            TextView tv;
            LinearLayout layout;

            //view是item的布局
            public ListItemViewHolder(View view) {
                super(view);
                tv = view.findViewById(R.id.tv);
                layout = view.findViewById(R.id.layout_container);
            }
        }

        //将数据与界面进行绑定的操作
        @Override
        public void onBindViewHolder(ListItemViewHolder holder, int position) {
            // Rows read "(name)asset_id"; for example, name A and id 42 give "(A)42". The click
            // handler writes the same text to the label.
            AssetGenesisBean item = mData.get(position);
            String name="("+item.getName()+")" + item.getAsset_id();
            holder.tv.setText(name);
            String id = item.getAsset_id();
            // Order on click: update the label, send the asset id to the listener, then
            // dismiss.
            holder.layout.setOnClickListener(v-> {
                textView.setText("(" + item.getName() + ")" + id);
                triggerEvent(id);
                closePopWindow();
            });
        }

        //获取数据的数量
        @Override
        public int getItemCount() {
            // Counts the list given at construction, which is the dataList in place when the popup
            // opened.
            return mData.size();
        }

    }
    public interface OnLinearLayoutEvent {
        void onEvent(String message);
    }
}
