/*
 * Footer callback contract: trigger loading more data and switch push-up loading on or off.
 */
package io.torvolio.utils.refresh.contract;

public interface FootContract {
    /** 加载更多 */
    void onLoadMore();

    /** 上拉加载是否可用 */
    void onPushEnable(boolean pushEnable);
}
