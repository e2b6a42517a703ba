/*
 * Callbacks for reporting a picked account with its list position, or a continue press.
 */
package com.fenletra.promisetopay.ui.view.accountselector

import com.fenletra.netbank.domain.Account

internal interface ECEAccountSelectorStateEventListener {
    fun onAccountSelection(account: Account, cardPosition: Int)
    fun onContinueButtonClick()
}
