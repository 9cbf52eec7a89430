/*
 * Lists transaction outputs in item_vout rows, one row per output. Each row shows the output's
 * script-pubkey address and its value with the sats suffix.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.GetBtcTransferInInfosJsonResultBean;
import io.torvolio.utils.ConStantUtil;

import java.util.List;

public class VoutAdapter extends RecyclerView.Adapter<VoutAdapter.VoutViewHolder> {
    /**
     * Held by reference and never changed by the adapter, so the caller must notify it after
     * editing the list.
     */
    private List<GetBtcTransferInInfosJsonResultBean.DataBean.DetailBean.VoutBean> vouts;

    public VoutAdapter(List<GetBtcTransferInInfosJsonResultBean.DataBean.DetailBean.VoutBean> vouts) {
        this.vouts = vouts;
    }

    @NonNull
    @Override
    public VoutViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_vout, parent, false);
        return new VoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VoutViewHolder holder, int position) {
        GetBtcTransferInInfosJsonResultBean.DataBean.DetailBean.VoutBean vout = vouts.get(position);
        // Both labels are fixed Chinese prefixes followed by the raw field, so a null address
        // prints as "null".
        holder.tvAddress.setText("地址: " + vout.getScriptpubkey_address());
        // The value is printed as given, with no scaling or grouping, before the sats suffix.
        holder.tvValue.setText("金额: " + vout.getValue() + ConStantUtil.SATS);
    }

    @Override
    public int getItemCount() {
        return vouts.size();
    }

    static class VoutViewHolder extends RecyclerView.ViewHolder {
        TextView tvAddress;
        TextView tvValue;

        public VoutViewHolder(@NonNull View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
