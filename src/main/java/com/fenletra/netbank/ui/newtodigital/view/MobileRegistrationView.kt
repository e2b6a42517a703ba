/*
 * Contract for the mobile registration screen: the presenter steers it to DDA selection, PIN
 * entry, NetCode request or sending, NetCode step-up with optional skip and error text, the
 * missing-number error, a generic error, or finish.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.domain.Account

interface MobileRegistrationView : BaseMvpView {
    fun finish()

    fun showDDASelection(accounts: List<Account>)
    fun showPinEntry()

    fun showRequestNetCode(
        mobileNumber: String,
        allowedToDeferStepUp: Boolean,
    )

    fun showSendingNetCode(mobileNumber: String)

    fun showMissingPhoneNumberError()

    fun goToNetCodeStepUp(canSkip: Boolean)

    fun goToNetCodeStepUp(canSkip: Boolean, errorMessage: String)

    fun goToNetCodeStepUpWithGenericError(canSkip: Boolean)

    fun showError(errorMessage: String)
}
