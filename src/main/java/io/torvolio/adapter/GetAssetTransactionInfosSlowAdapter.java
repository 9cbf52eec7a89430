/*
 * Shows a list of transaction entries as rows with a name and an amount in sats, hiding the shared
 * layout's time text and image. Each row offers two actions. The copy icon copies the name to the
 * clipboard helper. Tapping the row passes the bound position and the name to the listener, if one
 * was set through setonItemClickListener.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.GetAssetTransactionInfosSlowBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;

import java.util.List;

public class GetAssetTransactionInfosSlowAdapter extends RecyclerView.Adapter<GetAssetTransactionInfosSlowAdapter.ViewHolder> {

    private List<GetAssetTransactionInfosSlowBean.DataBean> mItemList;
    public onItemClickListener listener;

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView btcBtcKey, item_tv_btc_time, mItem_tv_amonut;
        ImageView mImagCopy, mtem_img;

        public ViewHolder(View view) {
            super(view);
            btcBtcKey = view.findViewById(R.id.item_tv_btcKey);
            item_tv_btc_time = view.findViewById(R.id.item_tv_btc_time);
            mItem_tv_amonut = view.findViewById(R.id.item_tv_amonut);
            mImagCopy = view.findViewById(R.id.item_img_copy);
            mtem_img = view.findViewById(R.id.item_img);

        }
    }

    public GetAssetTransactionInfosSlowAdapter(List<GetAssetTransactionInfosSlowBean.DataBean> itemList) {
        mItemList = itemList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_token_alldetail, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GetAssetTransactionInfosSlowBean.DataBean item = mItemList.get(position);
        // Concatenating with "" makes a null name show as the text "null" instead of throwing.
        holder.btcBtcKey.setText("" + item.getName());
        // The amount is shown as-is with the sats suffix; no decimal scaling is applied in this
        // list.
        holder.mItem_tv_amonut.setText(item.getAmount() + ConStantUtil.SATS);
        // This list does not use the layout's time view or image, so both are set to GONE and take
        // no space.
        holder.item_tv_btc_time.setVisibility(View.GONE);
        holder.mtem_img.setVisibility(View.GONE);
        holder.mImagCopy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(item.getName());

            }
        });
        // position is captured when the row is bound. If the list changes without a rebind, the
        // callback receives the old index.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps made before setonItemClickListener is called are ignored.
                if (listener != null) {
                    listener.onItemClick(position, item.getName());


                }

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


}
