/*
 * Lists account asset balances, one row per entry, each with a user name and a formatted amount
 * followed by the token name stored in preferences. The adapter keeps its own list: the
 * constructor copies the given one, setData replaces its contents and addData appends to it, and
 * each change redraws the whole list. Rows are display-only: the logo card is hidden and the row
 * is made neither clickable nor focusable.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.torvolio.R;
import io.torvolio.model.bean.GetAccountAssetBalancesBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

public class GetAccountAssetBalancesAdapter extends RecyclerView.Adapter<GetAccountAssetBalancesAdapter.ViewHolder> {

    public  interface  onItemClickListener{

        void  onItemClick(View view, int position);
    }
   public onItemClickListener listener;

   public  void  setOnItemClickListener(onItemClickListener listener){

       this.listener = listener;
   }


    private List<GetAccountAssetBalancesBean.DataBean.ListBean> mItemList;
    private Activity mContext;

    static class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_nft)
        TextView mTv_1;

        @BindView(R.id.tv_nftNum)
        TextView mtv_nftNum;

        @BindView(R.id.iv_nft_logo)
        ImageView mIv_nft_logo;

        @BindView(R.id.cv_logo)
        CardView cv_logo;

        public ViewHolder(View view) {
            super(view);
            // Runs the generated binding class, which fills the four annotated fields.
            ButterKnife.bind(this, view);
        }
    }

    public GetAccountAssetBalancesAdapter(Activity context,List<GetAccountAssetBalancesBean.DataBean.ListBean> list) {
        // Because the list is copied, later changes to the caller's list do not reach the adapter.
        // A null list gives an empty adapter.
        this.mItemList = (list != null) ? new ArrayList<>(list) : new ArrayList<>();
        this.mContext = context;
    }

    // 替换数据并刷新列表
    public void setData(List<GetAccountAssetBalancesBean.DataBean.ListBean> newList) {
        // A null list is ignored and the current rows stay.
        if (newList != null) {
            mItemList.clear();
            mItemList.addAll(newList);
            // Redraws every row, since the replaced contents can differ at any position.
            notifyDataSetChanged();
        }
    }

    // 追加数据并刷新列表
    public void addData(List<GetAccountAssetBalancesBean.DataBean.ListBean> moreList) {
        if (moreList != null) {
            // Appended rows go after the existing ones. For example, 10 rows plus 5 gives 15.
            mItemList.addAll(moreList);
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_nft, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final GetAccountAssetBalancesBean.DataBean.ListBean item = mItemList.get(position);
        holder.mTv_1.setText(item.getUserName());

        SpManagerUitl.getDecimal();
        // getAmount must be a whole-number string. The raw value is shifted for display and
        // grouped with commas, then followed by a space and the saved token name.
        holder.mtv_nftNum.setText(StringUtils.formatWithCommas2(StringUtils.shiftAndFormatShowUI(Long.parseLong(item.getAmount())))  +" "+SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME));
        holder.mtv_nftNum.setTextColor(mContext.getResources().getColor(R.color.dotColor));
        holder.cv_logo.setVisibility(View.GONE);
        // Rows ignore taps and focus.
        holder.itemView.setClickable(false);
        holder.itemView.setFocusable(false);

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

}
