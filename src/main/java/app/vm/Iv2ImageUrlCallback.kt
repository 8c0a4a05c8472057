package app.vm

import com.renneto.aipainting.beans.GenImageBakcBean
import com.renneto.aipainting.vm.GNImageActVM

class Iv2ImageUrlCallback(private val vm: GNImageActVM) : (GenImageBakcBean?) -> Unit {
    override fun invoke(data: GenImageBakcBean?) {
        // A null response or url clears imageUrl to null.
        vm.imageUrl.set(data?.url)
    }
}
