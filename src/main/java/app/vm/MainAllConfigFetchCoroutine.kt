/*
 * Suspending call that returns the API service's getAllConfig result unchanged.
 */
package app.vm

import com.renneto.aipainting.net.getApiService

suspend fun MainAllConfigFetchCoroutine() = getApiService().getAllConfig()
