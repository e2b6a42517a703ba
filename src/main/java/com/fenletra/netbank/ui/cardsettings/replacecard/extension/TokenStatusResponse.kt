/*
 * Sorts a debit card's lost/stolen or damaged request into one of four result cases, using the
 * token status to tell whether the card has wallet tokens.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.extension

import com.fenletra.helix.services.cardsettings.CardSettingsChangeFlow
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType
import com.fenletra.netbank.domain.Card
import com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model.TokenStatusResponse

/**
 * Returns null for non-debit cards, for flows other than DAMAGE and LOSTORSTOLEN, and when
 * tokenRequestors is null while isSupported is true.
 */
fun TokenStatusResponse.toLostDamagedType(card: Card, changeFlow: CardSettingsChangeFlow): LostDamagedType? {
    if (changeFlow == CardSettingsChangeFlow.DAMAGE && card.isDebitCard()) {
        // This check comes before the wallet check, so an unsupported status wins: isSupported
        // false with two requestors gives DebitDamagedNoWallet, not WithWallet.
        if (tokenRequestors?.isEmpty() == true || !this.isSupported) {
            return LostDamagedType.DebitDamagedNoWallet
        }
    }

    if (changeFlow == CardSettingsChangeFlow.DAMAGE && card.isDebitCard()) {
        if (!tokenRequestors.isNullOrEmpty()) {
            return LostDamagedType.DebitDamagedWithWallet
        }
    }

    if (changeFlow == CardSettingsChangeFlow.LOSTORSTOLEN && card.isDebitCard()) {
        if (tokenRequestors?.isEmpty() == true || !this.isSupported) {
            return LostDamagedType.DebitLostStolenNoWallet
        }
    }

    if (changeFlow == CardSettingsChangeFlow.LOSTORSTOLEN && card.isDebitCard()) {
        if (!tokenRequestors.isNullOrEmpty()) {
            return LostDamagedType.DebitLostStolenWithWallet
        }
    }

    return null
}
