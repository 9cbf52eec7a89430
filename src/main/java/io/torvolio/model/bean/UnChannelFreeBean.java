package io.torvolio.model.bean;

/**
 * Fee of opening a channel from the service to the device: gas fee in sats and the asset's
 * rate.
 */
public class UnChannelFreeBean {

    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int gas_fee;
        private double asset_rate;

        public int getGas_fee() {
            return gas_fee;
        }

        public double getAsset_rate() {
            return asset_rate;
        }
    }
}
