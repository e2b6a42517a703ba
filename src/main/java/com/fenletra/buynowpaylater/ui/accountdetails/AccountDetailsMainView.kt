/*
 * Callbacks the presenter uses to show a reloaded account or an error.
 */
package com.fenletra.buynowpaylater.ui.accountdetails

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface AccountDetailsMainView: BaseMvpView {
  fun refreshAccountDetailPage(account: Account)
  fun showErrorMessage()
}
