package io.torvolio.utils.unchannel;

import java.util.List;

/**
 * Channel list as Api.getChannelListInfo answers it: the node's channels grouped by asset id,
 * "00" being the bitcoin channels.
 */
public class ChannelResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public static class Data {
        private List<Group> group;

        public List<Group> getGroup() {
            return group;
        }

        public static class Group {
            private String asset_id;
            private List<Channel> channels;

            public String getAsset_id() {
                return asset_id;
            }

            public List<Channel> getChannels() {
                return channels;
            }

            public static class Channel {
                private long channel_id;
                private String channel_point;

                public long getChannel_id() {
                    return channel_id;
                }

                public String getChannel_point() {
                    return channel_point;
                }
            }
        }
    }
}
