/*
 * Declares what the replacement result presenter needs from its screen: binding copy, choosing a
 * button style, starting provisioning and navigating onward.
 */
package com.fenletra.netbank.ui.cardsettings.replacecard.presenter

import com.fenletra.helix.services.content.ReplaceCancelCardCopy
import com.fenletra.netbank.base.BaseMvpView

interface CardReplaceView : BaseMvpView {
    fun bindView(copy: ReplaceCancelCardCopy?)
    fun startProvisioning()
    fun showCardsView()
    fun showAccountsView()
    fun showRecurringPayment()
    fun setupTokeniseButtonView()
    fun setupNormalButtonView(stringId: Int)
}
