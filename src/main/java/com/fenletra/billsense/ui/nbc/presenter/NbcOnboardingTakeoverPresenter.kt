/*
 * Loads onboarding content for a takeover screen and shows it only when it passes a validity
 * check. Otherwise it asks the view for static content, which comes back through onContentFetched.
 * onViewVisible tracks the page and starts the fetch. onNextClicked tracks the tap and hands
 * whatever content is held to the notification settings screen. The held content starts as a
 * default instance, so a tap before any content arrives passes that default on.
 */
package com.fenletra.billsense.ui.nbc.presenter

import com.fenletra.billsense.business.NbcModel
import com.fenletra.billsense.data.model.NbcOnboardingContent
import com.fenletra.billsense.ui.common.billactioning.BillHubAnalytics
import com.fenletra.billsense.ui.common.utils.isNbcOnboardingContentValid
import com.fenletra.billsense.ui.nbc.view.NbcOnboardingTakeoverView
import com.fenletra.netbank.base.BaseMvpPresenter
import javax.inject.Inject

class NbcOnboardingTakeoverPresenter @Inject constructor(
    private val nbcModel: NbcModel,
    private val analytics: BillHubAnalytics
) : BaseMvpPresenter<NbcOnboardingTakeoverView>() {

    private val pageName = "nbc-onboarding-cvp"
    private var onboardingContent = NbcOnboardingContent()

    fun onNextClicked() {
        analytics.trackInteractionV2(pageName, "int-next")
        view.openNotificationSettingsScreen(onboardingContent)
    }

    fun onViewVisible() {
        analytics.trackPageV2(pageName)
        getNbcOnboardingContent()
    }

    fun onContentFetched(staticContent: NbcOnboardingContent) {
        onboardingContent = staticContent
        view.setUpView(onboardingContent)
    }

    /**
     * The progress dialog is hidden first on both paths. An invalid response is not stored but
     * passed to fetchStaticContent. An error calls fetchStaticContent with no argument, so
     * onboardingContent keeps its earlier value until onContentFetched replaces it.
     */
    private fun getNbcOnboardingContent() {
        view.forceShowProgressDialog()
        subscribe(
            nbcModel.getNbcOnboardingContent(),
            onSuccess = { onboardingContentResponse ->
                view.hideProgressDialog()
                if (onboardingContentResponse.isNbcOnboardingContentValid()) {
                    onboardingContent = onboardingContentResponse
                    view.setUpView(onboardingContentResponse)
                } else {
                    view.fetchStaticContent(onboardingContentResponse)
                }
            },
            onError = {
                view.hideProgressDialog()
                view.fetchStaticContent()
            })
    }
}
