/*
 * Seeds a default host list into SharedPreferences under SP_HOST as JSON, but only when nothing is
 * stored yet, so repeated calls never overwrite an existing list.
 */
package io.torvolio.utils;

import io.torvolio.https.APIManager;
import io.torvolio.model.entity.HostBean;

import java.util.ArrayList;
import java.util.List;

public class HostManager {
    /**
     * Helper instance is fetched once, when the class loads.
     */
    private static SharedPreferencesHelperUtil sharedPreferencesHelperUtil = SharedPreferencesHelperUtil.getInstance();
    private static final String TEST_HOSTNAME = APIManager.TEST_HOSTNAME1;

    // 将 testHostname 提取出来并存储到 SharedPreferences 的方法
    public static void saveHostToSharedPreferences() {

        // 创建 HostBean
        HostBean testHostBean = new HostBean();
        // 使用 TEST_HOSTNAME 变量
        testHostBean.setHostname(TEST_HOSTNAME); // 使用 TEST_HOSTNAME 变量
        String sp_host = sharedPreferencesHelperUtil.getStringValue(ConStantUtil.SP_HOST, "");
        // Empty stored value writes two entries, TEST_HOSTNAME1 then TEST_HOSTNAME4, serialized
        // through GsonUtils.saveListTojson.
        if (StringUtils.isStrEmpty(sp_host)) {
            List<HostBean> list = new ArrayList<>();
            HostBean hostBean = new HostBean();
            hostBean.setHostname(APIManager.TEST_HOSTNAME1);
            HostBean hostBean1 = new HostBean();
            hostBean1.setHostname(APIManager.TEST_HOSTNAME4);
            list.add(hostBean);
            list.add(hostBean1);
            String jsonString = GsonUtils.saveListTojson(list);
            sharedPreferencesHelperUtil.putStringValue(ConStantUtil.SP_HOST, jsonString);
        }
    }
}
