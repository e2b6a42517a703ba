/*
 * Contract for the dashboard screen: an implementer shows tabs, dialogs, onboarding, cardless cash
 * and deposit flows, broadcast messages and deep links, and reacts to expired authentication. It
 * extends BaseMvpView, so it plugs into that base view type.
 */
package com.fenletra.dashboard.ui.feature.dashboard.view

import com.fenletra.business.authentication.dto.CcmStatusResult
import com.fenletra.digitalplatform.services.accountarrears.Arrear
import com.fenletra.netbank.base.BaseMvpView

interface DashboardView : BaseMvpView {
    fun scanMalwares(blacklist: List<String>)
    fun onAuthExpired()

    fun setupBottomNav()
    fun showHelp()
    fun showUniversalSearch()
    fun showLogOffDialog()
    fun dismissLogOffDialog()
    fun showProfile()
    fun showAccountsTab()
    fun showCustomiseFavourites()
    fun switchToHomeAndScrollToLogout()
    fun forceShowHome()
    fun forceShowYello()

    fun showFingerprintOnboarding()
    fun showBiometricOnboarding()

    fun showMessageTooltip(itemName: String)
    fun onYelloTierClicked()

    fun showFasSwitchedOffErrorDialog()
    fun showFasErrorDialog()
    fun showCardlessCashAndDepositDialog()
    fun showCardlessCash()
    fun showCardlessDeposit()
    fun showCcmDigitalInterruption(ccmStatusResult: CcmStatusResult)

    fun showBroadcastMessages(messages: List<String>)

    /**
     * arrear defaults to null, so callers opening a deep link with no arrear can omit it.
     */
    fun openDeepLink(deepLink: String, arrear: Arrear? = null)
}
