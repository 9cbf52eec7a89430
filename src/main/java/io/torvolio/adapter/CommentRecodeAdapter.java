/*
 * Lists review applications. Each row shows fields taken from a JSON payload, plus the record's
 * own memo and status. On every bind, onBindViewHolder parses item.getData() into an
 * ApplyReviewBean with GsonUtils, loads its two image sources with Glide into the row's
 * ImageViews, and maps the numeric status to a label. ButterKnife fills the holder's annotated
 * fields when the holder is created.
 */
package io.torvolio.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;

import io.torvolio.R;
import io.torvolio.model.Imoder.onItemClickListener;
import io.torvolio.model.bean.ApplyReviewBean;
import io.torvolio.model.bean.ListApplyReviewProposesBean;
import io.torvolio.utils.GsonUtils;

import java.util.List;

public class CommentRecodeAdapter extends RecyclerView.Adapter<CommentRecodeAdapter.ViewHolder> {


    private List<ListApplyReviewProposesBean.DataBean> mItemList;
    public onItemClickListener listener;
    /**
     * This Activity is the Glide context, so image loads follow the Activity's lifecycle.
     */
    private Activity mContext;

    public void setonItemClickListener(onItemClickListener listener) {
        this.listener = listener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_order_id)
        TextView tvOrderId;
        @BindView(R.id.tv_product)
        TextView tvProduct;
        @BindView(R.id.tv_status)
        TextView tvStatus;
        @BindView(R.id.tv_memo)
        TextView tvMemo;
        @BindView(R.id.tv_review)
        TextView tvReview;
        @BindView(R.id.iv_order_image)
        ImageView ivOrderImage;
        @BindView(R.id.iv_wechat_image)
        ImageView ivWechatImage;

        public ViewHolder(View view) {
            super(view);
            // Fills every @BindView field below; until this runs they are all null.
            ButterKnife.bind(this, view);
        }
    }

    public CommentRecodeAdapter(Activity activity, List<ListApplyReviewProposesBean.DataBean> itemList) {
        mItemList = itemList;
        mContext = activity;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.comment_record_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {


        ListApplyReviewProposesBean.DataBean item = mItemList.get(position);

        // The JSON is parsed again each time a row binds, including when a recycled row scrolls
        // back into view, because nothing caches the result.
        ApplyReviewBean data = GsonUtils.GsonToBean(item.getData(), ApplyReviewBean.class);

        holder.tvOrderId.setText(data.getOrderId());
        holder.tvProduct.setText(data.getProduct());

        holder.tvReview.setText(data.getReview());

        // Glide cancels any earlier load into the same ImageView, so a recycled row does not end
        // up showing a previous row's image.
        Glide.with(mContext).load(data.getOrderImage()).into(holder.ivOrderImage);
        Glide.with(mContext).load(data.getWechatImage()).into(holder.ivWechatImage);

        // The memo comes from the list record itself, not from the parsed payload.
        holder.tvMemo.setText(item.getMemo());

        // Status 0 is shown as pending review, 1 as approved and 2 as rejected. For any other
        // value this label is not set here.
        if (item.getStatus() == 0) {
            holder.tvStatus.setText("待审核");
        } else if (item.getStatus() == 1) {
            holder.tvStatus.setText("审核通过");
        } else if (item.getStatus() == 2) {
            holder.tvStatus.setText("审核不通过");
        }



    }

    @Override
    public int getItemCount() {

        return mItemList.size();
    }

}
