/*
 * Suspending call that returns the API service's getAllConfig result directly.
 */
package app.vm

import com.renneto.aipainting.net.getApiService

suspend fun Text2ImageAllConfigFetchCoroutine() = getApiService().getAllConfig()
