/*
 * Extends BaseMvpView with screen operations: show both account lists, confirm hiding either
 * account type, reset a corporate card's visibility, and confirm or finish saving.
 */
package com.fenletra.netbank.ui.accounts.customisation

import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.netbank.base.BaseMvpView

interface AccountsSettingView: BaseMvpView {

    fun showAccounts(accounts: List<AccountSummary>, corporateCardAccounts: List<AccountSummary>)

    fun showHideAccountConfirmation(accountId: String)

    fun resetCorporateCardsAccountVisibility(accountId: String)

    fun showHideCorporateCardConfirmation(accountId: String)

    fun showSaveConfirmation()

    fun onAccountsChangeSaved()

}
