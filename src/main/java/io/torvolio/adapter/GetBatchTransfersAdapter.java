/*
 * Lists batch transfers with their asset id, transaction id, total amount and a timestamp
 * formatted in mode 1. Tapping a row opens a BullRecodeDialog, built on the context passed to the
 * constructor, that shows the details list of that transfer.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.BatchTransferBean;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.dialog.BullRecodeDialog;

import java.util.List;

public class GetBatchTransfersAdapter extends RecyclerView.Adapter<GetBatchTransfersAdapter.ViewHolder> {

    private List<BatchTransferBean.DataBean> mItemList;
    public onItemClickListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_1,mtv_2,mtv_3,mtv_4,mtv_5,mtv_6,mtv_time,mItem_tv_amonut;
        ImageView mImagCopy,mtem_img;

        public ViewHolder(View view) {
            super(view);
            mtv_1 = view.findViewById(R.id.tv_1);
            mtv_2 =  view.findViewById(R.id.tv_2);
            mtv_3 =  view.findViewById(R.id.tv_3);
            mtv_4 = view.findViewById(R.id.tv_4);
            
        }
    }

    /**
     * The context handed to each BullRecodeDialog that setInfo creates.
     */
    private Context mContext;
	
    public GetBatchTransfersAdapter(Context context, List<BatchTransferBean.DataBean> itemList) {
        mItemList = itemList;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_getbatch_transfer, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final BatchTransferBean.DataBean item = mItemList.get(position);
        holder.mtv_1.setText(item.getAsset_id());
        holder.mtv_2.setText(item.getTxid());
        // The total is turned into text with String.valueOf before it is given to setText.
        holder.mtv_3.setText(String.valueOf(item.getTotal_amount()));
        holder.mtv_4.setText(TimeUtil.getInstance().formatDateTime(item.getTransfer_timestamp(), 1));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The item is looked up again at click time using the bound position. If the list
                // has changed without a rebind, this can yield another transfer's details or throw
                // IndexOutOfBoundsException.
                setInfo(mItemList.get(position).getDetails());

            }
        });
    }

    
    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;

    }

    /**
     * Builds a new dialog on every call and shows it at once. No reference is kept, so repeated
     * taps open separate dialogs.
     */
    public void setInfo(List<BatchTransferBean.DataBean.DetailsBean> data) {
        BullRecodeDialog mTqDrawUserDialog = new BullRecodeDialog(mContext, data);
        mTqDrawUserDialog.show();
    }
}
