/*
 * Declares the card data contract: fetching card lists, looking up single cards by id, hash or
 * account number, activating cards, setting PINs, loading screen content, handling cardless
 * contracts and token remapping status, and clearing cached data. Most lookups are suspend
 * functions that return a Result with a ReasonStatus on failure, while content getters return
 * nullable values. Only getDomainCardsFlow, isCardCacheEmpty, getWebTrackerId and
 * invalidateCardCache are non-suspending.
 */
package com.fenletra.netbank.business.cardsettings.card

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.cardsettings.AdditionalCardHolderResponse
import com.fenletra.helix.services.cardsettings.dto.GetCardsResponse
import com.fenletra.helix.services.content.CardActivationResultContent
import com.fenletra.helix.services.content.CardlessLostStolenContentDocument
import com.fenletra.helix.services.content.CardsSettingsContent
import com.fenletra.helix.services.content.CreditCardActivationResultContent
import com.fenletra.helix.services.content.LocateCardContent
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchBenefitsDomainContent
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchConsentDomainContent
import com.fenletra.netbank.business.cardsettings.card.mapper.content.ProductSwitchDocumentDomainContent
import com.fenletra.netbank.business.cardsettings.card.model.CardActivationResult
import com.fenletra.netbank.business.cardsettings.card.model.CardCustomerNameResult
import com.fenletra.netbank.business.cardsettings.card.model.CardDetailsResult
import com.fenletra.netbank.business.cardsettings.card.model.CardSettingsFlowsContent
import com.fenletra.netbank.business.cardsettings.card.model.CardlessActivationResult
import com.fenletra.netbank.business.cardsettings.card.model.CardlessContractResult
import com.fenletra.netbank.business.cardsettings.card.model.LifecycleResult
import com.fenletra.netbank.business.cardsettings.card.model.LinkedCard
import com.fenletra.netbank.business.cardsettings.card.model.SetCardPinResult
import com.fenletra.netbank.data.model.Card
import com.fenletra.netbank.domain.Card as DomainCard
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.FlowType
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenRemappingStatusResponse

import kotlinx.coroutines.flow.Flow

interface CardModel {
    /**
     * Returns the raw GetCardsResponse, whereas getDomainCards and getDomainCardsFlow return lists
     * of domain Card objects.
     */
    suspend fun getCards(): Result<GetCardsResponse, ReasonStatus>
    /**
     * Returns nothing, so fetched cards can only be read through the getters or the flow.
     */
    suspend fun fetchCards(forceRefresh: Boolean)
    /**
     * Returns the data-layer Card, while getDomainCard returns the domain Card type.
     */
    suspend fun getCard(cardId: Int): Result<Card, ReasonStatus>
    /**
     * Unlike the Result-returning lookups, a miss here yields only null, with no ReasonStatus.
     */
    suspend fun getCardByHash(hashedCardNumber: String): DomainCard?
    suspend fun getCardByAccountNumber(accountNumber: String): Result<DomainCard, ReasonStatus>
    suspend fun getLinkedCard(accountNumber: String, productCode: String): Result<LinkedCard, ReasonStatus>
    suspend fun getCardCustomerName(): CardCustomerNameResult
    /**
     * Both activation variants take a publicKey and a flag for additional cards. This one takes
     * the unformatted card number, and the CVC variant takes a card number hash plus a CVC.
     */
    suspend fun activateCard(
        unformattedCardNumber: String,
        cardPin: String,
        activateAdditionalCards: Boolean,
        publicKey: String
    ): CardActivationResult

    suspend fun activateCardWithCvc(
        cardNumberHash: String,
        cardPin: String,
        cvc: String,
        activateAdditionalCards: Boolean,
        publicKey: String
    ): CardActivationResult

    /**
     * The hash is nullable here, as in acceptCardlessContract and acceptVariationContract, so
     * implementations must cope with a missing hash.
     */
    suspend fun activateDigitalLostStolenReplacementCard(hashedCardNumber: String?): CardlessActivationResult
    suspend fun setCardPin(unformattedCardNumber: String, cardPin: String, publicKey: String): SetCardPinResult
    suspend fun getCardSettingsContent(): CardsSettingsContent?
    suspend fun getDomainCard(cardId: Int): Result<DomainCard, ReasonStatus>
    suspend fun getDomainCards(): Result<List<DomainCard>, ReasonStatus>
    /**
     * The Flow may emit null as well as Result values, so collectors must handle a null element.
     */
    fun getDomainCardsFlow(): Flow<Result<List<DomainCard>, ReasonStatus>?>
    fun isCardCacheEmpty(): Boolean
    fun getWebTrackerId(): String?
    suspend fun getCardLifecycle(hashedCardNumber: String): LifecycleResult
    /**
     * Only cardNumber is required. The three flags default to false and interactionId has a
     * default too, so callers pass only what differs.
     */
    suspend fun getCardDetails(
        cardNumber: String,
        digitalCvc: Boolean = false,
        isYouthCard: Boolean = false,
        interactionId: String = "",
        isTravelMoney: Boolean = false
    ): CardDetailsResult

    suspend fun getCardActivationResultContent(): CardActivationResultContent?
    suspend fun getCreditCardActivationResultContent(): CreditCardActivationResultContent?
    suspend fun getLocateCardContent(): LocateCardContent?
    suspend fun getCardSettingsFlowsContent(): CardSettingsFlowsContent?
    suspend fun isProductSwitch(hashedCardNumber: String?): Boolean
    suspend fun getProductSwitchConsentScreenContent(): ProductSwitchConsentDomainContent?
    suspend fun getProductSwitchDocumentScreenContent(): ProductSwitchDocumentDomainContent?
    suspend fun getProductSwitchBenefitsScreenContent(): ProductSwitchBenefitsDomainContent?
    suspend fun getProductSwitchActivationResultContent(): CreditCardActivationResultContent?
    suspend fun getLostStolenScreensContent(): CardlessLostStolenContentDocument?
    suspend fun getAdditionalCardHolder(hashedCardNumber: String): Result<AdditionalCardHolderResponse, ReasonStatus>
    /**
     * Both contract creators return CardlessContractResult, whereas the two accept methods return
     * CardlessActivationResult, as activateDigitalLostStolenReplacementCard does.
     */
    suspend fun createOfferContract(hashedCardNumber: String): CardlessContractResult
    suspend fun createVariationContract(hashedCardNumber: String): CardlessContractResult
    suspend fun acceptCardlessContract(hashedCardNumber: String?, letterOfOfferId: String?): CardlessActivationResult
    suspend fun acceptVariationContract(hashedCardNumber: String?, letterOfOfferId: String?): CardlessActivationResult
    /**
     * Returns a String or null, and no failure reason is exposed.
     */
    suspend fun getDecodedContractPdf(encodedDocument: String, authority: String, fileName: String): String?
    suspend fun getTokenRemappingStatus(cardNumberHash: String, flowType: FlowType): TokenRemappingStatusResponse?
    suspend fun clearCardCache()
    /**
     * clearCardCache and clearData suspend, whereas invalidateCardCache below does not and can be
     * called outside a coroutine.
     */
    suspend fun clearData()
    fun invalidateCardCache()
}
