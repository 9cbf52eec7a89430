package io.torvolio.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import io.torvolio.R;
import io.torvolio.model.bean.ListNewStoreProposesBean;
import io.torvolio.utils.ImageLoaderUtil;
import io.torvolio.utils.StringUtils;

import java.util.List;

/**
 * The user's store registration requests, one card each: the fields sent with the request, its
 * three photos, and the review status with its remark.
 */
public class RegistrationAdapter extends RecyclerView.Adapter<RegistrationAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Kept by reference: the caller fills this same list and then notifies.
     */
    private List<ListNewStoreProposesBean.DataBean> mList;

    public RegistrationAdapter(Context context, List<ListNewStoreProposesBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_registration_recode, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListNewStoreProposesBean.DataBean bean = mList.get(position);
        holder.tvName.setText(orDash(bean.getName()));
        // "A" is the first opening category, "B" the second (the one with an exchange rate).
        holder.tvStoreType.setText(orDash(bean.getStoreType()));
        holder.tvArea.setText(orDash(bean.getArea()));
        holder.tvAddress.setText(orDash(bean.getAddress()));
        holder.tvScope.setText(orDash(bean.getScope()));
        holder.tvLinkName.setText(orDash(bean.getLinkName()));
        holder.tvLinkPhone.setText(orDash(bean.getLinkPhone()));
        holder.tvProposer.setText(orDash(bean.getProposer()));
        holder.tvProposerPhone.setText(orDash(bean.getProposerPhone()));
        holder.tvProposeTime.setText(orDash(bean.getProposeTime()));
        holder.tvNpubkey.setText(orDash(bean.getNpubkey()));
        holder.tvAssetId.setText(orDash(bean.getAssetId()));
        holder.tvAssetName.setText(orDash(bean.getAssetName()));
        holder.tvStatus.setText(getStatusText(bean.getStatus()));
        holder.tvRemark.setText(orDash(bean.getRemark()));
        holder.tvTime.setText(orDash(bean.getCreated_at()));
        ImageLoaderUtil.loadImage(mContext, bean.getImageStoreFront(), holder.imgStoreFront);
        ImageLoaderUtil.loadImage(mContext, bean.getImageCashierDesk(), holder.imgCashierDesk);
        ImageLoaderUtil.loadImage(mContext, bean.getImagePanorama(), holder.imgPanorama);
    }

    /**
     * Review status: 0 waiting, 1 approved, 2 rejected. Other codes are shown as they are.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 0:
                return "审核中";
            case 1:
                return "已通过";
            case 2:
                return "已拒绝";
            default:
                return String.valueOf(status);
        }
    }

    private static String orDash(String s) {
        return StringUtils.isStrEmpty(s) ? "--" : s;
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName, tvStoreType, tvArea, tvAddress, tvScope, tvLinkName, tvLinkPhone, tvProposer,
                tvProposerPhone, tvProposeTime, tvNpubkey, tvAssetId, tvAssetName, tvStatus, tvRemark, tvTime;
        ImageView imgStoreFront, imgCashierDesk, imgPanorama;

        ViewHolder(View view) {
            super(view);
            tvName = view.findViewById(R.id.tv_name);
            tvStoreType = view.findViewById(R.id.tv_store_type);
            tvArea = view.findViewById(R.id.tv_area);
            tvAddress = view.findViewById(R.id.tv_address);
            tvScope = view.findViewById(R.id.tv_scope);
            tvLinkName = view.findViewById(R.id.tv_link_name);
            tvLinkPhone = view.findViewById(R.id.tv_link_phone);
            tvProposer = view.findViewById(R.id.tv_proposer);
            tvProposerPhone = view.findViewById(R.id.tv_proposer_phone);
            tvProposeTime = view.findViewById(R.id.tv_propose_time);
            tvNpubkey = view.findViewById(R.id.tv_npubkey);
            tvAssetId = view.findViewById(R.id.tv_asset_id);
            tvAssetName = view.findViewById(R.id.tv_asset_name);
            tvStatus = view.findViewById(R.id.tv_status);
            tvRemark = view.findViewById(R.id.tv_remark);
            tvTime = view.findViewById(R.id.tv_time);
            imgStoreFront = view.findViewById(R.id.img_store_front);
            imgCashierDesk = view.findViewById(R.id.img_cashier_desk);
            imgPanorama = view.findViewById(R.id.img_panorama);
        }
    }
}
