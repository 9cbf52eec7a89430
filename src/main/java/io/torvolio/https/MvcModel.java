/*
 * getHttpInfo and getHttpInfo3 each send a request to url and report through an MvcListener.
 */
package io.torvolio.https;

import java.util.Map;

public interface MvcModel {

    void getHttpInfo(Map<String, String> map, String url, MvcListener listener);

    void getHttpInfo3(Map<String, String> map, String url, MvcListener listener, String UploadInfo);


}
