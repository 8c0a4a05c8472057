/*
 * Suspending call that returns the API service's getUserInfo result as is.
 */
package app.vm

import com.renneto.aipainting.net.getApiService

suspend fun FrmVipUserInfoFetchCoroutine() = getApiService().getUserInfo()
