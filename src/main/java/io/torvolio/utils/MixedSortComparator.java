/*
 * Orders asset beans by name so that all-digit names sort after every other name. Digit names
 * compare by numeric value and the rest alphabetically ignoring case; for example b, 10, A, 2
 * sorts to A, b, 2, 10.
 */
package io.torvolio.utils;

import io.torvolio.model.entity.AssetGenesisBean;

import java.util.Comparator;

public class MixedSortComparator implements Comparator<AssetGenesisBean> {

    @Override
    public int compare(AssetGenesisBean o1, AssetGenesisBean o2) {
        boolean isO1Numeric = o1.getName().matches("\\d+");
        boolean isO2Numeric = o2.getName().matches("\\d+");

        if (isO1Numeric && isO2Numeric) {
            // A digit name larger than Integer.MAX_VALUE makes parseInt throw
            // NumberFormatException.
            return Integer.compare(Integer.parseInt(o1.getName()), Integer.parseInt(o2.getName()));
        } else if (!isO1Numeric && !isO2Numeric) {
            return o1.getName().compareToIgnoreCase(o2.getName());
        } else {
            return isO1Numeric ? 1 : -1;
        }
    }
}
