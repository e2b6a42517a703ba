package com.fenletra.helix.services.cardsettings

import Jg.a_2
import Jg.o

import ad.y_2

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
 * Shared content endpoint; the response type chosen per method decides how the same body is
 * parsed.
 */
private const val GET_CONTENT = "/Neon/Apps/ESD.Content.Services/v1/App/content/get-content"

/**
 * Service to perform card settings e.g. receive lost card, locate card.
 */
interface CardSettingsService {

    /**
     * Three content methods post to one path and differ only in request and response type.
     */
    @o(GET_CONTENT)
    suspend fun getCardSettingContent(@a_2 cmsRequest: CmsRequest): Response<CardsSettingsContent>

    @o(GET_CONTENT)
    suspend fun getLocateCardContent(@a_2 cmsRequest: CQ5CopyRequest): Response<LocateCardContent>

    @o(GET_CONTENT)
    suspend fun getCardSettingConfrimCopy(@a_2 payload: CQ5CopyRequest): Response<ReplaceCardConfirmCopy>

    /**
     * replaceDamagedCard and createDamagedCard hit the same endpoint; one returns y_2, the other
     * suspends.
     */
    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Damaged/CreateDamagedCard")
    fun replaceDamagedCard(@a_2 request: ReplaceCardRequest): y_2<Response<ReplaceDamagedCardResponse>>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Damaged/CreateDamagedCard")
    suspend fun createDamagedCard(@a_2 request: ReplaceCardRequest):
        Response<ReplaceDamagedCardResponse>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/RetrieveDailyWithdrawalLimit")
    suspend fun retrieveDailyWithdrawalLimit(@a_2 request: RetrieveDailyWithdrawalLimitRequest):
        Response<CardWithdrawalLimit>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/UpdateDailyWithdrawalLimit")
    suspend fun updateDailyWithdrawalLimit(@a_2 request: UpdateDailyWithdrawalLimitRequest):
        Response<UpdateDailyWithdrawalLimitResponse>

    /**
     * Temp stop and lock calls share CreateTempLockRequest and DeleteTempLockRequest bodies but
     * use different endpoints.
     */
    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/CreateTempStop")
    suspend fun createTempLock(@a_2 request: CreateTempLockRequest): Response<CardLockInfo>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/DeleteTempStop")
    suspend fun deleteTempLock(@a_2 request: DeleteTempLockRequest): Response<CardLockInfo>

    /**
     * createLock reuses the temp lock request type; updateLock alone takes UpdateLockRequest.
     */
    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/CreateLock")
    suspend fun createLock(@a_2 request: CreateTempLockRequest): Response<CardLockInfo>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/UpdateLock")
    suspend fun updateLock(@a_2 request: UpdateLockRequest): Response<CardLockInfo>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/DeleteLock")
    suspend fun deleteLock(@a_2 request: DeleteTempLockRequest): Response<CardLockInfo>

    /**
     * Suspend twin of retrieveDamagedCard, posting to the same path.
     */
    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Damaged/RetrieveDamagedDetails")
    suspend fun retrieveDamagedCardDetail(@a_2 request: ReplaceCardRequest):
        Response<RetrieveDamagedCardResponse>

    /**
     * Posts to HasAch; the method name and path differ, so search by path when tracing calls.
     */
    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/HasAch")
    suspend fun getAdditionalCardHolder(@a_2 request: AdditionalCardHolderRequest):
        Response<AdditionalCardHolderResponse>

    /**
     * Suspend twin of retrieveLostCard.
     */
    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/RetrieveLostAndStolenDetails")
    suspend fun retrieveLostStolenCardDetail(@a_2 request: ReplaceCardRequest):
        Response<RetrieveLostCardResponse>

    /**
     * Suspend twin of cancelLostCard; both post to UpdateLostStolenStatus with ReplaceCardRequest.
     */
    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/UpdateLostStolenStatus")
    suspend fun cancelLostStolenCard(@a_2 request: ReplaceCardRequest):
        Response<CancelLostCardResponse>

    /**
     * These three y_2 methods duplicate suspend methods above, so path changes must be made in
     * both places.
     */
    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Damaged/RetrieveDamagedDetails")
    fun retrieveDamagedCard(@a_2 request: ReplaceCardRequest): y_2<Response<RetrieveDamagedCardResponse>>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/UpdateLostStolenStatus")
    fun cancelLostCard(@a_2 request: ReplaceCardRequest): y_2<Response<CancelLostCardResponse>>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/LostStolen/RetrieveLostAndStolenDetails")
    fun retrieveLostCard(@a_2 request: ReplaceCardRequest): y_2<Response<RetrieveLostCardResponse>>

    @o("/Neon/Apps/ESD.Cards.GetCards/v1/App/Cards/GetCards")
    suspend fun getCards(@a_2 request: GetCardsRequest): Response<GetCardsResponse>

    @o("/Neon/Apps/ESD.CreditCards.ChangeLimitServices/v1/App/GetCreditLimitDetails")
    suspend fun getCreditLimit(@a_2 request: CreditLimitRequest): Response<CreditLimitChange>

    @o("/Neon/Apps/ESD.Cards.LockUnlock/v1/App/Cards/RetrieveLocks")
    suspend fun retrieveLocks(@a_2 request: RetrieveLockRequest): Response<CardLockInfo>

    /**
     * This path lacks a leading slash, so Retrofit resolves it relative to the base URL's path,
     * unlike the others which resolve from the host root.
     */
    @o("Neon/Apps/ESD.TMC.Services/v1/App/Card/GetDetails")
    suspend fun fetchExpiryForTravelMoney(@a_2 request: CardExpiryCvcRequest):
        Response<CardExpiryResponseTMC>

    /**
     * PIN setting and activation sit under GetCards despite being write operations.
     */
    @o("/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/SetCardPin")
    suspend fun setCardPin(@a_2 request: SetCardPinRequest): Response<SetCardPinResponse>

    @o("/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/ActivateCard")
    suspend fun activateCard(@a_2 request: CardActivationRequest): Response<CardActivationResponse>

    /**
     * Shares CardActivationResponse with activateCard, so both flows parse one response shape.
     */
    @o("/Neon/Apps/ESD.Cards.GetCards/v1/App/CardSelfService/ActivateCardByCvc")
    suspend fun activateCardByCvc(@a_2 request: CardActivationWithCvcRequest): Response<CardActivationResponse>
}
