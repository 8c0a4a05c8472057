/*
 * Wraps one private preferences file with typed properties. Each getter reads the file fresh, and
 * each setter writes through a non-blocking apply, so a value reads back at once within the
 * process but reaches disk later.
 */
package com.renneto.aipainting.util

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.GsonUtils
import com.renneto.aipainting.App
import com.renneto.aipainting.beans.LoginResponBean

/** What the app keeps between starts, in the application's SharedPreferences. */
object SPUtil {
    private val sp: SharedPreferences get() = App.instance.getSharedPreferences("ai_painting", Context.MODE_PRIVATE)

    /**
     * The first apply runs the puts on the editor; the second is Editor.apply, which commits
     * without blocking the caller.
     */
    private fun edit(block: SharedPreferences.Editor.() -> Unit) = sp.edit().apply(block).apply()

    var token: String?
        get() = sp.getString("token", null)
        set(value) = edit { putString("token", value) }

    /**
     * Stored as JSON. Writing null removes the stored bean, because putString with a null value
     * removes the key.
     */
    var loginInfoBean: LoginResponBean?
        get() = sp.getString("login_info", null)?.let { GsonUtils.fromJson(it, LoginResponBean::class.java) }
        set(value) = edit { putString("login_info", value?.let { GsonUtils.toJson(it) }) }

    /** 1 or 0, from the switch row of the My tab. */
    var defaultSaveFormat: Int
        get() = sp.getInt("default_save_format", 0)
        set(value) = edit { putInt("default_save_format", value) }

    /** The user agreed to the user agreement and privacy policy. */
    var privacyAgreed: Boolean
        get() = sp.getBoolean("privacy_agreed", false)
        set(value) = edit { putBoolean("privacy_agreed", value) }

    fun getSecondOpenApp(): Boolean = sp.getBoolean("second_open_app", false)

    fun putSecondOpenApp(value: Boolean) = edit { putBoolean("second_open_app", value) }

    fun getVip(): Boolean = sp.getBoolean("vip", false)

    fun putVip(value: Boolean) = edit { putBoolean("vip", value) }
}
