/*
 * Serves the card replacement flow for lost, stolen and damaged cards by forwarding most calls to
 * two repositories and choosing confirmation copy locally. Copy selection branches first on debit
 * versus credit, then on the wallet token count, and then on the change flow for credit or on
 * provisioning ability for debit. Lost and damaged card calls go through the lost/stolen/damage
 * repository, while token status, page copy and card data clearing use the card settings
 * repository. A successful damaged-card replacement invalidates cached card data, so later reads
 * reload cards. A header-building extension and the copy path constant sit alongside the class.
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
import com.fenletra.netbank.business.cardsettings.cardreplace.mapper.CardReplaceMapper
import com.fenletra.netbank.business.cardsettings.cardreplace.model.CreditAwarenessContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent
import com.fenletra.netbank.data.addresslookup.service.model.AddressRequest
import com.fenletra.netbank.domain.Card
import com.fenletra.netbank.feature.cards.CardEvent
import com.fenletra.netbank.services.CQ5CopyRequest
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse
import com.fenletra.repository.cards.CardLostStolenDamageRepository
import com.fenletra.repository.cards.CardSettingsRepository
import com.fenletra.storage.cache.CardLifetime

import java.util.concurrent.CancellationException

import timber.log.Timber

internal class CardReplaceModeImpl(
    private val cardSettingsRepository: CardSettingsRepository,
    private val cardLostStolenDamageRepository: CardLostStolenDamageRepository,
    private val mapper: CardReplaceMapper,
    private val cardLifetime: CardLifetime
) : CardReplaceModel {

    override fun getCopyByChangeFlow(
        card: Card,
        changeFlow: CardSettingsChangeFlow,
        originalCopy: ReplaceCardConfirmCopy,
        numberOfTokens: Int,
        canProvision: Boolean
    ): ReplaceCancelCardCopy? {
        // Debit is checked before credit, so a card reporting both takes debit copy, and a card
        // that is neither gets null.
        return if (card.isDebitCard()) {
            getCopyForDebit(numberOfTokens, originalCopy, canProvision)
        } else if (card.isCreditCard()) {
            getCopyForCredit(numberOfTokens, changeFlow, originalCopy)
        } else {
            null
        }
    }

    @Suppress("TooGenericExceptionCaught", "SwallowedException")
    override suspend fun getCreditCardTokenStatus(
        changeFlow: CardSettingsChangeFlow,
        cardNumberHash: String
    ): TokenStatusResponse? {
        return try {
            cardSettingsRepository.getCreditCardTokenStatus(changeFlow, cardNumberHash)
        } catch (ce: CancellationException) {
            throw ce
        } catch (exception: Exception) {
            Timber.e(exception)
            null
        }
    }

    override suspend fun getTokenStatus(
        changeFlow: CardSettingsChangeFlow,
        cardNumberHash: String
    ): TokenStatusResponse? {
        // Unlike the credit variant, exceptions from the repository are not caught here and reach
        // the caller; the result is the response body.
        return cardSettingsRepository.getTokenStatus(changeFlow, cardNumberHash).body()
    }

    override suspend fun getConfirmCopy(): ReplaceCardConfirmCopy? {
        // Copy is always requested from the fixed lost/stolen/damaged content path defined at the
        // bottom of this file.
        return cardSettingsRepository.getConfirmPageCopy(
            CQ5CopyRequest(LOST_STOLEN_CQ5_COPY)
        ).body()
    }

    private fun getCopyForCredit(
        numberOfTokens: Int,
        changeFlow: CardSettingsChangeFlow,
        originalCopy: ReplaceCardConfirmCopy
    ): ReplaceCancelCardCopy? {
        // Only LOSTORSTOLEN and DAMAGE are mapped, so any other flow or a negative token count
        // returns null; for example, 2 tokens with DAMAGE selects creditCardDamagedWithWallet.
        return when {
            numberOfTokens > 0 && changeFlow == CardSettingsChangeFlow.LOSTORSTOLEN ->
                originalCopy.contentDocument.creditCardLostStolenWithWallet

            numberOfTokens == 0 && changeFlow == CardSettingsChangeFlow.LOSTORSTOLEN ->
                originalCopy.contentDocument.creditCardLostStolenWithoutWallet

            numberOfTokens > 0 && changeFlow == CardSettingsChangeFlow.DAMAGE ->
                originalCopy.contentDocument.creditCardDamagedWithWallet

            numberOfTokens == 0 && changeFlow == CardSettingsChangeFlow.DAMAGE ->
                originalCopy.contentDocument.creditCardDamagedWithoutWallet

            else ->
                null
        }
    }

    private fun getCopyForDebit(
        numberOfTokens: Int,
        originalCopy: ReplaceCardConfirmCopy,
        canProvision: Boolean
    ): ReplaceCancelCardCopy? {
        val contentDocument = originalCopy.contentDocument
        // Change flow is ignored for debit cards; the provisioning case must come before the plain
        // zero-token case, which would otherwise match first, while canProvision with 3 tokens
        // still falls to the with-wallet branch and a negative count gives null.
        return when {
            canProvision && numberOfTokens == 0 ->
                contentDocument.debitLostStolenNoWalletProvisionTapnPay

            numberOfTokens > 0 ->
                contentDocument.debitCardLostStolenDamagedWithWallet

            numberOfTokens == 0 ->
                contentDocument.debitCardLostStolenDamagedWithoutWallet

            else ->
                null
        }
    }

    override suspend fun getLostCardDetails(cardNumberHash: String):
        Result<RetrieveLostCardResponse, ReasonStatus> =
        cardLostStolenDamageRepository.getLostCardDetails(cardNumberHash)

    override suspend fun getDamagedCardDetails(cardNumberHash: String):
        Result<RetrieveDamagedCardResponse, ReasonStatus> =
        cardLostStolenDamageRepository.getDamagedCardDetails(cardNumberHash)

    override suspend fun updateAddress(
        cardNumberHash: String,
        cardSequenceNumber: String,
        cardProductCode: String,
        address: AddressRequest,
        webtrackId: String
    ): Boolean =
        cardLostStolenDamageRepository.updateCardAddress(
            cardNumberHash,
            cardSequenceNumber,
            cardProductCode,
            address,
            webtrackId
        )

    override suspend fun cancelLostCard(cardNumberHash: String):
        Result<CancelLostCardResponse, ReasonStatus> =
        cardLostStolenDamageRepository.cancelLostCard(cardNumberHash)

    override suspend fun replaceDamagedCard(cardNumberHash: String):
        Result<ReplaceDamagedCardResponse, ReasonStatus> =
        cardLostStolenDamageRepository.replaceDamagedCard(cardNumberHash).also {
            // The cache is cleared only when the call succeeded and the response flag is exactly
            // true; null data or a false flag leaves cached cards untouched.
            if (it.isSuccessful && it.data?.replaceDamagedCardSuccess == true) {
                clearCardCache()
            }
        }

    /**
     * Credit awareness and credit lost/stolen result content both go through the same mapper
     * function, so they share one content model.
     */
    override suspend fun getCreditAwarenessContent(): CreditAwarenessContent =
        cardLostStolenDamageRepository.getCreditAwarenessContent()
            .let(mapper::mapCreditAwarenessResultContent)

    override suspend fun getCreditLoststolenResultContent(): CreditAwarenessContent =
        cardLostStolenDamageRepository.getCreditLoststolenResultContent()
            .let(mapper::mapCreditAwarenessResultContent)

    override suspend fun getLostDamagedResultContent(): LostDamagedResultContent =
        cardLostStolenDamageRepository.getLostDamagedResultContent()
            .let(mapper::mapLostDamagedResultContentResponse)

    private suspend fun clearCardCache() {
        // Listeners are told to drop their cached card state before the repository clears stored
        // card data.
        cardLifetime.notifyInvalidationEvent(CardEvent.CardCacheClearRequired)
        cardSettingsRepository.clearCardData()
    }
}

fun ReplaceCancelCardCopy.getHeader(): String {
    // A null wallet title becomes an empty string; for example, title "Card" with no wallet title
    // yields "Card " with a trailing space, and a blank title returns only the wallet title, which
    // may be empty.
    val walletTitle = multipleWalletsTitle ?: ""
    return if (title.isNullOrBlank()) {
        walletTitle
    } else {
        "$title $walletTitle"
    }
}

private const val LOST_STOLEN_CQ5_COPY =
    "fenletra-app/SchemeTokenization/LostStolenDamagedCard/v1-0/content.js"
