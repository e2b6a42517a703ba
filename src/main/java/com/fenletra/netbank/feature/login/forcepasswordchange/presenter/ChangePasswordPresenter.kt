package com.fenletra.netbank.feature.login.forcepasswordchange.presenter

import com.fenletra.business.authentication.AuthenticationManager
import com.fenletra.helix.services.content.CmsRequest
import com.fenletra.helix.services.content.ContentService
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.feature.login.forcepasswordchange.view.ChangePasswordView
import javax.inject.Inject

/**
 * Presenter of the notice that opens the forced password change when the password is already
 * known: it loads the notice's copy, moves on to the new password information and logs off when
 * the customer leaves.
 */
class ChangePasswordPresenter @Inject constructor(
    private val contentService: ContentService,
    private val authenticationManager: AuthenticationManager
) : BaseMvpPresenter<ChangePasswordView>() {

    /**
     * A copy that can't be loaded, or comes back with errors or without content, ends the scene
     * with the generic error.
     */
    fun onActivate() {
        subscribe(contentService.getForcePasswordChangeCopy(CmsRequest(CONTENT_NODE_PATH)), { response ->
            val copy = response.contentDocument?.content?.firstOrNull()
            if (response.errors.isNullOrEmpty() && copy != null) {
                view.updateCopy(copy)
            } else {
                view.showGenericErrorAndFinish()
            }
        }, { view.showGenericErrorAndFinish() })
    }

    fun onNextButtonClicked() {
        view.showNewPasswordInfoPage()
    }

    /**
     * The scene finishes whether or not the log off reaches the server.
     */
    fun onLogoutButtonClicked() {
        subscribe(authenticationManager.logout(), { view.finish() }, { view.finish() })
    }

    private companion object {
        const val CONTENT_NODE_PATH = "fenletra-app/ForcePasswordChange/v1-0/content.js"
    }
}
