/*
 * Fetches the card PIN encryption public key through the authentication manager and keeps it in
 * localPublicKey. A progress dialog shows on subscribe and hides after the stream ends. Failures
 * with a non-blank first error text show a feature-disabled dialog, while other failures and
 * stream errors show the generic error.
 */
package com.fenletra.netbank.ui.legacycardsettings.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.business.authentication.PublicKeyType
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.ui.legacycardsettings.view.CardActivationView

class CardActivationPresenter(private val authenticationManager: AuthenticationManager) : BaseMvpPresenter<CardActivationView>() {

    /**
     * Null until a fetch succeeds; a success without data also leaves it null.
     */
    var localPublicKey: String? = null

    fun getPublicKey() {
        subscribe(
            authenticationManager.getPublicKey(PublicKeyType.CARD_PIN_ENCRYPTION_PEM_TYPE).doOnSubscribe {
                view.showProgressDialog()
            }.doAfterTerminate { view.hideProgressDialog() }, { result ->
                if (result.isSuccessful) {
                    localPublicKey = result.data?.publicKey
                } else if (result.reason.hasErrors()) {
                    val errorMessage: String = result.reason.firstError.text!!
                    // A blank error text shows no dialog, and the progress dialog is still hidden
                    // by doAfterTerminate.
                    if (!errorMessage.isBlank()) {
                        view.hideProgressDialog()
                        view.showFeatureDisabledDialog(errorMessage)
                    }
                } else {
                    view.hideProgressDialog()
                    view.showGenericErrorLegacy()
                }
            },
            {
                view.hideProgressDialog()
                view.showGenericErrorLegacy()
            })
    }

}
