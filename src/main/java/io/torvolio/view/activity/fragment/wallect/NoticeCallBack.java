/*
 * Callback for a notice request: a tag on success, a message on failure.
 */
package io.torvolio.view.activity.fragment.wallect;

public interface NoticeCallBack {
    void onNoticeSuccess(String tag);

    void onFail(String msg);
}
