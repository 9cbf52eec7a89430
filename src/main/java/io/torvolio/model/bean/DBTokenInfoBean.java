package io.torvolio.model.bean;

/**
 * Token details as the token detail dialogs show them; lists of these are kept as JSON in the
 * wallet (tokenInfo, unmanaged channel assets, award list). createTime is seconds, 0 when
 * unknown; amount is a whole number as text; full marks an entry whose info is complete.
 */
public class DBTokenInfoBean {
    private String assetId;
    private String name;
    private String assetType;
    private String amount;
    private long createTime;
    private String meta;
    private String point;
    private String groupKey;
    private boolean assetIsGroup;
    private int decimal;
    private boolean full;

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAssetType() {
        return assetType;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getMeta() {
        return meta;
    }

    public void setMeta(String meta) {
        this.meta = meta;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getGroupKey() {
        return groupKey;
    }

    public void setGroupKey(String groupKey) {
        this.groupKey = groupKey;
    }

    public boolean isAssetIsGroup() {
        return assetIsGroup;
    }

    public void setAssetIsGroup(boolean assetIsGroup) {
        this.assetIsGroup = assetIsGroup;
    }

    public int getDecimal() {
        return decimal;
    }

    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }

    public boolean isFull() {
        return full;
    }

    public void setFull(boolean full) {
        this.full = full;
    }
}
