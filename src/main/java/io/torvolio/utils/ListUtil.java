/*
 * Removes duplicates from bean lists by a key while keeping first-appearance order. NFT groups are
 * compared by group key and the first of each is kept. Invoices are compared by encoded value,
 * keeping either the last one seen or the one with the later time. Each method builds a new list
 * and leaves its input as it was.
 */
package io.torvolio.utils;

import io.torvolio.model.bean.NftGroupListBean;
import io.torvolio.model.entity.InvoiceTimeBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

public class ListUtil
{

    public static List<NftGroupListBean.nftGroupListBean> removeDuplicatesByGroupId(List<NftGroupListBean.nftGroupListBean> list) {
        // 使用 HashSet 去重，并保持原列表顺序
        Set<String> seen = new HashSet<>();
        List<NftGroupListBean.nftGroupListBean> distinctList = new ArrayList<>();

        for (NftGroupListBean.nftGroupListBean item : list) {
            // Set.add returns false for a key already seen, so only the first item for each group
            // key is kept. A null key also counts as a key, so later null-keyed items are dropped.
            // A null list throws.
            if (seen.add(item.getGroup_key())) {
                distinctList.add(item);
            }
        }

        return distinctList;
    }

    /**
     * 去除重复的InvoiceTimeBean对象
     * @param invoices 原始列表
     * @return 去重后的新列表
     */
    public static List<InvoiceTimeBean> removeDuplicatesByEncoded(List<InvoiceTimeBean> invoices) {
        // Null and empty input both give an immutable empty list, unlike the mutable ArrayList
        // returned otherwise.
        if (invoices == null || invoices.isEmpty()) {
            return Collections.emptyList();
        }
        // 使用LinkedHashMap实现去重并保持顺序
        return new ArrayList<>(
                invoices.stream()
                        .collect(Collectors.toMap(
                                InvoiceTimeBean::getEncoded,
                                Function.identity(),
                                (existing, replacement) -> replacement, // 保留新对象
                                LinkedHashMap::new
                        ))
                        .values()
        );
    }

    /**
     * 进阶版：根据时间保留最新的对象
     */
    public static List<InvoiceTimeBean> removeDuplicatesByEncodedWithTimeCheck(List<InvoiceTimeBean> invoices) {
        if (invoices == null || invoices.isEmpty()) {
            return Collections.emptyList();
        }
        return new ArrayList<>(
                invoices.stream()
                        .collect(Collectors.toMap(
                                InvoiceTimeBean::getEncoded,
                                Function.identity(),
                                (existing, replacement) -> {
                                    // On equal times the existing item wins. For A(time 5), A(time
                                    // 9), A(time 9), the second item is kept, and its entry still
                                    // sits where the key first appeared.
                                    return replacement.getTime() > existing.getTime()
                                            ? replacement
                                            : existing;
                                },
                                LinkedHashMap::new
                        ))
                        .values()
        );
    }
}
