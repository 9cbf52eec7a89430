/*
 * Reports success with one string, downInfoFile.
 */
package io.torvolio.interfaceview;

public interface ZipDownInfoCallBack {
    void onSuccess(String downInfoFile);
}
