/*
 * Builds the app-link screen's single UI state once, at construction, and never changes it
 * afterwards. The state starts as Init. If the merchant auth applink switch is on, it becomes
 * Loaded with an SSO URL made by appending the incoming deeplink's query string to a fixed base.
 * Otherwise it becomes NotSupported.
 */
package com.fenletra.netbank.ui.instalmentfinance.applink

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkContract.UiState
import com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkContract.UserIntention
import com.fenletra.netbank.ui.instalmentfinance.applink.InstalmentFinanceAppLinkContract.ViewModelEvent
import com.fenletra.netbank.ui.instalmentfinance.switches.InstalmentFinanceSwitch
import com.fenletra.netbank.ui.instalmentfinance.utils.InstalmentFinanceUtils
import javax.inject.Inject

class InstalmentFinanceAppLinkViewModel @Inject constructor(
    private val arguments: InstalmentFinanceAppLinkFragmentArgs,
    private val instalmentFinanceSwitch: InstalmentFinanceSwitch,
    private val instalmentFinanceUtils: InstalmentFinanceUtils
) : BaseViewModel<UiState, ViewModelEvent, UserIntention>(UiState.Init) {

    init {
        this.initialise()
    }

    private fun initialise() {
        this.updateViewState {
            // Example: the deeplink "x?a=1&b=2" gives SSO_URL followed by "?a=1&b=2". A null
            // deeplink, or one with no '?', gives SSO_URL unchanged.
            if (instalmentFinanceSwitch.isInstalmentFinanceMerchantAuthApplinkSwitchEnabled()) {
                UiState.Loaded(
                    instalmentFinanceUtils.getSsoUrl(
                        arguments.deeplink,
                        SSO_URL
                    )
                )
            }
            else {
                UiState.NotSupported
            }
        }
    }

    /**
     * Intentions are accepted but ignored, so the state depends only on the constructor inputs.
     */
    override fun onIntention(intention: UserIntention) {}

    companion object {
        private const val SSO_URL = "netbank://netbank/dp2app/retail/netbank/instalmentfinance"
    }
}
