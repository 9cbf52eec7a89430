/*
 * Lists pledge products followed by one footer row. While collapsed, it shows at most
 * visibleItemCount products; the footer toggles expansion when there are more. Each product row
 * shows its term, daily release rate, total and balance. Tapping a row's action text stores the
 * product id in shared preferences and then calls the listener registered through
 * setOnItemClickListener. The footer position comes from getItemCount, so getItemViewType and
 * onBindViewHolder both depend on the current isExpanded value.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.PledgeBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class PledgeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_ITEM = 0;
    private static final int TYPE_FOOTER = 1;

    private List<PledgeBean.DataBean.ListBean> mItemList;
    private Activity mContext;
    private boolean isExpanded = false;//默认状态为收起
    private int visibleItemCount = 4;//表示默认显示的项数

    public PledgeAdapter(Activity mContext, List<PledgeBean.DataBean.ListBean> itemList) {
        mItemList = itemList;
        this.mContext = mContext;
    }

    public interface ItemCallBack {
        void onItemClick(String str1, String str2, String str3, String strType, String st4);
    }

    /**
     * Optional: it stays null until setOnItemClickListener is called, and taps are ignored while
     * it is null.
     */
    private ItemCallBack listener;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Views are chosen by the type from getItemViewType: only the last position gets the
        // footer layout.
        if (viewType == TYPE_FOOTER) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer, parent, false);
            return new FooterViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_plege, parent, false);
            return new ItemViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            // Every non-footer position is below the list size. When collapsed, the largest item
            // position is min(size, 4) - 1, so get(position) stays in range.
            PledgeBean.DataBean.ListBean item = mItemList.get(position);
            // A round of 0 marks a current product, labelled with its issue number. Any other
            // round is a fixed term, labelled with its length in days.
            if (item.getRound() == 0) {
                itemViewHolder.mtv_1.setText("活期" + "(期号:" + item.getNumber() + ")");
            } else {
                itemViewHolder.mtv_1.setText("定期" + "(周期" + item.getRound() + "天)");
            }
            itemViewHolder.mtv_2.setText("每日释放" + item.getRate());
            itemViewHolder.mtv_3.setText(StringUtils.formatThreeDigits(item.getTotal()));
            itemViewHolder.mtv_4.setText(StringUtils.formatThreeDigits(item.getBalance()));
            itemViewHolder.mtv_5.setOnClickListener(v -> {
                // The id is saved before the callback runs, so code reached from the callback can
                // read SP_PLEDGE_ID for the tapped product.
                SpManagerUitl.saveSpString(ConStantUtil.SP_PLEDGE_ID, String.valueOf(item.getId()));
                if (listener != null) {
                    // Passes the round as text, the user's total staked and total redeemed
                    // amounts, and two empty strings for the unused slots.
                    listener.onItemClick(String.valueOf(item.getRound()), item.getCurrent_user_total_stake(), item.getCurrent_user_total_redeem(), "", "");
                }
            });
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            //为Footer项设置点击监听
            if (mItemList.size() > visibleItemCount) {
                // 更新按钮文本为“展开”或“收起”
                footerViewHolder.btnFooter.setText(isExpanded ? mContext.getString(R.string.app_txt658) : mContext.getString(R.string.app_txt659));
                footerViewHolder.btnFooter.setOnClickListener(v -> {
                    isExpanded = !isExpanded;//切换展开状态
                    // A full refresh is needed because toggling changes getItemCount and moves the
                    // footer position.
                    notifyDataSetChanged();//再刷新列表
                });
            } else {
                // With visibleItemCount products or fewer, the footer shows a fixed label and its
                // listener is cleared, so a recycled footer cannot keep a toggle handler. An empty
                // list still yields the footer alone.
                footerViewHolder.btnFooter.setText(mContext.getString(R.string.app_txt503));
                footerViewHolder.btnFooter.setOnClickListener(null);//没有超过显示项数时，禁用按钮的点击事件
            }
        }
    }

    @Override
    public int getItemCount() {
        // Example with 10 products: collapsed gives min(10, 4) + 1 = 5 rows and expanded gives 11.
        // With 2 products, both states give 3 rows.
        return isExpanded ? mItemList.size() + 1 : Math.min(mItemList.size(), visibleItemCount) + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // The footer is always the last position, so its index changes with the expansion state.
        if (position == getItemCount() - 1) {
            return TYPE_FOOTER;
        } else {
            return TYPE_ITEM;
        }
    }

    public void setOnItemClickListener(ItemCallBack onItemClickListener) {
        this.listener = onItemClickListener;
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_1, mtv_2, mtv_3, mtv_4, mtv_5;
        LinearLayout mll_view;

        public ItemViewHolder(View view) {
            super(view);
            mtv_1 = view.findViewById(R.id.tv1_name);
            mtv_2 = view.findViewById(R.id.tv_2);
            mtv_3 = view.findViewById(R.id.tv_3);
            mtv_4 = view.findViewById(R.id.tv_4);
            mll_view = view.findViewById(R.id.ll_current);
            mtv_5 = view.findViewById(R.id.tv_5);
        }
    }

    static class FooterViewHolder extends RecyclerView.ViewHolder {
        TextView btnFooter;

        public FooterViewHolder(View itemView) {
            super(itemView);
            btnFooter = itemView.findViewById(R.id.btn_footer);
        }
    }

}
