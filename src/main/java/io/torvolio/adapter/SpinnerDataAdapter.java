package io.torvolio.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * Spinner of plain text choices, shown in tv_name. The id line of the row is hidden.
 */
public class SpinnerDataAdapter extends BaseSpinnerAdapter<String> {

    public SpinnerDataAdapter(Context context, int resource, List<String> items) {
        super(context, resource, items);
    }

    @Override
    void bind(String item, TextView tvName, TextView tvId) {
        tvName.setText(item);
        if (tvId != null) {
            tvId.setVisibility(View.GONE);
        }
    }
}
