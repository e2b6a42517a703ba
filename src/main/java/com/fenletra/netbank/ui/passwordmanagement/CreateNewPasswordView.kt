package com.fenletra.netbank.ui.passwordmanagement

import com.fenletra.netbank.base.BaseMvpView
import com.fenletra.netbank.business.passwordmanagement.model.CreatePasswordScreen
import com.fenletra.netbank.business.passwordmanagement.model.PasswordManagementContent

/**
 * The create-new-password screen: shows the screen's content and moves on to re-entering the
 * password.
 */
interface CreateNewPasswordView : BaseMvpView {

    fun showContent(content: CreatePasswordScreen)

    fun navigateToReenterPassword(newPassword: String, content: PasswordManagementContent)
}
