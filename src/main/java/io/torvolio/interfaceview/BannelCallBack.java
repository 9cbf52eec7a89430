/*
 * Reports either text delivered on success or a failure message.
 */
package io.torvolio.interfaceview;

public interface BannelCallBack {
    void onBannelSuccess(String originText);
    void onFail(String msg);
}
