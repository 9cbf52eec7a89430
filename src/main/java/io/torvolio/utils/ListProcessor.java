/*
 * Counts the entries whose address is neither null nor empty, using the same stream filter for
 * ListItem lists and for SingAddressBean lists. An empty list gives 0, and a null list throws.
 */
package io.torvolio.utils;

import io.torvolio.model.bean.ListItem;
import io.torvolio.model.entity.SingAddressBean;

import java.util.List;

public class ListProcessor {
    public static int countNonEmptyAddresses(List<ListItem> list) {
        return (int) list.stream()
                .filter(item -> item.getAddress() != null && !item.getAddress().isEmpty())
                .count();
    }

    public static int countBTCNonEmptyAddresses(List<SingAddressBean> list) {
        return (int) list.stream()
                .filter(item -> item.getAddress() != null && !item.getAddress().isEmpty())
                .count();
    }
}
