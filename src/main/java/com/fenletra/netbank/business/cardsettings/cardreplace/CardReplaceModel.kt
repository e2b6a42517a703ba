/*
 * Declares the operations the card replacement flow needs: loading display content, getting a lost
 * or damaged card's details by its card number hash, replacing a damaged card or cancelling a lost
 * one, updating an address and reading token status. Service calls that can fail return a Result
 * whose error side is a ReasonStatus, while confirm copy and token status come back nullable.
 * Because getConfirmCopy may yield null but getCopyByChangeFlow needs a non-null
 * ReplaceCardConfirmCopy, callers must handle the null case before they ask for flow-specific
 * copy.
 */
package com.fenletra.netbank.business.cardsettings.cardreplace

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.helix.services.cardsettings.CancelLostCardResponse
import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.helix.services.cardsettings.ReplaceDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveDamagedCardResponse
import com.fenletra.helix.services.cardsettings.RetrieveLostCardResponse
import com.fenletra.helix.services.content.ReplaceCancelCardCopy
import com.fenletra.helix.services.content.ReplaceCardConfirmCopy
import com.fenletra.netbank.business.cardsettings.cardreplace.model.CreditAwarenessContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse

interface CardReplaceModel {

    suspend fun getLostDamagedResultContent(): LostDamagedResultContent

    suspend fun getCreditAwarenessContent(): CreditAwarenessContent

    /**
     * Returns the same CreditAwarenessContent type as getCreditAwarenessContent, so both calls
     * share one model of wallet and cardholder variants.
     */
    suspend fun getCreditLoststolenResultContent(): CreditAwarenessContent

    suspend fun getLostCardDetails(cardNumberHash: String): Result<RetrieveLostCardResponse, ReasonStatus>

    suspend fun getDamagedCardDetails(cardNumberHash: String): Result<RetrieveDamagedCardResponse, ReasonStatus>

    /**
     * On success the Result carries the service response, and on failure it carries a ReasonStatus
     * for the caller to act on.
     */
    suspend fun replaceDamagedCard(cardNumberHash: String): Result<ReplaceDamagedCardResponse, ReasonStatus>

    suspend fun cancelLostCard(cardNumberHash: String): Result<CancelLostCardResponse, ReasonStatus>

    suspend fun getConfirmCopy(): ReplaceCardConfirmCopy?

    fun getCopyByChangeFlow(card: Card, changeFlow: CardSettingsChangeFlow, originalCopy: ReplaceCardConfirmCopy, numberOfTokens: Int, canProvision: Boolean): ReplaceCancelCardCopy?

    suspend fun updateAddress(
        cardNumberHash: String,
        cardSequenceNumber: String,
        cardProductCode: String,
        address: AddressRequest,
        webtrackId: String
    ): Boolean

    suspend fun getTokenStatus(changeFlow: CardSettingsChangeFlow, cardNumberHash: String): TokenStatusResponse?

    suspend fun getCreditCardTokenStatus(changeFlow: CardSettingsChangeFlow, cardNumberHash: String): TokenStatusResponse?
}
