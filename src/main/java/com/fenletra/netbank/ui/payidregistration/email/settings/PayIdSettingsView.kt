/*
 * Screen operations the settings presenter calls, one for each destination or action it opens.
 */
package com.fenletra.netbank.ui.payidregistration.email.settings

import com.fenletra.netbank.base.BaseMvpView

interface PayIdSettingsView : BaseMvpView {
    fun showView()
    fun showDialer()
    fun showHowMobileWorks()
    fun showHowEmailWorks()
    fun showNetbankManagePayIdPage()
    fun showSharePayId()
}
