/*
 * Keeps the user display fields for a profile screen, starting with logged-out texts. These are
 * filled from App.myActUiBean or, when that is null, from apiService.getUserInfo().
 * refreshUserState reads App.isLogin and then either binds data or resets every field to the
 * logged-out texts. bindUserInfo is the single place that copies a bean into the fields, and it
 * also writes the global App.isVip.
 */
package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.App
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.beans.MyActUiBean
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.net.apiService

class FrmMyVM : BaseViewModel(){

    @JvmField
    val nickName: ObservableField<String> = ObservableField("去登陆/注册")

    @JvmField
    val userId: ObservableField<String> = ObservableField("欢迎使用")

    @JvmField
    val avatarUrl: ObservableField<String> = ObservableField("")

    @JvmField
    val vipStatusText: ObservableField<String> = ObservableField("成为会员，立享会员专属特权")

    @JvmField
    val vipButtonText: ObservableField<String> = ObservableField("马上开通")

    fun loadUserInfo() {
        val cached = App.myActUiBean
        // Requests only when nothing is cached; the result is stored in App.myActUiBean before
        // binding. The third callback is empty, so on that path the fields stay as they were.
        if (cached == null) {
            launchRequest(
                { apiService.getUserInfo() },
                { bean ->
                    App.myActUiBean = bean
                    bindUserInfo(bean)
                },
                { }
            )
        } else {
            bindUserInfo(cached)
        }
    }

    /**
     * The logged-in branch reads the cached bean once and either binds it or requests it.
     * loadUserInfo reads the cache again before any network call.
     */
    fun refreshUserState() {
        val isLogin = App.isLogin
        if (isLogin) {
            val cached = App.myActUiBean
            if (cached == null) {
                loadUserInfo()
            } else {
                bindUserInfo(cached)
            }
        } else {
            // Logged-out reset: the avatar is cleared and the name, id and VIP texts go back to
            // fixed strings.
            avatarUrl.set("")
            vipButtonText.set("马上开通")
            vipStatusText.set("开通会员")
            nickName.set("去登陆/注册")
            userId.set("欢迎使用")
        }
    }

    /**
     * A null bean sets the name, id and avatar to null, sets App.isVip to false and shows the
     * non-member VIP texts.
     */
    fun bindUserInfo(bean: MyActUiBean?) {
        nickName.set(bean?.nick_name)
        userId.set(bean?.user_id)
        avatarUrl.set(bean?.avatar_url)
        // Updates global VIP state as a side effect, so other readers of App.isVip follow the last
        // bound bean.
        App.isVip = bean?.is_vip ?: false
        if (bean?.is_vip == true) {
            vipButtonText.set("立即查看")
            vipStatusText.set("有效期至 ${bean.vip_end_time}")
        } else {
            vipStatusText.set("成为会员，立享会员专属特权")
            vipButtonText.set("马上开通")
        }
    }

}
