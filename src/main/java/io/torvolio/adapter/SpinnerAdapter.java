package io.torvolio.adapter;

import android.content.Context;
import android.widget.TextView;

import io.torvolio.model.entity.AssetGenesisBean;

import java.util.List;

/**
 * Spinner of assets: each entry shows the asset's name and its asset id. The caller's list is
 * kept, so a spinner position is an index into it.
 */
public class SpinnerAdapter extends BaseSpinnerAdapter<AssetGenesisBean> {

    public SpinnerAdapter(Context context, int resource, List<AssetGenesisBean> items) {
        super(context, resource, items);
    }

    @Override
    void bind(AssetGenesisBean item, TextView tvName, TextView tvId) {
        tvName.setText(item.getName());
        if (tvId != null) {
            tvId.setText(item.getAsset_id());
        }
    }
}
