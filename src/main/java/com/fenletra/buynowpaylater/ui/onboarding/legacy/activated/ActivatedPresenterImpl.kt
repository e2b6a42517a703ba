/*
 * Drives the activated screen. When the view is created, it prepares the title and navigation,
 * shows progress, and fetches content in presenterScope, then picks one of four renderings from
 * the fetch's success flag and the warning flag. Back and both buttons track an interaction and
 * close the page, and tap and pay also opens tokenisation. Failures are logged and routed to the
 * error page with analytics built from the injected BuyNowPayLaterAnalytics, while cancellation is
 * rethrown.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.activated

import com.fenletra.buynowpaylater.business.onboarding.activated.BuyNowPayLaterActivatedModel
import com.fenletra.buynowpaylater.business.onboarding.activated.model.content.ActivatedContent
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import timber.log.Timber

class ActivatedPresenterImpl @AssistedInject constructor(
    coroutineSupport: CoroutineSupport,
    private val activatedModel: BuyNowPayLaterActivatedModel,
    @Assisted private val analytics: BuyNowPayLaterAnalytics
) : ActivatedPresenter(coroutineSupport) {

    companion object {

        /**
         * Falls back to "" because canonicalName is nullable.
         */
        private val LOG_TAG: String = ActivatedPresenterImpl::class.java.canonicalName ?: ""
    }

    override fun onBackPressed() {
        // Back is handled exactly like "setup later".
        closeForSetupLater()
    }

    override fun onClickSetupLater() {
        closeForSetupLater()
    }

    override fun onClickTapAndPay() {
        analytics.trackInteractionWithSubsection("tap-and-pay")
        // The page is closed before tap and pay is shown, which is the order ActivatedView
        // documents for showTapAndPay.
        view.closePage()
        view.showTapAndPay()
    }

    override fun onViewCreated(hasWarning: Boolean) {
        view.initializeTitle()
        view.updateNavigationButton()
        // Progress is shown before the launch and hidden on both the success path and the
        // handleError path.
        view.forceShowProgressDialog()

        presenterScope.launch {
            try {
                // An exception here skips the rendering and the title update and goes to
                // handleError.
                val result = activatedModel.getActivatedAemContent()

                view.hideProgressDialog()
                analytics.trackPage()

                // The four predicates cover every combination of the two booleans, so exactly one
                // branch runs. For example, isSuccessful false with hasWarning true gives the
                // local warning strings plus the dialog.
                when {
                    isAemFetched(result.isSuccessful, hasWarning) -> showContent(result.data)
                    isAemFetchedAndHasWarningMessage(result.isSuccessful, hasWarning) -> {
                        showContentWithWarning(result.data)
                    }
                    isAemNotAvailable(result.isSuccessful, hasWarning) -> showLocalContent()
                    isAemNotAvailableAndHasWarningMessage(result.isSuccessful, hasWarning) -> {
                        showLocalContentWithWarning()
                    }
                }

                // Sets the title to a single space after content has been rendered.
                view.updateTitle()
            } catch (e: CancellationException) {
                // Rethrown so that cancelling presenterScope does not show the error page.
                throw e
            } catch (e: Throwable) {
                handleError(e)
            }
        }
    }

    private fun closeForSetupLater() {
        analytics.trackInteractionWithSubsection("setup-later")
        view.closePage()
    }

    /**
     * interaction defaults to null; in this class only the page is ever passed.
     */
    private fun buildErrorAnalytics(
        page: String,
        interaction: String? = null
    ): AnalyticsItem {
        return AnalyticsItem(
            analytics.section,
            analytics.subSection,
            page,
            interaction,
            analytics.productId
        )
    }

    private fun handleError(e: Throwable) {
        Timber.tag(LOG_TAG).w(e)

        view.hideProgressDialog()
        // The error page receives page "error-activated", with section, subsection and productId
        // taken from the injected analytics.
        view.showErrorHandlingPage(buildErrorAnalytics("error-activated"))
    }

    private fun isAemFetched(isSuccessful: Boolean, hasWarning: Boolean): Boolean {
        return isSuccessful && !hasWarning
    }

    private fun isAemFetchedAndHasWarningMessage(isSuccessful: Boolean, hasWarning: Boolean): Boolean {
        return isSuccessful && hasWarning
    }

    private fun isAemNotAvailable(isSuccessful: Boolean, hasWarning: Boolean): Boolean {
        return !isSuccessful && !hasWarning
    }

    private fun isAemNotAvailableAndHasWarningMessage(isSuccessful: Boolean, hasWarning: Boolean): Boolean {
        return !isSuccessful && hasWarning
    }

    private fun showContent(content: ActivatedContent?) {
        view.showContents(content?.setupWalletScreen)
    }

    private fun showContentWithWarning(content: ActivatedContent?) {
        view.showContentsForActivatedOnly(content?.setupWalletScreenPinFail)
        view.showWarningMessage()
    }

    private fun showLocalContent() {
        view.showLocalContents()
    }

    private fun showLocalContentWithWarning() {
        view.showLocalContentsForActivatedOnly()
        view.showWarningMessage()
    }
}
