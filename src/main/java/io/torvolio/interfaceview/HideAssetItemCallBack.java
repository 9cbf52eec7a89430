/*
 * Reports a clicked row's position, transaction id and hide flag together.
 */
package io.torvolio.interfaceview;

public interface HideAssetItemCallBack {
     void onItemClick(int pos, String transactionId, boolean isHide);
}
