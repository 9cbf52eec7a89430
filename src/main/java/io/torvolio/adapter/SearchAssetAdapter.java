package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.SearchAssetsBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

/**
 * Holders found by a search: the holder's name beside its balance, in the same row layout as the
 * holder list.
 */
public class SearchAssetAdapter extends RecyclerView.Adapter<SearchAssetAdapter.ViewHolder> {
    private List<SearchAssetsBean> mItemList;
    private Context mContext;

    public SearchAssetAdapter(Context context, List<SearchAssetsBean> itemList) {
        mContext = context;
        mItemList = itemList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nft, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SearchAssetsBean item = mItemList.get(position);
        holder.mTv_name.setText(item.getUsername());
        // The balance is the raw integer text from the holder list; it is shifted for display.
        String outNum = StringUtils.shiftAndFormatShowUI(Long.parseLong(item.getBalance()));
        holder.mTv_num.setText(StringUtils.formatWithCommas2(outNum) + " " + SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME));
        holder.mTv_num.setTextColor(mContext.getResources().getColor(R.color.dotColor));
        holder.mCardView.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTv_name;
        TextView mTv_num;
        CardView mCardView;

        public ViewHolder(View view) {
            super(view);
            mTv_name = view.findViewById(R.id.tv_nft);
            mTv_num = view.findViewById(R.id.tv_nftNum);
            mCardView = view.findViewById(R.id.cv_logo);
        }
    }
}
