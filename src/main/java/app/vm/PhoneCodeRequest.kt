/*
 * Requests a phone verification code; the view model's phone must be non-null.
 */
package app.vm

import com.renneto.aipainting.net.apiService
import com.renneto.aipainting.vm.LoginActVM

class PhoneCodeRequest(private val vm: LoginActVM) {
    suspend fun execute() = apiService.getPhoneCode(vm.phone.get()!!)
}
