/*
 * Passes a list position, an amount string and an invoice flag to a listener.
 */
package io.torvolio.interfaceview;

public interface ChainInCallBack {
     void onItemChainIn(int pos, String amount, boolean isInvoice);
}
