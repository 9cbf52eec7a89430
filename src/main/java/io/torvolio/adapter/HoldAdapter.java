/*
 * Shows asset balances per holder in a RecyclerView, each row giving a username and a formatted
 * balance followed by a token name read from shared preferences. The list passed to the
 * constructor is kept by reference. addData, setData and clearData change that same list in place
 * and then notify the adapter, so it must be mutable. Row clicks reach the listener set through
 * setOnItemClickListener as an adapter position, not as an item.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.GetAssetHolderBalanceBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class HoldAdapter extends RecyclerView.Adapter<HoldAdapter.ViewHolder> {
    /**
     * Assigned straight from the constructor argument, so changes made through this adapter also
     * appear in the caller's list.
     */
    private List<GetAssetHolderBalanceBean.DataBean.AssetBalancesBean> mItemList;
    private Context mContext;
    public void setOnItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    private onItemClickListener listener;

    public HoldAdapter(Context mContext,List<GetAssetHolderBalanceBean.DataBean.AssetBalancesBean> mItemList) {
        this.mItemList = mItemList;
        this.mContext = mContext;
    }

    /**
     * Null or empty input is ignored. Otherwise only the new range is announced: with 5 rows and 3
     * added, notifyItemRangeInserted(5, 3) refreshes positions 5 to 7 and leaves the first five
     * rows alone.
     */
    public void addData(List<GetAssetHolderBalanceBean.DataBean.AssetBalancesBean> list) {
        if (list != null && !list.isEmpty()) {
            int startPosition = mItemList.size();
            mItemList.addAll(list);
            notifyItemRangeInserted(startPosition, list.size());
        }
    }

    public void clearData() {
        mItemList.clear();
        notifyDataSetChanged();
    }

    /**
     * A null argument keeps the current rows. An empty list clears them and notifies, so the list
     * ends up blank.
     */
    public void setData(List<GetAssetHolderBalanceBean.DataBean.AssetBalancesBean> newData) {
        if (newData != null) {
            mItemList.clear();
            mItemList.addAll(newData);
            notifyDataSetChanged();
        }
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row the parent's layout params
        // while leaving the RecyclerView to attach it.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nft, parent, false);
        final ViewHolder holder = new ViewHolder(view);
        // The listener is set once per holder when it is created. The position is read at click
        // time, so it stays right after inserts or removals, and NO_POSITION, meaning the row is
        // no longer bound to an item, is skipped.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int pos = holder.getAdapterPosition();
                if (listener != null && pos != RecyclerView.NO_POSITION) {
                    listener.onItemClick(pos);
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetAssetHolderBalanceBean.DataBean.AssetBalancesBean item = mItemList.get(position);
        holder.mTv_1.setText(item.getUsername());
         SpManagerUitl.getDecimal();
         // The balance string is parsed as a long and passed to shiftAndFormatShowUI. That result
         // then goes through formatWithCommas2, and the stored token name is appended after a
         // space.
         String outNum = StringUtils.shiftAndFormatShowUI(Long.parseLong(item.getBalance()));
        holder.mtv_nftNum.setText(StringUtils.formatWithCommas2(outNum)+" "+ SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME));
        holder.mtv_nftNum.setTextColor(mContext.getResources().getColor(R.color.dotColor));
        // The logo card is hidden on every bind, so no row in this list shows it.
        holder.mCardView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView mIv_nft;
        TextView mTv_1;
        TextView mtv_nftNum;
        CardView mCardView;
        public ViewHolder(View view) {
            super(view);
            mTv_1=view.findViewById(R.id.tv_nft);
            mtv_nftNum=view.findViewById(R.id.tv_nftNum);
            mIv_nft=view.findViewById(R.id.iv_nft_logo);
            mCardView=view.findViewById(R.id.cv_logo);
        }
    }
    public interface onItemClickListener {
        void onItemClick(int position);
    }
}
