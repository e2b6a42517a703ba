/*
 * Sends an SG form email through the service and wraps the HTTP outcome in a Result, which is
 * either a success holding the response body or a failure.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailRequest
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailResponse
import com.fenletra.netbank.data.essentialsuper.service.EssentialSuperSgFormService
import javax.inject.Inject

data class EssentialSuperSGFormRepositoryImpl @Inject constructor(
    private val essentialSuperSgFormService: EssentialSuperSgFormService
) : EssentialSuperSGFormRepository {

    override suspend fun sendEmailToMyself(emailRequest: SGFormSendEmailRequest): Result<SGFormSendEmailResponse> {
        val response = essentialSuperSgFormService.sendSgFormEmail(emailRequest)
        return if (response.isSuccessful && response.body() != null) {
            Result.success(response.body()!!)
        } else {
            // The failure message comes from the error body, or a fixed text if there is none. A
            // successful reply with no body also lands here.
            Result.failure(Exception(response.errorBody()?.string() ?: "Error sending email"))
        }
    }
}
