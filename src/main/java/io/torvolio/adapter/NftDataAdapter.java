/*
 * Lists assets from AssetGenesisBean with id, name and logo, and gives rows whose amount is
 * exactly 1 a different background. Both click targets store the asset id, the name and the
 * NFT_ASSETS receipt marker in preferences, then call the same ItemCallBack. A row click passes
 * amount, name and asset id, while the invoice button passes only empty strings, and that is how
 * the listener can tell the two apart.
 */
package io.torvolio.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;

import java.util.List;

public class NftDataAdapter extends RecyclerView.Adapter<NftDataAdapter.ViewHolder> {
    private List<AssetGenesisBean> mItemList;
    private Activity mContext;

    public ItemCallBack listener;

    public NftDataAdapter(Activity mContext, List<AssetGenesisBean> itemList) {
        mItemList = itemList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nft_data, parent, false);
        return new ViewHolder(view);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AssetGenesisBean item = mItemList.get(position);
        holder.mtv_id.setText(item.getAsset_id());
        holder.mtv_name.setText(item.getName());
        SetLogo.setLogo(mContext, item.getAsset_id(), holder.miv_logo);
        // Amount must be an integer string: "1" selects bg_d9fa, any other number selects bg_f2f2,
        // and a non-numeric value throws NumberFormatException out of the bind.
        if (Integer.parseInt(item.getAmount()) == 1) {
            holder.mll_data.setBackgroundResource(R.drawable.bg_d9fa);
        } else {
            holder.mll_data.setBackgroundResource(R.drawable.bg_f2f2);
        }

        // Set on each bind so the handler captures the item this recycled row now shows.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These preference writes happen even when no listener is set.
                SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, item.getAsset_id());
                SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_NAME, item.getName());
                SpManagerUitl.saveSpString(ConStantUtil.TO_RECEIPT, ConStantUtil.NFT_ASSETS);
                if (listener != null) {
                    listener.onItemClick(item.getAmount(), item.getName(), item.getAsset_id(), "","");
                }
            }
        });
        holder.mTv_NFT_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the row click, the invoice button writes preferences only when a listener
                // is set.
                if (listener != null) {
                    SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, item.getAsset_id());
                    SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_NAME, item.getName());
                    SpManagerUitl.saveSpString(ConStantUtil.TO_RECEIPT, ConStantUtil.NFT_ASSETS);
                    listener.onItemClick("", "", "", "","");
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setonItemClickListener(ItemCallBack listener) {
        this.listener = listener;
    }

    /**
     * Holds the id, name, invoice button, logo and background container of item_nft_data.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_name, mtv_id, mTv_NFT_invoice;
        ImageView miv_logo;
        LinearLayout mll_data;

        public ViewHolder(View view) {
            super(view);
            mtv_id = view.findViewById(R.id.tv_id);
            mtv_name = view.findViewById(R.id.tv_name);
            mTv_NFT_invoice = view.findViewById(R.id.tv_NFT_invoice);
            miv_logo = view.findViewById(R.id.iv_logo);
            mll_data = view.findViewById(R.id.ll_data);
        }
    }
}
