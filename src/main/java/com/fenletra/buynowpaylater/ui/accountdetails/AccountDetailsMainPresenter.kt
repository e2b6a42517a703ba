/*
 * Presenter contract that reloads the account details for a given account hash, which may be null.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.netbank.base.BaseMvpPresenter

abstract class AccountDetailsMainPresenter : BaseMvpPresenter<AccountDetailsMainView>() {
  abstract fun onAccountDetailRefreshed(accountHash: String?)
}
