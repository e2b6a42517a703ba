/*
 * Lets the presenter ask the screen to start a phone call.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

interface MissingPhoneNumberView : BaseMvpView {
    fun callUs()
}
