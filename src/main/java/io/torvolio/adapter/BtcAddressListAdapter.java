/*
 * Binds a list of address entries into rows showing each address, a 1-based sequence number and
 * its balance with the sats suffix. The adapter keeps the caller's list reference, so later
 * changes to that list appear only after the caller notifies the adapter. A tap on a row is passed
 * to the optional click listener with the row position and the address.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AddressListBean;
import io.torvolio.utils.ConStantUtil;

import java.util.List;

public class BtcAddressListAdapter extends RecyclerView.Adapter<BtcAddressListAdapter.ViewHolder> {
    /**
     * Stays null until setonItemClickListener is called; row taps are ignored while it is null.
     */
    public  onItemClickListener listener;
    public  void setonItemClickListener( onItemClickListener listener){
        this.listener = listener;
    }
    /**
     * Same list object the constructor received; getItemCount and onBindViewHolder read it
     * directly.
     */
    private List<AddressListBean.DataBean> mItemList;
    static class ViewHolder extends RecyclerView.ViewHolder {
        // 定义子项视图中的控件
       TextView mTv_address;
       TextView mTv_num;
       TextView mItem_tv_amount;
        public ViewHolder(View view) {
            super(view);
            mTv_address = view.findViewById(R.id.tv_address);
            mTv_num = view.findViewById(R.id.tv_address_num);
            mItem_tv_amount = view.findViewById(R.id.tv_address_amount);


        }
    }

    public BtcAddressListAdapter(List<AddressListBean.DataBean> mItemList) {
        this.mItemList = mItemList;
    }

    @Override
    public BtcAddressListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建子项视图的实例
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_address_list, parent, false);
        BtcAddressListAdapter.ViewHolder holder = new BtcAddressListAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BtcAddressListAdapter.ViewHolder holder, int position) {

        // 定义的方法传入的参数是ViewHolder，所以要使用holder来转换一下，拿到当前项的实例
        AddressListBean.DataBean item = mItemList.get(position);

        holder.mTv_address.setText(item.getAddress());
        // Numbering starts at 1, so position 0 shows "1、" and position 4 shows "5、".
        holder.mTv_num.setText(String.valueOf((position+1)+"、"));
        holder.mItem_tv_amount.setText(item.getBalance()+ ConStantUtil.SATS);

        // A new listener is attached on every bind because recycled holders would otherwise report
        // the item they showed earlier.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ( listener!=null){
                    // Reports the position captured at bind time, not the holder's current adapter
                    // position.
                    listener.onItemClick(position, item.getAddress());
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
