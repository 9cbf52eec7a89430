/*
 * View contract for toggling progress and reporting a creation result, with txId on success.
 */
package io.torvolio.interfaceview;

public interface CollectView {
     void showProgress();

     void hideProgress();

     void createSuccess(String txId);

     void createFail();
}
