/*
 * Resolves a CardVisualDataItem for an account or a card. Account lookups go to the legacy
 * repository by account number hash. Card lookups read the modernisation flag on every call. When
 * the flag is off, they query the legacy repository by card number hash. When it is on, they fetch
 * a DomainCardVisual by product id and merge it with the card's own fields. A failure on the
 * modern path is logged and gives null, but cancellation is passed on.
 */
package com.fenletra.cards.carousel.business.usecase

import com.fenletra.cards.cardsmodernisation.businessapi.flag.CardsModernisationApiEnabledFlag
import com.fenletra.cards.cardsmodernisation.businessapi.model.DomainCardVisual
import com.fenletra.cards.cardsmodernisation.businessapi.usecase.GetCardVisualUseCase
import com.fenletra.cards.carousel.dataapi.LegacyCardVisualRepository
import com.fenletra.cards.carousel.dataapi.NumberHashType
import com.fenletra.digitalplatform.services.accountmanage.CardVisualDataItem
import com.fenletra.extension.last4Digits
import com.fenletra.netbank.domain.Card
import javax.inject.Inject
import timber.log.Timber
import java.util.concurrent.CancellationException

class LegacyCardVisualUseCase @Inject constructor(
    private val legacyCardVisualRepository: LegacyCardVisualRepository,
    private val getCardVisualUseCase: GetCardVisualUseCase,
    private val cardsModernisationApiEnabledFlag: CardsModernisationApiEnabledFlag
) {


    suspend fun getCardVisualForAccount(accountNumberHash: String): CardVisualDataItem? {
        return legacyCardVisualRepository.getCardVisualForNumberHash(
            numberHash = accountNumberHash,
            type = NumberHashType.ACCOUNT_NUMBER_HASH,
        )
    }


    suspend fun getCardVisualForCardNumber(card: Card): CardVisualDataItem? {
        // A false variation selects the legacy card-hash lookup; on the modern branch, null means
        // no DomainCardVisual was obtained.
        return if (!cardsModernisationApiEnabledFlag.variation()) {
            legacyCardVisualRepository.getCardVisualForNumberHash(
                numberHash = card.numberHash,
                type = NumberHashType.CARD_NUMBER_HASH,
            )
        } else {
            val modernCardVisual = getModernCardVisual(card.productId)
            modernCardVisual?.let { mapDomainCardVisualToCardVisualDataItem(it, card) }
        }
    }

    private suspend fun getModernCardVisual(productId: String?): DomainCardVisual? {
        return try {
            // A null or blank product id returns null from the whole function before the use case
            // is invoked.
            if (productId.isNullOrBlank()) {
                return null
            }
            getCardVisualUseCase(productId).data
        } catch (exception: CancellationException) {
            throw exception
        } catch (throwable: Throwable) {
            Timber.e(
                throwable,
                "Failed to get card visual from modernized API",
            )
            null
        }
    }

    private fun mapDomainCardVisualToCardVisualDataItem(
        domainCardVisual: DomainCardVisual,
        card: Card
    ): CardVisualDataItem {
        // Identity fields come from the card and appearance fields from the domain visual.
        // accessibilityText fills cardType, and a null worldLogo becomes an empty string.
        return CardVisualDataItem(
            accountNumberHash = card.linkedAccount.accountNumberHash,
            imageName = card.imageName,
            backgroundColor = domainCardVisual.cardColor,
            backgroundPattern = domainCardVisual.pattern,
            fontColor = domainCardVisual.fontColor,
            productLogo = domainCardVisual.productLogo,
            fenleTraLogo = domainCardVisual.fenleTraLogo,
            cardType = domainCardVisual.accessibilityText,
            cardNumberEndingWith = card.number.last4Digits(),
            cardNumberHash = card.numberHash,
            cardId = card.id,
            worldLogo = domainCardVisual.worldLogo.orEmpty(),
            accountCardVisual = domainCardVisual.accountCardVisual,
        )
    }
}
