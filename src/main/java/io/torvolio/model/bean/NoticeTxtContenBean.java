package io.torvolio.model.bean;

/**
 * One text paragraph of a notice.
 */
public class NoticeTxtContenBean {

    private String content;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
