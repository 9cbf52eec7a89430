package io.torvolio.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.entity.CollectBean;

import java.util.List;

/**
 * Shows CollectBean rows from the caller's list, which is not copied.
 */
public class CollectAdapter extends RecyclerView.Adapter<CollectAdapter.ViewHolder> {


    private List<CollectBean> mFruitList;


    static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Despite its name, fruitImage is a TextView bound to tv_num and shows the getImageId
         * value as text.
         */
        TextView fruitImage;
        TextView fruitName;

        public ViewHolder(View view) {
            super(view);
            fruitImage = view.findViewById(R.id.tv_num);
            fruitName = view.findViewById(R.id.tv_txt);
        }
    }

    public CollectAdapter(List<CollectBean> fruitList) {
        mFruitList = fruitList;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_collect, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        CollectBean fruit = mFruitList.get(position);

        holder.fruitName.setText(fruit.getName());
        // The concatenation hands setText a String. An int argument would instead be looked up as
        // a string resource id.
        holder.fruitImage.setText(fruit.getImageId() + "");
    }

    @Override
    public int getItemCount() {

        return mFruitList.size();
    }


}
