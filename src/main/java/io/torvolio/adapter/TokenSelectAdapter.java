/*
 * Shows a list of asset names, one row per AssetGenesisBean, writing only each item's name into
 * the row's text view. The adapter keeps the caller's list reference, so the caller must notify
 * the adapter after changing that list.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.entity.AssetGenesisBean;

import java.util.List;

public class TokenSelectAdapter extends RecyclerView.Adapter<TokenSelectAdapter.ViewHolder> {
    private List<AssetGenesisBean> mItemList;

    public TokenSelectAdapter(List<AssetGenesisBean> itemList) {
        mItemList = itemList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_select_token, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is read from the caller's list on every bind, so the row reflects that list's
        // contents at the moment it is bound.
        final AssetGenesisBean item = mItemList.get(position);
        holder.tokenName.setText(item.getName());
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }


    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tokenName;

        ImageView mImagCopy;

        ImageView mtem_img;
        TextView mItem_tv_amonut;
        TextView item_tv_btc_time;


        public ViewHolder(View view) {
            super(view);
            tokenName = view.findViewById(R.id.tv_name);


        }
    }


}
