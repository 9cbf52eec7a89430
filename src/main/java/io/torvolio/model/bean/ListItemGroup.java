package io.torvolio.model.bean;

import java.util.Objects;

/**
 * One row of the grouped on-chain asset list. type 0 is a group header whose data is the group
 * (AssetGroup or GroupedAssetItem); type 1 is a member row whose data is its AssetGenesisBean.
 */
public class ListItemGroup {

    private final int type;
    private final Object data;

    public ListItemGroup(int type, Object data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public Object getData() {
        return data;
    }

    /**
     * Rows are equal when they have the same type and equal data; the list's diff uses this to
     * decide whether a row is rebound.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ListItemGroup)) return false;
        ListItemGroup other = (ListItemGroup) o;
        return type == other.type && Objects.equals(data, other.data);
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, data);
    }
}
