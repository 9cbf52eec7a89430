/*
 * Shows an editable list of transfer rows, each with an address, an amount, a QR icon and a delete
 * icon. Every edit is written back into the row's bean, and the whole list is saved as JSON in
 * shared preferences. Binding first detaches the text watchers kept in each view's tag and only
 * then sets the text. Without that order, a recycled view would still call the watchers of its
 * previous row. QR and delete taps pass the holder's current adapter position to the listeners set
 * through the setters.
 */
package io.torvolio.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.SingAddressBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class TransferAddressSanAdapter extends RecyclerView.Adapter<TransferAddressSanAdapter.ViewHolder> {

    /**
     * Only the list container is copied, in the constructor and in updateData. The beans are the
     * same objects the caller passed, so setAddress and setSum changes are visible to anyone
     * holding them.
     */
    private List<SingAddressBean> mItemList;
    private String type;
    private onItemClickListener listener;
    private onSumItemClickListener onSumItemClickListener;
    private onDeleteItemClickListener deleteItemClickListener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public void setDeleteItemClickListener(onDeleteItemClickListener deleteItemClickListener) {
        this.deleteItemClickListener = deleteItemClickListener;
    }

    public TransferAddressSanAdapter(List<SingAddressBean> itemList, String type) {
        mItemList = new ArrayList<>(itemList);
        this.type = type;
    }

    public void setItemClickListener(onSumItemClickListener onSumItemClickListener) {
        this.onSumItemClickListener = onSumItemClickListener;
    }

    /**
     * 更新Adapter的数据
     */
    public void updateData(List<SingAddressBean> newData) {
        // Replaces the copy and rebinds every visible row. Each rebind swaps in new watchers for
        // that row.
        mItemList = new ArrayList<>(newData);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tansfer_address, parent,
                false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final SingAddressBean item = mItemList.get(position);
        // Rows are numbered from one: position 0 shows "1." and position 4 shows "5.".
        holder.mTv_id.setText(String.valueOf((position + 1)) + ".");

        // 先移除原有TextWatcher
        if (holder.mtv_address_id.getTag() instanceof TextWatcher) {
            holder.mtv_address_id.removeTextChangedListener((TextWatcher) holder.mtv_address_id.getTag());
        }
        if (holder.med_dum.getTag() instanceof TextWatcher) {
            holder.med_dum.removeTextChangedListener((TextWatcher) holder.med_dum.getTag());
        }

        // 设置地址显示，处理空值情况
        if (!StringUtils.isStrEmpty(item.address)) {
            holder.mtv_address_id.setText(item.address);
        } else {
            holder.mtv_address_id.setText("");
        }

        // 设置金额显示
        holder.med_dum.setText(item.getSum() > 0 ? String.valueOf(item.getSum()) : "");

        // 创建地址TextWatcher
        TextWatcher addressWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = s.toString();
                    // If the filter changes the text, the watcher detaches itself before rewriting
                    // it, so setText does not re-enter this method. The caret is then put at the
                    // end. In that branch the bean is not updated; it is only written on an edit
                    // whose text already passes the filter unchanged.
                    String filteredString = StringUtils.replaceAllToString(text);
                    if (!text.equals(filteredString)) {
                        holder.mtv_address_id.removeTextChangedListener(this);
                        holder.mtv_address_id.setText(filteredString);
                        holder.mtv_address_id.setSelection(filteredString.length());
                        holder.mtv_address_id.addTextChangedListener(this);
                    } else {
                        // When the holder has no adapter position, getAdapterPosition returns -1
                        // and get throws. The catch below logs that, and nothing is saved.
                        mItemList.get(holder.getAdapterPosition()).setAddress(text);
                        // 数据发生变化时调用单独的保存方法
                        saveData();
                    }
                } catch (Exception e) {
                    LogUntil.e("AddressTextWatcher", e);
                }
            }
        };
        // The watcher is kept in the tag so the next bind of this holder can find it and remove
        // it.
        holder.mtv_address_id.addTextChangedListener(addressWatcher);
        // 关键：保存Watcher到Tag
        holder.mtv_address_id.setTag(addressWatcher);

        // 创建金额TextWatcher
        TextWatcher amountWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    String text = s.toString();
                    if (StringUtils.isStrEmpty(text)) {
                        // Clearing the field stores a sum of zero, which the next bind shows as an
                        // empty field.
                        mItemList.get(holder.getAdapterPosition()).setSum(0);
                        // 数据发生变化时调用单独的保存方法
                        saveData();
                    } else {
                        // Text that is not a whole number, such as "1.5", or that is larger than a
                        // long can hold, throws NumberFormatException. That is logged, and the
                        // bean keeps its previous sum.
                        long amount = Long.parseLong(text);
                        mItemList.get(holder.getAdapterPosition()).setSum(amount);
                        // 数据发生变化时调用单独的保存方法
                        saveData();
                    }
                } catch (NumberFormatException e) {
                    LogUntil.e("AmountTextWatcher", e);
                }
            }
        };
        holder.med_dum.addTextChangedListener(amountWatcher);
        // 关键：保存Watcher到Tag
        holder.med_dum.setTag(amountWatcher);

        // The position is read at click time rather than captured at bind time, so it stays
        // correct after rows move. The second argument is always an empty string.
        holder.miv_qr.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getAdapterPosition(), "");
            }
        });

        holder.mIv_delete.setOnClickListener(v -> {
            if (deleteItemClickListener != null) {
                deleteItemClickListener.onDeleteItemClick(holder.getAdapterPosition());
            }
        });

        holder.med_dum.setVisibility(View.VISIBLE);

        // 确保EditText可获取焦点
        holder.med_dum.setFocusable(true);
        holder.med_dum.setFocusableInTouchMode(true);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Holds the five row views looked up once, when the holder is created.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        EditText mtv_address_id;
        ImageView miv_qr;
        EditText med_dum;
        TextView mTv_id;
        ImageView mIv_delete;

        public ViewHolder(View view) {
            super(view);
            mtv_address_id = view.findViewById(R.id.tv_address_id);
            miv_qr = view.findViewById(R.id.iv_qr);
            med_dum = view.findViewById(R.id.ed_dum);
            mIv_delete = view.findViewById(R.id.iv_delete);
            mTv_id = view.findViewById(R.id.tv_id);
        }
    }

    public interface onSumItemClickListener {
        void onItemClick(int position, long sum);
    }

    public interface onDeleteItemClickListener {
        void onDeleteItemClick(int position);
    }

    /**
     * 保存数据到SharedPreferences的方法
     */
    private void saveData() {
        // 将整个列表序列化为JSON后保存
        String addressListJson = GsonUtils.saveListTojson(mItemList);
        // Every keystroke that passes the checks rewrites the full JSON list under this single
        // key.
        SpManagerUitl.saveSpString(ConStantUtil.SP_ADDRESS_LIST, addressListJson);
    }
}
