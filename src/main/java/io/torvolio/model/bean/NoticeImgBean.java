package io.torvolio.model.bean;

import java.util.List;

/**
 * Body of one notice: its text paragraphs, and for each paragraph the images shown under it.
 */
public class NoticeImgBean {

    private List<String> text;
    private List<List<ImageBean>> image;

    public List<String> getText() {
        return text;
    }

    public List<List<ImageBean>> getImage() {
        return image;
    }

    public static class ImageBean {

        private String url;

        public String getUrl() {
            return url;
        }
    }
}
