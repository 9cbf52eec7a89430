/*
 * Model whose notice reports success at once on the caller's thread and never calls onFail.
 */
package io.torvolio.view.activity.fragment.wallect;

public class WelletModel implements IWalletModel {
    @Override
    public void notice(NoticeCallBack noticeCallBack) {
        noticeCallBack.onNoticeSuccess("");
    }
}
