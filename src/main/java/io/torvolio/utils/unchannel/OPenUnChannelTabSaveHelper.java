/*
 * Builds a fixed sample ChannelDataModel: two asset-"00" items, plus groups for asset ids "1" and
 * "2" holding one and two items. Each item's asset id matches the list it is placed in.
 */
package io.torvolio.utils.unchannel;

import io.torvolio.model.bean.ChannelDataModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 构建示例通道Tab数据
 */
public class OPenUnChannelTabSaveHelper {
    public void saveTab(){
        // 创建 assets00 的 ArrayList
        List<ChannelDataModel.ChannelItem> assets00 = new ArrayList<>();
        // Arguments run channel point, display name, channel id, asset id, remark, lock flag; here
        // the remarks are market1 to market5 and the last flag marks locked items.
        assets00.add(new ChannelDataModel.ChannelItem("point1", "Tab1", "chan1", "00", "market1", false));
        assets00.add(new ChannelDataModel.ChannelItem("point2", "Tab2", "chan2", "00", "market2", true));

        // 创建 otherAssetsGroups 的 ArrayList
        List<ChannelDataModel.ChannelGroup> otherAssetsGroups = new ArrayList<>();

        // 创建第一个 ChannelGroup 的 ArrayList
        List<ChannelDataModel.ChannelItem> channelItems1 = new ArrayList<>();
        channelItems1.add(new ChannelDataModel.ChannelItem("point3", "Tab3", "chan3", "1", "market3", false));
        // The two-argument ChannelGroup constructor takes a prepared item list, unlike the
        // one-argument form the merge code uses for empty groups.
        ChannelDataModel.ChannelGroup group1 = new ChannelDataModel.ChannelGroup("1", channelItems1);

        // 创建第二个 ChannelGroup 的 ArrayList
        List<ChannelDataModel.ChannelItem> channelItems2 = new ArrayList<>();
        channelItems2.add(new ChannelDataModel.ChannelItem("point4", "Tab4", "chan4", "2", "market4", true));
        channelItems2.add(new ChannelDataModel.ChannelItem("point5", "Tab5", "chan5", "2", "market5", false));
        ChannelDataModel.ChannelGroup group2 = new ChannelDataModel.ChannelGroup("2", channelItems2);

        // 将分组添加到 otherAssetsGroups
        otherAssetsGroups.add(group1);
        otherAssetsGroups.add(group2);

        // 创建 ChannelDataModel 实例
        new ChannelDataModel(assets00, otherAssetsGroups);
    }
}
