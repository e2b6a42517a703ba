/*
 * Drives the first screen. On each view creation it reports the page, then shows content it
 * already holds or fetches it behind a progress dialog. Only a successful result with non-null
 * data is stored. A failure shows the generic error and leaves the field empty, so the next view
 * creation fetches again. Next is ignored until content is present; after that it is reported and
 * handed, with the content, to the view.
 */
package com.fenletra.netbank.ui.passwordmanagement

import com.fenletra.netbank.base.BaseMvpPresenter
import com.fenletra.netbank.business.passwordmanagement.PasswordManagementResponseModel
import com.fenletra.netbank.business.passwordmanagement.model.PasswordManagementContent
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import com.fenletra.netbank.ui.passwordmanagement.analytics.PasswordManagementAnalytics
import com.fenletra.netbank.utils.UiAuthTools
import kotlinx.coroutines.launch

/**
 * Loads the flow's content and hands the new password, with the content, on to the re-enter
 * screen.
 */
class CreateNewPasswordPresenter(
    authTools: UiAuthTools,
    private val model: PasswordManagementResponseModel,
    coroutineSupport: CoroutineSupport,
    private val analytics: PasswordManagementAnalytics
) : BaseMvpPresenter<CreateNewPasswordView>(coroutineSupport) {

    /**
     * Null until the content has loaded; the next button does nothing before then.
     */
    private var content: PasswordManagementContent? = null

    fun onViewCreated() {
        // The page is tracked on every call, including calls that reuse stored content.
        analytics.trackCreateNewPasswordPage()
        content?.let {
            view.showContent(it.createPasswordScreen)
            return
        }
        view.showProgressDialog()
        presenterScope.launch {
            val result = model.fetchPasswordMngContent()
            view.hideProgressDialog()
            // `data` is copied into a local so it smart-casts after the null check.
            val loaded = result.data
            // A successful result with null data is treated as a failure.
            if (result.isSuccessful && loaded != null) {
                content = loaded
                view.showContent(loaded.createPasswordScreen)
            } else {
                view.showGenericErrorAlertDialog()
            }
        }
    }

    fun onNextClicked(newPassword: String) {
        // If Next is tapped before the fetch finishes, `content` is still null and the method
        // returns without tracking or navigating.
        val loaded = content ?: return
        analytics.trackCreateNewPasswordNext()
        view.navigateToReenterPassword(newPassword, loaded)
    }
}
