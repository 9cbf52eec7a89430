/*
 * Supplies spinner rows for a list of AssetGenesisBean items, showing each item's name. getView
 * and getDropDownView both go through getCustomView. That method inflates item_select_token once
 * per row view and keeps a ViewHolder in the view's tag, so recycled rows skip findViewById.
 */
package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.torvolio.R;
import io.torvolio.model.entity.AssetGenesisBean;

import java.util.List;

public class SpinnerTypeAdapter extends ArrayAdapter<AssetGenesisBean> {

    private Context context;
    private List<AssetGenesisBean> items;

    public SpinnerTypeAdapter(Context context, int resource, List<AssetGenesisBean> items) {
        super(context, resource, items);
        this.context = context;
        this.items = items;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    /**
     * A convertView handed back by the spinner was built by this same method, so its tag is a
     * ViewHolder and the cast on reuse succeeds.
     */
    private View getCustomView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_select_token, parent, false);
            holder = new ViewHolder();
            holder.textView = convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The name is written to the view whether or not it is null or empty; the position must be
        // valid in the stored list.
        holder.textView.setText(items.get(position).getName());

        return convertView;
    }

    static class ViewHolder {
        TextView textView;
    }
}
