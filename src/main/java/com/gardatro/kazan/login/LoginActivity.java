/*
 * Login screen. It checks that both fields are filled, then sends phone and password through the
 * loginPhone address with DownUtil. On a success reply it stores the login flag and opens
 * MainActivity. A static reference to the live instance lets other screens close it with endSelf.
 */
package com.gardatro.kazan.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.App;
import com.gardatro.kazan.activity.MainActivity;
import com.gardatro.kazan.utils.DownUtil;

/**
 * 登录：手机号 + 密码
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    // 打开着的登录页，MainActivity 退出时由 endSelf() 关闭
    private static LoginActivity instance;

    private EditText etPhone;
    private EditText etPwd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        instance = this;
        etPhone = (EditText) findViewById(R.id.et_login_phone);
        etPwd = (EditText) findViewById(R.id.et_login_pwd);
        findViewById(R.id.btn_login_submit).setOnClickListener(this);
        findViewById(R.id.tv_login_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Every other registered view, here only the submit button, starts a login.
        if (v.getId() == R.id.tv_login_forget) {
            startActivity(new Intent(this, ForgetPwdActivity.class));
        } else {
            onLogin();
        }
    }

    private void onLogin() {
        String phone = etPhone.getText().toString();
        String pwd = etPwd.getText().toString();
        // Empty fields stop here with a toast, and no request is sent.
        if (TextUtils.isEmpty(phone) || TextUtils.isEmpty(pwd)) {
            T.show("账户名或密码不能为空");
            return;
        }
        DownUtil.downJson(login.loginPhone(phone, pwd), new DownUtil.onDownResult() {
            @Override
            public void onDownSucc(String url, Object obj) {
                // 返回 <int xmlns="...">1</int> 为成功
                if (obj != null && "1".equals(((String) obj).split(">")[2].split("<")[0])) {
                    // Records the login under the key "login" through App before opening the main
                    // screen.
                    App.putInt("login", 1);
                    startActivity(new Intent(LoginActivity.this, MainActivity.class));
                } else {
                    T.show("账户名或密码错误");
                }
            }
        });
    }

    public static void endSelf() {
        // When no login page is alive, nothing happens.
        if (instance != null) {
            instance.finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A newer login page may already have replaced instance. Clearing only this page's own
        // reference keeps the newer one reachable by endSelf.
        if (instance == this) {
            instance = null;
        }
    }
}
