/*
 * Shows the sortable channel list layout with a back button and a fixed title; tapping save only
 * writes a debug log entry.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import io.torvolio.R;
import io.torvolio.utils.LogUntil;
import io.torvolio.view.activity.base.BaseActivity;

public class ManageAssetdOrderActivity extends BaseActivity {

    @Override
    protected int setContentView() {
        return R.layout.act_channel_sortable_list;
    }

    @Override
    protected void init(View view, Bundle savedInstanceState) {
        setImgBack(true);
        setTitle("Lnrul");
    }

    @OnClick({R.id.tv_Save})
    public void onClick(View view) {
        // The save id is the only branch, so any other id does nothing.
        if (view.getId() == R.id.tv_Save) {
            LogUntil.d("111111");
        }
    }
}
