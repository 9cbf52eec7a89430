/*
 * Binds invoice records to list rows, showing each one's amount, a colored state label, and a date
 * and time. The amount format and the time source both depend on values read from SpManagerUitl at
 * bind time, so rows follow the current stored settings rather than anything held in the adapter.
 * onBindViewHolder picks a type code from the stored asset type and hands it to setTimeType.
 * setTimeType fills the date and time views either from the record's own timestamp or from a saved
 * JSON list of invoice times. addData appends pages to the list the constructor received, and row
 * clicks go to the listener set through setonItemClickListener.
 */
package io.torvolio.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.InvoiceRecodeBean;
import io.torvolio.model.entity.InvoiceTimeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;

import java.util.List;

public class TokenInvoiceOpenAdapter extends RecyclerView.Adapter<TokenInvoiceOpenAdapter.ViewHolder> {

    /**
     * The click handler of each row calls this directly, so it must be set before any row is
     * tapped.
     */
    public onItemClickListener listener;
    /**
     * This is the same list object the caller passed in. addData grows it in place and getData
     * returns it, so it must be mutable and non-null.
     */
    private List<InvoiceRecodeBean.DataList.recodeData> mItemList;
    private int index;

    public TokenInvoiceOpenAdapter(List<InvoiceRecodeBean.DataList.recodeData> mItemList, int index) {
        this.mItemList = mItemList;
        this.index = index;
    }

    // 添加數據的方法
    public void addData(List<InvoiceRecodeBean.DataList.recodeData> moreRecodeData) {
        // Returning here avoids announcing a zero-length insert for an empty page.
        if (moreRecodeData == null || moreRecodeData.isEmpty()) {
            return;
        }
        // The insert range starts at the old size. With 20 rows and a page of 10, rows 20 to 29
        // are announced as new.
        int previousSize = mItemList.size();
        mItemList.addAll(moreRecodeData);
        notifyItemRangeInserted(previousSize, moreRecodeData.size());
    }

    //獲取數據
    public List<InvoiceRecodeBean.DataList.recodeData> getData() {
        // Returns the live list, not a copy. Changes made through it are not announced to the
        // RecyclerView.
        return this.mItemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history_nom, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final InvoiceRecodeBean.DataList.recodeData item = mItemList.get(position);
        String mItemAmount = "0";
        // With the lightning-BTC flag set, the raw amount is shown with a fixed unit suffix.
        // Otherwise the amount is scaled by the stored decimal count when that count is positive,
        // comma-formatted, and followed by the stored asset name in brackets.
        if (SpManagerUitl.getIsLightningChannelBtc()) {
            holder.mItemtvAmount.setText(item.getAmount() + ConStantUtil.SATS);
        } else {
            int decimal = SpManagerUitl.getDecimal();
            if (decimal > 0 && item.getAmount() != null) {
                // Long.parseLong needs the amount string to be a whole number, and a decimal or
                // blank value throws here.
                mItemAmount = StringUtils.shiftAndFormat(decimal, Long.parseLong(item.getAmount()));
                mItemAmount = StringUtils.formatWithCommas2(mItemAmount);
            } else {
                mItemAmount = StringUtils.formatWithCommas2(item.getAmount());
            }
            holder.mItemtvAmount.setText((mItemAmount + "(" + SpManagerUitl.getAssetNme() + ") "));
        }
        // Picks the setTimeType code. On-chain token and NFT records use 1, which looks up locally
        // saved invoice times, and the asset group uses 3. Every other type, including both
        // lightning types, uses 0, and code 2 is never chosen here.
        String redString = SpManagerUitl.getType();
        if (redString.equals(ConStantUtil.CHIAN_TOKRN)) { //链上token
            setTimeType(item, 1, holder.mItem_tv_data, holder.mItem_tv_time);
        } else if (redString.equals(ConStantUtil.NFT_ASSETS)) { //NFT
            setTimeType(item, 1, holder.mItem_tv_data, holder.mItem_tv_time);
        } else if (redString.equals(ConStantUtil.CHANNEL_BTC)) { //闪电网络btc
            setTimeType(item, 0, holder.mItem_tv_data, holder.mItem_tv_time);
        } else if (redString.equals(ConStantUtil.CHANNEL_ASSET)) {//闪电网络Asset
            setTimeType(item, 0, holder.mItem_tv_data, holder.mItem_tv_time);
        } else if (redString.equals(ConStantUtil.ASSETS_GROUP)) {//资产群
            // Replaces the amount text set above with the bare formatted number, without the asset
            // name suffix.
            holder.mItemtvAmount.setText(mItemAmount);//设置资产群资产数量
            setTimeType(item, 3, holder.mItem_tv_data, holder.mItem_tv_time);
        } else {
            setTimeType(item, 0, holder.mItem_tv_data, holder.mItem_tv_time);
        }
        // States ONE and THREE share a label and a color. ZERO and any unlisted state share a
        // label, but the fallback uses a different color.
        if (item.getState() == ConStantUtil.ZERO) {
            holder.mItem_tv_state.setText(R.string.app_txt228);
            holder.mItem_tv_state.setTextColor(Color.parseColor("#38D176"));
        } else if (item.getState() == ConStantUtil.ONE) {
            holder.mItem_tv_state.setText(R.string.app_txt59);
            holder.mItem_tv_state.setTextColor(Color.parseColor("#38D176"));
        } else if (item.getState() == ConStantUtil.TWO) {
            holder.mItem_tv_state.setText(R.string.app_txt227);
            holder.mItem_tv_state.setTextColor(Color.parseColor("#2A82E4"));
        } else if (item.getState() == ConStantUtil.THREE) {
            holder.mItem_tv_state.setText(R.string.app_txt59);
            holder.mItem_tv_state.setTextColor(Color.parseColor("#38D176"));
        } else {
            holder.mItem_tv_state.setTextColor(Color.parseColor("#1C1B1B"));
            holder.mItem_tv_state.setText(R.string.app_txt228);
        }
        // Each bind creates a new listener that captures this row's item, so a recycled view
        // reports its current record. The amount is parsed as a long again when the row is
        // clicked.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(Long.parseLong(item.getAmount()), item.getInvoiceAddress());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    //监听回调
    public void setonItemClickListener(onItemClickListener listen) {
        listener = listen;
    }

    /**
     * Only types 0 to 3 are handled. Any other value leaves both views untouched. A recycled row
     * then keeps the previous row's text.
     */
    public void setTimeType(InvoiceRecodeBean.DataList.recodeData recodeData, int type, TextView tv_data, TextView tv_time) {
        LogUntil.d("setTimeType>>" + recodeData.getDataTime());
        switch (type) {
            case 0:
                // A timestamp of zero counts as missing and blanks both views. Otherwise its digit
                // count picks the unit: 1700000000 has 10 digits and is passed with true, while a
                // 13-digit value such as 1700000000000 goes to the same formatters with false.
                if (recodeData.getDataTime() != 0 && !StringUtils.isStrEmpty(String.valueOf(recodeData.getDataTime()))) {
                    LogUntil.d("setTimeType>11>" + TimeUtil.getInstance().convertSecondsToDateStringYear(recodeData.getDataTime(), false));
                    //判断当前时间有几位,如果长度大于10额外处理
                    if (String.valueOf(recodeData.getDataTime()).length() > 10) {//说明是毫秒级,需要处理公用格式
                        tv_data.setText(TimeUtil.getInstance().convertSecondsToDateStringYear(recodeData.getDataTime(), false));
                        tv_time.setText(TimeUtil.getInstance().convertSecondsToDateStringWhen(recodeData.getDataTime(), false));
                    } else {//说明是秒级时间,需要额外处理一次
                        LogUntil.d("setTimeType>>" + TimeUtil.getInstance().convertSecondsToDateStringYear(recodeData.getDataTime(), true));
                        tv_data.setText(TimeUtil.getInstance().convertSecondsToDateStringYear(recodeData.getDataTime(), true));
                        tv_time.setText(TimeUtil.getInstance().convertSecondsToDateStringWhen(recodeData.getDataTime(), true));
                    }
                } else {
                    tv_data.setText("");
                    tv_time.setText("");
                }

                break;
            case 1:
                // Both views are cleared first, so a row with no saved match shows nothing instead
                // of recycled text.
                String SPVALUE = SpManagerUitl.redSpString(ConStantUtil.SP_INVICETIME);
                tv_data.setText("");
                tv_time.setText("");
                // A substring check on the raw JSON skips parsing when the address cannot appear
                // at all. A hit still needs an exact match on getEncoded below.
                if (SPVALUE.contains(recodeData.getInvoiceAddress())) {
                    List<InvoiceTimeBean> list1 = GsonUtils.jsonToList(SPVALUE, InvoiceTimeBean.class);
                    // Every entry is checked, so if several entries share the address, the last
                    // one in the list sets the text.
                    for (InvoiceTimeBean invoiceTimeBean : list1) {
                        if (!StringUtils.isStrEmpty(invoiceTimeBean.getEncoded())) {
                            if (invoiceTimeBean.getEncoded().equals(recodeData.getInvoiceAddress())) {
                                if (invoiceTimeBean.getTime() != 0 && !StringUtils.isStrEmpty(String.valueOf(invoiceTimeBean.getTime()))) {
                                    String time1 = TimeUtil.getInstance().convertSecondsToDateStringYear(invoiceTimeBean.getTime(), false);
                                    tv_data.setText(time1);
                                    String time2 = TimeUtil.getInstance().convertSecondsToDateStringWhen(invoiceTimeBean.getTime(), false);
                                    tv_time.setText(time2);
                                } else {
                                    tv_data.setText("");
                                    tv_time.setText("");
                                }
                            }
                        }
                    }
                }
                break;
            case 2:
                // Works like code 0 but always treats the value as seconds.
                if (recodeData.getDataTime() != 0 && !StringUtils.isStrEmpty(String.valueOf(recodeData.getDataTime()))) {
                    String time1 = TimeUtil.getInstance().convertSecondsToDateStringYear(recodeData.getDataTime(), true);
                    tv_data.setText(time1);
                    String time2 = TimeUtil.getInstance().convertSecondsToDateStringWhen(recodeData.getDataTime(), true);
                    tv_time.setText(time2);
                } else {
                    tv_data.setText("");
                    tv_time.setText("");
                }
                break;
            case 3:
                if (recodeData.getDataTime() != 0 && !StringUtils.isStrEmpty(String.valueOf(recodeData.getDataTime()))) {
                    // The asset group's invoice times are in milliseconds.
                    String time1 = TimeUtil.getInstance().formatDateTime(recodeData.getDataTime() / 1000, 14);
                    tv_data.setText(time1);
                    // The time part gets the raw value with false, while the date part above uses
                    // the value divided by 1000.
                    String time2 = TimeUtil.getInstance().convertSecondsToDateStringWhen(recodeData.getDataTime(), false);
                    tv_time.setText(time2);
                } else {
                    tv_data.setText("");
                    tv_time.setText("");
                }
                break;
        }
    }

    /**
     * Holds the four row text views, looked up once when the row is inflated, so binding does not
     * search the view tree again.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mItemtvAmount;
        TextView mItem_tv_state;
        TextView mItem_tv_data;
        TextView mItem_tv_time;

        public ViewHolder(View view) {
            super(view);
            mItemtvAmount = view.findViewById(R.id.item_tv_amount);
            mItem_tv_state = view.findViewById(R.id.item_tv_state);
            mItem_tv_data = view.findViewById(R.id.item_tv_data);
            mItem_tv_time = view.findViewById(R.id.item_tv_time);
        }
    }

}
