/*
 * Shows a list of strings, one per row in list_item_layout, with the string as the name and a
 * "Time:" line under it. The list is kept as given, so its size and contents drive getItemCount
 * and binding directly.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;

import java.util.List;

public class TabDetailListAdapter extends RecyclerView.Adapter<TabDetailListAdapter.ListItemViewHolder> {

    private List<String> data;

    public TabDetailListAdapter(List<String> data) {
        this.data = data;
    }

    @Override
    public ListItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_layout, parent, false);
        return new ListItemViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ListItemViewHolder holder, int position) {
        String item = data.get(position);
        holder.name.setText(item);
        // The clock is read at bind time, not stored per item. Scrolling a row off and back on
        // rebinds it and shows a newer millisecond value, for example "Time: 1700000000000" later
        // becomes a larger number.
        holder.time.setText("Time: " + System.currentTimeMillis());
    }

    @Override
    public int getItemCount() {
        // Callers that change the list must notify the adapter themselves, since the same list
        // reference is read here.
        return data.size();
    }

    public static class ListItemViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        TextView time;

        public ListItemViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.item_name);
            time = itemView.findViewById(R.id.item_time);
        }
    }
}
