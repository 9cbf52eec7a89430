package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onClickitemToEditListener;
import io.torvolio.model.entity.AddMnemonBean;

import java.util.List;

/**
 * Shows the mnemonic words being entered, each as its index in tv_txt_index beside the word in
 * tv_add_txt. Tapping a word reports its position so the caller can focus it for editing.
 */
public class EditMnemontWordAapter extends RecyclerView.Adapter<EditMnemontWordAapter.ViewHolder> {
    private List<AddMnemonBean> mItemList;
    /**
     * May stay null; taps are then ignored.
     */
    public onClickitemToEditListener listener;

    public EditMnemontWordAapter(List<AddMnemonBean> itemList) {
        mItemList = itemList;
    }

    public void setOnClickitemToEditListener(onClickitemToEditListener listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_add_mnemon_word, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        AddMnemonBean item = mItemList.get(position);
        // Concatenating with "" passes text, so the index is never taken as a string resource id.
        holder.mTvIndex.setText("" + item.getIndex());
        holder.mTvWord.setText(item.getCollect());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at click time; NO_POSITION means the row is gone.
                int position = holder.getAdapterPosition();
                if (listener != null && position != RecyclerView.NO_POSITION) {
                    listener.onFocus(position);
                    listener.onToListData(mItemList, mItemList.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mTvIndex;
        TextView mTvWord;

        public ViewHolder(View view) {
            super(view);
            mTvIndex = view.findViewById(R.id.tv_txt_index);
            mTvWord = view.findViewById(R.id.tv_add_txt);
        }
    }
}
