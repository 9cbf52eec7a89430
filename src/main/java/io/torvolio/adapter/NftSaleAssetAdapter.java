/*
 * Shows NFTs offered for sale, one item_nft_sale row per QueryAllNftBean.DataBean, with the id,
 * the name, the price followed by the SATS suffix, and a logo that SetLogo builds from the item's
 * meta string. Each bind sets the invoice button from the item's whitelist and sale state. With a
 * non-empty whitelist, only a user whose public key from SpManagerUitl is listed goes through
 * setState; anyone else gets a grey app_txt605 button. Tapping the button checks the whitelist
 * again, then either calls the ItemCallBack or shows a toast. Tapping the info area builds a
 * DBTokenInfoBean for the NftInfoCallBack. updateData replaces the contents in place.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.interfaceview.NftInfoCallBack;
import io.torvolio.model.bean.DBTokenInfoBean;
import io.torvolio.model.bean.QueryAllNftBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.ToastUtils;

import java.util.List;

public class NftSaleAssetAdapter extends RecyclerView.Adapter<NftSaleAssetAdapter.ViewHolder> {
    private Activity mContext;
    /**
     * This is the constructor's list itself, not a copy, so updateData's clear and addAll also
     * change the caller's list.
     */
    private List<QueryAllNftBean.DataBean> mItemList;
    public ItemCallBack listener;
    public NftInfoCallBack nftInfoListener;


    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView mtv_id,mtv_name,mtv_price,mTv_NFT_invoice;
        ImageView miv_logo;
        LinearLayout mll_data,mLl_nftInfo;

        public ViewHolder(View view) {
            super(view);
            mtv_id = view.findViewById(R.id.tv_id);
            mtv_name = view.findViewById(R.id.tv_name);
            mTv_NFT_invoice = view.findViewById(R.id.tv_NFT_invoice);
            miv_logo = view.findViewById(R.id.iv_logo);
            mll_data = view.findViewById(R.id.ll_data);
            mtv_price = view.findViewById(R.id.tv_price);
            mLl_nftInfo = view.findViewById(R.id.ll_nftInfo);
        }

    }

    public NftSaleAssetAdapter(Activity activity, List<QueryAllNftBean.DataBean> itemList) {
        mItemList = itemList;
        mContext = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_nft_sale, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        QueryAllNftBean.DataBean item = mItemList.get(position);
        holder.mtv_id.setText(item.getAsset_id());
        holder.mtv_name.setText(item.getName());
        // Set on every bind, so a recycled row never keeps another row's background; the non-zero
        // cases of setState set this same drawable again.
        holder.mll_data.setBackgroundResource(R.drawable.bg_6af1);
        holder.mtv_price.setText(item.getPrice()+ ConStantUtil.SATS);



            SetLogo.getImageFromBase64(mContext,item.getMeta_str(),item.getAsset_id(),holder.miv_logo);


        // A null or empty whitelist means anyone may buy, and the row goes straight to setState.
        if (item.getWhitelist() != null && item.getWhitelist().size() > 0){
            if (item.getWhitelist().contains(SpManagerUitl.getNPublicKey())){
                setState(item.getState(),holder.mTv_NFT_invoice,holder.mll_data);
                // This is applied after setState, so it replaces setState's background. For
                // example, state 0 clears the background to 0 and this then makes it green, while
                // state 3 greys the button and this turns it green even though it stays disabled.
                holder.mTv_NFT_invoice.setBackgroundResource(R.drawable.bg_green);
            }else{
                // setState is not called on this branch, so the label is always app_txt605
                // whatever the item's sale state.
                holder.mTv_NFT_invoice.setBackgroundResource(R.drawable.bg_gary);
                holder.mTv_NFT_invoice.setText(mContext.getString(R.string.app_txt605));
                holder.mTv_NFT_invoice.setClickable(false);
                holder.mTv_NFT_invoice.setFocusable(false);
                holder.mTv_NFT_invoice.setFocusableInTouchMode(false);
            }
        }else {

            setState(item.getState(),holder.mTv_NFT_invoice,holder.mll_data);

        }


        // The handler is set on every bind, after setState, and repeats the whitelist test at tap
        // time instead of trusting the state shown. On Android, setting a listener makes the view
        // clickable again, so whether a tap arrives depends on the enabled flag left by setState.
        holder.mTv_NFT_invoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (item.getWhitelist() != null && item.getWhitelist().size() > 0){
                    if (item.getWhitelist().contains(SpManagerUitl.getNPublicKey())){
                        if (listener != null) {
                            // The price is passed as text, and the fifth argument is always an
                            // empty string.
                            listener.onItemClick(item.getName(),item.getGroup_key(),item.getAsset_id(),String.valueOf(item.getPrice()),"");
                        }
                    }else {
                        ToastUtils.setShowToast(mContext,"该NFT已预订,您无法购买");
                    }
                }else {
                    if (listener != null) {
                        listener.onItemClick(item.getName(),item.getGroup_key(),item.getAsset_id(),String.valueOf(item.getPrice()),"");
                    }
                }
            }
        });
        // The info tap is wired whatever the sale state or whitelist, so details open even for
        // rows whose button is disabled.
        holder.mLl_nftInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The id is stored before the bean is built and passed on, so the NftInfoCallBack
                // receiver can read it at once.
                SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID, item.getAsset_id());
                DBTokenInfoBean bean = new DBTokenInfoBean();
                bean.setAssetId(item.getAsset_id());
                bean.setName(item.getName());
                bean.setAssetType(String.valueOf(item.getAsset_type()));
                bean.setAmount(String.valueOf(item.getAmount()));
                bean.setCreateTime(item.getStart_time());
                bean.setMeta(item.getMeta());
                // Every item from this list gets an empty point and a false group flag.
                bean.setPoint("");
                bean.setAssetIsGroup(false);
                if (nftInfoListener != null) {
                    nftInfoListener.onNftInfo(bean);
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    public void setNftInfoListener(NftInfoCallBack listener) {
        this.nftInfoListener = listener;
    }

    public void setonItemClickListener(ItemCallBack listener) {
        this.listener = listener;
    }

    /**
     * notifyDataSetChanged rebinds all visible rows, so every button state is computed again from
     * the new items.
     */
    public void updateData(List<QueryAllNftBean.DataBean> list){
        mItemList.clear();
        mItemList.addAll(list);
        notifyDataSetChanged();
    }
    /**
     * 设置状态
     */
    public void setState(int pos, TextView view, LinearLayout layout) {
        // pos is the sale state. 0 shows a buy label on an enabled button without the grey
        // background. -1 and 1 to 5 show app_txt541 on a disabled grey button. Any other value
        // leaves the button as it was last bound.
        switch (pos){
            case -1:
                view.setText(mContext.getString(R.string.app_txt541));
                initText(view);
                layout.setBackgroundResource(R.drawable.bg_6af1);
                break;
            case 0:
                view.setText("购买");
                view.setEnabled(true);
                view.setBackgroundResource(0);
                break;
            case 1:
                view.setText(mContext.getString(R.string.app_txt541));
                initText(view);
                layout.setBackgroundResource(R.drawable.bg_6af1);
                break;
            case 2:
                view.setText(mContext.getString(R.string.app_txt541));
                initText(view);
                layout.setBackgroundResource(R.drawable.bg_6af1);
                break;
            case 3:
                view.setText(mContext.getString(R.string.app_txt541));
                initText(view);
                layout.setBackgroundResource(R.drawable.bg_6af1);
                break;
            case 4:
                view.setText(mContext.getString(R.string.app_txt541));
                initText(view);
                layout.setBackgroundResource(R.drawable.bg_6af1);
                break;
            case 5:
                view.setText(mContext.getString(R.string.app_txt541));
                initText(view);
                layout.setBackgroundResource(R.drawable.bg_6af1);
                break;

        }
    }

    /**
     * Greys and disables the button and removes its listener. onBindViewHolder installs a new
     * listener after setState on every bind.
     */
    private void initText(TextView view) {
        view.setEnabled(false);
        view.setClickable(false);
        view.setFocusable(false);
        view.setFocusableInTouchMode(false);
        view.setBackgroundResource(R.drawable.bg_gary);
        view.setOnClickListener(null);
    }
}
