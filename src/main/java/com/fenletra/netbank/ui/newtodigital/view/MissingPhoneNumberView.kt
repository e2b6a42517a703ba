package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

/**
 * Calls the presenter makes on the missing phone number screen.
 */
internal interface MissingPhoneNumberView : BaseMvpView {
    fun callUs()
}
