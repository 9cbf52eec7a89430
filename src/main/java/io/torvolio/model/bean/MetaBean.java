package io.torvolio.model.bean;

import java.util.List;

/**
 * An NFT's meta data: description, base64 image and attribute list.
 */
public class MetaBean {

    private String description;
    private String image_data;
    private List<AttributesBean> attributes;

    public String getDescription() {
        return description;
    }

    public String getImage_data() {
        return image_data;
    }

    public List<AttributesBean> getAttributes() {
        return attributes;
    }

    public static class AttributesBean {

        private String trait_type;
        private String value;

        public String getTrait_type() {
            return trait_type;
        }

        public String getValue() {
            return value;
        }
    }
}
