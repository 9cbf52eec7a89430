/*
 * A drop-down picker for plain strings: the view shows the text saved under
 * SP_SAVE_LINTFILECONTENT and on each click opens or closes a PopupWindow listing the strings last
 * given to setItemsData. Picking a row sets the text, passes it to an
 * XCDropDownListView.OnLinearLayoutEvent listener and closes the popup. An address icon, made
 * visible at setup, hands the current text to the onItemClickListener. popupWindow holds the open
 * popup, or null while none is shown, and the dismiss listener keeps it in step.
 */
package io.torvolio.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;

import java.util.ArrayList;
import java.util.List;

public class XCDropDownListViewUtil extends LinearLayout {

    private TextView     editText;
    private ImageView    mBtn_clear;
    private ImageView    imageView;
    private ImageView    mIv_address;
    private PopupWindow  popupWindow    = null;
    private View
                         mView;
    private List<String> dataList        = new ArrayList<>();
    public  onItemClickListener listener;
    /**
     * Typed with XCDropDownListView's listener interface, not the one nested here. Each instance
     * holds its own listener.
     */
    private        XCDropDownListView.OnLinearLayoutEvent mOnLinearLayoutEvent;
    public onDoneClickListener donelistener;

    public XCDropDownListViewUtil(Context context) {
        this(context, null);
    }

    public XCDropDownListViewUtil(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCDropDownListViewUtil(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnLinearLayoutEvent(
            XCDropDownListView.OnLinearLayoutEvent onLinearLayoutEvent) {
        mOnLinearLayoutEvent = onLinearLayoutEvent;
    }

    public void triggerEvent(String em) {
        if (mOnLinearLayoutEvent != null) {
            mOnLinearLayoutEvent.onEvent(em);
        }
    }

    public interface OnLinearLayoutEvent {
        void onEvent(String msg);
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.dropdownlist_view, this, true);
        editText = findViewById(R.id.tv_selIP);
        imageView = findViewById(R.id.btn);
        mIv_address = findViewById(R.id.iv_address);
        mIv_address.setVisibility(VISIBLE);
        // Unlike XCDropDownListView, the saved value is shown without any format check.
        String tvSelIP = SpManagerUitl.redSpString(ConStantUtil.SP_SAVE_LINTFILECONTENT);

        editText.setText(tvSelIP);

        // A null popupWindow means no popup is open, so the click opens one; otherwise it closes
        // the open one.
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow == null) {
                    showPopWindow();
                } else {
                    closePopWindow();
                }
            }
        });
        // Passes the text currently shown, with 0L as the first argument; with no listener set,
        // the tap does nothing.
        mIv_address.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {

                    listener.onItemClick(0L, editText.getText().toString());
                }
            }
        });
    }

    private void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View popupView = inflater.inflate(R.layout.item_dropdownlist_popupwindow_util, null, false);
        ListView list_view = popupView.findViewById(R.id.set_listView);
        // The adapter keeps the dataList reference it has at this moment, so a later setItemsData
        // call takes effect only the next time the popup opens.
        list_view.setAdapter(new XCDropDownListAdapter(getContext(), dataList));
        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the touch that dismisses it goes no further: a tap on this view closes it
        // rather than reopening it at once.
        popupWindow.setFocusable(true);
        // Resets the field after any dismissal, including outside touches, so the next click on
        // the view opens a new popup.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                popupWindow = null;
            }
        });

        popupWindow.showAsDropDown(XCDropDownListViewUtil.this);
    }

    /**
     * Dismisses without a null check, so it needs an open popup; both callers meet this, since the
     * toggle reaches it only when popupWindow is non-null and rows exist only while the popup is
     * shown.
     */
    private void closePopWindow() {

        popupWindow.dismiss();
        popupWindow = null;
    }

    class XCDropDownListAdapter extends BaseAdapter {
        List<String>       mData;
        Context           mContext;
        LayoutInflater    inflater;

        public XCDropDownListAdapter(Context mContext, List<String> mData) {
            this.mContext = mContext;
            this.mData = mData;
            this.inflater = LayoutInflater.from(this.mContext);
        }

        @Override
        public int getCount() {
            return mData.size();
        }

        /**
         * Returns null for every position, so row data comes from mData directly in getView rather
         * than through getItem.
         */
        @Override
        public Object getItem(int i) {
            return null;
        }

        @Override
        public long getItemId(int i) {
            // The position serves as the id, so ids follow the list order.
            return i;
        }

        /**
         * The row layout and holder are built once per recycled view; the holder is kept in the
         * view's tag so later binds skip the findViewById calls.
         */
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ListItemView holder;
            if (view == null) {
                // With a null parent, the layout parameters set on the row's root in XML are not
                // applied.
                view = inflater.inflate(R.layout.dropdown_list_item, null);
                holder = new ListItemView();
                holder.tv = view.findViewById(R.id.tv);
                holder.layout = view.findViewById(R.id.layout_container);
                view.setTag(holder);
            } else {
                holder = (ListItemView) view.getTag();
            }

            holder.tv.setText(mData.get(i));
            final String text = mData.get(i);
            // A recycled view may have shown another position, so the listener is replaced on
            // every bind to capture this row's text.
            holder.layout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    editText.setText(text);
                    triggerEvent(text);
                    closePopWindow();
                }
            });

            return view;
        }
    }

    /**
     * Stores the reference without copying it; the popup reads it when it next opens.
     */
    public void setItemsData(List<String> data) {
        this.dataList = data;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setDoneClickListener(onDoneClickListener doneListener) {
        this.donelistener = doneListener;
    }

    public interface onDoneClickListener {
        void onItemClick();
    }

    private static class ListItemView {
        TextView       tv;
        LinearLayout layout;
    }

}
