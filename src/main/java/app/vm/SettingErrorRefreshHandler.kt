/*
 * On any AppException, ignores its details and refreshes the settings view model.
 */
package app.vm

import com.renneto.aipainting.net.AppException
import com.renneto.aipainting.vm.SettingActVM

class SettingErrorRefreshHandler(private val vm: SettingActVM) : Function1<AppException, Unit> {
    override fun invoke(e: AppException) { vm.refresh() }
}
