package com.renneto.aipainting.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.renneto.aipainting.beans.LoginResponBean

/** What the app keeps between starts, in SharedPreferences. */
object SPUtil {
    private val sp: SPUtils get() = SPUtils.getInstance("ai_painting")

    var token: String?
        get() = sp.getString("token", null)
        set(value) = if (value == null) sp.remove("token") else sp.put("token", value)

    var loginInfoBean: LoginResponBean?
        get() = sp.getString("login_info", null)?.let { GsonUtils.fromJson(it, LoginResponBean::class.java) }
        set(value) = if (value == null) sp.remove("login_info") else sp.put("login_info", GsonUtils.toJson(value))

    /** 1 or 0, from the switch row of the My tab. */
    var defaultSaveFormat: Int
        get() = sp.getInt("default_save_format", 0)
        set(value) = sp.put("default_save_format", value)

    /** The user agreed to the user agreement and privacy policy. */
    var privacyAgreed: Boolean
        get() = sp.getBoolean("privacy_agreed", false)
        set(value) = sp.put("privacy_agreed", value)

    fun getSecondOpenApp(): Boolean = sp.getBoolean("second_open_app", false)

    fun putSecondOpenApp(value: Boolean) = sp.put("second_open_app", value)

    fun getVip(): Boolean = sp.getBoolean("vip", false)

    fun putVip(value: Boolean) = sp.put("vip", value)
}
