package io.torvolio.model.bean;

import java.util.List;

/** The saved order of channel asset ids. */
public class GetReceiveAssetSortBean {
    private List<String> data;

    public List<String> getData() {
        return data;
    }
}
