/*
 * Lists the user's assets on the main screen with name, formatted balance, dollar value and logo.
 * A tap stores the chosen asset's id, name and decimal count in preferences, then reports the raw
 * balance and name to the onItemClickListener. The balance is a string of whole base units and is
 * parsed to a long for both display and the callback.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.AssetGenesisBean;
import io.torvolio.utils.CircleImageView;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SharedPreferencesHelperUtil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class MainDataChainAdapter extends RecyclerView.Adapter<MainDataChainAdapter.ViewHolder> {

    public Activity activity;

    private List<AssetGenesisBean> mItemList;
    public onItemClickListener listener;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    public MainDataChainAdapter(List<AssetGenesisBean> itemList, Activity activity) {
        mItemList = itemList;
        this.activity = activity;

    }

    @Override
    public MainDataChainAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_data_chain, parent, false);
        MainDataChainAdapter.ViewHolder holder = new MainDataChainAdapter.ViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(MainDataChainAdapter.ViewHolder holder, int position) {
        if(mItemList.size()>0) {
            AssetGenesisBean item = mItemList.get(position);
            holder.mItemTvBtc.setText(item.getName());
            // The balance must be a base-10 integer string, because Long.parseLong throws on
            // anything else and nothing here catches it. With decimal 0 it is shown through
            // formatThreeDigits; otherwise shiftAndFormat applies the decimal count to the raw
            // value.
            if (!StringUtils.isStrEmpty(item.getBalance())) {
                if (item.getDecimal() == 0) {
                    holder.mItemTvAmonut.setText(StringUtils.formatThreeDigits(Long.parseLong(item.getBalance())));
                } else {
                    String acmon = StringUtils.shiftAndFormat(item.getDecimal(), Long.parseLong(item.getBalance()), false);
                    holder.mItemTvAmonut.setText("" + acmon);
                }
            } else {
                // An empty balance is shown as 0 rather than parsed.
                holder.mItemTvAmonut.setText("0");
            }

            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Preferences are written only when a listener is set, and before the
                    // callback, so the listener can already read the new token id, name and
                    // decimal.
                    if (listener != null) {
                        SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID,item.getAsset_id());
                        SharedPreferencesHelperUtil.getInstance().putStringValue(ConStantUtil.SP_TOKEN_NAME,item.getName());
                        SpManagerUitl.saveSpInt(ConStantUtil.SP_ASSETS_DECIMAL,item.getDecimal());

                        if (StringUtils.isStrEmpty(item.getBalance())){
                            // An empty balance is reported as 0L.
                            listener.onItemClick(0L,item.getName());
                        }else{
                            listener.onItemClick(Long.parseLong(item.getBalance()),item.getName());
                        }
                    }

                }
            });

            SetLogo.setLogo(activity, item.getAsset_id(), holder.mitem_img);

            // The dollar value appears only for a positive balance. A null dollar value, or an
            // empty or zero balance, shows $0.
            if (!StringUtils.isStrEmpty(item.getBalance()) && Long.parseLong(item.getBalance()) > 0) {

                holder.mItemTvAll.setText(item.getDollars() != null ? "$" + item.getDollars() : "$0");
            }else{
                holder.mItemTvAll.setText("$0");
            }

        }

    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        TextView mItemTvBtc, mItemTvMode,
                mItemTvAmonut, mItemTvAll;

        CircleImageView mitem_img;

        /**
         * Looks up the row views by id. mItemTvMode is looked up but never set by this adapter.
         */
        public ViewHolder(View view) {
            super(view);

            mItemTvBtc = view.findViewById(R.id.item_tv_btc);
            mItemTvMode = view.findViewById(R.id.item_tv_mode);
            mItemTvAmonut = view.findViewById(R.id.item_tv_amonut);
            mItemTvAll = view.findViewById(R.id.item_tv_all);
            mitem_img = view.findViewById(R.id.item_img);

        }
    }
}
