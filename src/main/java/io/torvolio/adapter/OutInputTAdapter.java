/*
 * Binds a list of ShowFileListBean entries to item_input_outout rows, showing each entry's script
 * key, a decimal-scaled amount and its tap address, or a grey placeholder when there is none. The
 * script-key text is colored by whether the entry's outpoint occurs as a substring of the
 * QueryAssetProofs string given to the constructor. Row taps are forwarded to the ItemCallBack
 * registered through setItemClick. The two copy icons copy the outpoint and the tap address.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.ShowFileListBean;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class OutInputTAdapter extends RecyclerView.Adapter<OutInputTAdapter.ViewHolder> {
    private List<ShowFileListBean> mItemList;
    public onItemClickListener listener;
    /**
     * Stays null until setItemClick is called, and the row click handler checks for null, so rows
     * can be tapped safely before a callback is registered.
     */
    public ItemCallBack onitemCallBack;
    public Activity activity;
    /**
     * Searched with String.contains for each bound outpoint, so it must be non-null whenever a row
     * is bound.
     */
    public String QueryAssetProofs;

    public void setItemClick(ItemCallBack itemCallBack) {
        onitemCallBack = itemCallBack;
    }

    public interface ItemCallBack {
        void onItemClick(String script_key, String outpoint, String asset_id, String amount, String txid, String address, String status, String courierAddress);
    }

    public interface onItemClickListener {
        void onItemClick(long id, String leiel);
    }

    public OutInputTAdapter(Activity mContext, List<ShowFileListBean> mItemList, String QueryAssetProof) {
        this.mItemList = mItemList;
        activity = mContext;
        QueryAssetProofs = QueryAssetProof;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_input_outout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        ShowFileListBean item = mItemList.get(position);
        holder.mItem_tv_input_output_adadress.setText(item.getScript_key());
        // The amount string is parsed to a double, so it must hold a number, and it is scaled with
        // the stored decimal setting before commas are added for display.
        String getNum = StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(), Double.parseDouble(item.getAmount()));
        holder.mItem_tv_amount.setText("：" + StringUtils.smartFormatWithCommas(getNum));
        // Both branches set the text, the color and the copy icon's visibility, so a recycled
        // holder never keeps the previous row's address state.
        if (StringUtils.isStrEmpty(item.getTap_addr())) {
            holder.mItem_tv_address.setText("  --");
            holder.mItem_tv_address.setTextColor(activity.getResources().getColor(R.color.color_a6a6));
            holder.mItem_img_copy.setVisibility(View.GONE);
        } else {
            holder.mItem_tv_address.setText(": " + item.getTap_addr());
            holder.mItem_tv_address.setTextColor(activity.getResources().getColor(R.color.color_95fc));
            holder.mItem_img_copy.setVisibility(View.VISIBLE);
        }

        // Runs on every bind and sets a color in both branches, so recycled rows get the correct
        // color.
        getIsUploadFile(item.getOutpoint(), holder.mItem_tv_input_output_adadress);

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onitemCallBack != null) {
                    // The arguments go in the interface's order: the tap address fills the address
                    // slot and the proof delivery status fills the status slot.
                    onitemCallBack.onItemClick(item.getScript_key(), item.getOutpoint(), item.getAsset_id(), item.getAmount(), item.getTxid(), item.getTap_addr(), item.getProof_delivery_status(), item.getProof_courier_addr());
                }
            }
        });

        holder.mImageView_.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(item.getOutpoint());
            }
        });
        holder.mItem_img_copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CopyUtil.copyClicks(item.getTap_addr());
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mItem_tv_input_output_adadress;
        TextView mItem_tv_amount;
        ImageView mItem_img_state;
        TextView mItemtv_time;
        TextView mItem_tv_address;
        ImageView mItem_img_copy;
        ImageView mImageView_;

        public ViewHolder(View view) {
            super(view);
            mItem_tv_input_output_adadress = view.findViewById(R.id.item_tv_input_output_adadress);
            mItem_tv_amount = view.findViewById(R.id.item_tv_amount);
            // The view with id item_img_copy is bound to mImageView_ and copies the outpoint. The
            // view with id iv_address_copy is bound to mItem_img_copy and copies the tap address.
            mImageView_ = view.findViewById(R.id.item_img_copy);
            mItemtv_time = view.findViewById(R.id.item_tv_time);
            mItem_tv_address = view.findViewById(R.id.item_tv_address);
            mItem_img_copy = view.findViewById(R.id.iv_address_copy);
        }
    }

    // Colors the outpoint text depending on whether its proof is among the queried proofs
    private void getIsUploadFile(String txid,  TextView mItem_img_state ) {
        // A substring match, so any outpoint found anywhere inside the proofs string counts as
        // present.
        if (!QueryAssetProofs.contains(txid)) {
            mItem_img_state.setTextColor( activity.getResources().getColor(R.color.color_5733));
        }else{
            mItem_img_state.setTextColor( activity.getResources().getColor(R.color.color_95fc));
        }
    }

}
