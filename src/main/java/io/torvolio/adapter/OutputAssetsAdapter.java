/*
 * Shows the outputs of a token transfer in item_vout rows, one row per output, with the anchor
 * outpoint and a decimal-scaled quantity.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.entity.TokenOutListBean;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class OutputAssetsAdapter extends RecyclerView.Adapter<OutputAssetsAdapter.VoutViewHolder> {
    private List<TokenOutListBean.DataBean.DetailBean.OutputsBean> vouts;

    public OutputAssetsAdapter(List<TokenOutListBean.DataBean.DetailBean.OutputsBean> vouts) {
        this.vouts = vouts;
    }

    @Override
    public VoutViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_vout, parent, false);
        return new VoutViewHolder(view);
    }

    @Override
    public void onBindViewHolder(VoutViewHolder holder, int position) {
        TokenOutListBean.DataBean.DetailBean.OutputsBean bean = vouts.get(position);
        // Each output must carry an anchor, because its outpoint is read without a null check.
        holder.tvAddress.setText("outpoint: " + bean.getAnchor().getOutpoint());
        // The amount is scaled with the stored decimal setting through shiftAndFormatUI before it
        // is labelled as a quantity.
        String getNum = StringUtils.shiftAndFormatUI(SpManagerUitl.getDecimal(), bean.getAmount());
        holder.tvValue.setText("数量: " + getNum);
    }

    @Override
    public int getItemCount() {
        return vouts.size();
    }

    static class VoutViewHolder extends RecyclerView.ViewHolder {
        TextView tvAddress;
        TextView tvValue;

        public VoutViewHolder(View itemView) {
            super(itemView);
            tvAddress = itemView.findViewById(R.id.tv_address);
            tvValue = itemView.findViewById(R.id.tv_value);
        }
    }
}
