/*
 * Header callback contract: trigger a refresh and switch pull-down refresh on or off.
 */
package io.torvolio.utils.refresh.contract;

public interface HeadContract {
    /** 刷新 */
    void onRefresh();

    /** 下拉刷新是否可用 */
    void onPullEnable(boolean enable);
}
