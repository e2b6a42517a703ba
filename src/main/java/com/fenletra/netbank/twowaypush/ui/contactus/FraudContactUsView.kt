/*
 * Callbacks the contact presenter makes after tracking: set up buttons, call, change password,
 * open a link or confirm.
 */
package com.fenletra.netbank.twowaypush.ui.contactus

import com.fenletra.netbank.base.BaseMvpView

internal interface FraudContactUsView : BaseMvpView {
    fun setupActions()
    fun callNow()
    fun callLater()
    fun callChangePassword()
    fun callFromOverseas()
    fun navigateToDeeplink(url: String)
    fun onOkClicked()
}
