/*
 * Sealed user intentions, with Close as the only declared one.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.Intention

sealed class UserIntention : Intention {
    object Close : UserIntention()
}
