/*
 * Looks up the account by hash in the accounts model, with useCache set to true, and passes the
 * result to the view, or tells the view to show an error.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import javax.inject.Inject

class AccountDetailsMainPresenterImpl @Inject constructor(private val accountsModel: AccountsModel) :
  AccountDetailsMainPresenter() {

  override fun onAccountDetailRefreshed(accountHash: String?) {
    // A null hash and a lookup that returns null both end in showErrorMessage.
    if (accountHash != null) {
      val account = accountsModel.getAccountByHash(accountHash, useCache = true)
      if (account != null) {
        view.refreshAccountDetailPage(account)
      } else {
        view.showErrorMessage()
      }
    } else {
      view.showErrorMessage()
    }
  }

}
