/*
 * Pairs a balance string with a nested AssetGenesisBean that describes the asset the balance
 * belongs to. The outer accessors only store and return that nested object reference, and no code
 * here parses the balance or checks the genesis fields.
 */
package io.torvolio.model.entity;

public class AssetBalancesBean {

    /**
     * Resolves to the nested AssetBalancesBean.AssetGenesisBean, not the top-level
     * io.torvolio.model.entity.AssetGenesisBean, because the member class name shadows the
     * same-package class inside this class.
     */
    private AssetGenesisBean asset_genesis;
    /**
     * Kept as a String, so the caller must parse it before doing arithmetic. It is null until set.
     */
    private String balance;

    public AssetGenesisBean getAsset_genesis() {
        return asset_genesis;
    }

    public void setAsset_genesis(AssetGenesisBean asset_genesis) {
        this.asset_genesis = asset_genesis;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public static class AssetGenesisBean {

        private String genesis_point;
        private String name;
        private String meta_hash;
        private String asset_id;
        private String asset_type;
        /**
         * output_index and version are ints that default to 0, while asset_type in this nested
         * bean is a String.
         */
        private int output_index;
        private int version;

        public String getGenesis_point() {
            return genesis_point;
        }

        public void setGenesis_point(String genesis_point) {
            this.genesis_point = genesis_point;
        }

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
    }
}
