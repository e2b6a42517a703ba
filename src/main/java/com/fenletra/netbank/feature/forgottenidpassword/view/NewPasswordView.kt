/*
 * View contract for NewPasswordPresenter: rejected password with an error code, or success with an
 * optional login result.
 */
package com.fenletra.netbank.feature.forgottenidpassword.view

import com.fenletra.business.authentication.dto.LoginResult
import com.fenletra.netbank.base.BaseMvpView

interface NewPasswordView : BaseMvpView {

    fun onNewPasswordValidationFailed(errorType: Int)

    fun onResetPasswordSuccess(newPassword: String, loginResult: LoginResult? = null)
}
