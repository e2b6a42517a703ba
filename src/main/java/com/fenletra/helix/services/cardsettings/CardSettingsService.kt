/*
 * Retrofit contract for card self-service: CMS copy for card screens, damaged and lost or stolen
 * card handling, locks and temporary stops, daily withdrawal limits, card listing, credit limits,
 * expiry details, PIN setting and activation. Every call is a POST wrapped in Response, so HTTP
 * error statuses reach the caller as values rather than exceptions, and the body can be null. Some
 * endpoints are declared twice, once returning an RxJava Single and once as a suspend function, so
 * both calling styles reach the same URL.
 */
package com.fenletra.helix.services.cardsettings

import retrofit2.http.Body
import retrofit2.http.POST

import io.reactivex.Single

import com.fenletra.digitalplatform.services.cardsettings.expirycvc.CardExpiryCvcRequest
import com.fenletra.digitalplatform.services.cardsettings.expirycvc.CardExpiryResponseTMC
import com.fenletra.helix.services.cardsettings.dto.GetCardsRequest
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.helix.services.content.CardsSettingsContent
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.LocateCardContent
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.helix.services.creditcardchangelimit.CreditLimitChange
import com.fenletra.netbank.model.CardLockInfo
import com.fenletra.netbank.model.CardWithdrawalLimit
import com.fenletra.netbank.services.CQ5CopyRequest
import com.fenletra.netbank.services.dto.RetrieveLockRequest

import retrofit2.Response

/**
 * One content endpoint serves all three copy calls below; the request body picks what comes back
 * and the declared response type sets how Gson parses it.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

/**
 * Service to perform card settings e.g. receive lost card, locate card.
 */
interface CardSettingsService {

    @POST(GET_CONTENT)
    suspend fun getCardSettingContent(@Body cmsRequest: CmsRequest): Response<CardsSettingsContent>

    @POST(GET_CONTENT)
    suspend fun getLocateCardContent(@Body cmsRequest: CQ5CopyRequest): Response<LocateCardContent>

    /**
     * Same URL as the two calls above, so only the payload and the parsed type set it apart.
     */
    @POST(GET_CONTENT)
    suspend fun getCardSettingConfrimCopy(@Body payload: CQ5CopyRequest): Response<ReplaceCardConfirmCopy>

    /**
     * RxJava form of createDamagedCard below.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Damaged/CreateDamagedCard")
    fun replaceDamagedCard(@Body request: ReplaceCardRequest): Single<Response<ReplaceDamagedCardResponse>>

    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Damaged/CreateDamagedCard")
    suspend fun createDamagedCard(@Body request: ReplaceCardRequest):
        Response<ReplaceDamagedCardResponse>

    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/RetrieveDailyWithdrawalLimit")
    suspend fun retrieveDailyWithdrawalLimit(@Body request: RetrieveDailyWithdrawalLimitRequest):
        Response<CardWithdrawalLimit>

    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/UpdateDailyWithdrawalLimit")
    suspend fun updateDailyWithdrawalLimit(@Body request: UpdateDailyWithdrawalLimitRequest):
        Response<UpdateDailyWithdrawalLimitResponse>

    /**
     * Places a temporary stop; the lock calls up to deleteLock all yield CardLockInfo, so their
     * results can be handled the same way.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/CreateTempStop")
    suspend fun createTempLock(@Body request: CreateTempLockRequest): Response<CardLockInfo>

    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/DeleteTempStop")
    suspend fun deleteTempLock(@Body request: DeleteTempLockRequest): Response<CardLockInfo>

    /**
     * Reuses the temporary-stop request body, but posts it to CreateLock instead of
     * CreateTempStop.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/CreateLock")
    suspend fun createLock(@Body request: CreateTempLockRequest): Response<CardLockInfo>

    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/UpdateLock")
    suspend fun updateLock(@Body request: UpdateLockRequest): Response<CardLockInfo>

    /**
     * Takes the same request type as deleteTempLock, sent to DeleteLock instead.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/DeleteLock")
    suspend fun deleteLock(@Body request: DeleteTempLockRequest): Response<CardLockInfo>

    /**
     * Suspend form; retrieveDamagedCard further down posts to the same URL.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Damaged/RetrieveDamagedDetails")
    suspend fun retrieveDamagedCardDetail(@Body request: ReplaceCardRequest):
        Response<RetrieveDamagedCardResponse>

    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/HasAch")
    suspend fun getAdditionalCardHolder(@Body request: AdditionalCardHolderRequest):
        Response<AdditionalCardHolderResponse>

    /**
     * Suspend form; retrieveLostCard further down posts to the same URL.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/RetrieveLostAndStolenDetails")
    suspend fun retrieveLostStolenCardDetail(@Body request: ReplaceCardRequest):
        Response<RetrieveLostCardResponse>

    /**
     * Suspend form; cancelLostCard further down posts to the same URL.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/UpdateLostStolenStatus")
    suspend fun cancelLostStolenCard(@Body request: ReplaceCardRequest):
        Response<CancelLostCardResponse>

    /**
     * RxJava forms of the damaged and lost or stolen calls above, same paths and body types.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Damaged/RetrieveDamagedDetails")
    fun retrieveDamagedCard(@Body request: ReplaceCardRequest): Single<Response<RetrieveDamagedCardResponse>>

    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/UpdateLostStolenStatus")
    fun cancelLostCard(@Body request: ReplaceCardRequest): Single<Response<CancelLostCardResponse>>

    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/RetrieveLostAndStolenDetails")
    fun retrieveLostCard(@Body request: ReplaceCardRequest): Single<Response<RetrieveLostCardResponse>>

    /**
     * Lists the customer's cards, from the GetCards service rather than the LockUnlock one.
     */
    @POST("/Neon/Apps/ESD.Cards.GetCards/v1/App/Cards/GetCards")
    suspend fun getCards(@Body request: GetCardsRequest): Response<GetCardsResponse>

    @POST("/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/GetCreditLimitDetails")
    suspend fun getCreditLimit(@Body request: CreditLimitRequest): Response<CreditLimitChange>

    /**
     * Reads the current locks and returns the same CardLockInfo shape as the lock-changing calls.
     */
    @POST("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/RetrieveLocks")
    suspend fun retrieveLocks(@Body request: RetrieveLockRequest): Response<CardLockInfo>

    /**
     * This path has no leading slash, so Retrofit resolves it against the base URL's path, while
     * the slash-led paths resolve from the host root; the two agree only when the base URL has no
     * path.
     */
    @POST("Neon/Apps/ESD.TMC.Services/v1/App/Card/GetDetails")
    suspend fun fetchExpiryForTravelMoney(@Body request: CardExpiryCvcRequest):
        Response<CardExpiryResponseTMC>

    /**
     * The self-service calls for PIN setting and activation share the GetCards service host path.
     */
    @POST("/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/SetCardPin")
    suspend fun setCardPin(@Body request: SetCardPinRequest): Response<SetCardPinResponse>

    @POST("/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/ActivateCard")
    suspend fun activateCard(@Body request: CardActivationRequest): Response<CardActivationResponse>

    /**
     * Activation that takes a CVC in its request, returning the same response type as
     * activateCard.
     */
    @POST("/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/ActivateCardByCvc")
    suspend fun activateCardByCvc(@Body request: CardActivationWithCvcRequest): Response<CardActivationResponse>
}
