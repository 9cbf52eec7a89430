package io.torvolio.model.bean;

import java.util.List;

/**
 * The wallet's channels grouped by asset id, and the asset ids that have a channel.
 */
public class GetChannelListInfo {
    private String error;
    private DataBean data;

    public String getError() {
        return error;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<String> asset_ids;
        private List<GroupBean> group;

        public List<String> getAsset_ids() {
            return asset_ids;
        }

        public List<GroupBean> getGroup() {
            return group;
        }

        public static class GroupBean {
            private String asset_id;
            private List<ChannelsBean> channels;

            public String getAsset_id() {
                return asset_id;
            }

            public List<ChannelsBean> getChannels() {
                return channels;
            }

            public static class ChannelsBean {
                private String channel_id;
                private String channel_point;
                private String remote_pubkey;

                public String getChannel_id() {
                    return channel_id;
                }

                public String getChannel_point() {
                    return channel_point;
                }

                public String getRemote_pubkey() {
                    return remote_pubkey;
                }
            }
        }
    }
}
