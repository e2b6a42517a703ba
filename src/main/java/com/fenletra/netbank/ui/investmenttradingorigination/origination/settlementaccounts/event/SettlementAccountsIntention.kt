/*
 * User actions and load requests that the view sends into the view model, as a sealed hierarchy so
 * that handling can match every case. Actions with no payload are singleton objects. The others
 * carry what the handler needs, such as the tapped account item, a page URL, or button and heading
 * text.
 */
package com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.event

import com.fenletra.core.viewmodel.Intention
import com.fenletra.netbank.ui.investmenttradingorigination.origination.settlementaccounts.view.AccountViewItem

sealed class SettlementAccountsIntention : Intention {
    object FetchSettlementAccounts : SettlementAccountsIntention()
    /**
     * These are regular classes, not data classes, so equality is by identity. Two instances with
     * the same fields are not equal.
     */
    class SelectSettlementAccount(
        val item: AccountViewItem,
    ) : SettlementAccountsIntention()
    class OnNextConfirmationClick(
        val buttonText: String,
    ) : SettlementAccountsIntention()

    class CantSeeYourAccountClick(
        val analyticsTag: String,
        val infoPageUrl: String,
        val title : String,
    ) : SettlementAccountsIntention()
    class CantSeeYourAccountCloseClick(
        val heading : String,
    ) : SettlementAccountsIntention()
    class CantSeeYourAccountOKClick(
        val buttonText: String,
        val heading : String,
    ) : SettlementAccountsIntention()

    object NoAccountSelectedDialogAction : SettlementAccountsIntention()

    object OnBackClick : SettlementAccountsIntention()
    object OnErrorActionOkClick : SettlementAccountsIntention()
    object OnErrorActionCloseClick : SettlementAccountsIntention()
}
