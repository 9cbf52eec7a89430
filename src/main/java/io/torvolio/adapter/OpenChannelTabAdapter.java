package io.torvolio.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import io.torvolio.model.bean.ChannelDataModel;
import io.torvolio.view.activity.fragment.un_channel.TabFragment;

import java.util.List;

/**
 * One TabFragment page per opened channel, built from the channel's channel point. Item ids stay
 * the default (the position), so the pages carry the tags "f0", "f1", ...
 */
public class OpenChannelTabAdapter extends FragmentStateAdapter {
    private final List<ChannelDataModel.ChannelItem> tabItems;

    public OpenChannelTabAdapter(@NonNull FragmentActivity activity, List<ChannelDataModel.ChannelItem> tabItems) {
        super(activity);
        this.tabItems = tabItems;
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        return TabFragment.newInstance(tabItems.get(position).getChannel_point());
    }

    @Override
    public int getItemCount() {
        return tabItems == null ? 0 : tabItems.size();
    }
}
