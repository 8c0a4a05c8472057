/*
 * Requests image-to-image generation from the view model's genInfo plus an image part; absent
 * fields become empty strings, and strength becomes 0.75.
 */
package app.vm

import com.renneto.aipainting.net.apiService
import com.renneto.aipainting.vm.GNImageActVM
import okhttp3.MultipartBody

class GenIv2ImageRequest(private val vm: GNImageActVM, private val part: MultipartBody.Part) {
    suspend fun execute() = apiService.genIv2Image(
        vm.genInfo.get()?.desOfImage ?: "",
        vm.genInfo.get()?.styleCode ?: "",
        vm.genInfo.get()?.size ?: "",
        vm.genInfo.get()?.freeStrength ?: 0.75f,
        part
    )
}
