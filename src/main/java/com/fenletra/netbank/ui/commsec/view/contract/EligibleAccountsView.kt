/*
 * View contract that a presenter drives to fill the screen with a title, description and body and
 * footer rows, close the screen, or open a page by URL.
 */
package com.fenletra.netbank.ui.commsec.view.contract

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsBodyItem
import com.fenletra.netbank.ui.commsec.model.EligibleAccountsFooterItem

interface EligibleAccountsView : BaseMvpView {
    fun showEligibleAccounts(
        title: String,
        description: String,
        body: List<EligibleAccountsBodyItem>,
        footer: List<EligibleAccountsFooterItem>
    )

    fun closeEligibleAccounts()

    fun navigateToPage(url: String)
}
