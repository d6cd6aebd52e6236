/*
 * Connects ForgetPwdActivity's fields and click handlers to views in its layout. bind looks up
 * each id in source and casts the view to the field's type. Every view is required, so a layout
 * lacking one of these ids fails at bind time, with the quoted description in the message. unbind
 * clears the same fields so the activity no longer references its views.
 */
package com.gardatro.kazan.login;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.gardatro.kazan.R;

public class ForgetPwdActivity$$ViewBinder<T extends ForgetPwdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_username, "field 'etUser'");
    target.etUser = finder.castView(view, R.id.et_username, "field 'etUser'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'etPassword'");
    target.etPassword = finder.castView(view, R.id.et_password, "field 'etPassword'");
    view = finder.findRequiredView(source, R.id.et_identifying, "field 'etIdentifying'");
    target.etIdentifying = finder.castView(view, R.id.et_identifying, "field 'etIdentifying'");
    view = finder.findRequiredView(source, R.id.tv_forget_pwd, "field 'tvForget'");
    target.tvForget = finder.castView(view, R.id.tv_forget_pwd, "field 'tvForget'");
    view = finder.findRequiredView(source, R.id.ll_third, "field 'll'");
    target.ll = finder.castView(view, R.id.ll_third, "field 'll'");
    // The btn_login id feeds the btnRegister field and triggers onLogin. The field name and id
    // differ, so match by id when editing.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'btnRegister' and method 'onLogin'");
    target.btnRegister = finder.castView(view, R.id.btn_login, "field 'btnRegister'");
    // The debouncing listener ignores further clicks until the main thread has run once more after
    // the first, so a quick double tap calls onLogin only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLogin();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_identifying, "field 'tvRegister' and method 'identifying'");
    target.tvRegister = finder.castView(view, R.id.tv_identifying, "field 'tvRegister'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.identifying();
      }
    });
    view = finder.findRequiredView(source, R.id.textView, "field 'tvHead'");
    target.tvHead = finder.castView(view, R.id.textView, "field 'tvHead'");
  }

  @Override public void unbind(T target) {
    target.etUser = null;
    target.etPassword = null;
    target.etIdentifying = null;
    target.tvForget = null;
    target.ll = null;
    target.btnRegister = null;
    target.tvRegister = null;
    target.tvHead = null;
  }
}
