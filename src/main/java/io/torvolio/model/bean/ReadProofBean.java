package io.torvolio.model.bean;

/**
 * A proof file read from the wallet: data.jsonstr is its JSON form.
 */
public class ReadProofBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String jsonstr;

        public String getJsonstr() {
            return jsonstr;
        }
    }
}
