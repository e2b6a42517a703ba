/*
 * Starts the manage-credit-limit screen instead of returning an intent. CardsNav builds the intent
 * for the given account number, and the caller's context launches it.
 */
package com.fenletra.netbank.navigation.outboundimpl

import android.content.Context
import com.fenletra.managecreditcard.limit.ui.api.nav.ManageCreditCardLimitOutbound
import com.fenletra.netbank.navigation.cardsettings.CardsNav
import javax.inject.Inject

internal class ManageCreditCardLimitOutboundImpl @Inject constructor(
    private val cardsNav: CardsNav
) : ManageCreditCardLimitOutbound {

    override fun navigateToManageCreditLimit(context: Context, accountNumber: String) {
        with(context) {
            startActivity(cardsNav.createManageCreditLimitIntent(accountNumber))
        }
    }
}
