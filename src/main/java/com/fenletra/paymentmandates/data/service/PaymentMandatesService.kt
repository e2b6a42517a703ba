/*
 * Retrofit interface for listing, fetching, authorising and declining mandates. The four action
 * calls each send an interactionId header and a mandateId path segment, and the decline calls also
 * carry a ConfirmDeclineRequest body.
 */
package com.fenletra.paymentmandates.data.service

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.netbank.data.services.payments.dto.ConfirmDeclineRequest
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsListResponse
import com.fenletra.netbank.data.services.payments.dto.MandateDetailsResponse

import retrofit2.Response

interface PaymentMandatesService {
    /**
     * No leading slash, so these relative paths are appended to the base URL's own path.
     */
    @GET("retail/mandates.edge/mandates")
    suspend fun getMandateDetailsList(
    ): Response<MandateDetailsListResponse>

    @GET("retail/mandates.edge/mandates/{mandateId}")
    suspend fun getMandateDetails(
        @Path("mandateId") mandateId: String
    ): Response<MandateDetailsResponse>

    /**
     * The Nothing? type leaves only the status code and headers usable to callers.
     */
    @POST("retail/mandates.edge/mandates/{mandateId}/authorise")
    suspend fun confirmAuthorise(
        @Header("interactionId") interactionId: String,
        @Path("mandateId") mandateId: String
    ): Response<Nothing?>

    /**
     * Same inputs as confirmAuthorise but a distinct authorise-amendment path; callers choose
     * which one applies.
     */
    @POST("retail/mandates.edge/mandates/{mandateId}/authorise-amendment")
    suspend fun confirmAuthoriseAmendment(
        @Header("interactionId") interactionId: String,
        @Path("mandateId") mandateId: String
    ): Response<Nothing?>

    @POST("retail/mandates.edge/mandates/{mandateId}/decline")
    suspend fun confirmDecline(
        @Header("interactionId") interactionId: String,
        @Path("mandateId") mandateId: String,
        @Body confirmDeclineRequest: ConfirmDeclineRequest
    ): Response<Nothing?>

    /**
     * Mirrors confirmDecline with the decline-amendment path and the same body type.
     */
    @POST("retail/mandates.edge/mandates/{mandateId}/decline-amendment")
    suspend fun confirmDeclineAmendment(
        @Header("interactionId") interactionId: String,
        @Path("mandateId") mandateId: String,
        @Body confirmDeclineRequest: ConfirmDeclineRequest
    ): Response<Nothing?>
}
