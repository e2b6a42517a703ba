package com.fenletra.netbank.data.essentialsuper.service

import Jg.a_2
import Jg.o

import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailRequest
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailResponse

import retrofit2.Response

/**
 * Emails the SG form; the caller reads success from the Response status.
 */
interface EssentialSuperSgFormService {

    @o("retail/retailSuper.edge/api/email-sgForm")
    suspend fun sendSgFormEmail(
        @a_2 sendEmailRequest: SGFormSendEmailRequest
    ): Response<SGFormSendEmailResponse>
}
