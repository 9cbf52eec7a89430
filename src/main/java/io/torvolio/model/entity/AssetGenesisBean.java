/*
 * Carries one asset's descriptive and balance values, mostly as strings plus a few ints and a
 * boolean, with plain getters and setters and no logic between them. It implements Serializable,
 * and every field is a primitive or a String, so an instance can go through Java object
 * serialization as a whole. Its fields overlap those of the nested
 * AssetBalancesBean.AssetGenesisBean, and it adds balance, grouping, amount and pricing fields.
 */
package io.torvolio.model.entity;

import java.io.Serializable;

/**
 * Serialization succeeds here because all eighteen fields are primitives or Strings. A field of a
 * non-serializable type would make writing an instance with that field set throw
 * NotSerializableException.
 */
public class AssetGenesisBean implements Serializable{

    /**
     * decimal is an int defaulting to 0. The number-like balance, amount, costNum and dollars
     * fields are Strings instead and start as null.
     */
    private int decimal;
    private String name;
    private String meta_hash;
    private String asset_id;
    private String asset_type;
    private int output_index;
    private int version;
    private String balance;
    private String token_id;
    private String create_time;
    /**
     * isGroup reads false until setGroup is called. group_key and group_keyName are separate
     * strings that nothing keeps in step with this flag.
     */
    private boolean group;
    private String point;
    private String amount;
    /**
     * Universe starts with a capital letter, so setUniverse can assign it without this: the
     * lowercase parameter universe does not shadow the field.
     */
    private String Universe;
    private String costNum;
    private String group_key;
    private String dollars;
    private String group_keyName;



    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMeta_hash() {
        return meta_hash;
    }

    public void setMeta_hash(String meta_hash) {
        this.meta_hash = meta_hash;
    }

    public String getAsset_id() {
        return asset_id;
    }

    public void setAsset_id(String asset_id) {
        this.asset_id = asset_id;
    }

    public String getAsset_type() {
        return asset_type;
    }

    public void setAsset_type(String asset_type) {
        this.asset_type = asset_type;
    }

    public int getOutput_index() {
        return output_index;
    }

    public void setOutput_index(int output_index) {
        this.output_index = output_index;
    }

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getToken_id() {
        return token_id;
    }

    public void setToken_id(String token_id) {
        this.token_id = token_id;
    }

    public String getCreate_time() {
        return create_time;
    }

    public void setCreate_time(String create_time) {
        this.create_time = create_time;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getPoint() {
        return point;
    }

    public void setPoint(String point) {
        this.point = point;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getUniverse() {
        return Universe;
    }

    public void setUniverse(String universe) {
        Universe = universe;
    }

    public String getCostNum() {
        return costNum;
    }

    public void setCostNum(String costNum) {
        this.costNum = costNum;
    }

    public String getGroup_key() {
        return group_key;
    }

    public void setGroup_key(String group_key) {
        this.group_key = group_key;
    }

    public String getDollars() {
        return dollars;
    }

    public void setDollars(String dollars) {
        this.dollars = dollars;
    }

    public String getGroup_keyName() {
        return group_keyName;
    }

    public void setGroup_keyName(String group_keyName) {
        this.group_keyName = group_keyName;
    }

    public int getDecimal() {
        return decimal;
    }

    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }
}
