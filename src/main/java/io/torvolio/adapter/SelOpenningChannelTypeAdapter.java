package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.SelOpenChannelTypeBean;

import java.util.List;

/**
 * Single-choice list of nodes to open a channel with. While the list is fresh (no choice made
 * yet), the first node is shown checked, matching the caller's preset target.
 */
public class SelOpenningChannelTypeAdapter extends RecyclerView.Adapter<SelOpenningChannelTypeAdapter.ViewHolder> {
    private List<SelOpenChannelTypeBean> mList;
    private onCheckBoxClickListener listener;

    public SelOpenningChannelTypeAdapter(List<SelOpenChannelTypeBean> list, boolean isFresh) {
        mList = list;
        if (isFresh && list != null && !list.isEmpty()) {
            list.get(0).setSelected(true);
        }
    }

    public void setOnCheckBoxClickListener(onCheckBoxClickListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sel_open_channel_type, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        SelOpenChannelTypeBean bean = mList.get(position);
        holder.textView.setText(bean.getName());
        holder.checkBox.setChecked(bean.isSelected());
        View.OnClickListener click = v -> {
            int pos = holder.getAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            // Only one node stays checked: the tapped one.
            for (int i = 0; i < mList.size(); i++) {
                mList.get(i).setSelected(i == pos);
            }
            notifyDataSetChanged();
            SelOpenChannelTypeBean selected = mList.get(pos);
            if (listener != null) {
                listener.onOkClick(true, selected.getPubkey(), selected.getHost(), selected.getName());
            }
        };
        holder.checkBox.setOnClickListener(click);
        holder.itemView.setOnClickListener(click);
    }

    @Override
    public int getItemCount() {
        return mList == null ? 0 : mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        RadioButton checkBox;
        TextView textView;

        ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.checkBox);
            textView = view.findViewById(R.id.textView);
        }
    }

    public interface onCheckBoxClickListener {
        void onOkClick(boolean isClick, String pubKey, String host, String name);
    }
}
