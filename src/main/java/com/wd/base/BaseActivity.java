package com.wd.base;

import android.app.Activity;
import android.os.Bundle;

import com.wd.cn.R;
import com.wd.cn.TopOnUtils;

/**
 * The launcher activity: it starts the ad module, which the game then reaches through
 * TopOnUtils.getInstance().
 */
public class BaseActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        new TopOnUtils().onCreate(this, getString(R.string.topon_app_id), getString(R.string.topon_app_key));
    }
}
