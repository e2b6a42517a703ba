/*
 * The calls CurrentPasswordPresenter makes on CurrentPasswordScene: per-rule validation errors,
 * keyboard, progress, error text, advancing, or a generic error that finishes the activity.
 */
package com.fenletra.netbank.feature.login.forcepasswordchange.view

import com.fenletra.netbank.base.BaseMvpView

interface CurrentPasswordView : BaseMvpView {

    fun showErrorMessage(errorMessage: String)

    fun showKeyboard()

    fun showPasswordEmptyError()

    fun showPasswordLengthError()

    fun showPasswordHasInvalidCharactersError()

    fun showNewPasswordInfoPage()

    fun showProgress()

    fun disableError()

    fun showGenericErrorAndFinish()
}
