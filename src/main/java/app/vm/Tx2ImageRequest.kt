/*
 * Requests text-to-image generation from the view model's genInfo, sending empty strings for any
 * missing field.
 */
package app.vm

import com.renneto.aipainting.net.apiService
import com.renneto.aipainting.vm.GNImageActVM

class Tx2ImageRequest(private val vm: GNImageActVM) {
    suspend fun execute() = apiService.genTx2Image(
        vm.genInfo.get()?.desOfImage ?: "",
        vm.genInfo.get()?.styleCode ?: "",
        vm.genInfo.get()?.size ?: ""
    )
}
