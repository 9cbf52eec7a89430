/*
 * Hands back five string values for a server entry when an item is clicked.
 */
package io.torvolio.interfaceview;

public interface ItemCallBack {
     void onItemClick(String ServerName,String host,String pubkey,String feeBase,String rete);
}
