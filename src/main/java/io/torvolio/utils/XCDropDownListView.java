/*
 * A drop-down host picker: the view inflates an edit field and a button, prefills the field with
 * the host saved under SP_HOST_IP when StringUtils.isValidIPv4 accepts it, and on each click opens
 * or closes a PopupWindow listing the HostBean entries last passed to setItemsData. Tapping a row
 * copies its hostname into the field, passes it to the OnLinearLayoutEvent listener and closes the
 * popup. The add row opens a HostDialog; it appends the entered host to a JSON list kept under
 * SP_HOST, registers it through testApi, calls the done listener and closes the popup. The delete
 * row clears that stored list, and popupWindow holds the open popup, or null while none is shown.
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

import api.Api;

import com.google.gson.Gson;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.HostBean;
import io.torvolio.utils.dialog.HostDialog;

import java.util.ArrayList;
import java.util.List;

public class XCDropDownListView extends LinearLayout {
    private EditText     editText;
    private ImageView    mBtn_clear;
    private ImageView    imageView;
    private PopupWindow  popupWindow    = null;
    private View
                         mView;
    private List<HostBean> dataList        = new ArrayList<>();
    public  onItemClickListener listener;
    /**
     * Each instance holds its own listener, and an item click reaches the listener set on it.
     */
    private        OnLinearLayoutEvent mOnLinearLayoutEvent;
    public onDoneClickListener donelistener;

    public XCDropDownListView(Context context) {
        this(context, null);
    }

    public XCDropDownListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public XCDropDownListView(Context context, AttributeSet attrs,
            int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setOnLinearLayoutEvent(
            OnLinearLayoutEvent onLinearLayoutEvent) {
        mOnLinearLayoutEvent = onLinearLayoutEvent;
    }

    public static   String TEST_HOSTNAME0 = "203.0.113.10:8443" ;
    public static   String TEST_HOSTNAME1 = "203.0.113.11:10029";
    public static   String TEST_HOSTNAME4 = "203.0.113.14:8444";
    /**
     * Sends msg to the listener set through setOnLinearLayoutEvent; with no listener set, the
     * event is dropped.
     */
    public void triggerEvent(String msg) {
        if (mOnLinearLayoutEvent != null) {
            mOnLinearLayoutEvent.onEvent(msg);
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
        // The field is left as inflated when the stored value does not pass the IPv4 check.
        String host = SpManagerUitl.redSpHost(ConStantUtil.SP_HOST_IP);
        if(StringUtils.isValidIPv4(host)){
            editText.setText(host);
        }

        // A click toggles the popup: a null popupWindow means closed, so it opens; otherwise it is
        // dismissed. This works only because every dismissal resets the field to null.
        this.setOnClickListener(v -> {
            if (popupWindow == null) {
                showPopWindow();
            } else {
                closePopWindow();
            }
        });

    }

    private void showPopWindow() {
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // With a null root, the popup layout is not attached to any parent here; the PopupWindow
        // built below becomes its container and gives it WRAP_CONTENT size.
        View popupView = inflater.inflate(R.layout.dropdownlist_popupwindow, null, false);
        RecyclerView re = popupView.findViewById(R.id.reView_zh);
        TextView addHost = popupView.findViewById(R.id.tv_addhost);
        TextView delete = popupView.findViewById(R.id.tv_delete);

        addHost.setOnClickListener(v->{
            HostDialog hostDialog = new HostDialog(getContext());
            hostDialog.setOnclickListener(new HostDialog.onSureClickListener() {
                @Override
                public void onOkClick(String hostname) {
                    HostBean hostBean = new HostBean();
                    hostBean.setHostname(hostname);
                    // The stored value is a JSON array of HostBean. When it is empty or absent, a
                    // one-element list is written; otherwise the existing array is parsed, the new
                    // host appended and the whole array written back, so entering the same
                    // hostname twice stores it twice.
                    String hostJson = SpManagerUitl.redSpString(ConStantUtil.SP_HOST);
                    if(StringUtils.isStrEmpty(hostJson)){
                        List<HostBean> dataList = new ArrayList<>();
                        dataList.add(hostBean);
                        SpManagerUitl.saveSpString(ConStantUtil.SP_HOST,new Gson().toJson(dataList));
                        ToastUtils.showToast(getContext(),"添加成功!");
                    }else {
                        List<HostBean> dataList = GsonUtils.jsonToList(hostJson,HostBean.class);
                        dataList.add(hostBean);
                        SpManagerUitl.saveSpString(ConStantUtil.SP_HOST,new Gson().toJson(dataList));
                        ToastUtils.showToast(getContext(),"添加成功!");
                    }
                    // Registration runs only after the host is saved, so the stored list holds the
                    // host whether or not the Api call succeeds.
                    testApi(hostname);
                    LogUntil.d("hostJsonss>>"+ SpManagerUitl.redSpString(ConStantUtil.SP_HOST));
                    hostDialog.dismiss();
                    // The stored list changes, but dataList and the rows shown do not; the rows
                    // change only when the caller passes a new list to setItemsData.
                    donelistener.onItemClick();
                    closePopWindow();
                }
            });
         hostDialog.show();
        });
        delete.setOnClickListener(v -> {
            // Writing an empty string makes the next add take the empty branch above and start a
            // new list. The dataList shown in the popup is not touched.
            SpManagerUitl.saveSpString(ConStantUtil.SP_HOST,"");
            ToastUtils.showToast(getContext(),"清除成功!");
        });



        re.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter keeps the dataList reference it has when the popup opens, so a later
        // setItemsData call shows up only the next time the popup opens.
        re.setAdapter(new XCRecyclerViewAdapter(getContext(), dataList));

        popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_white));
        popupWindow.setOutsideTouchable(true);
        // Focusable, so the touch that dismisses it goes no further: a tap on this view closes it
        // rather than reopening it at once.
        popupWindow.setFocusable(true);
        // Resets the field on every kind of dismissal, including outside touches and the back key,
        // so the next click opens a new popup.
        popupWindow.setOnDismissListener(() -> popupWindow = null);

        popupWindow.showAsDropDown(XCDropDownListView.this);
    }


    /**
     * 将地址注册为联邦服务器，并记录当前的服务器列表
     */
    public void testApi(String pathName){

        // Each result is only logged to logcat and written to the log file; nothing is returned,
        // so callers cannot see whether registration worked.
        String addFederationServer = Api.addFederationServer(pathName);
        LogUntil.d("addFederationServer>>"+addFederationServer);
        LogWriteFileUtil.writeDataToLog("addFederationServer:"+addFederationServer);

        String federationServer = Api.listFederationServer();
        LogUntil.d("listFederationServer>>"+federationServer);
        LogWriteFileUtil.writeDataToLog("listFederationServer:->"+federationServer);


    }

    /**
     * Does nothing when the popup is already closed. The dismiss listener also nulls the field, so
     * the assignment below repeats that step.
     */
    private void closePopWindow() {

        if (popupWindow != null) {
            popupWindow.dismiss();
            popupWindow = null;
        }
    }

    private static class ListItemView {
        LinearLayout layout;
        TextView tv;
    }

    /**
     * Binds each HostBean to one row of the popup list, using the list it was built with.
     */
    class XCRecyclerViewAdapter extends RecyclerView.Adapter<XCRecyclerViewAdapter.ListItemViewHolder> {
        List<HostBean>       mData;
        Context           mContext;
        LayoutInflater    inflater;

        public XCRecyclerViewAdapter(Context mContext, List<HostBean> mData) {
            this.mContext = mContext;
            this.mData = mData;
            this.inflater = LayoutInflater.from(this.mContext);
        }

        //创建新View，被LayoutManager所调用
        @Override
        public ListItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
            View view = inflater.inflate(R.layout.dropdown_list_item, viewGroup, false);
            //这个item.xml必须是RecyclerView的直接子View,所以一定要加上attachToRoot = false
            //attachToRoot一定指定为false,否则View会被添加两次:一次是makeView添加(attachToRoot = true时),另外一次是RecyclerView的addView
            return new ListItemViewHolder(view);
        }

        //将数据与界面进行绑定的操作
        @Override
        public void onBindViewHolder(ListItemViewHolder viewHolder, int position) {
            HostBean hostBean = mData.get(position);
            String text = hostBean.getHostname();

            // Row text goes through setHostName, which returns the hostname unchanged, so each row
            // shows exactly the stored hostname.
            viewHolder.tv.setText(setHostName(text));
            final String hostname = hostBean.getHostname();
            // Selecting a row fills the field, notifies this view's listener, then closes
            // the popup.
            viewHolder.layout.setOnClickListener(v -> {
                editText.setText(hostname);
                triggerEvent(hostname);
                closePopWindow();
            });
        }

        //获取要显示的Item的数量
        @Override
        public int getItemCount() {
            return mData.size();
        }

        class ListItemViewHolder extends RecyclerView.ViewHolder {
            TextView       tv;
            LinearLayout layout;

            public ListItemViewHolder(View view) {
                super(view);
                tv = view.findViewById(R.id.tv);
                layout = view.findViewById(R.id.layout_container);
            }
        }
    }
    /**
     * Returns its argument as it is; the adapter uses it for the text of each row.
     */
    public String setHostName(String hostname){
        return hostname;
    }
    /**
     * Stores the reference without copying it; the popup reads it on its next opening.
     */
    public void setItemsData(List<HostBean> data) {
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

}
