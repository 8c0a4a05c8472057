/*
 * Suspend wrapper that sends the given login parameters to the API.
 */
package app.vm

import com.renneto.aipainting.net.apiService

class GoLoginRequest(private val params: Map<String, String>) {
    suspend fun execute() = apiService.goLogin(params)
}
