package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import io.torvolio.R;

import java.util.List;

/**
 * Shared by SpinnerAdapter, SpinnerDataAdapter and SelUtxoSpinnerAdapter: the closed spinner and
 * its drop-down list show the same row, inflated from the layout given to the constructor, which
 * must contain tv_name and may contain tv_id. The list given is kept, so a spinner position is an
 * index into it.
 */
abstract class BaseSpinnerAdapter<T> extends ArrayAdapter<T> {
    private final int resource;

    BaseSpinnerAdapter(Context context, int resource, List<T> items) {
        super(context, resource, items);
        this.resource = resource;
    }

    /**
     * Fills one row. tvId is null when the layout has no tv_id.
     */
    abstract void bind(T item, TextView tvName, TextView tvId);

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        return getCustomView(position, convertView, parent);
    }

    private View getCustomView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(getContext()).inflate(resource, parent, false);
            holder = new ViewHolder();
            holder.tvName = convertView.findViewById(R.id.tv_name);
            holder.tvId = convertView.findViewById(R.id.tv_id);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        bind(getItem(position), holder.tvName, holder.tvId);
        return convertView;
    }

    static class ViewHolder {
        TextView tvName;
        TextView tvId;
    }
}
