/*
 * Declares Retrofit suspend calls to the cards edge service, each identifying the card by a card
 * number hash in the URL path. Each returns a Retrofit Response, so HTTP error codes reach the
 * caller as unsuccessful responses rather than thrown exceptions, and the caller must check
 * success before reading the body.
 */
package com.fenletra.digitalplatform.services.cardsettings

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

import com.fenletra.digitalplatform.services.cardsettings.activation.ActivationDetailsResponse
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.AcceptContractRequest
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.CardlessActivationResponse
import com.fenletra.digitalplatform.services.cardsettings.cardlesscontract.CardlessContractResponse
import com.fenletra.digitalplatform.services.cardsettings.lifecycle.LifecycleResponse

import retrofit2.Response

interface CardActivationService {

    @GET(value = "retail/cards.edge/v1/cards/{cardNumberHash}/activation-details")
    suspend fun fetchActivationDetails(@Path("cardNumberHash") cardNumberHash: String): Response<ActivationDetailsResponse>

    @GET(value = "retail/cards.edge/v1/cards/{cardNumberHash}/lifecycle")
    suspend fun fetchLifecycleDetails(@Path("cardNumberHash") cardNumberHash: String): Response<LifecycleResponse>

    /**
     * Both contract-creation calls send no body and return a CardlessContractResponse. Both accept
     * calls post an AcceptContractRequest and return a CardlessActivationResponse.
     */
    @POST(value = "retail/cards.edge/v1/cards/{cardNumberHash}/contract")
    suspend fun createCardlessContract(@Path("cardNumberHash") cardNumberHash: String): Response<CardlessContractResponse>

    /**
     * The leading slash makes Retrofit resolve this path from the host root, so any path segments
     * in the base URL are dropped. The first three calls do not start with a slash.
     */
    @POST(value = "/retail/cards.edge/v1/cards/{cardNumberHash}/contract/accept")
    suspend fun acceptCardlessContract(
        @Path("cardNumberHash") cardNumberHash: String,
        @Body request: AcceptContractRequest,
    ): Response<CardlessActivationResponse>

    @POST(value = "/retail/cards.edge/v1/cards/{cardNumberHash}/cardless/activate")
    suspend fun activateLostStolenReplacementCard(@Path("cardNumberHash") cardNumberHash: String): Response<CardlessActivationResponse>

    /**
     * Here the hash comes last in the path, after the variation action, rather than straight after
     * cards as in the calls above.
     */
    @POST(value = "/retail/cards.edge/v1/cards/contract/variation/create/{cardNumberHash}")
    suspend fun createVariationContract(@Path("cardNumberHash") cardNumberHash: String): Response<CardlessContractResponse>

    @POST(value = "/retail/cards.edge/v1/cards/contract/variation/accept/{cardNumberHash}")
    suspend fun acceptVariationContract(
        @Path("cardNumberHash") cardNumberHash: String?,
        @Body request: AcceptContractRequest,
    ): Response<CardlessActivationResponse>
}
