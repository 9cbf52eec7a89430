/*
 * Model contract with one notice operation that reports its outcome through NoticeCallBack.
 */
package io.torvolio.view.activity.fragment.wallect;

public interface IWalletModel {
    void notice(NoticeCallBack noticeCallBack);
}
