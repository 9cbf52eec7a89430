/*
 * Shows ShowFileListBean entries with an outpoint, a formatted amount and an optional address, and
 * gives each row three actions. A row click forwards five of the item's fields to an ItemCallBack,
 * a copy icon copies the outpoint, and an update label calls TorvolioApi.DeliverProof. That call
 * runs on a ThreadPoolManager thread, and its output is posted back through a Handler on the main
 * looper, where a dialog shows it. Formatting uses the decimal count stored in shared preferences.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.bean.ShowFileListBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;

import java.util.List;

public class InPutAdapter extends RecyclerView.Adapter<InPutAdapter.ViewHolder> {
    private List<ShowFileListBean> mItemList;
    private Context mContext;
    /**
     * Bound to the main looper whichever thread builds the adapter, so posted work always runs on
     * the UI thread.
     */
    Handler handler=new Handler(Looper.getMainLooper());
    public ItemCallBack onitemCallBack;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItem_tv_input_output_adadress;
        TextView mItem_tv_amount;
        TextView mItem_tv_address;
        ImageView mImageView_;
        TextView mtv_up;
        RelativeLayout mll_address_to;

        public ViewHolder(View view) {
            super(view);
            mItem_tv_input_output_adadress =view.findViewById(R.id.item_tv_input_output_adadress);
            mItem_tv_amount=view.findViewById(R.id.item_tv_amount);
            mImageView_=view.findViewById(R.id.item_img_copy);
            mtv_up=view.findViewById(R.id.tv_up);
            mItem_tv_address=view.findViewById(R.id.item_tv_address);
            mll_address_to=view.findViewById(R.id.ll_address_to);
        }
    }
    public InPutAdapter(Context mContext,List<ShowFileListBean> mItemList) {
        this.mItemList = mItemList;
        this.mContext=mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_input_outout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Out-of-range positions and a null list return without touching the holder, so it keeps
        // whatever it last showed.
        if(mItemList==null||position<0||position>=mItemList.size()) return;
        ShowFileListBean item = mItemList.get(position);
        holder.mItem_tv_input_output_adadress.setText(item.getOutpoint());
        String amount = item.getAmount();
        // Empty amounts show 0 through the else branch, with a leading space before the colon. A
        // non-numeric amount such as "abc" throws NumberFormatException and also shows 0, with the
        // raw value logged.
        if (!StringUtils.isStrEmpty(amount)) {
            try {
                int decimal = SpManagerUitl.getDecimal();
                double amountValue = Double.parseDouble(amount);
                // The stored decimal count and the parsed double go to shiftAndFormat, and
                // smartFormatWithCommas then formats that string for display.
                String formatted = StringUtils.shiftAndFormat(decimal, amountValue);
                holder.mItem_tv_amount.setText("："+" " + StringUtils.smartFormatWithCommas(formatted));
            } catch (NumberFormatException e) {
                holder.mItem_tv_amount.setText("："+" 0");
                LogUntil.e("无法解析金额数值: " + amount + ", 错误: " + e.getMessage());
            }
        } else {
            holder.mItem_tv_amount.setText(" ："+" 0");
        }
        holder.mItem_tv_address.setText(item.getTap_addr());
        // The address text and its container are shown or hidden together, both based on whether
        // tap_addr is empty.
        int show = StringUtils.isStrEmpty(item.getTap_addr()) ? View.GONE : View.VISIBLE;
        holder.mItem_tv_address.setVisibility(show);
        holder.mll_address_to.setVisibility(!StringUtils.isStrEmpty(item.getTap_addr()) ? View.VISIBLE : View.GONE);
        // All three listeners are reassigned on each bind so that recycled holders act on the
        // current item.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(onitemCallBack!=null){
                    onitemCallBack.onItemClick(item.getScript_key(),item.getOutpoint(),item.getGroupKey(),item.getAmount(),item.getTxid());
                }
            }
        });
        holder.mImageView_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CopyUtil.copyClicks(item.getOutpoint());
            }
        });
        holder.mtv_up.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setAseetsUpdate(item.getAsset_id(),item.getScript_key(),item.getOutpoint());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Replaces any earlier callback. Rows bound before the call pick up the new one, since
     * onitemCallBack is read at click time.
     */
    public void setItemClick(ItemCallBack onitemCallBack) {
        this.onitemCallBack=onitemCallBack;
    }
    /**
     * Runs the DeliverProof call off the main thread and shows its output on the main thread once
     * it returns.
     */
    private void setAseetsUpdate(String asset_id,String script_key,String outpoint) {
        try {
            ThreadPoolManager.execute(() -> {
                // The first and third arguments are passed as empty strings. Only the asset id,
                // script key and outpoint vary per row.
                String deliverProofOutput = TorvolioApi.DeliverProof("", asset_id, "", script_key, outpoint);
                LogUntil.d("deliverProofOutput"+deliverProofOutput);
                // The dialog needs the UI thread, so it is created inside handler.post, not on the
                // pool thread. The same output string is passed for both of its text arguments.
                handler.post(() -> {
                    InFoDataDialog dia= new InFoDataDialog(mContext, mContext.getString(R.string.app_txt898), deliverProofOutput, deliverProofOutput, false);
                    dia.show();
                });
            });
        } catch (Exception err1) {
            LogUntil.e("deliverProof" + err1.getMessage());
        }
    }

}
