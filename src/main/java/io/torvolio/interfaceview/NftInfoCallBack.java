/*
 * Delivers token information as a DBTokenInfoBean to a listener.
 */
package io.torvolio.interfaceview;

import io.torvolio.model.bean.DBTokenInfoBean;

public interface NftInfoCallBack {
    void onNftInfo(DBTokenInfoBean bean);
}
