/*
 * Shows a list of strings, one per row, and reports the clicked string itself rather than its
 * position to the listener given in the constructor. Each bind stores the row's string as the item
 * view's tag, and the holder's click handler reads that tag back, so a recycled view reports the
 * text it currently shows.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;

import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.HorizontalViewHolder> {
    private List<String> dataList;
    private OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(String item);
    }

    public HorizontalAdapter(List<String> dataList, OnItemClickListener listener) {
        this.dataList = dataList;
        this.listener = listener;
    }

    @Override
    public HorizontalViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_horizontal, parent, false);
        return new HorizontalViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HorizontalViewHolder holder, int position) {
        String item = dataList.get(position);
        holder.textView.setText(item);
        // The tag is what onClick hands to the listener, so it must be refreshed on every bind
        // along with the text.
        holder.itemView.setTag(item);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so onBindViewHolder is never asked to read from it.
        return dataList == null ? 0 : dataList.size();
    }

    /**
     * Not static, so onClick can reach the adapter's listener field. One click handler is set per
     * holder, at creation.
     */
    public class HorizontalViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView textView;

        public HorizontalViewHolder(View itemView) {
            super(itemView);
            textView = itemView.findViewById(R.id.text_view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            if (listener != null) {
                listener.onItemClick((String) view.getTag());
            }
        }
    }
}
