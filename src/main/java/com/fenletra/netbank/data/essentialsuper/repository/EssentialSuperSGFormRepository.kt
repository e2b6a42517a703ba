/*
 * Contract for sending an SGFormSendEmailRequest as a suspending call. It yields an
 * SGFormSendEmailResponse or a failure wrapped in kotlin.Result.
 */
package com.fenletra.netbank.data.essentialsuper.repository

import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailRequest
import com.fenletra.netbank.data.essentialsuper.dto.SGFormSendEmailResponse

import kotlin.Result

interface EssentialSuperSGFormRepository {
    suspend fun sendEmailToMyself(emailRequest: SGFormSendEmailRequest): Result<SGFormSendEmailResponse>
}
