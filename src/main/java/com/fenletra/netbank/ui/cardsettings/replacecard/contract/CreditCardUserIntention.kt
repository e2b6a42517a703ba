/*
 * Actions the credit card screen sends to its view model: close, check regular payments and
 * confirm a dialog.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.contract

import com.fenletra.core.viewmodel.Intention

sealed class CreditCardUserIntention : Intention {
    data object Close : CreditCardUserIntention()
    data object CheckRegularPayments: CreditCardUserIntention()
    data object DialogOKClick: CreditCardUserIntention()
}
