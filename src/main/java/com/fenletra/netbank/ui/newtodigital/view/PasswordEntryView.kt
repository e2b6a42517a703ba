/*
 * Callbacks the password entry presenter uses to report success, service failures and backward
 * navigation.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

interface PasswordEntryView : BaseMvpView {
    fun showPasswordChangeSuccessful()
    fun showGenericServiceError()
    fun showServiceResponseError(message: String)
    fun showPreviousPage()
}
