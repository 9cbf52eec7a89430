/*
 * Signals completion with a single flag telling whether something is hidden.
 */
package io.torvolio.interfaceview;

public interface CallBackListener {
     void onSuccess(boolean isHide);
}
