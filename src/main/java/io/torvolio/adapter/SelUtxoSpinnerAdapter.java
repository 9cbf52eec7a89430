package io.torvolio.adapter;

import android.content.Context;
import android.widget.TextView;

import io.torvolio.model.bean.GetListEligibleCoinsBean;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Spinner of the asset UTXOs that can back an order: each entry shows its amount and its anchor
 * point. The adapter keeps its own copy of the entries, replaced through updateData.
 */
public class SelUtxoSpinnerAdapter extends BaseSpinnerAdapter<GetListEligibleCoinsBean.DataBean> {

    public SelUtxoSpinnerAdapter(Context context, int resource, List<GetListEligibleCoinsBean.DataBean> items) {
        super(context, resource, items == null ? new ArrayList<>() : new ArrayList<>(items));
    }

    /**
     * Replaces all entries; null counts as empty.
     */
    public void updateData(List<GetListEligibleCoinsBean.DataBean> data) {
        setNotifyOnChange(false);
        clear();
        if (data != null) {
            addAll(data);
        }
        notifyDataSetChanged();
    }

    @Override
    void bind(GetListEligibleCoinsBean.DataBean item, TextView tvName, TextView tvId) {
        // The same whole-number form the screen uses for the selected UTXO amount.
        tvName.setText(StringUtils.isStrEmpty(item.getAsset_amount()) ? "0" : StringUtils.shiftAndFormatC(Double.parseDouble(item.getAsset_amount())));
        if (tvId != null) {
            tvId.setText(item.getAnchor_point());
        }
    }
}
