/*
 * Shows one editable row per ListItem for a batch transfer, each with a one-based number, an
 * address field, a disabled amount field and scan, delete and paste icons. Binding writes model
 * values into the views while the holder's TextWatcher is detached, so text set by the adapter is
 * never reported back. Only edits made after binding pass through the watcher, which filters the
 * text and hands the adapter position and filtered text to OnAmountChangedListener. Scan, delete
 * and paste taps are passed out by position; the only list change the adapter makes itself is in
 * clearAddressAtPosition.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.os.Handler;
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
import io.torvolio.model.bean.ListItem;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class BulkTransferAdapter extends RecyclerView.Adapter<BulkTransferAdapter.ViewHolder> {
    /**
     * Stored as passed, without a copy, so the caller's later changes to the list show up after a
     * notify call.
     */
    private List<ListItem> listItems;
    private Context context;
    /**
     * Built with the no-argument Handler constructor, so it posts to the looper of the thread that
     * created the adapter.
     */
    private final Handler handler = new Handler();
    /**
     * Remembers the last runnable scheduled by debounce so the next call can cancel it before
     * scheduling another.
     */
    private Runnable debounceRunnable;  //延迟处理
    private OnAmountChangedListener onAmountChangedListener;
    private OnDeleteItemListener onDeleteListener;
    private BulkTransferAdapter.onStartListener onStartListener;
    // 定义接口
    public interface OnAmountChangedListener {
        /**
         * The shown callers pass the address field's text here, not an amount.
         */
        void onAmountChanged(int position, String  address);
    }
    public void setOnAmountChangedListener(OnAmountChangedListener listener) {
        this.onAmountChangedListener = listener;
    }

    public interface OnDeleteItemListener {
        void onDeleteItem(int position);
    }

    public void setOnDeleteItemListener(OnDeleteItemListener listener) {
        this.onDeleteListener = listener;
    }



    public interface onStartListener {
        /**
         * Called from the scan icon, only with a position other than NO_POSITION.
         */
        void onstart(int position);
    }
    public void setOnStartListener(BulkTransferAdapter.onStartListener listener) {
        this.onStartListener = listener;
    }
    public BulkTransferAdapter(Context context, List<ListItem> listItems) {
        this.context = context;
        this.listItems = listItems;
    }

    @Override  
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_scan, parent, false);
        return new ViewHolder(view);
    }

    @Override  
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Numbering is one-based, so position 0 shows "1.".
        holder.mtv_id.setText(String.valueOf(position+1)+".");
        ListItem item = listItems.get(position);
        holder.mEd_address.setHint(context.getString(R.string.app_txt945));

        // 移除上一次的监听器，防止复用时重复触发
        holder.mEd_address.removeTextChangedListener(holder.textWatcher);

        // A non-empty address is shown shortened as parts 1 and 2 from getSubString joined by
        // "......". If part 1 is empty, no setText runs, and the recycled view keeps whatever text
        // it already had.
        if(!StringUtils.isStrEmpty(item.getAddress())){
            String[] substring = StringUtils.getSubString(item.getAddress());
            if(!StringUtils.isStrEmpty(substring[1])){
                holder.mEd_address.setText(substring[1]+"......"+substring[2]);
            }
        }else {
            holder.mEd_address.setText("");
        }

        // The amount is set read-only on every bind because recycled views can come back in any
        // state.
        holder.med_dum.setText(item.getAmount());
        holder.med_dum.setEnabled(false);
        // 重新添加监听器
        holder.mEd_address.addTextChangedListener(holder.textWatcher);
    }

    @Override  
    public int getItemCount() {
        return listItems.size();
    }
    // 防抖动方法
    private void debounce(Runnable runnable, long delayMillis) {
        if (debounceRunnable != null) {
            handler.removeCallbacks(debounceRunnable);
        }
        debounceRunnable = runnable;
        handler.postDelayed(debounceRunnable, delayMillis);
    }

    /**
     * Out-of-range positions are ignored. notifyItemChanged rebinds the row, and binding detaches
     * the watcher first, so clearing an address does not call onAmountChanged.
     */
    public void clearAddressAtPosition(int position) {
        if (position >= 0 && position < listItems.size()) {
            listItems.get(position).setAddress(""); // 清空ed_address
            notifyItemChanged(position); // 更新当前item
        }
    }
    // ViewHolder 类用于持有每个 item 的视图
    public class ViewHolder extends RecyclerView.ViewHolder {
        EditText mEd_address,med_dum;
        ImageView miv_qr,  mIv_delete,miv_paste;
        TextView mtv_id;
        // 用于存储 TextWatcher，以便在 onBindViewHolder 中移除和重新添加
        TextWatcher textWatcher;

        ViewHolder(View itemView) {
            super(itemView);
            mEd_address = itemView.findViewById(R.id.ed_address);
            miv_qr = itemView.findViewById(R.id.iv_qr);
            med_dum = itemView.findViewById(R.id.ed_dum);
            mIv_delete = itemView.findViewById(R.id.iv_delete);
            miv_paste = itemView.findViewById(R.id.iv_paste);
            mtv_id = itemView.findViewById(R.id.tv_id);
            
            // One watcher per holder, kept so that onBindViewHolder can detach and reattach the
            // same instance.
            textWatcher =new TextWatcher() {
                @Override
                public void beforeTextChanged( CharSequence s, int start,  int count, int after) {
                }
                @Override
                public void onTextChanged( CharSequence s, int start,  int before, int count) { }
                @Override
                public void afterTextChanged(Editable s) {
                    String originalText = s.toString();
                    String filteredText = StringUtils.replaceAllToString(originalText);
                    // When filtering changed the text, the watcher is detached while the field is
                    // rewritten; otherwise setText would re-enter afterTextChanged. The cursor is
                    // then moved to the end of the filtered text.
                    if (!originalText.equals(filteredText)) {
                        // 移除监听器
                        mEd_address.removeTextChangedListener(this);
                        mEd_address.setText(filteredText);
                        mEd_address.setSelection(filteredText.length());
                        // 重新添加监听器
                        mEd_address.addTextChangedListener(this);
                    }
                    if (onAmountChangedListener != null) {
                        onAmountChangedListener.onAmountChanged(getAdapterPosition(), filteredText);
                    }
                }
            };

            miv_qr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is read at click time, so a row that moved after binding
                    // reports where it is now. NO_POSITION, as during a pending layout, is
                    // skipped.
                    int position = getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        if (onStartListener != null) {
                            onStartListener.onstart(position);
                        }
                    }
                }
            });

            // 设置删除按钮的点击事件
            mIv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (onDeleteListener != null) {
                        onDeleteListener.onDeleteItem(getAdapterPosition());
                    }
                }
            });
            // 设置粘贴按钮点击事件
            miv_paste.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // With the watcher detached, text set during the paste skips the filter. The
                    // listener then gets the field's text exactly as pasted, once, by the explicit
                    // call below.
                    mEd_address.removeTextChangedListener(textWatcher);
                    // 调用CopyUtil粘贴文本
                    CopyUtil.pasteTextFromClipboard(mEd_address);
                    // 确保粘贴后立即处理
                    if (onAmountChangedListener != null) {
                        onAmountChangedListener.onAmountChanged(getAdapterPosition(), mEd_address.getText().toString());
                    }
                    mEd_address.addTextChangedListener(textWatcher);
                }
            });
        }
    }

}
