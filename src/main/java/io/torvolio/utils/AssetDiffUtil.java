/*
 * Compares an old and a new grouped list for RecyclerView's DiffUtil: two rows count as the same
 * item when their types match and they share a group key (headers, type 0) or an asset id (other
 * rows), while content equality is left to ListItemGroup.equals.
 */
package io.torvolio.utils;

import androidx.recyclerview.widget.DiffUtil;

import io.torvolio.model.bean.AssetGroup;
import io.torvolio.model.bean.ListItemGroup;
import io.torvolio.model.entity.AssetGenesisBean;

import java.util.List;

/**
 * Asset Diff Utility Class
 *
 * 1. Lets RecyclerView update only the items that changed.
 * 2. Supports mixed types (group headers of type 0 and asset items)
 */
public class AssetDiffUtil extends DiffUtil.Callback {
    
    /**
     * Both lists are kept by reference, not copied, so callers should not change them while the
     * diff runs.
     */
    private List<ListItemGroup> oldList;
    private List<ListItemGroup> newList;

    public AssetDiffUtil(List<ListItemGroup> oldList, List<ListItemGroup> newList) {
        this.oldList = oldList;
        this.newList = newList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        ListItemGroup oldItem = oldList.get(oldItemPosition);
        ListItemGroup newItem = newList.get(newItemPosition);

        // Checking the type first ensures the casts below match the row kind, so a header never
        // matches an asset row.
        if (oldItem.getType() != newItem.getType()) {
            return false;
        }

        if (oldItem.getType() == 0) {
            AssetGroup oldGroup = (AssetGroup) oldItem.getData();
            AssetGroup newGroup = (AssetGroup) newItem.getData();
            // Headers keyed "k1" in both lists match even if their expanded state differs, so the
            // header is updated rather than removed and reinserted.
            return oldGroup.getGroupKey().equals(newGroup.getGroupKey());
        } else {
            AssetGenesisBean oldAsset = (AssetGenesisBean) oldItem.getData();
            AssetGenesisBean newAsset = (AssetGenesisBean) newItem.getData();
            return oldAsset.getAsset_id().equals(newAsset.getAsset_id());
        }
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        ListItemGroup oldItem = oldList.get(oldItemPosition);
        ListItemGroup newItem = newList.get(newItemPosition);

        // DiffUtil calls this only for pairs that areItemsTheSame accepted; a false result makes
        // it rebind that row.
        return oldItem.equals(newItem);
    }
}
