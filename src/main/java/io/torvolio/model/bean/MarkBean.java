package io.torvolio.model.bean;

/**
 * Answer of the market's order actions (buy, sell, cancel); data.errno is the server's error
 * number.
 */
public class MarkBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int errno;

        public int getErrno() {
            return errno;
        }
    }
}
