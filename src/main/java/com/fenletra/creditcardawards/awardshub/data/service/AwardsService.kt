/*
 * Declares the Retrofit POST endpoints for card account info and awards hub details. Both hub
 * methods post to the same path. One emits an RxJava Single. The other is a suspend call that
 * returns the raw Response, so the caller can inspect the status and body itself.
 */
package com.fenletra.creditcardawards.awardshub.data.service

import retrofit2.http.Body
import retrofit2.http.POST
import io.reactivex.Single
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoRequest
import com.fenletra.creditcardawards.awardshub.data.service.dto.AccountInfoResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubRequest
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubResponse
import com.fenletra.creditcardawards.awardshub.data.service.dto.AwardsHubUpliftRequest
import retrofit2.Response

interface AwardsService {

    /**
     * This returns the parsed body directly, so a non-success status is thrown as an exception
     * instead of being returned.
     */
    @POST("digital/CreditCardAwards.edge/v1/cards/accountInfo")
    suspend fun getAccountInfo(@Body accountInfoRequest: AccountInfoRequest): AccountInfoResponse

    @POST("/digital/CreditCardAwards.edge/v1/awardsHubDetails")
    fun getAwardsHubDetails(@Body awardsHubRequest: AwardsHubRequest): Single<AwardsHubResponse>

    @POST("/digital/CreditCardAwards.edge/v1/awardsHubDetails")
    suspend fun getAwardsHubUpliftDetails(@Body awardsHubUpliftRequest: AwardsHubUpliftRequest): Response<AwardsHubResponse>
}
