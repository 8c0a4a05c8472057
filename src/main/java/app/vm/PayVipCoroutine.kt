/*
 * Suspending call that passes the given string parameter map straight to payMember.
 */
package app.vm

import com.renneto.aipainting.net.getApiService

suspend fun PayVipCoroutine(params: Map<String, String>) = getApiService().payMember(params)
