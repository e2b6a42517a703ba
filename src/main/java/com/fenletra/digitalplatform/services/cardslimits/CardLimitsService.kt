/*
 * Declares the Retrofit calls that read a card's limits and their utilisation, set new limits, and
 * lock or unlock a card. Every call sends the same four headers (card id, card product code,
 * account number, account product code), so a caller needs all four before any request. Each
 * operation has an RxJava or Call form and a suspend form returning Response. With Response, a
 * non-2xx status does not throw, so the caller checks the status itself. The endpoint paths are
 * relative and resolve against the base URL of the Retrofit instance that builds this service.
 */
package com.fenletra.digitalplatform.services.cardslimits

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.Call
import io.reactivex.Single
import retrofit2.Response

interface CardLimitsService
{
    // Sends type and frequency as query parameters; the Single emits one parsed LockAndLimits.
    // This needs an RxJava call adapter registered on Retrofit.
    @GET(CARD_LIMITS_ENDPOINT)
    fun getCardLimits( @Header("x-param-map-cardid")cardNumber:String,
                       @Header("cardProductSystemCode")cardProductCode:String,
                       @Header("accountNumber")accNumber:String,
                       @Header("accountProductSystemCode")accProductCode:String,
                       @Query("type")type:String,
                       @Query("frequency")frequency:String): Single<LockAndLimits>


    // Reads the utilisation endpoint with no type or frequency filter. The Call does nothing until
    // execute or enqueue, and one Call can run only once.
    @GET(CARDS_LIMITS_UTILISATION_ENDPOINT)
    fun getDetailedCardLimits( @Header("x-param-map-cardid")cardNumber:String,
                                                             @Header("cardProductSystemCode")cardProductCode:String,
                                                             @Header("accountNumber")accNumber:String,
                                                             @Header("accountProductSystemCode")accProductCode:String): Call<LockAndDetailedLimits>

    // Suspend form of the utilisation read; the body of the Response is null when the status is
    // not successful, so check isSuccessful first.
    @GET(CARDS_LIMITS_UTILISATION_ENDPOINT)
    suspend fun retrieveCardsDetailedWeeklySpendLimit( @Header("x-param-map-cardid")cardNumber:String,
                                                       @Header("cardProductSystemCode")cardProductCode:String,
                                                       @Header("accountNumber")accNumber:String,
                                                       @Header("accountProductSystemCode")accProductCode:String): Response<LockAndDetailedLimits>

    // Suspend form of getCardLimits with the same headers and query parameters.
    @GET(CARD_LIMITS_ENDPOINT)
    suspend fun retrieveCardsWeeklySpendLimit( @Header("x-param-map-cardid")cardNumber:String,
                                               @Header("cardProductSystemCode")cardProductCode:String,
                                               @Header("accountNumber")accNumber:String,
                                               @Header("accountProductSystemCode")accProductCode:String,
                                               @Query("type")type:String,
                                               @Query("frequency")frequency:String): Response<LockAndLimits>



    // The body is ignored, so the status has to be read from the Response the Call gives.
    @POST(CARD_LIMITS_ENDPOINT)
    fun setLimits(@Header("x-param-map-cardid")cardNumber: String,
                  @Header("cardProductSystemCode")cardProductCode: String,
                  @Header("accountNumber")accNumber: String,
                  @Header("accountProductSystemCode")accProductCode: String,
                  @Body setLimitRequest: SetLimitRequest
    ): Call<Void>

    // Suspend form of setLimits; a Void body carries no value, so success can only be read from
    // the status code.
    @POST(CARD_LIMITS_ENDPOINT)
    suspend fun setCardsLimits(@Header("x-param-map-cardid")cardNumber: String,
                  @Header("cardProductSystemCode")cardProductCode: String,
                  @Header("accountNumber")accNumber: String,
                  @Header("accountProductSystemCode")accProductCode: String,
                  @Body setLimitRequest: SetLimitRequest): Response<Void>

    // Posts the LockRequest to the access-lock endpoint, and the Single emits the LockResponse.
    @POST(CARD_LOCK_UNLOCK_ENDPOINT)
    fun setCardLock(@Header("x-param-map-cardid") cardNumber:String,
                    @Header("cardProductSystemCode")cardProductCode:String,
                    @Header("accountNumber") accNumber:String,
                    @Header("accountProductSystemCode")accProductCode:String,
                    @Body lockRequest: LockRequest
    ):Single<LockResponse>

    // Suspend form of setCardLock; the caller must check the Response status before using its
    // body.
    @POST(CARD_LOCK_UNLOCK_ENDPOINT)
    suspend fun setCardsLock(@Header("x-param-map-cardid") cardNumber:String,
                    @Header("cardProductSystemCode")cardProductCode:String,
                    @Header("accountNumber") accNumber:String,
                    @Header("accountProductSystemCode")accProductCode:String,
                    @Body lockRequest: LockRequest
    ):Response<LockResponse>
    // These paths are const because Retrofit annotations accept only compile-time constants.
    companion object
    {
        const val CARD_LOCK_UNLOCK_ENDPOINT = "innovate/cardlimits/cards/x/limits/accesslock"

        const val CARDS_LIMITS_UTILISATION_ENDPOINT = "innovate/cardLimits/cards/x/limits/utilisation"

        const val CARD_LIMITS_ENDPOINT = "innovate/cardLimits/cards/x/limits"
    }
}
