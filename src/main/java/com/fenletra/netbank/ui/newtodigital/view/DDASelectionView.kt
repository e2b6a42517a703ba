/*
 * Contract this screen fulfils for its presenter: open the account picker, display a chosen
 * account, move on to PIN entry, or show a resilience message.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.newtodigital.model.DeviceRegistrationModelRequest
import com.fenletra.netbank.domain.Account

interface DDASelectionView : BaseMvpView {
    fun showAccountSelector(accounts: List<Account>?)

    fun setAccount(account: Account)

    fun showPinEntry(deviceRegistrationModelRequest: DeviceRegistrationModelRequest)
    fun showResilienceMessage(resilienceMessage: String?)
}
