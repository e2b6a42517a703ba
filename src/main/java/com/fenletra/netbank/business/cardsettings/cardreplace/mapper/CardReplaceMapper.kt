/*
 * Converts content service responses into the app's card replacement models by running each nested
 * section through the mapToLostStolenDamagedContent extension. Each top-level section is wrapped
 * in requireNotNull, so a response missing any of them throws IllegalArgumentException and no
 * partial model is built. The credit mapping yields seven entries and the debit mapping yields
 * four.
 */
package com.fenletra.netbank.business.cardsettings.cardreplace.mapper

import com.fenletra.digitalplatform.services.cardsettings.replace.model.CreditAwarenessContentResponse
import com.fenletra.digitalplatform.services.cardsettings.replace.model.LostDamagedResultContentResponse
import com.fenletra.extension.mapToLostStolenDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.CreditAwarenessContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent

class CardReplaceMapper {

    /**
     * Pairs wallet presence (hasWallet or noWallet) with primary, additional or both cardholders,
     * which gives six entries, and then adds backupContent. The nested cardholder fields are read
     * without null checks.
     */
    fun mapCreditAwarenessResultContent(response: CreditAwarenessContentResponse): CreditAwarenessContent {
        return CreditAwarenessContent(
            pchContentWithWallet = requireNotNull(response.hasWallet)
                .primaryCardholder
                .mapToLostStolenDamagedContent,
            achContentWithWallet = requireNotNull(response.hasWallet)
                .additionalCardholder
                .mapToLostStolenDamagedContent,
            pchAndAchWithWallet = requireNotNull(response.hasWallet)
                .primaryAndAdditionalCardholder
                .mapToLostStolenDamagedContent,
            pchContentNoWallet = requireNotNull(response.noWallet)
                .primaryCardholder
                .mapToLostStolenDamagedContent,
            achContentNoWallet = requireNotNull(response.noWallet)
                .additionalCardholder
                .mapToLostStolenDamagedContent,
            pchAndAchNoWallet = requireNotNull(response.noWallet)
                .primaryAndAdditionalCardholder
                .mapToLostStolenDamagedContent,
            backupContent = requireNotNull(response.backUpContent).mapToLostStolenDamagedContent
        )
    }

    /**
     * Splits debit content into damaged or lost and stolen, then by wallet presence, which gives
     * four entries. A null debitCardDamaged or debitCardLostStolen stops the whole mapping.
     */
    fun mapLostDamagedResultContentResponse(response: LostDamagedResultContentResponse): LostDamagedResultContent {
        return LostDamagedResultContent(
            debitDamagedHasWallet = requireNotNull(response.debitCardDamaged).hasWallet.mapToLostStolenDamagedContent,
            debitDamagedNoWallet = requireNotNull(response.debitCardDamaged).noWallet.mapToLostStolenDamagedContent,
            debitLostStolenHasWallet = requireNotNull(response.debitCardLostStolen).hasWallet.mapToLostStolenDamagedContent,
            debitLostStolenNoWallet = requireNotNull(response.debitCardLostStolen).noWallet.mapToLostStolenDamagedContent
        )
    }
}
