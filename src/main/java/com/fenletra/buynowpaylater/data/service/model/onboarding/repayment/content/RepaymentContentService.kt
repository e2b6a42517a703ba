/*
 * Declares two POST calls to one content endpoint that send the same request type and differ only
 * in the response type the body is parsed into.
 */
package com.fenletra.buynowpaylater.data.service.model.onboarding.repayment.content

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.content.ActivatedContentResponse
import com.fenletra.digitalplatform.services.buynowpaylater.model.onboarding.repayment.content.RepaymentContentResponse
import com.fenletra.netbank.feature.origination.digitalactivation.service.CQ5CopyRequest

import retrofit2.Response

/**
 * The leading slash makes Retrofit resolve this path from the host root, so any path segment in
 * the base URL is dropped.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

/**
 * Each call returns a Single, so the caller must subscribe to get
 * the Response.
 */
interface RepaymentContentService {

    /**
     * Wrapping the body in Response makes HTTP error codes arrive as a normal emission to inspect,
     * while network failures end the Single with an error.
     */
    @POST(GET_CONTENT)
    fun getRepaymentContent(@Body payload: CQ5CopyRequest): Single<Response<RepaymentContentResponse>>

    @POST(GET_CONTENT)
    fun getActivatedContent(@Body payload: CQ5CopyRequest): Single<Response<ActivatedContentResponse>>
}
