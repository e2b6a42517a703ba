/*
 * The two navigation targets a presenter can send the info screen to.
 */
package com.fenletra.netbank.ui.newtodigital.view

import com.fenletra.netbank.base.BaseMvpView

interface PasswordInfoView : BaseMvpView {
    fun showPasswordEntry()
    fun showMobileRegistration()
}
