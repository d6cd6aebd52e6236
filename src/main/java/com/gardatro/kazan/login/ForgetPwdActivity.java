/*
 * Password-reset screen: the user enters a phone number, requests a verification code, then
 * submits that code with a new password. It reuses the registration layout, relabelling and hiding
 * parts of it. The resend button is driven by the shared ComputeTime countdown. The code reply is
 * cached under "forget_identifying" and parsed into a UserPhone, which onLogin checks against the
 * typed code and phone before sending the new password. The countdown listener is attached in
 * onCreate and removed in onDestroy.
 */
package com.gardatro.kazan.login;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.gardatro.kazan.R;
import com.gardatro.kazan.activity.App;
import com.gardatro.kazan.activity.ClauseActivity;
import com.gardatro.kazan.activity.MainActivity;
import com.gardatro.kazan.utils.DownUtil;

public class ForgetPwdActivity extends BaseActivity {


    @Bind(R.id.et_username)
    EditText etUser;
    @Bind(R.id.et_password)
    EditText etPassword;

    @Bind(R.id.et_identifying)
    EditText etIdentifying;

    @Bind(R.id.tv_forget_pwd)
    TextView tvForget;
    @Bind(R.id.ll_third)
    LinearLayout ll;
    @Bind(R.id.btn_login)
    Button btnRegister;
    @Bind(R.id.tv_identifying)
    TextView tvRegister;
    @Bind(R.id.textView)
    TextView tvHead;

    private ComputeTime ct;

    private String phone;
    private String pwd;

    private UserPhone bean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        tvHead.setText("忘记密码");
        btnRegister.setText("确定");
        etPassword.setHint("请输入新密码");
        tvForget.setVisibility(View.GONE);
        ll.setVisibility(View.GONE);
        etUser.setFilters(new InputFilter[]{new InputFilter.LengthFilter(11)});
        tvForget.setText(Html.fromHtml("<font color='#d2d2d2'>我已经阅读并同意</font>  <u>服务条款</u>"));
        tvForget.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent it = new Intent();
                it.setClass(ForgetPwdActivity.this, ClauseActivity.class);
                it.putExtra("message", 1);
                startActivity(it);
            }
        });

        ct = ComputeTime.getInstance();
        // Replaces any listener left by another screen, since the singleton keeps only one.
        ct.setTimeListener(new ComputeTime.TimeListener() {
            @Override
            public void end() {
                tvRegister.setEnabled(true);
                tvRegister.setBackgroundResource(R.drawable.shape_iden);
                tvRegister.setText("获取验证码");
            }

            @Override
            public void compute() {
                // The countdown is shown only while the phone field still matches the number the
                // code was sent to. Editing the field stops the timer, resets the count to 60 and
                // re-enables the button at once, so a code can be requested for the new number.
                if (!TextUtils.isEmpty(etUser.getText().toString()) && App.getString("ct_phone").equals(etUser.getText().toString())) {
                    tvRegister.setText(ct.getTime() + "秒可重发");
                    tvRegister.setBackgroundColor(Color.parseColor("#666666"));
                } else {
                    end();
                    ct.endTime();
                    ct.setTime(60);
                }
            }
        });
    }

    @OnClick(R.id.tv_identifying)
    void identifying() {
        // Disabled first so a second tap cannot send another request. Each failure path below
        // re-enables it; on success it stays disabled until the countdown ends.
        tvRegister.setEnabled(false);

        if (!TextUtils.isEmpty(etUser.getText().toString())) {
            phone = etUser.getText().toString();
            // Stored so that compute can tell whether the phone field has changed since.
            App.putString("ct_phone", phone);
            getIdentifying();

        } else {
            T.show("请输入手机号码");
            tvRegister.setEnabled(true);
        }
    }

    private void getIdentifying() {
        DownUtil.downJson(login.forgetPhonePwd(phone), new DownUtil.onDownResult() {
            @Override
            public void onDownSucc(String url, Object obj) {
                if (obj != null) {
                    // A reply of "0" means the number is not registered; any other reply is the
                    // code payload.
                    if (!"0".equals(obj)) {//正常
                        ct.startTime();
                        String str = (String) obj;
                        if (!App.getString("forget_identifying").equals(str)) {
                            App.putString("forget_identifying", str);
                        }
                        bean = UserPhone.getResult(App.getString("forget_identifying"));
                    } else {//异常
                        T.show("手机尚未注册");
                        tvRegister.setEnabled(true);
                    }
                } else {
                    tvRegister.setEnabled(true);
                }

            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops pending ticks and drops the listener, whose callbacks touch this activity's views,
        // so the singleton keeps no reference to this screen.
        ct.endTime();
        ct.setTimeListener(null);
    }

    @OnClick(R.id.btn_login)
    void onLogin() {
        // If no code was requested during this visit, the cached reply from an earlier request is
        // parsed, so a code received before leaving the screen still works.
        if (App.getString("forget_identifying") != null && bean == null) {
            bean = UserPhone.getResult(App.getString("forget_identifying"));
        } else if (bean == null) {
            bean = new UserPhone();
        }

        // A UserPhone without a random number means no usable code has been obtained yet; that
        // case falls through to the prompt below.
        if (!TextUtils.isEmpty(etUser.getText().toString()) && !TextUtils.isEmpty(etPassword.getText().toString()) && bean.getRandNum() != null) {
            phone = etUser.getText().toString();
            pwd = etPassword.getText().toString();

            // Both the entered code and the phone must match the parsed reply, so a code sent to
            // one number cannot reset another.
            if (bean != null && bean.getRandNum().equals(etIdentifying.getText().toString()) && bean.getPhone().equals(phone)) {

                DownUtil.downJson(login.addPhone(phone, pwd), new DownUtil.onDownResult() {
                    @Override
                    public void onDownSucc(String url, Object obj) {

                        // Takes the text between the second '>' and the next '<'. For a reply such
                        // as <?xml ...?><string ...>1</string>, splitting on '>' leaves
                        // "1</string" at index 2, which gives "1", meaning success.
                        if (obj!=null &&"1".equals(((String) obj).split(">")[2].split("<")[0])) {
                            T.show("密码设置成功");
                            App.putInt("login",1);
                            startActivity(new Intent(ForgetPwdActivity.this, MainActivity.class));
                            finish();
                        } else {
                            T.show("设置失败");
                        }
                    }
                });

            } else {
                L.d("bean_phone",bean.getPhone());
                T.show("验证码错误");
            }
        } else if (bean != null && bean.getRandNum() == null) {
            T.show("请先获取验证码");
        } else {
            T.show("账户名或密码不能为空");
        }

    }

    @Override
    protected int setStatusBarColor() {
        return R.color.state_bg_transparent;
    }

    @Override
    protected boolean isFits() {
        return false;
    }
}
