package app.vm

import com.renneto.aipainting.net.apiService
import com.renneto.aipainting.vm.GNImageActVM
import n4.x_2.c_2

class GenIv2ImageRequest(private val vm: GNImageActVM, private val part: c_2) {
    /**
     * Missing genInfo fields are sent as empty strings and a strength of 0.75f rather than
     * failing.
     */
    suspend fun execute(): Any = apiService.genIv2Image(
        vm.genInfo.get()?.desOfImage ?: "",
        vm.genInfo.get()?.styleCode ?: "",
        vm.genInfo.get()?.size ?: "",
        vm.genInfo.get()?.freeStrength ?: 0.75f,
        part
    )
}
