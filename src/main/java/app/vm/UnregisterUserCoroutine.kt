/*
 * Suspending call that returns the API service's unRegist result as is.
 */
package app.vm

import com.renneto.aipainting.net.getApiService

suspend fun UnregisterUserCoroutine() = getApiService().unRegist()
