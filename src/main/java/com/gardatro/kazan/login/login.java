package com.gardatro.kazan.login;

import com.gardatro.kazan.link.Connect;

/**
 * 登录服务的连接
 */
public class login {
    public final static String url = Connect.URL_T + "/UserService.asmx";

    // 获取验证码
    public static String forgetPhonePwd(String phone) {
        return url + "/forgetPhonePwd?phone=" + phone;
    }

    // 设置密码
    public static String addPhone(String phone, String pwd) {
        return url + "/addPhone?phone=" + phone + "&pwd=" + pwd;
    }

    // 登录验证
    public static String loginPhone(String phone, String pwd) {
        return url + "/loginPhone?phone=" + phone + "&pwd=" + pwd;
    }
}
