/*
 * Renders transaction history rows whose text, colours and buttons depend on two things: the chain
 * or asset type stored through SpManagerUitl, read again on every bind, and the list mode passed
 * to the constructor (0 all, 1 receive, 2 pay, as the inline comments mark). A row tap goes to the
 * click listener, or, for first entries outside the BTC chain type, opens
 * OnChainOutOrInDataFileActivity. The update link calls TorvolioApi.DeliverProof on the thread
 * pool and posts the result back through the main-thread handler, which shows it in a dialog.
 * Every exception during binding is caught and logged.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.https.TorvolioApi;
import io.torvolio.interfaceview.ItemCallBack;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.entity.InOrOutBean;
import io.torvolio.utils.ConStantUtil;
import io.torvolio.utils.CopyUtil;
import io.torvolio.utils.LogUntil;
import io.torvolio.utils.SpManagerUitl;
import io.torvolio.utils.StringUtils;
import io.torvolio.utils.TimeUtil;
import io.torvolio.utils.dialog.InFoDataDialog;
import io.torvolio.utils.threadutil.ThreadPoolManager;
import io.torvolio.view.activity.OnChainOutOrInDataFileActivity;

import java.util.List;

public class BtcDataListAdapter extends RecyclerView.Adapter<BtcDataListAdapter.ViewHolder> {
    public  onItemClickListener listener;
    public ItemCallBack onitemCallBack;
    /**
     * Bound to the main looper so results produced on pool threads in setAseetsUpdate can touch
     * views.
     */
    Handler handler = new Handler(Looper.getMainLooper());
    private List<InOrOutBean.InOrOutDataList.InOrOutData> mItemList;

    /**
     * Compared against ConStantUtil.ZERO, ONE and TWO; each type branch handles only some of these
     * values.
     */
    private int mType;
    /**
     * Used for colour resources, for starting the detail screen, and as the host of the result
     * dialog.
     */
    private Activity mActivity;
    static class ViewHolder extends RecyclerView.ViewHolder {

        // 定义子项视图中的控件
        TextView mItem_tv_amonut;
        TextView mitem_tv_time;
        TextView btcBtcKey;
        TextView item_tv_btc_time;
        TextView mItem_tv_state;
        TextView mtv_upData;
        ImageView mImagCopy;
        ImageView mtem_img;



        public ViewHolder(View view) {
            super(view);
           // 这里对于几个主要参数分别赋值
            btcBtcKey = view.findViewById(R.id.item_tv_btcKey);
            item_tv_btc_time = view.findViewById(R.id.item_tv_btc_time);
            mItem_tv_amonut = view.findViewById(R.id.item_tv_amonut);
            mImagCopy = view.findViewById(R.id.item_img_copy);
            mtem_img = view.findViewById(R.id.item_img);
            mitem_tv_time = view.findViewById(R.id.item_tv_time);
            mItem_tv_state = view.findViewById(R.id.item_tv_state);
            mtv_upData = view.findViewById(R.id.tv_upData);

        }
    }

    public BtcDataListAdapter(Activity activity, List<InOrOutBean.InOrOutDataList.InOrOutData> mItemList,int type) {
        this.mItemList = mItemList;

        this.mType = type;
        this.mActivity = activity;
    }

    @Override
    public BtcDataListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //创建子项视图的实例
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_token_alldetail, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(BtcDataListAdapter.ViewHolder holder, int position) {
       // If anything below throws, for example a non-numeric amount, the rest of this row is
       // skipped. A recycled holder then keeps whatever the previous binding set.
       try{
           // 定义的方法传入的参数是ViewHolder，所以要使用holder来转换一下，拿到当前项的实例
           InOrOutBean.InOrOutDataList.InOrOutData item = mItemList.get(position);
           holder.btcBtcKey.setText(""+item.getAddressOrEncoded());
           holder.mImagCopy.setVisibility(View.VISIBLE);
           // Read on every bind, so changing the stored type changes how rows render on their next
           // bind without rebuilding the adapter.
           String typeStr=  SpManagerUitl.getTokenOrBtcType();
           String mTokenName = SpManagerUitl.redSpString(ConStantUtil.SP_TOKEN_NAME);
           if (typeStr.equals(ConStantUtil.CHIAN_BTC)){

               // The amount string is parsed as a long. A non-numeric value throws
               // NumberFormatException, which the outer catch logs.
               String getamount =StringUtils.formatWithCommasIfNeeded( StringUtils.formatThreeDigits(Long.valueOf(item.getAmout())));
               // setType also makes the status view visible again, undoing the GONE set for the
               // token all-mode on an earlier bind.
               setType(holder.mItem_tv_state,String.valueOf(item.getTransferType()));

               if (mType==ConStantUtil.ZERO){//全部

                   holder.mItem_tv_amonut.setText(getamount+ ConStantUtil.SATS);

               }else if (mType==ConStantUtil.ONE){//收款
                   // A null fee or the exact string "0" shows no fee suffix. A fee of "150"
                   // renders as amount+"+150"+SATS.
                   if (item.getFee()==null || item.getFee().equals("0")){
                       holder.mItem_tv_amonut.setText(getamount+ ConStantUtil.SATS);
                   }else{
                       holder.mItem_tv_amonut.setText(getamount+"+"+item.getFee()+ ConStantUtil.SATS);
                   }
               }else{//支付
                   holder.mItem_tv_amonut.setText(getamount+ ConStantUtil.SATS);
               }
           }else if (typeStr.equals(ConStantUtil.CHIAN_TOKRN)){
               // The raw amount is shifted by the decimal count stored through SpManagerUitl
               // before comma formatting.
               String getamount =StringUtils.formatWithCommasIfNeeded( StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(),Long.parseLong(item.getAmout()),false));
               setType(holder.mItem_tv_state,String.valueOf(item.getTransferType()));
               if (mType==ConStantUtil.ONE){//收款

                   holder.mItem_tv_amonut.setText("+"+getamount+" "+mTokenName);
               }else if (mType==ConStantUtil.TWO){//支付
                   if (item.getFee()==null || item.getFee().equals("0")){
                       holder.mItem_tv_amonut.setText("-"+getamount+" "+mTokenName);
                   }else
                       holder.mItem_tv_amonut.setText("-"+getamount+" "+mTokenName+"+"+item.getFee()+ConStantUtil.SATS);
               }else{//全部
                   // Hidden only in all-mode; the setType call above re-shows it whenever the same
                   // holder is bound in another mode.
                   holder.mItem_tv_state.setVisibility(View.GONE);
                   holder.mItem_tv_amonut.setText(getamount+" "+mTokenName);
               }

           }else if(typeStr.equals(ConStantUtil.CHANNEL_BTC)){
               String getamount =StringUtils.formatThreeDigits(Long.valueOf(item.getAmout()));
               if (mType==ConStantUtil.ONE){
                   // Entries whose text mentions locked are greyed, show the amount without a
                   // sign, and lose the copy button.
                   if (item.getAddressOrEncoded().contains("unlocked") || item.getAddressOrEncoded().contains("locked")){
                       holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_5a5a));
                       holder.mItem_tv_amonut.setText(getamount+ ConStantUtil.SATS);
                       holder.mImagCopy.setVisibility(View.GONE);
                   }else{
                       holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_0000));
                       holder.mItem_tv_amonut.setText("+"+getamount+ ConStantUtil.SATS);
                   }
               }else if (mType==ConStantUtil.TWO){
                   // States 0, 1 and 2 map to in-progress, success and failure texts. Any other
                   // state leaves the previous text in place.
                   if (item.getState()==ConStantUtil.ZERO){
                       holder.mItem_tv_state.setText("支付中...");
                   }else if (item.getState()==ConStantUtil.ONE){
                       holder.mItem_tv_state.setText("支付成功");
                   }else if (item.getState()==ConStantUtil.TWO){
                       holder.mItem_tv_state.setText("支付失败");
                   }
                   // Only entries whose text is exactly one of these two values are greyed and
                   // unsigned in pay mode.
                   if (item.getAddressOrEncoded().equals("unlocked") || item.getAddressOrEncoded().equals("locked")){
                       holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_5a5a));
                       holder.mItem_tv_amonut.setText(getamount+ ConStantUtil.SATS);
                       holder.mImagCopy.setVisibility(View.GONE);
                   }else{
                       holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_0000));
                       holder.mItem_tv_amonut.setText("-"+getamount+ ConStantUtil.SATS);
                   }

               }


           }else if(typeStr.equals(ConStantUtil.CHANNEL_ASSET)){
               // Formatted with the stored decimal count but, unlike the token chain branch,
               // without formatWithCommasIfNeeded.
               String getamount =StringUtils.shiftAndFormat(SpManagerUitl.getDecimal(),Long.parseLong(item.getAmout()));
               if (mType==ConStantUtil.ONE){
                   if (item.getAddressOrEncoded().contains("unlocked") || item.getAddressOrEncoded().contains("locked")){
                       holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_5a5a));
                       holder.mItem_tv_amonut.setText(getamount+mTokenName);
                       holder.mImagCopy.setVisibility(View.GONE);
                   }else{
                       holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_0000));
                       if (item.getFee()==null || item.getFee().equals("0")){
                           holder.mItem_tv_amonut.setText("+"+getamount+mTokenName);
                       }else{
                           holder.mItem_tv_amonut.setText("+"+getamount+mTokenName+"+"+item.getFee()+ ConStantUtil.SATS);
                       }
                   }
               }else if (mType==ConStantUtil.TWO){
                   if (item.getAddressOrEncoded().contains("unlocked") || item.getAddressOrEncoded().contains("locked")){
                       holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_5a5a));
                       holder.mItem_tv_amonut.setText(getamount+mTokenName);
                       holder.mImagCopy.setVisibility(View.GONE);
                   }else{
                       holder.btcBtcKey.setTextColor(mActivity.getResources().getColor(R.color.color_0000));
                       if (item.getFee()==null || item.getFee().equals("0")){
                           holder.mItem_tv_amonut.setText("-"+getamount+mTokenName);
                       }else{
                           holder.mItem_tv_amonut.setText("-"+getamount+mTokenName+"+"+item.getFee()+ ConStantUtil.SATS);
                       }
                   }
               }
           }

           // Reward entries carry no copyable value, so the copy button is hidden whatever the
           // branch above chose.
           if (item.getAddressOrEncoded().contains("推广大使奖励")){
               holder.mImagCopy.setVisibility(View.GONE);
           }

           // A time of 0 means no timestamp and is shown as empty text, not as a formatted epoch
           // date.
           if (item.getTime()==0){
               holder.mitem_tv_time.setText("");
           }else{
               holder.mitem_tv_time.setText(TimeUtil.getInstance().formatDateTime(item.getTime(),0));
           }
           // These two views are always hidden in this adapter's rows.
           holder.item_tv_btc_time.setVisibility(View.GONE);
           holder.mtem_img.setVisibility(View.GONE);
           holder.mImagCopy.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Copies the raw address or encoded text, including entries that the branches
                   // above show greyed.
                   CopyUtil.copyClicks(item.getAddressOrEncoded());
               }
           });

           holder.itemView.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // The whole routing is gated on the listener, so without one even the detail
                   // screen for first entries never opens.
                   if ( listener!=null){
                       if (typeStr.equals(ConStantUtil.CHIAN_BTC)){
                           // On the BTC chain type, taps in pay mode are ignored.
                           if(mType==ConStantUtil.TWO){
                               return;
                           }
                           listener.onItemClick(position, item.getAddressOrEncoded());
                       }else{
                           // First entries open the detail screen with the script key and
                           // outpoint; the third extra is always an empty string here.
                           if (item.isFirst()){
                               Intent intent = new Intent(mActivity, OnChainOutOrInDataFileActivity.class);
                               intent.putExtra("key_param1",item.getScript_key());
                               intent.putExtra("key_param2",item.getOutpoint());
                               intent.putExtra("key_param3","");
                               mActivity.startActivity(intent);
                           }else{
                               listener.onItemClick(position, item.getAssetId());
                           }
                       }

                   }
               }
           });

           holder.mtv_upData.setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View view) {
                   // Uses the asset id, script key and outpoint captured at bind time.
                   setAseetsUpdate(item.getAssetId(),item.getScript_key(),item.getOutpoint());
               }
           });

       }catch (Exception e){
           LogUntil.e("e->",e);
       }


    }

    @Override
    public int getItemCount() {
        return mItemList.size();
    }

    /**
     * Shows the view, then maps each known address event status to its string resource. Unknown
     * statuses fall through to a default text. When StringUtils.isStrEmpty reports the type empty,
     * the view stays visible with its previous text.
     */
    public void setType(TextView textView, String type) {
        textView.setVisibility(View.VISIBLE);
        if (!StringUtils.isStrEmpty(type)) {
            if (type.equals("ADDR_EVENT_STATUS_UNKNOWN")) {
                textView.setText(R.string.app_txt247);
            } else if (type.equals("ADDR_EVENT_STATUS_TRANSACTION_DETECTED")) {
                textView.setText(R.string.app_txt251);
            } else if (type.equals("ADDR_EVENT_STATUS_TRANSACTION_CONFIRMED")) {
                textView.setText(R.string.app_txt249);
            } else if (type.equals("ADDR_EVENT_STATUS_PROOF_RECEIVED")) {
                textView.setText(R.string.app_txt950);
            } else if (type.equals("ADDR_EVENT_STATUS_COMPLETED")) {
                textView.setText(R.string.app_txt250);
            } else {
                textView.setText(R.string.app_txt229);
            }
        }
    }


    public void setonItemClickListener( onItemClickListener listener){
        this.listener = listener;
    }

    public  void setItemClick(ItemCallBack itemClick){
        this.onitemCallBack = itemClick;
    }

    /**
     * DeliverProof runs on a ThreadPoolManager thread because it blocks. The try covers only
     * submitting the task; failures inside the task are not caught here.
     */
    private void setAseetsUpdate(String assetID,String scriptKey,String outpoint) {
        try {
            ThreadPoolManager.execute(() -> {
                String deliverProofOutput = TorvolioApi.DeliverProof("", assetID, "", scriptKey, outpoint);
                LogUntil.d("deliverProofOutput"+deliverProofOutput);
                // Posted to the main handler because the dialog must be created on the UI thread.
                handler.post(() -> {
                    // The dialog is skipped when the activity is finishing or destroyed, since a
                    // dead window cannot host it.
                    if (mActivity != null && !mActivity.isFinishing() && !mActivity.isDestroyed()) {
                        // The DeliverProof output is passed as both the shown content and the
                        // second data argument.
                        new InFoDataDialog(mActivity, "返回信息", deliverProofOutput, deliverProofOutput, false).show();
                    }
                });
            });
        }catch (Exception e){
            LogUntil.e("deliverProof"+e.getMessage());
        }

    }

}
