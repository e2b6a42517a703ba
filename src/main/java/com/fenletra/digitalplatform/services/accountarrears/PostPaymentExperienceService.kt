/*
 * Retrofit interface that posts JSON bodies to two account-arrears endpoints, one for the
 * overlimit amount and one for post-payment guidance.
 */
package com.fenletra.digitalplatform.services.accountarrears

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.netbank.feature.collections.data.CollectionsPostPaymentOptionsData
import com.fenletra.netbank.feature.collections.data.PostPaymentGuidanceDataRequest

import retrofit2.Response

interface PostPaymentExperienceService {
    /**
     * Because the result is wrapped in Response, a non-2xx reply still emits rather than failing
     * the Single, and its body is null, so check isSuccessful.
     */
    @POST("innovate/AccountArrears/v0/overlimit")
    fun retrieveOverlimitAmount(@Body payload: OverlimitDataRequest): Single<Response<OverlimitData>>

    @POST("innovate/AccountArrears/v0/guidance")
    fun retrievePostPaymentGuidanceData(@Body payload: PostPaymentGuidanceDataRequest): Single<Response<CollectionsPostPaymentOptionsData>>
}
