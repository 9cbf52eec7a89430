/*
 * Returns the locally stored channels for one asset id from the given ChannelDataModel. A new
 * empty list is returned when the asset id is empty or no model is given. For asset "00" the isBtc
 * flag chooses getAssets00WithBtcNumber over the generic lookup; other asset ids ignore the flag.
 */
package io.torvolio.utils.unchannel;

import android.content.Context;

import io.torvolio.model.bean.ChannelDataModel;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class LocalChannelDataFetcher {

    public static List<ChannelDataModel.ChannelItem> getLocalChannelsByAssetId(
            Context context,
            String assetId,
            boolean isBtc,
            ChannelDataModel channelDataTab) {
        // 参数校验
        if (StringUtils.isStrEmpty(assetId)) {
            LogUntil.e("AssetId cannot be empty");
            return new ArrayList<>();
        }

        // 检查本地数据是否存在
        if (channelDataTab == null) {
            LogUntil.d("No local channel data found");
            return new ArrayList<>();
        }

        // 根据assetId获取通道列表
        if ("00".equals(assetId)) {
            return isBtc ? 
                channelDataTab.getAssets00WithBtcNumber() : 
                channelDataTab.getChannelsByAssetId("00");
        } else {
            return channelDataTab.getChannelsByAssetId(assetId);
        }
    }
}
