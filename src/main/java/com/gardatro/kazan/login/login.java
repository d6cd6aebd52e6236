/*
 * Builds request addresses for the user service as strings only; callers such as LoginActivity
 * fetch them. Every query value passes through encode.
 */
package com.gardatro.kazan.login;

import com.gardatro.kazan.link.Connect;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

/**
 * 登录服务的连接; each query value is URL-encoded (UTF-8), so '&', '#' and '%' reach the service as typed
 */
public class login {
    public final static String url = Connect.URL_T + "/UserService.asmx";

    // 获取验证码
    public static String forgetPhonePwd(String phone) {
        return url + "/forgetPhonePwd?phone=" + encode(phone);
    }

    // 设置密码
    public static String addPhone(String phone, String pwd) {
        return url + "/addPhone?phone=" + encode(phone) + "&pwd=" + encode(pwd);
    }

    // 登录验证
    public static String loginPhone(String phone, String pwd) {
        return url + "/loginPhone?phone=" + encode(phone) + "&pwd=" + encode(pwd);
    }

    /**
     * For example, the password "a b+c" becomes "a+b%2Bc": spaces turn into '+', and a literal '+'
     * is escaped.
     */
    private static String encode(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Java always supports UTF-8, so in practice this branch does not run.
            throw new IllegalStateException(e);
        }
    }
}
