/*
 * Shows a set of tool entries and routes each tap either to a screen or, for the search entry, to
 * a dialog. onCreateView inflates and binds the layout. After that the annotated onClick receives
 * every listed click, compares the view id against each branch in turn and starts the first
 * match's activity through the base fragment's helpers.
 */
package io.torvolio.view.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.utils.dialog.SearchIdInfoDialog;
import io.torvolio.view.activity.BulkTransferActivity;
import io.torvolio.view.activity.BulkTransferAssetActivity;
import io.torvolio.view.activity.CommentActivity;
import io.torvolio.view.activity.DestroyActivity;
import io.torvolio.view.activity.IDOActivity;
import io.torvolio.view.activity.MallActivity;
import io.torvolio.view.activity.NFTGroupSaleActivity;
import io.torvolio.view.activity.PledgeActivity;
import io.torvolio.view.activity.RegistrationActivity;
import io.torvolio.view.activity.base.MainBaseFragment;
import io.torvolio.view.activity.lockPositionActivity;

public class ToolFragment extends MainBaseFragment {


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_tool, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The annotation lists the ids whose clicks reach this method, and a listed id with no
     * matching branch below does nothing. tv_btn4 and tv_btn4_1 both open the same bulk transfer
     * screen, while tv_btn4_2 opens the asset variant.
     */
    @OnClick({R.id.tv_btn1, R.id.tv_btn2, R.id.tv_btn3,R.id.tv_Destroy,R.id.tv_IDO,
            R.id.tv_btn4,2131232114,R.id.tv_btn4_1,R.id.tv_btn4_2,R.id.tv_nft_sale,R.id.rl_Manage,R.id.rl_Mall,R.id.rl_Registration,R.id.rl_comment})
    public void onClick(View view) {
        if (view.getId() == R.id.tv_btn1) {
            serach();
        } else if (view.getId() == R.id.tv_btn2) {
            openActivity(lockPositionActivity.class);
        } else if (view.getId() == R.id.tv_btn3) {
            // tv_btn3 has no action
        } else if (view.getId() == R.id.tv_btn4) {
            openActivity(BulkTransferActivity.class);
        } else if (view.getId() == R.id.tv_Destroy) {
            openActivity(DestroyActivity.class);
        } else if (view.getId() == R.id.tv_IDO) {
            openActivity(IDOActivity.class);
        } else if (view.getId() == R.id.tv_btn4_1) {
            openActivity(BulkTransferActivity.class);
        } else if (view.getId() == R.id.tv_btn4_2) {
            openActivity(BulkTransferAssetActivity.class);
        } else if (view.getId() == R.id.tv_nft_sale) {
            openActivity(NFTGroupSaleActivity.class);
        } else if (view.getId() == R.id.rl_Manage) {
            openActivity(PledgeActivity.class);
        } else if (view.getId() == R.id.rl_Mall) {
            openActivity(MallActivity.class);
        } else if (view.getId() == R.id.rl_Registration) {
            openActivity(RegistrationActivity.class);
        }else if (view.getId() == R.id.rl_comment) {
            // The comment screen is opened with the fixed marker "empty" plus a second fixed
            // argument.
            openActivityData(CommentActivity.class,"empty","");
        }
    }

    @Override
    protected void onFragmentVisibleChange() {

    }

    /**
     * Builds and shows a new dialog on each tap; no reference to it is kept, so every tap gets its
     * own dialog.
     */
    private void serach() {
        SearchIdInfoDialog searchIdInfoDialog = new SearchIdInfoDialog(getActivity(), "");
        searchIdInfoDialog.show();
    }


}
