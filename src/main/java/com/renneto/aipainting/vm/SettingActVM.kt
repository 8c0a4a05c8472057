package com.renneto.aipainting.vm

import androidx.databinding.ObservableField
import com.renneto.aipainting.App
import com.renneto.aipainting.base.BaseViewModel
import com.renneto.aipainting.beans.SetBean
import com.renneto.aipainting.event.MessageEvent
import com.renneto.aipainting.ext.launchRequest
import com.renneto.aipainting.net.apiService
import org.greenrobot.eventbus.EventBus

class SettingActVM : BaseViewModel() {
    val items: ObservableField<List<SetBean>> = ObservableField()

    /**
     * Asks the server who is logged in: a token it no longer knows (4003, e.g. after unregistering)
     * logs the app out. Then the rows are rebuilt for the login state.
     */
    fun refresh() {
        if (!App.isLogin) return rebuild()
        launchRequest({ apiService.getUserInfo() }, {
            App.myActUiBean = it
            rebuild()
        }, {
            if (it.errCode == 4003) EventBus.getDefault().post(MessageEvent("LOGIN_OUT"))
            rebuild()
        })
    }

    private fun rebuild() {
        val rows = arrayListOf(SetBean(0, "关于我们", true, "", false))
        if (App.isLogin) rows.add(SetBean(1, "注销账号", true, "", false))
        items.set(rows)
    }
}
