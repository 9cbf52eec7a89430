/*
 * Shows a fixed screen from the act_onchain_order_course layout with a set title and the back
 * control enabled, with no data loading or click handling of its own.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import io.torvolio.R;
import io.torvolio.view.activity.base.BaseActivity;

public class OnChainOrderCourseActivity extends BaseActivity {

    @Override
    protected int setContentView() {
        return R.layout.act_onchain_order_course;
    }

    @Override
    protected void init(View rootView, Bundle savedInstanceState) {
        setTitle("链上订单教程");
        setImgBack(true);
    }
}
