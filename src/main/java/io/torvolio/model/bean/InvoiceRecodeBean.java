package io.torvolio.model.bean;

import java.util.List;

/**
 * Invoice history grouped by asset. The receive screens build it from the invoices of the node
 * or the server and store it as JSON; each group holds the invoices of one asset id (or group
 * key).
 */
public class InvoiceRecodeBean {

    private List<DataList> inOrOutDataLists;

    public List<DataList> getInOrOutDataLists() {
        return inOrOutDataLists;
    }

    public void setInOrOutDataLists(List<DataList> inOrOutDataLists) {
        this.inOrOutDataLists = inOrOutDataLists;
    }

    /**
     * The invoices of one asset.
     */
    public static class DataList {

        private String assetId;
        private List<recodeData> dataList;

        public String getAssetId() {
            return assetId;
        }

        public void setAssetId(String assetId) {
            this.assetId = assetId;
        }

        public List<recodeData> getDataList() {
            return dataList;
        }

        public void setDataList(List<recodeData> dataList) {
            this.dataList = dataList;
        }

        /**
         * One invoice row. amount is an integer string in the asset's base units (the list parses it
         * as a long); dataTime is in seconds or, when longer than 10 digits, milliseconds.
         */
        public static class recodeData {

            private String amount;
            private String invoiceAddress;
            /**
             * The list shows 1 and 3 alike, 2 apart, and 0 or any other value alike. CODE_100 marks a row
             * built from a list of addresses.
             */
            private int state;
            private long dataTime;
            private String assetId;

            public String getAmount() {
                return amount;
            }

            public void setAmount(String amount) {
                this.amount = amount;
            }

            public String getInvoiceAddress() {
                return invoiceAddress;
            }

            public void setInvoiceAddress(String invoiceAddress) {
                this.invoiceAddress = invoiceAddress;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public long getDataTime() {
                return dataTime;
            }

            public void setDataTime(long dataTime) {
                this.dataTime = dataTime;
            }

            public void setAssetId(String assetId) {
                this.assetId = assetId;
            }
        }
    }
}
