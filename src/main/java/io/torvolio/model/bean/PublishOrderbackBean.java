package io.torvolio.model.bean;

/**
 * Answer to publishing a channel order; data.errno is the server's error number.
 */
public class PublishOrderbackBean {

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
