/*
 * Keeps channel items in two places: a flat list for asset id "00" and a list of groups, each
 * keyed by a non-"00" asset id. addChannelItem routes each item by its own asset id into one of
 * these, and it drops items whose group was never registered through addGroup. Duplicate checks
 * rely on the nested classes' equals methods: groups match on asset id alone, and items match on
 * chan_id, channel_point and assetsId. The lookup methods return new lists, while the getters hand
 * out the live ones. Printing walks "00" first and then the groups in insertion order.
 */
package io.torvolio.model.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 频道数据模型：按资产ID分组管理频道
 */
public class ChannelDataModel implements Serializable {
    
    // 资产标识为 "00" 的频道列表（不归属于任何 groupId）
    private List<ChannelItem> assets00;
    
    // 其他资产类型及其对应的频道列表（groupId + 频道列表）
    private List<ChannelGroup> otherAssetsGroups;
    
    // 构造函数
    public ChannelDataModel() {
        // Both lists start empty, so every loop and contains call below can run without a null
        // check.
        this.assets00 = new ArrayList<>();
        this.otherAssetsGroups = new ArrayList<>();
    }
    
    public ChannelDataModel(List<ChannelItem> assets00, List<ChannelGroup> otherAssetsGroups) {
        // A null argument becomes an empty list, which keeps the same no-null invariant as the
        // default constructor.
        this.assets00 = assets00 != null ? assets00 : new ArrayList<>();
        this.otherAssetsGroups = otherAssetsGroups != null ? otherAssetsGroups : new ArrayList<>();
    }
    
    // ========== Getter 和 Setter 方法 ==========
    
    public List<ChannelItem> getAssets00() {
        // Returns the live list, so adding to it directly skips the duplicate check in
        // addChannelItem.
        return assets00;
    }
    
    public void setAssets00(List<ChannelItem> assets00) {
        // Null is replaced by an empty list rather than stored.
        this.assets00 = assets00 != null ? assets00 : new ArrayList<>();
    }
    
    /**
     * Also the live list, so groups added here skip addGroup's "00" and duplicate rules.
     */
    public List<ChannelGroup> getOtherAssetsGroups() {
        return otherAssetsGroups;
    }
    
    public void setOtherAssetsGroups(List<ChannelGroup> otherAssetsGroups) {
        this.otherAssetsGroups = otherAssetsGroups != null ? otherAssetsGroups : new ArrayList<>();
    }
    
    // ========== 核心功能方法 ==========
    
    /**
     * 根据 assetsId 查找对应的频道组
     * @param assetsId 资产ID
     * @return 对应的 ChannelGroup，如果没找到则返回 null
     */
    public ChannelGroup findGroupById(String assetsId) {
        // Linear scan in list order that returns the first group whose id matches; a null assetsId
        // argument throws NullPointerException at the equals call.
        for (ChannelGroup group : otherAssetsGroups) {
            if (assetsId.equals(group.getAssetsId())) {
                return group;
            }
        }
        return null;
    }
    
    /**
     * 添加资产组
     * @param group 要添加的资产组
     */
    public void addGroup(ChannelGroup group) {
        // 参数校验
        if (group == null || "00".equals(group.getAssetsId())) {
            // "00" items live in assets00, so a "00" group could never receive items through
            // addChannelItem, and getAllAssetIds would list "00" twice.
            return; // 00 不能单独添加为组
        }
        
        // 检查是否已存在
        if (findGroupById(group.getAssetsId()) != null) {
            // The duplicate test goes through findGroupById, so a group whose assetsId is null
            // passes the "00" check and then throws NullPointerException here.
            return; // 不允许重复添加
        }
        
        // 添加组
        otherAssetsGroups.add(group);
    }
    
    /**
     * 在对应的资产组中添加频道
     * @param item 要添加的频道项
     * @return 是否添加成功
     */
    public boolean addChannelItem(ChannelItem item) {
        // Null items are rejected with false instead of being stored.
        if (item == null) return false;
        
        // contains uses ChannelItem.equals, so an item that differs from a stored one only in
        // tabName, reMarket or isCustom counts as a duplicate and is not added.
        if ("00".equals(item.getAssetsId())) {
            // 添加到 00 组
            if (!assets00.contains(item)) {
                return assets00.add(item);
            }
        } else {
            // 查找对应的组
            ChannelGroup group = findGroupById(item.getAssetsId());
            // The group must already exist; an item whose asset id has no registered group is
            // silently not stored.
            if (group != null) {
                // 组存在，添加频道
                if (!group.getChannelItems().contains(item)) {
                    return group.getChannelItems().add(item);
                }
            }
        }
        // Reached for duplicates and for a missing group, so false does not tell the caller which
        // of the two happened.
        return false;
    }
    
    /**
     * 获取所有资产ID列表
     * @return 所有 assetsId 的列表
     */
    public List<String> getAllAssetIds() {
        // Built fresh on each call; changing the returned list does not touch the model.
        List<String> ids = new ArrayList<>();
        // "00" is always first, even when assets00 is empty. For example, with groups "05" and
        // "07" the result is ["00", "05", "07"].
        ids.add("00"); // 始终包含 00
        
        for (ChannelGroup group : otherAssetsGroups) {
            // Follows the order in which the groups were added.
            ids.add(group.getAssetsId());
        }
        
        return ids;
    }
    
    // ========== equals 和 hashCode 方法 ==========
    
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ChannelDataModel that = (ChannelDataModel) o;
        // List.equals depends on order, and ChannelGroup.equals looks only at asset ids. Two
        // models with groups "05" and "07" in the same order are equal even if those groups hold
        // different channels.
        return assets00.equals(that.assets00) && otherAssetsGroups.equals(that.otherAssetsGroups);
    }
    
    @Override
    public int hashCode() {
        // Hashes the same two lists that equals compares, so equal models hash alike.
        return Objects.hash(assets00, otherAssetsGroups);
    }
    
    // ========== 频道打印方法 ==========
    
    /**
     * 根据assetId获取频道列表
     * @param assetsId 资产ID
     * @return 频道列表（副本）
     */
    public List<ChannelItem> getChannelsByAssetId(String assetsId) {
        if ("00".equals(assetsId)) {
            // The new list holds the same ChannelItem objects, so editing an item's fields still
            // changes the model; only adding or removing is isolated.
            return new ArrayList<>(assets00); // 返回副本，避免外部修改
        } else {
            ChannelGroup group = findGroupById(assetsId);
            // An unknown id yields an empty list rather than null, so callers can iterate without
            // checking.
            return group != null ? new ArrayList<>(group.getChannelItems()) : new ArrayList<>();
        }
    }
    
    /**
     * 根据assetId打印频道列表
     * @param assetsId 资产ID
     */
    public void printChannelsByAssetId(String assetsId) {
        // Works on the copy from getChannelsByAssetId, so an unknown id prints a count of 0 and no
        // entries.
        List<ChannelItem> channels = getChannelsByAssetId(assetsId);
        
        System.out.println("===== 频道列表 [assetId: " + assetsId + "] =====");
        System.out.println("数量: " + channels.size());
        
        // Entries are numbered from 1 while the list index starts at 0.
        for (int i = 0; i < channels.size(); i++) {
            ChannelItem item = channels.get(i);
            System.out.println((i + 1) + ". channel_id: " + item.getChan_id());
            
            // 打印频道的关键信息
            System.out.println("   channel_point: " + item.getChannel_point());
            System.out.println("   tabName: " + item.getTabName());
            System.out.println("   assetsId: " + item.getAssetsId());
            System.out.println("   reMarket: " + item.getReMarket());
            System.out.println("   isCustom: " + item.isCustom());
        }
        System.out.println("===== 结束 =====");
    }
    
    /**
     * 打印所有频道列表
     */
    public void printAllChannels() {
        // 打印assets00
        printChannelsByAssetId("00");
        
        // 打印其他资产组
        for (ChannelGroup group : otherAssetsGroups) {
            // Called once for each group in list order, after the "00" block.
            printChannelsByAssetId(group.getAssetsId());
        }
    }
    
    /**
     * 复制 assets00 的频道，并将 tabName 依次命名为 BTC1、BTC2……
     */
    public List<ChannelItem> getAssets00WithBtcNumber() {
        // Builds new ChannelItem objects, so the items stored in assets00 keep their own tabName.
        List<ChannelItem> result = new ArrayList<>();

        for (int i = 0; i < assets00.size(); i++) {
            ChannelItem original = assets00.get(i);

            // The tab name comes from the position in the list: for three items the names are
            // BTC1, BTC2 and BTC3. All other fields are copied, and tabName is not part of equals,
            // so each copy still equals its source item.
            ChannelItem item = new ChannelItem(
                    original.getChannel_point(),
                    "BTC" + (i + 1),
                    original.getChan_id(),
                    original.getAssetsId(),
                    original.getReMarket(),
                    original.isCustom()
            );

            result.add(item);
        }

        return result;
    }
    /**
     * btcDecimal only matters for "00", where true gives the renamed copies; groups always come
     * back as plain copies, and an unknown id gives an empty list.
     */
    public List<ChannelItem> getChannelsByAssetId(String assetsId, boolean btcDecimal) {
        if ("00".equals(assetsId)) {
            return btcDecimal ? getAssets00WithBtcNumber() : new ArrayList<>(assets00);
        } else {
            ChannelGroup group = findGroupById(assetsId);
            return group != null ? new ArrayList<>(group.getChannelItems()) : new ArrayList<>();
        }
    }
    
    // ========== 内部类 ==========
    
    /**
     * 频道组类 - 包含 assetsId 和对应的频道列表
     */
    public static class ChannelGroup implements Serializable {
        /**
         * The key that findGroupById and equals match on.
         */
        private String assetsId;
        private List<ChannelItem> channelItems;
        
        public ChannelGroup(String assetsId) {
            this.assetsId = assetsId;
            // Starts empty, so addChannelItem can add to it right away.
            this.channelItems = new ArrayList<>();
        }
        
        public ChannelGroup(String assetsId, List<ChannelItem> channelItems) {
            this.assetsId = assetsId;
            // Null becomes an empty list, so getChannelItems never returns null after
            // construction.
            this.channelItems = channelItems != null ? channelItems : new ArrayList<>();
        }
        
        public String getAssetsId() {
            return assetsId;
        }
        
        public void setAssetsId(String assetsId) {
            this.assetsId = assetsId;
        }
        
        public List<ChannelItem> getChannelItems() {
            // Returns the live list; addChannelItem adds to this exact object.
            return channelItems;
        }
        
        public void setChannelItems(List<ChannelItem> channelItems) {
            // Null is replaced by an empty list, the same rule as the constructor.
            this.channelItems = channelItems != null ? channelItems : new ArrayList<>();
        }
        
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelGroup that = (ChannelGroup) o;
            // Only the id is compared, so groups with the same id but different channels are
            // equal; a null assetsId on this side throws NullPointerException.
            return assetsId.equals(that.assetsId);
        }
        
        @Override
        public int hashCode() {
            // Hashes the same single field that equals uses.
            return Objects.hash(assetsId);
        }
    }
    
    /**
     * 频道项类 - 包含 chan_id、channel_point、assetsId 等频道信息
     */
    public static class ChannelItem implements Serializable {
        /**
         * Part of the identity used by equals and hashCode, together with chan_id and assetsId.
         */
        private String channel_point;
        /**
         * Display label, left out of equality; getAssets00WithBtcNumber overwrites it in its
         * copies.
         */
        private String tabName;

        private String chan_id;

        /**
         * Chooses where addChannelItem stores the item: "00" goes to the flat list, anything else
         * goes to the group with the same id.
         */
        private String assetsId;
        private String reMarket;
        private boolean isCustom;

        public ChannelItem(String channel_point, String tabName, String chan_id,
                           String assetsId, String reMarket, boolean isCustom) {
            this.channel_point = channel_point;
            this.tabName = tabName;
            this.chan_id = chan_id;
            this.assetsId = assetsId;
            this.reMarket = reMarket;
            this.isCustom = isCustom;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (o == null || getClass() != o.getClass()) return false;
            ChannelItem that = (ChannelItem) o;
            // Compares three fields and calls equals on this item's values, so a null chan_id,
            // channel_point or assetsId here throws NullPointerException.
            return this.chan_id.equals(that.chan_id) &&
                    this.channel_point.equals(that.channel_point) &&
                    this.assetsId.equals(that.assetsId);
        }

        @Override
        public int hashCode() {
            // Hashes the same three fields that equals compares.
            return Objects.hash(chan_id, channel_point, assetsId);
        }

        public String getChannel_point() {
            return channel_point;
        }

        public void setChannel_point(String channel_point) {
            this.channel_point = channel_point;
        }

        public String getTabName() {
            return tabName;
        }

        public void setTabName(String tabName) {
            this.tabName = tabName;
        }

        public String getChan_id() {
            return chan_id;
        }

        public void setChan_id(String chan_id) {
            this.chan_id = chan_id;
        }

        public String getAssetsId() {
            return assetsId;
        }

        public void setAssetsId(String assetsId) {
            this.assetsId = assetsId;
        }

        public String getReMarket() {
            return reMarket;
        }

        public void setReMarket(String reMarket) {
            this.reMarket = reMarket;
        }

        public boolean isCustom() {
            return isCustom;
        }

        public void setCustom(boolean custom) {
            isCustom = custom;
        }
    }
}
