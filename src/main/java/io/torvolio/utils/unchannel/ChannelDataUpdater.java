/*
 * Merges a channel response JSON into an existing ChannelDataModel in place and returns that same
 * model. updateData parses the JSON. processAssets00 then adds unseen channels of the first group
 * with asset id "00", and processOtherAssets adds unseen channels of every other group, creating
 * groups as needed. Stored items are never removed or renamed. New items are named by their
 * 1-based position in the response list, not by how many items are already stored.
 */
package io.torvolio.utils.unchannel;

import io.torvolio.model.bean.ChannelDataModel;
import io.torvolio.utils.GsonUtils;
import io.torvolio.utils.SpManagerUitl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class ChannelDataUpdater {

    /**
     * 更新ChannelDataModel
     * @param oldData 原数据，可为null
     * @param newJson 新的接口返回数据 json
     */
    public static ChannelDataModel updateData(ChannelDataModel oldData, String newJson) {
        // A null model is replaced by an empty one, and that instance is what the caller gets
        // back.
        if(oldData == null){
            oldData = new ChannelDataModel();
        }
        // 解析新数据
        ChannelResponse newResponse = GsonUtils.GsonToBean(newJson, ChannelResponse.class );
        // Unparseable or data-less responses return the model unchanged.
        if (newResponse == null || newResponse.getData() == null) {
            return oldData;
        }

        // 更新 assets00
        processAssets00(oldData, newResponse);

        // 更新 otherAssets
        processOtherAssets(oldData, newResponse);

        return oldData;
    }

    // 处理 assets00
    private static void processAssets00(ChannelDataModel oldModel, ChannelResponse newResponse) {
        // 获取新数据中的 assets00
        ChannelResponse.Data.Group newGroup00 = findGroupById(newResponse, "00");
        if (newGroup00 == null || newGroup00.getChannels() == null) return;

        // 构建旧数据的 ID 索引，便于快速查找
        Set<String> oldChanIds = new HashSet<>();
        for (ChannelDataModel.ChannelItem item : oldModel.getAssets00()) {
            oldChanIds.add(item.getChan_id());
        }

        // 更新逻辑：当新数据有新条目时，按位置分配 btc 序号名称
        int nextNumber = 0;
        for (ChannelResponse.Data.Group.Channel newChannel : newGroup00.getChannels()) {
            // The counter advances for every remote channel, stored or not, so the name reflects
            // position. For a response of A, B, C where A and B are already stored, C becomes
            // btc3.
            nextNumber++;
            String newChanId = String.valueOf(newChannel.getChannel_id());
            if (!oldChanIds.contains(newChanId)) {
                ChannelDataModel.ChannelItem newItem = new ChannelDataModel.ChannelItem(
                        newChannel.getChannel_point(),
                        "btc" + nextNumber,
                        newChanId,
                        "00",
                        "",       // remark
                        false     // isLock
                );
                oldModel.getAssets00().add(newItem);
            }
        }
    }

    // 处理 otherAssets（增量更新分组和条目）
    private static void processOtherAssets(ChannelDataModel oldModel, ChannelResponse newResponse) {
        // 构建旧数据的分组索引，便于快速查找
        Map<String, ChannelDataModel.ChannelGroup> oldGroupsMap = new HashMap<>();
        for (ChannelDataModel.ChannelGroup group : oldModel.getOtherAssetsGroups()) {
            oldGroupsMap.put(group.getAssetsId(), group);
        }

        // 遍历新数据中的分组
        for (ChannelResponse.Data.Group newGroup : newResponse.getData().getGroup()) {
            // 跳过 assets00（已单独处理）
            if ("00".equals(newGroup.getAsset_id())) continue;
            if (newGroup.getChannels() == null) continue;

            // 若旧数据中不存在该分组，新建分组
            ChannelDataModel.ChannelGroup oldGroup = oldGroupsMap.get(newGroup.getAsset_id());
            if (oldGroup == null) {
                oldGroup = new ChannelDataModel.ChannelGroup(newGroup.getAsset_id());
                oldModel.getOtherAssetsGroups().add(oldGroup);
                // Registering the new group in the map lets a later group in the same response
                // with the same asset id reuse it instead of creating a second one.
                oldGroupsMap.put(newGroup.getAsset_id(), oldGroup);
            }

            // 构建旧数据的条目 ID 索引，便于快速查找
            Map<String, ChannelDataModel.ChannelItem> oldItemsMap = new HashMap<>();
            for (ChannelDataModel.ChannelItem item : oldGroup.getChannelItems()) {
                oldItemsMap.put(item.getChan_id(), item);
            }

            // 更新条目：当新数据有新条目时，自动分配资产通道名称
            int nextNumber = 0;
            for (ChannelResponse.Data.Group.Channel newChannel : newGroup.getChannels()) {
                nextNumber++;
                String newChanId = String.valueOf(newChannel.getChannel_id());
                if (!oldItemsMap.containsKey(newChanId)) {
                    ChannelDataModel.ChannelItem newItem = new ChannelDataModel.ChannelItem(
                            newChannel.getChannel_point(),
                            SpManagerUitl.getAssetNme() + nextNumber,
                            newChanId,
                            newGroup.getAsset_id(),
                            "",      // remark
                            false     // isLock
                    );
                    oldGroup.getChannelItems().add(newItem);
                }
            }
        }
    }

    // 根据 asset_id 查找分组（辅助方法）
    private static ChannelResponse.Data.Group findGroupById(ChannelResponse response, String assetId) {
        // Linear scan that returns the first match, or null when no group has the id.
        for (ChannelResponse.Data.Group group : response.getData().getGroup()) {
            if (assetId.equals(group.getAsset_id())) {
                return group;
            }
        }
        return null;
    }
}
