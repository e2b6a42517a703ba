/*
 * Declares a Retrofit suspend POST that sends an SGFormSendEmailRequest body and returns the raw
 * Response of SGFormSendEmailResponse, leaving status checks to callers.
 */
package com.fenletra.netbank.data.essentialsuper.service

import retrofit2.http.Body
import retrofit2.http.POST

import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailRequest
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailResponse

import retrofit2.Response

interface EssentialSuperSgFormService {

    @POST("retail/retailSuper.edge/api/email-sgForm")
    suspend fun sendSgFormEmail(
        @Body sendEmailRequest: SGFormSendEmailRequest
    ): Response<SGFormSendEmailResponse>
}
