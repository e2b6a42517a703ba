/*
 * Declares the Retrofit endpoints for the consent flow. Each path value is inserted into its URL
 * template, and the JSON reply is converted to the declared type. Eligibility can be looked up by
 * application number with consent type, or by an existing process id. Content and submission take
 * the process id, while the pending list takes no arguments.
 */
package com.fenletra.data.digiconsent.service

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import com.fenletra.data.digiconsent.dto.content.DigiConsentResponse
import com.fenletra.data.digiconsent.dto.content.PendingConsentsResponse
import com.fenletra.data.digiconsent.dto.eligibility.ConsentProcessEligibilityResponse

interface DigiConsentService {
    @GET("retail/digiconsent/external-process/{applicationNumber}/consent-type/{consentType}/eligibility")
    suspend fun checkEligibility(
        @Path("applicationNumber") applicationNumber: String,
        @Path("consentType") consentType: String
    ): ConsentProcessEligibilityResponse

    @GET("retail/digiconsent/consent-process/{processId}/eligibility")
    suspend fun checkEligibility(
        @Path("processId") processId: String
    ): ConsentProcessEligibilityResponse

    @GET("retail/digiconsent/consent-process/{processId}/content")
    suspend fun getDigiConsentContent(
        @Path("processId") processId: String
    ): DigiConsentResponse

    @GET("retail/digiconsent/pending/consent-process")
    suspend fun getPendingConsents(): PendingConsentsResponse

    /**
     * With no return type the reply body is not parsed, but an unsuccessful status still throws.
     */
    @POST("retail/digiconsent/consent-process/{processId}/submit")
    suspend fun submitConsent(
        @Path("processId") processId: String
    )

}
