/*
 * Base of the login screens. Every setContentView call also binds ButterKnife fields and applies
 * the status bar colour and fitsSystemWindows, which subclasses choose by overriding the two
 * hooks.
 */
package com.gardatro.kazan.login;

import android.os.Build;
import android.view.ViewGroup;

import butterknife.ButterKnife;

/**
 * 登录模块的基类：setContentView 之后绑定 ButterKnife，设置状态栏颜色和 fitsSystemWindows
 */
public class BaseActivity extends com.gardatro.kazan.base.BaseActivity {

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        ButterKnife.bind(this);
        // Status bar colouring exists only from Lollipop on; earlier versions keep the theme's
        // bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setStatusBarColor(getResources().getColor(setStatusBarColor()));
        }
        ((ViewGroup) findViewById(android.R.id.content)).getChildAt(0).setFitsSystemWindows(isFits());
    }

    // 状态栏颜色（颜色资源id）
    protected int setStatusBarColor() {
        return android.R.color.black;
    }

    /**
     * Applied to the layout's root view, so true pads it clear of the status bar; override to draw
     * under the bar.
     */
    protected boolean isFits() {
        return true;
    }
}
