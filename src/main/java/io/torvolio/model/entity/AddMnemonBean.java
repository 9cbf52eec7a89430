package io.torvolio.model.entity;

/**
 * One mnemonic word in the import and backup grids: the word, its 1-based index and whether it
 * is picked.
 */
public class AddMnemonBean {
    private String collect;
    private int index;
    private boolean state;

    public String getCollect() {
        return collect;
    }

    public void setCollect(String collect) {
        this.collect = collect;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public boolean isState() {
        return state;
    }

    public void setState(boolean state) {
        this.state = state;
    }
}
