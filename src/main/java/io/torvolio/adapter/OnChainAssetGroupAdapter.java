/*
 * Shows on-chain assets as a two-level list of group headers, each optionally followed by its
 * member assets, all kept in one flat list of ListItemGroup rows. setAssetData sends raw assets to
 * a background task that builds the rows with AssetDataProcessor, and the result is merged on the
 * main thread through DiffUtil so only changed rows animate. toggleGroupWithAnimation expands or
 * collapses one header in place and reports the exact inserted or removed range. Each row type
 * inflates the same layout, and its holder shows either the header section or the member section.
 * Clicks go to an OnItemClickListener, and the group "more" area opens the group record screen.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.AssetGroup;
import io.torvolio.model.bean.ListItemGroup;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.AssetDataProcessor;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.view.activity.OnChainGroupRecodeActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 链上资产RecyclerView适配器
 * 支持二级结构：主分组 -> 副分组
 * 使用DiffUtil更新数据
 */
public class OnChainAssetGroupAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The flat row list that every adapter method and both holders read. It is never reassigned:
     * updates clear and refill this same object, so it always holds the rows RecyclerView was last
     * told about.
     */
    private List<ListItemGroup> dataList;
    private OnItemClickListener listener;
    /**
     * Used both to start activities and, in member binding, cast to Activity for logo loading, so
     * the adapter must be built with an Activity context.
     */
    private Context context;
    // ViewType常量
    private static final int VIEW_TYPE_GROUP = 0;
    private static final int VIEW_TYPE_GROUP_MEMBER = 1;
    /**
     * Never stored in a row; getItemViewType derives it for the final member before the next
     * header or the end of the list.
     */
    private static final int VIEW_TYPE_GROUP_MEMBER_LAST = 2;

    /**
     * 点击事件监听器接口
     */
    public interface OnItemClickListener {
        void onGroupClick(int position);
        void onMemberClick(AssetGenesisBean asset, int position);
    }

    /**
     * 构造函数
     */
    public OnChainAssetGroupAdapter(Context context) {
        this.context = context;
        this.dataList = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        // Rows stored with type VIEW_TYPE_GROUP_MEMBER are reported as VIEW_TYPE_GROUP_MEMBER_LAST
        // when no further member follows before the next header. For example, with rows [G, M, M,
        // G, M], positions 2 and 4 report LAST and position 1 reports MEMBER. The forward scan
        // costs time proportional to the remaining rows.
        if (position >= 0 && position < dataList.size()) {
            ListItemGroup item = dataList.get(position);
            int type = item.getType();

            if (type == VIEW_TYPE_GROUP_MEMBER) {
                // 检查是否是组内最后一个副分组
                boolean isLastMember = true;
                for (int i = position + 1; i < dataList.size(); i++) {
                    ListItemGroup nextItem = dataList.get(i);
                    if (nextItem.getType() == VIEW_TYPE_GROUP_MEMBER) {
                        isLastMember = false;
                        break;
                    } else if (nextItem.getType() == VIEW_TYPE_GROUP) {
                        // 遇到下一个主分组，说明当前是最后一个副分组
                        break;
                    }
                }

                if (isLastMember) {
                    return VIEW_TYPE_GROUP_MEMBER_LAST;
                }
            }
            return type;
        }
        // An out-of-range position falls back to the plain member type instead of throwing.
        return VIEW_TYPE_GROUP_MEMBER;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Every view type uses the same layout; the holder constructor decides which section is
        // visible.
        View view = inflater.inflate(R.layout.layout_asset_group, parent, false);

        switch (viewType) {
            case VIEW_TYPE_GROUP:
                return new GroupViewHolder(view);
            case VIEW_TYPE_GROUP_MEMBER:
            case VIEW_TYPE_GROUP_MEMBER_LAST:
                return new MemberViewHolder(view, viewType == VIEW_TYPE_GROUP_MEMBER_LAST);
            default:
                return new MemberViewHolder(view, false);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ListItemGroup item = dataList.get(position);

        // Dispatches on the holder's view type, which came from getItemViewType, so a LAST row is
        // bound by the member holder like any other member.
        switch (holder.getItemViewType()) {
            case VIEW_TYPE_GROUP:
                ((GroupViewHolder) holder).bind(item, position);
                break;
            case VIEW_TYPE_GROUP_MEMBER:
            case VIEW_TYPE_GROUP_MEMBER_LAST:
                ((MemberViewHolder) holder).bind(item, position);
                break;
        }
    }

    /**
     * 设置资产数据 - 使用后台线程处理和DiffUtil更新
     */
    public void setAssetData(List<AssetGenesisBean> assets) {
        // 使用AsyncTask在后台处理数据
        new DataProcessingTask().execute(assets);
    }

    /**
     * 使用DiffUtil更新数据
     */
    private void updateDataWithDiff(List<ListItemGroup> newDataList) {
        if (newDataList == null) {
            newDataList = new ArrayList<>();
        }

        // The diff must be calculated before dataList is cleared, because the callback reads this
        // same list object as its old list. Dispatching only after the refill means RecyclerView
        // queries counts that already match the new rows.
        DiffUtil.DiffResult diffResult = DiffUtil.calculateDiff(new AssetDiffCallback(dataList, newDataList));
        dataList.clear();
        dataList.addAll(newDataList);
        diffResult.dispatchUpdatesTo(this);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * 切换分组展开状态 - 支持标准RecyclerView动画
     */
    public void toggleGroupWithAnimation(int position) {
        // Positions outside the list and non-header rows are ignored, so a stale click position
        // cannot reach the cast to AssetGroup.
        if (position < 0 || position >= dataList.size()) {
            return;
        }

        ListItemGroup item = dataList.get(position);
        if (item.getType() != VIEW_TYPE_GROUP) {
            return;
        }

        AssetGroup group = (AssetGroup) item.getData();
        // The state is read before AssetDataProcessor rebuilds the list, so it tells which branch
        // and notification to use.
        final boolean wasExpanded = group.isExpanded();

        // 确定要操作的子项范围
        int startPosition = position + 1;
        int itemCount = 0;

        if (!wasExpanded) {
            // 展开分支：插入数量为处理后数据与当前数据的差
            final List<ListItemGroup> newDataList = AssetDataProcessor.toggleGroupExpansion(dataList, position);
            // The insert count is the size growth. For example, three collapsed groups (3 rows)
            // where the group at position 1 has 4 members become 7 rows, giving itemCount 4 and an
            // insert at positions 2 to 5.
            itemCount = newDataList.size() - dataList.size();

            // With no growth, the list is left untouched and nothing is notified.
            if (itemCount > 0) {
                // 1. 更新数据
                dataList.clear();
                dataList.addAll(newDataList);

                // 2. 通知主分组状态改变
                notifyItemChanged(position);

                // 3. 使用标准插入动画
                notifyItemRangeInserted(startPosition, itemCount);
            }
        } else {
            // 折叠分支：计算要移除的副分组数量
            for (int i = startPosition; i < dataList.size(); i++) {
                // Counts the run of member rows directly after the header until a header or the
                // end of the list. For example, a header at 0 with members at 1 to 3 and the next
                // header at 4 gives itemCount 3 and a removal of positions 1 to 3.
                ListItemGroup nextItem = dataList.get(i);
                if (nextItem.getType() == VIEW_TYPE_GROUP_MEMBER ||
                        nextItem.getType() == VIEW_TYPE_GROUP_MEMBER_LAST) {
                    itemCount++;
                } else {
                    break; // 遇到下一个主分组
                }
            }

            if (itemCount > 0) {
                final List<ListItemGroup> newDataList = AssetDataProcessor.toggleGroupExpansion(dataList, position);

                // 1. 更新数据
                dataList.clear();
                // The list is replaced before notifying, so RecyclerView's count after the
                // removal, old size minus itemCount, matches the new rows. notifyItemChanged then
                // rebinds the header so its arrow icon follows the group's current isExpanded
                // value.
                dataList.addAll(newDataList);

                // 2. 通知主分组状态改变
                notifyItemChanged(position);

                // 3. 使用标准移除动画
                notifyItemRangeRemoved(startPosition, itemCount);
            }
        }
    }

    /**
     * 设置点击监听器
     */
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * 获取项目数据
     */
    public ListItemGroup getItem(int position) {
        // Returns null instead of throwing when the position is out of range, so callers must
        // check for it.
        if (position >= 0 && position < dataList.size()) {
            return dataList.get(position);
        }
        return null;
    }

    /**
     * 获取所有主分组
     */
    public List<AssetGroup> getAllGroups() {
        List<AssetGroup> groups = new ArrayList<>();
        for (ListItemGroup item : dataList) {
            // Returns the groups in list order. Their expanded state is left as it is, whether or
            // not their members are currently inserted.
            if (item.getType() == VIEW_TYPE_GROUP) {
                groups.add((AssetGroup) item.getData());
            }
        }
        return groups;
    }

    /**
     * 清空数据
     */
    public void clear() {
        dataList.clear();
        // A full refresh without animation, unlike the DiffUtil path used by setAssetData.
        notifyDataSetChanged();
    }

    /**
     * 后台数据处理任务
     */
    private class DataProcessingTask extends AsyncTask<List<AssetGenesisBean>, Void, List<ListItemGroup>> {

        @Override
        protected List<ListItemGroup> doInBackground(List<AssetGenesisBean>... params) {
            // A null or missing list produces an empty result, which the diff then applies by
            // removing every current row.
            if (params == null || params.length == 0 || params[0] == null) {
                return new ArrayList<>();
            }

            // 在后台线程中处理数据
            return AssetDataProcessor.processAssets(params[0]);
        }

        @Override
        protected void onPostExecute(List<ListItemGroup> processedData) {
            // 在主线程中更新数据
            updateDataWithDiff(processedData);
        }
    }

    /**
     * DiffUtil回调
     */
    private static class AssetDiffCallback extends DiffUtil.Callback {
        private final List<ListItemGroup> oldList;
        private final List<ListItemGroup> newList;

        public AssetDiffCallback(List<ListItemGroup> oldList, List<ListItemGroup> newList) {
            this.oldList = oldList != null ? oldList : new ArrayList<>();
            this.newList = newList != null ? newList : new ArrayList<>();
        }

        @Override
        public int getOldListSize() {
            return oldList.size();
        }

        @Override
        public int getNewListSize() {
            return newList.size();
        }

        @Override
        public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
            ListItemGroup oldItem = oldList.get(oldItemPosition);
            ListItemGroup newItem = newList.get(newItemPosition);

            // Rows of different stored types are never treated as the same item. Headers match on
            // group key and members on asset id, so a changed balance still keeps the row identity
            // and shows as a content change.
            if (oldItem.getType() != newItem.getType()) {
                return false;
            }

            if (oldItem.getType() == VIEW_TYPE_GROUP) {
                AssetGroup oldGroup = (AssetGroup) oldItem.getData();
                AssetGroup newGroup = (AssetGroup) newItem.getData();
                return oldGroup.getGroupKey().equals(newGroup.getGroupKey());
            } else {
                AssetGenesisBean oldAsset = (AssetGenesisBean) oldItem.getData();
                AssetGenesisBean newAsset = (AssetGenesisBean) newItem.getData();
                return oldAsset.getAsset_id().equals(newAsset.getAsset_id());
            }
        }

        @Override
        public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
            ListItemGroup oldItem = oldList.get(oldItemPosition);
            ListItemGroup newItem = newList.get(newItemPosition);
            // Relies on ListItemGroup.equals to decide whether a matched row needs rebinding.
            return oldItem.equals(newItem);
        }
    }

    /**
     * 主分组ViewHolder
     */
    class GroupViewHolder extends RecyclerView.ViewHolder {
        LinearLayout groupHeader;
        LinearLayout groupMember;
        TextView tvGroupKey;
        TextView tvGroupName;
        TextView tvTotalAmount;
        TextView tvMemberCount;
        ImageView ivExpand;
        LinearLayout mLlmore;
        LinearLayout mLlData;

        public GroupViewHolder(@NonNull View itemView) {
            super(itemView);
            groupHeader = itemView.findViewById(R.id.group_header);
            groupMember = itemView.findViewById(R.id.group_member);
            tvGroupKey = itemView.findViewById(R.id.tv_group_key);
            tvGroupName = itemView.findViewById(R.id.tv_group_name);
            tvTotalAmount = itemView.findViewById(R.id.tv_total_amount);
            tvMemberCount = itemView.findViewById(R.id.tv_member_count);
            ivExpand = itemView.findViewById(R.id.iv_expand);
            mLlmore = itemView.findViewById(R.id.ll_more);
            mLlData = itemView.findViewById(R.id.ll_to_data);
            // The shared layout holds both sections; a header holder shows only the header part,
            // and this is fixed once at creation because holders are only reused for the same view
            // type.
            groupHeader.setVisibility(View.VISIBLE);
            groupMember.setVisibility(View.GONE);
        }

        public void bind(ListItemGroup item, int position) {
            // Silently skips rows that are not headers or whose data is not an AssetGroup, which
            // leaves the recycled views showing their previous values.
            if (item.getType() != VIEW_TYPE_GROUP || !(item.getData() instanceof AssetGroup)) {
                return;
            }

            AssetGroup group = (AssetGroup) item.getData();

            // 设置主分组基本信息
            tvGroupKey.setText("组ID: " + group.getGroupKey());
            tvGroupName.setText(group.getGroupName());
            tvTotalAmount.setText( group.getTotalAmount());
            tvMemberCount.setText("成员数: " + group.getMemberCount());

            // 设置展开状态图标
            int expandIcon = group.isExpanded() ? R.drawable.ic_expand_less : R.drawable.ic_expand_more;
            ivExpand.setImageResource(expandIcon);

            // 设置点击事件
            mLlData.setOnClickListener(v -> {
                // The position is read when the click happens rather than captured at bind time,
                // because expanding or collapsing other groups shifts rows without rebinding this
                // header.
                int currentPosition = getAdapterPosition();
                if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                    listener.onGroupClick(currentPosition);
                }
            });

            mLlmore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Saves the token id, group key and receipt mode to preferences before the
                    // group record screen starts. The total amount and group name travel as intent
                    // extras.
                    SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.TO_RECEIPT, ConStantUtil.CHIAN_TOKRN);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, group.getAssetId());
                    SpManagerUitl.saveSpString(ConStantUtil.TO_RECEIPT, ConStantUtil.ASSETS_GROUP);
                    SpManagerUitl.saveSpString(ConStantUtil.SP_GROUP_KEY, group.getGroupKey());
                    Intent intent = new Intent(context, OnChainGroupRecodeActivity.class);
                    intent.putExtra(ConStantUtil.STR1, group.getTotalAmount());
                    intent.putExtra(ConStantUtil.STR2, group.getGroupName());
                    context.startActivity(intent);
                }
            });

        }
    }

    /**
     * 副分组ViewHolder
     */
    class MemberViewHolder extends RecyclerView.ViewHolder {
        LinearLayout groupHeader;
        LinearLayout groupMember;
        TextView tvAssetName;
        TextView tvAssetId;
        TextView tvBalance;
        TextView tvAssetType;
        TextView tvTokenId;
        View viewDivider;
        RoundedImageView ivMemberAsseticon;

        public MemberViewHolder(@NonNull View itemView, boolean isLastInGroup) {
            super(itemView);
            groupHeader = itemView.findViewById(R.id.group_header);
            groupMember = itemView.findViewById(R.id.group_member);
            tvAssetName = itemView.findViewById(R.id.tv_member_asset_name);
            tvAssetId = itemView.findViewById(R.id.tv_member_asset_id);
            tvBalance = itemView.findViewById(R.id.tv_member_balance);
            tvAssetType = itemView.findViewById(R.id.tv_member_asset_type);
            tvTokenId = itemView.findViewById(R.id.tv_member_token_id);
            viewDivider = itemView.findViewById(R.id.view_divider);
            ivMemberAsseticon = itemView.findViewById(R.id.iv_member_asset_icon);
            // The reverse of the header holder: only the member section of the shared layout is
            // visible.
            groupHeader.setVisibility(View.GONE);
            groupMember.setVisibility(View.VISIBLE);
        }

        public void bind(ListItemGroup item, int position) {
            // Compares against the stored row type, which is always VIEW_TYPE_GROUP_MEMBER for
            // members, even when the holder was created as a LAST row.
            if (item.getType() != VIEW_TYPE_GROUP_MEMBER || !(item.getData() instanceof AssetGenesisBean)) {
                return;
            }

            AssetGenesisBean asset = (AssetGenesisBean) item.getData();

            // 设置资产基本信息
            tvAssetName.setText(asset.getName());
            tvAssetId.setText("资产ID: " + asset.getAsset_id());
            tvBalance.setText("数量: " + asset.getBalance());

            // 设置资产类型
            if (asset.getAsset_type() != null && !asset.getAsset_type().trim().isEmpty()) {
                tvAssetType.setText("类型: " + asset.getAsset_type());
                tvAssetType.setVisibility(View.VISIBLE);
            } else {
                tvAssetType.setVisibility(View.GONE);
            }

            // 设置Token ID
            if (asset.getToken_id() != null && !asset.getToken_id().trim().isEmpty()) {
                tvTokenId.setText("Token: " + asset.getToken_id());
                tvTokenId.setVisibility(View.VISIBLE);
            } else {
                tvTokenId.setVisibility(View.GONE);
            }


            // The divider is hidden directly under a header and shown between two members. At
            // position 0, or after a row of any other type, its visibility is left unchanged from
            // the last bind.
            if (position > 0) {
                ListItemGroup previousItem = dataList.get(position -1);
                if (previousItem.getType() == VIEW_TYPE_GROUP) {
                    // 前一项是主分组，隐藏分割线
                    viewDivider.setVisibility(View.GONE);
                } else if (previousItem.getType() == VIEW_TYPE_GROUP_MEMBER) {
                    // 前一项是副分组，显示分割线
                    viewDivider.setVisibility(View.VISIBLE);
                }
            }

            // 设置点击事件
            itemView.setOnClickListener(v -> {
                // The click looks up the current adapter position but passes the asset captured at
                // bind time.
                int currentPosition = getAdapterPosition();
                if (listener != null && currentPosition != RecyclerView.NO_POSITION) {
                    listener.onMemberClick(asset, currentPosition);
                }
            });
            LogUntil.d("setLogo->>"+asset.getAsset_id());
            // The cast throws ClassCastException unless the context given to the constructor is an
            // Activity.
            SetLogo.setLogo((Activity) context,asset.getAsset_id(),ivMemberAsseticon);
        }
    }
}
