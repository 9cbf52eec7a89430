/*
 * Lists trading assets, one row per entry, in item_tapr_tab. Each holder gets the adapter's
 * activity when it is created, and bindData uses it for badge drawables and the logo. On a click
 * with a listener set, the asset id and name are saved through SpManagerUitl before the listener
 * is called with the position and price change. With no listener set, nothing is saved.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.TradingAssetsBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.RoundedImageView;
import io.torvolio.utils.SetLogo;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;

import java.util.List;

public class TaprTabAdapter extends RecyclerView.Adapter<TaprTabAdapter.ItemViewHolder> {
    private List<TradingAssetsBean.DataBean.ListBean> items;
    private onItemClickListener listener;
    /**
     * The activity passed to the constructor; handed to each ItemViewHolder when it is created.
     */
    private Activity activity;
    /**
     * getItemViewType returns only this value, so every row shares one layout and one holder type.
     */
    private static final int TYPE_ITEM = 1;
    public TaprTabAdapter(Activity context, List<TradingAssetsBean.DataBean.ListBean> items) {
        this.activity =context;
        this.items = items;
    }

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener=listener;
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tapr_tab, parent, false);
        ItemViewHolder holder = new ItemViewHolder(view);
        // bindData dereferences holder.activity. Setting it here, before the holder is ever bound,
        // keeps it non-null for each bind.
        holder.activity = activity;
        return holder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TradingAssetsBean.DataBean.ListBean item = items.get(position);
        holder.bindData(item);
        // The lambda captures this bind's position and item, and the click listener is replaced on
        // every rebind.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // Saved before calling the listener so the listener's code can read the selected
                // asset id and name from shared preferences.
                SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_ID,item.getAssets_id());
                SpManagerUitl.saveSpString(ConStantUtil.SP_TOKEN_NAME,item.getAssets_name());
                listener.onItemClick(position, String.valueOf(item.getPriceChange()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return TYPE_ITEM;
    }

    /**
     * Static, so it holds no adapter reference; the activity reaches it only through the field set
     * in onCreateViewHolder.
     */
    public static class ItemViewHolder  extends RecyclerView.ViewHolder {


        TextView mTv_1,mTv_2,mTv_3,mTv_4,mTv_5,mTv_singPrice;
        RoundedImageView mIv_logo;
        Activity activity;
        public ItemViewHolder(View view) {
            super(view);

            mTv_1 = view.findViewById(R.id.tv_1);
            mTv_2  = view.findViewById(R.id.tv_2);
            mTv_3 = view.findViewById(R.id.tv_3);
            mTv_4  = view.findViewById(R.id.tv_4);
            mTv_5 = view.findViewById(R.id.tv_5);
            mTv_singPrice = view.findViewById(R.id.tv_singPrice);
            mIv_logo = view.findViewById(R.id.iv_logo);

        }

        public void bindData(TradingAssetsBean.DataBean.ListBean item) {
            mTv_1.setText(item.getAssets_name());
            mTv_2.setText(item.getAssets_id());
            // getTradeValue24h() must be a parseable number; null or non-numeric text throws from
            // Double.parseDouble before any later field is set.
            mTv_3.setText(""+StringUtils.divideByHundredMillion(Double.parseDouble(item.getTradeValue24h())));

            // Two lines: the sats price with the SATS suffix, then "$" and the USDT price.
            mTv_singPrice.setText(item.getCurrentPrice()+ ConStantUtil.SATS+"\n"+"$"+item.getCurrentPriceUSDT());

            // Only a strictly positive change gets a "+" prefix and a green badge. Zero or a
            // negative change takes the red branch, so 0 shows red with no sign and −2 shows "-2%"
            // with its own minus.
            if(item.getPriceChange()>0){

                mTv_5.setText("+"+item.getPriceChange()+"%");

                Drawable bodrad = activity.getResources().getDrawable(R.drawable.bg_green);

                mTv_5.setBackground(bodrad);
            }else {
                Drawable bodrad = activity.getResources().getDrawable(R.drawable.bg_red);
                mTv_5.setBackground(bodrad);
                mTv_5.setText(item.getPriceChange()+"%");
            }


            // The logo is looked up by asset id through the holder's activity.
            SetLogo.setLogo( activity,item.getAssets_id(),mIv_logo);
        }
    }
}
