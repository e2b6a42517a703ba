/*
 * Maps each of the four lost-or-damaged debit cases to the matching block of copy in the result
 * content, so a result screen can show wording that depends on the loss kind and on whether a
 * wallet is present.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.extension

import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedResultContent
import com.fenletra.netbank.business.cardsettings.cardreplace.model.LostDamagedType

/**
 * The when has no else branch, so it must cover every LostDamagedType value and a new value fails
 * to compile until it is mapped here.
 */
fun LostDamagedResultContent.toLostDamagedContent(lostDamagedType: LostDamagedType): LostDamagedContent {
    return when (lostDamagedType) {
        LostDamagedType.DebitLostStolenNoWallet -> debitLostStolenNoWallet
        LostDamagedType.DebitLostStolenWithWallet -> debitLostStolenHasWallet
        LostDamagedType.DebitDamagedNoWallet -> debitDamagedNoWallet
        LostDamagedType.DebitDamagedWithWallet -> debitDamagedHasWallet
    }
}
