/*
 * Merges several AssetGenesisBean entries into one group with a running BigDecimal total. The
 * constructor seeds the name, asset id and total from the first member, and addMember appends
 * later members and adds their balances. Null, blank or non-numeric balances count as zero. The
 * expanded flag starts false.
 */
package io.torvolio.model.bean;

import io.torvolio.model.entity.AssetGenesisBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * 资产分组数据模型
 */
public class AssetGroup {
    private String groupKey;           // 分组键
    private String groupName;          // 分组名称
    private BigDecimal totalAmount;    // 合并后的总金额
    private List<AssetGenesisBean> groupMembers; // 分组成员（具体的Token）
    private boolean isExpanded;        // 分组是否展开
    private String assetId;           // 分组的资产ID

    /**
     * firstMember must not be null, and later members never change groupName or assetId.
     */
    public AssetGroup(String groupKey, AssetGenesisBean firstMember) {
        this.groupKey = groupKey;
        this.groupName = firstMember.getName(); // 使用第一个成员的名称作为分组名称
        this.assetId = firstMember.getAsset_id(); // 记录资产ID
        this.totalAmount = safeParseBigDecimal(firstMember.getBalance()); // 初始金额
        this.groupMembers = new ArrayList<>();
        this.groupMembers.add(firstMember);
        this.isExpanded = false; // 默认折叠
    }

    /**
     * 添加同组成员
     */
    public void addMember(AssetGenesisBean member) {
        groupMembers.add(member);
        
        // 累加金额（使用BigDecimal确保精度）
        BigDecimal memberAmount = safeParseBigDecimal(member.getBalance());
        // Example: balances "1.5" then "2.25" give 3.75, while "abc" adds 0 but is still listed as
        // a member.
        this.totalAmount = totalAmount.add(memberAmount);
    }

    /**
     * 安全解析字符串为BigDecimal
     */
    private BigDecimal safeParseBigDecimal(String amount) {
        try {
            if (amount == null || amount.trim().isEmpty()) {
                return BigDecimal.ZERO;
            }
            // Only emptiness is tested after trim, and the untrimmed text is what gets parsed, so
            // " 5" throws and falls through to zero.
            return new BigDecimal(amount);
        } catch (Exception e) {
            return BigDecimal.ZERO;
        }
    }

    // Getter和Setter方法
    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public String getTotalAmount() {
        // Throws NullPointerException if setTotalAmount was given null. BigDecimal.toString can
        // use exponent notation, for example "1E+3" for a balance given as "1E3".
        return totalAmount.toString();
    }

    public void setTotalAmount(BigDecimal totalAmount) {
        this.totalAmount = totalAmount;
    }

    public List<AssetGenesisBean> getMembers() {
        // Returns the live list: adding to it directly, or replacing it through setMembers, leaves
        // totalAmount unchanged.
        return groupMembers;
    }

    public void setMembers(List<AssetGenesisBean> members) {
        this.groupMembers = members;
    }

    public boolean isExpanded() {
        return isExpanded;
    }

    public void setExpanded(boolean expanded) {
        this.isExpanded = expanded;
    }

    /**
     * 获取分组成员数量
     */
    public int getMemberCount() {
        return groupMembers.size();
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

}
