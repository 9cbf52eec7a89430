/*
 * Lists AddMnemonBean entries by their collect text and reports a click with both the adapter
 * position and that text. The backing list is held by reference, and the listener can be set
 * through setonItemClickListener or by writing the public field directly.
 */
package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AddMnemonBean;

import java.util.List;

public class ImportSelAdapter extends RecyclerView.Adapter<ImportSelAdapter.ViewHolder> {
    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * While this is null, clicks are ignored. It is checked at click time, so a listener set after
     * binding still takes effect.
     */
    public  onItemClickListener listener;

    private List<AddMnemonBean> mItemList;
    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView tvTxt;
        public ViewHolder(View view) {
            super(view);
            tvTxt=view.findViewById(R.id.tv_txt_);
        }
    }
    public ImportSelAdapter(List<AddMnemonBean> mItemList) {
        this.mItemList = mItemList;
    }
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_input_sel, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        AddMnemonBean item = mItemList.get(position);
        viewHolder.tvTxt.setText(item.getCollect());
        // A new listener is set on every bind. It replaces the one left on a recycled view, so the
        // captured item matches the current row.
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time, and NO_POSITION, meaning the holder is
                    // no longer bound to an item, drops the click. The text passed along comes
                    // from the item captured at bind time.
                    int position = viewHolder.getAdapterPosition();
                    if (position != RecyclerView.NO_POSITION) {
                        listener.onItemClick(position, item.getCollect());
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }
}
