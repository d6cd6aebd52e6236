/*
 * Gson maps the reply's phone and randNum fields onto this holder; getResult never returns null.
 */
package com.gardatro.kazan.login;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

/**
 * forgetPhonePwd 的返回：手机号和验证码，如 {"phone":"13800000001","randNum":"123456"}
 */
public class UserPhone {
    private String phone;
    private String randNum;

    public String getPhone() {
        return phone;
    }

    public String getRandNum() {
        return randNum;
    }

    // 空串或无法解析时返回空的 UserPhone
    public static UserPhone getResult(String json) {
        UserPhone bean = null;
        try {
            bean = new Gson().fromJson(json, UserPhone.class);
        } catch (JsonParseException e) {
            // 无法解析
        }
        // Gson gives null for empty input, so callers still get an object whose fields are then
        // null.
        return bean != null ? bean : new UserPhone();
    }
}
