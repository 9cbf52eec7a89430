package io.torvolio.model.entity;

/**
 * One stored mnemonic word. The wallet's collect column holds a JSON list of these.
 */
public class CollectBean {
    private int imageId;
    private String name;
    private boolean isvarify;

    public CollectBean(int imageId, String name, boolean isvarify) {
        this.imageId = imageId;
        this.name = name;
        this.isvarify = isvarify;
    }

    public int getImageId() {
        return imageId;
    }

    public void setImageId(int imageId) {
        this.imageId = imageId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsvarify(boolean isvarify) {
        this.isvarify = isvarify;
    }
}
