package io.torvolio.model.bean;

/**
 * One question and answer row of the help list.
 */
public class QueryBean {

    private String errNotion;
    private String qureyStr;
    private String reply;

    public String getErrNotion() {
        return errNotion;
    }

    public void setErrNotion(String errNotion) {
        this.errNotion = errNotion;
    }

    public String getQureyStr() {
        return qureyStr;
    }

    public void setQureyStr(String qureyStr) {
        this.qureyStr = qureyStr;
    }

    public String getReply() {
        return reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }
}
