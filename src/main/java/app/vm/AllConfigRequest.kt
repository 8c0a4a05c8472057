/*
 * Wraps the all-config API call in a suspend execute method.
 */
package app.vm

import com.renneto.aipainting.net.apiService

class AllConfigRequest {
    suspend fun execute() = apiService.getAllConfig()
}
