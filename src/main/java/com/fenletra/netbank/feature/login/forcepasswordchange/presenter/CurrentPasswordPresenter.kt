package com.fenletra.netbank.feature.login.forcepasswordchange.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.login.forcepasswordchange.view.CurrentPasswordView
import javax.inject.Inject

/**
 * Presenter of the scene that asks for the current password. The password is checked here by the
 * rules of the log on screen and travels on to the new password scene, which sends both.
 */
class CurrentPasswordPresenter @Inject constructor(
    private val authenticationManager: AuthenticationManager
) : BaseMvpPresenter<CurrentPasswordView>() {

    fun onNextClicked(password: String) {
        when {
            password.isBlank() -> view.showPasswordEmptyError()
            password.length < MIN_LENGTH || password.length > MAX_LENGTH -> view.showPasswordLengthError()
            !VALID_CHARACTERS.matches(password) -> view.showPasswordHasInvalidCharactersError()
            else -> view.showNewPasswordInfoPage()
        }
    }

    fun onPasswordTextChanged(password: String) {
        view.disableError()
    }

    /**
     * Leaving the forced change ends the session it was opened from.
     */
    fun onKeyboardBackClicked() {
        subscribeSilently(authenticationManager.logout())
    }

    private companion object {
        const val MIN_LENGTH = 6
        const val MAX_LENGTH = 16
        val VALID_CHARACTERS = Regex("^[^<>^`{}~=]+$")
    }
}
