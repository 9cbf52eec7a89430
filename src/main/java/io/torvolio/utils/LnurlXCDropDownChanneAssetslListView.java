/*
 * A compound view that shows the chosen asset as text and, on a tap, opens a popup listing the
 * assets passed to setItemsData plus a "不设置" row. Choosing a row writes its label into the text
 * view, passes the asset id or an empty string to triggerEvent, and closes the popup. The
 * popupWindow field is the open/close state shared by the tap handler, the row handlers and the
 * dismiss listener. The popup opens below this view, or above it when the space left on screen is
 * smaller than the popup's measured height.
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
import io.torvolio.model.entity.AssetGenesisBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Asset picker. A selection is reported through the view's listener as the asset id, or as "" for
 * the "不设置" row.
 */
public class LnurlXCDropDownChanneAssetslListView extends LinearLayout
{

    private ImageView imageView;
    private ImageView mBtn_clear;
    private View mView;
    private TextView textView;
    /**
     * Kept by reference from setItemsData and read by the adapter built at each opening. It must
     * not be null when the popup opens, since the adapter asks for its size.
     */
    private List<AssetGenesisBean> dataList = new ArrayList<>();
    private PopupWindow popupWindow = null;


    /**
     * Each instance holds its own listener, which receives that instance's events.
     */
    private OnLinearLayoutEvent mOnLinearLayoutEvent;

    public void setOnLinearLayoutEvent(OnLinearLayoutEvent onLinearLayoutEvent)
    {
        mOnLinearLayoutEvent = onLinearLayoutEvent;
    }

    /**
     * Passes the selection on to the listener; when no listener is set, the choice only changes
     * the displayed text.
     */
    public void triggerEvent(String name)
    {
        if (mOnLinearLayoutEvent != null)
        {
            mOnLinearLayoutEvent.onEvent(name);
        }
    }

    public LnurlXCDropDownChanneAssetslListView(Context context)
    {
        this(context, null);
    }


    public LnurlXCDropDownChanneAssetslListView(Context context, AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public LnurlXCDropDownChanneAssetslListView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        initView();
    }


    public void initView()
    {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Only this view's own click listener opens or closes the popup.
        inflater.inflate(R.layout.act_lnurl_down, this, true);
        textView = findViewById(R.id.tv_selIP);
        imageView = findViewById(R.id.btn);


        this.setOnClickListener(view ->
        {
            // A non-null popupWindow marks the popup as open. closePopWindow and a dismissal reset
            // it, so each tap toggles.
            if (popupWindow == null)
            {
                showPopWindow();
            }
            else
            {
                closePopWindow();
            }


        });
    }

    private void showPopWindow() {
        View view = ((LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.dropdownlist_popupwindow, null, false);
        RecyclerView recyclerView = view.findViewById(R.id.reView_zh);

        TextView tv_addhost = view.findViewById(R.id.tv_addhost);
        // The shared layout's extra action row is reused as the "不设置" choice, and its own text
        // becomes the displayed label.
        tv_addhost.setText("不设置");

        TextView delete_but = view.findViewById(R.id.tv_delete);
        delete_but.setVisibility(GONE);

        tv_addhost.setOnClickListener(v -> {
            textView.setText(tv_addhost.getText());
            triggerEvent("");
            closePopWindow();
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new XCRecyclerViewAdapter(getContext(), dataList));

        int popupWidth = LayoutParams.WRAP_CONTENT;
        int popupHeight = LayoutParams.WRAP_CONTENT;

        popupWindow = new PopupWindow(view, popupWidth, popupHeight);
        // The dismiss listener clears the field only if it still holds this same popup, so a late
        // dismissal of an older popup cannot clear a newer one.
        final PopupWindow shownPopup = popupWindow;
        popupWindow.setOnDismissListener(() -> {
            if (popupWindow == shownPopup)
            {
                popupWindow = null;
            }
        });
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the touch that dismisses it goes no further: a tap on this view closes it
        // rather than reopening it at once.
        popupWindow.setFocusable(true);

        // 测量弹窗实际高度
        view.measure(
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        );
        // Measuring with UNSPECIFIED specs gives the height the content wants without any limit,
        // before the popup is shown.
        int popupContentHeight = view.getMeasuredHeight();

        // 获取下拉框在屏幕中的位置
        int[] location = new int[2];
        getLocationOnScreen(location);
        // Bottom edge of this view in screen pixels. For example, on a 2000-pixel screen with this
        // view's top at 1500 and height 100, the space below is 400. A popup measured at 600 then
        // opens with a y offset of -700, which moves its bottom up to this view's top edge.
        int popupViewY = location[1] + getHeight(); // 下拉框底部位置（屏幕坐标）

        // 屏幕高度
        int screenHeight = getResources().getDisplayMetrics().heightPixels;

        // 剩余空间 = 屏幕底部剩余高度
        int spaceBelow = screenHeight - popupViewY;

        // 优先显示在下方，不足时显示在上方
        if (spaceBelow < popupContentHeight) {
            // 向上显示：Y偏移量为负的弹窗高度 - 下拉框高度
            popupWindow.showAsDropDown(this, 0, -popupContentHeight - getHeight());
        } else {
            // 向下显示
            popupWindow.showAsDropDown(this);
        }
    }

    /**
     * Does nothing when no popup is open. Dismissing also runs the dismiss listener, and both
     * leave the field null.
     */
    private void closePopWindow()
    {
        if (popupWindow != null)
        {
            popupWindow.dismiss();
            popupWindow = null;
        }

    }

    /**
     * 添加数据
     */
    public void setItemsData(List<AssetGenesisBean> list, String checkStr)
    {

        // The list is kept without a copy and used from the next opening. checkStr becomes the
        // displayed label at once.
        this.dataList = list;
            textView.setText(checkStr);
    }


    class XCRecyclerViewAdapter extends RecyclerView.Adapter<XCRecyclerViewAdapter.ListItemViewHolder>
    {

        Context mContext;
        List<AssetGenesisBean> mData;
        LayoutInflater inflater;

        public XCRecyclerViewAdapter(Context context, List<AssetGenesisBean> data)
        {
            this.mContext = context;
            this.mData = data;
            this.inflater = LayoutInflater.from(mContext);
        }

        @NonNull
        @Override
        public ListItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
        {
            View view = inflater.inflate(R.layout.dropdown_list_item, parent, false);
            return new ListItemViewHolder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull ListItemViewHolder holder, int position)
        {
            AssetGenesisBean tag = mData.get(position);
            // Each row shows "(name)" followed by the asset id, the same label written to the text
            // view when the row is clicked.
            holder.tv.setText("(" + tag.getName()+")"+tag.getAsset_id());

            holder.layout.setOnClickListener(new OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    // The id captured when the row was bound is the one the listener receives.
                    String channel_id = tag.getAsset_id();
                    textView.setText("(" + tag.getName()+")"+channel_id);
                    triggerEvent(channel_id);
                    closePopWindow();
                }
            });
        }


        @Override
        public int getItemCount()
        {
            return mData.size();
        }

        class ListItemViewHolder extends RecyclerView.ViewHolder
        {
            TextView tv;
            LinearLayout layout;

            public ListItemViewHolder(@NonNull View itemView)
            {
                super(itemView);
                tv = itemView.findViewById(R.id.tv);
                layout = itemView.findViewById(R.id.layout_container);
            }
        }
    }


    //将item点击事件传递出去
    public interface OnLinearLayoutEvent
    {
        public void onEvent(String name);
    }

}
