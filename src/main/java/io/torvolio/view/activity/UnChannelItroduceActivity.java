/*
 * Static introduction screen: sets the act_introduce layout, a string-resource title and the back
 * button through BaseActivity hooks.
 */
package io.torvolio.view.activity;

import android.os.Bundle;
import android.view.View;

import io.torvolio.R;
import io.torvolio.view.activity.base.BaseActivity;

public class UnChannelItroduceActivity extends BaseActivity{
    @Override
    protected void init(View view, Bundle icicle) {
        setImgBack(true);
        setTitle(getString(R.string.app_txt900));
    }

    @Override
    protected int setContentView() {
        return R.layout.act_introduce;
    }
}
