/*
 * Handles an incoming app link. Unregistered users are sent to registration; otherwise the link is
 * resolved off the main thread and opened either as an in-app deep link or in an external browser.
 */
package com.fenletra.applinkmap.ui

import com.fenletra.business.authentication.RegistrationModel
import com.fenletra.deeplink.business.applinkmap.AppLinkMapModel
import com.fenletra.deeplink.business.applinkmap.AppLinkMapResult
import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

private const val TAG = "AppLinkLandingPresenter"

class AppLinkLandingPresenter @Inject constructor(
    private val appLinkMapModel: AppLinkMapModel,
    private val registrationModel: RegistrationModel,
    coroutineSupport: CoroutineSupport
) : BaseMvpPresenter<AppLinkLandingView>(coroutineSupport) {

    fun onReceiveAppLink(linkUri: String) {
        presenterScope.launch {
            // This check runs before any progress UI, so the dialog is never shown to users who
            // are redirected.
            if (!registrationModel.isUserRegistered()) {
                Timber.tag(TAG).w("User not registered, redirecting. url: $linkUri")
                view.openRegistrationProcess()
                return@launch
            }

            view.showProgressDialog()

            // Mapping runs on the IO dispatcher; withContext then resumes in the launching context
            // before the view is touched again.
            val appLinkMapResult = withContext(dispatcherProvider.IO) {
                appLinkMapModel.getMappingFor(linkUri)
            }

            view.hideProgressDialog()
            when (appLinkMapResult) {
                is AppLinkMapResult.NoMatch -> view.openExternalBrowserAndFinish(appLinkMapResult.url)
                is AppLinkMapResult.Success -> view.openDeepLinkAndFinish(appLinkMapResult.url)
            }
        }
    }
}
