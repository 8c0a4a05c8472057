/*
 * Success callback that ignores the string response and refreshes the settings.
 */
package app.vm

import com.renneto.aipainting.vm.SettingActVM

class SettingRefreshCallback(private val vm: SettingActVM) : Function1<String?, Unit> {
    override fun invoke(response: String?) { vm.refresh() }
}
