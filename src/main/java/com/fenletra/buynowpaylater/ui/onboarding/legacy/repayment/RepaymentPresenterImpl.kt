/*
 * Drives a screen where the user picks a repayment account for a buy-now-pay-later account. It is
 * used both in onboarding and when managing an existing account. When the view is created, it
 * loads the user's accounts and then the eligible accounts, and loads the screen content at the
 * same time. It then asks RepaymentRules which page to show. The shared viewContainer keeps the
 * entry point and the content result from that load. onNextButtonClicked later reads both to
 * choose between the success page, the next page and the error page, so the load should finish
 * before a save. Every analytics item is built from the injected analytics' section, subsection
 * and product id.
 */
package com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.business.onboarding.repayment.BuyNowPayLaterRepaymentModel
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccountsResult
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.content.RepaymentContent
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.onboarding.legacy.main.viewitem.AnalyticsItem
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.itemconverter.EligibleAccountMapper
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer.RepaymentViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.AccountExtendedModel
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel
import com.fenletra.netbank.business.cardsettings.card.CardModel
import com.fenletra.netbank.core.coroutines.CoroutineSupport
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

class RepaymentPresenterImpl @AssistedInject constructor(
    coroutineSupport: CoroutineSupport,
    private val accountsModel: AccountsModel,
    private val cardModel: CardModel,
    private val repaymentModel: BuyNowPayLaterRepaymentModel,
    private val itemMapper: EligibleAccountMapper,
    private val rules: RepaymentRules,
    private val viewContainer: RepaymentViewContainer,
    @Assisted private val analytics: BuyNowPayLaterAnalytics
) : RepaymentPresenter(coroutineSupport) {

    /**
     * Created once, on first use. It stands in for a missing eligible-accounts payload, so the
     * mapper is given an empty list instead of null.
     */
    private val emptyEligibleAccounts: EligibleAccountsResult by lazy {
        EligibleAccountsResult(eligibleAccounts = emptyList())
    }

    /**
     * Only records the "close" interaction and refreshes the navigation button. Any navigation
     * itself is left to the view.
     */
    override fun onBackPressed() {
        analytics.trackInteractionWithSubsection("close")
        view.updateNavigationButton()
    }

    override fun onViewCreated(entryPoint: EntryPoint, buyNowPayLaterAccountNumber: String) {
        // Stored before anything else because the show and save branches read it later to tell the
        // manage-account flow from onboarding.
        viewContainer.entryPoint = entryPoint
        view.initializeTitle()
        view.updateNavigationButton()
        view.forceShowProgressDialog()

        presenterScope.launch {
            try {
                // This finishes before either request starts. It does nothing when the entry point
                // is MANAGE_ACCOUNT.
                clearCardCacheWhenOnboarding(entryPoint)

                // Runs at the same time as the content request below. If the accounts load does
                // not return Success, getEligibleAccounts is never called. A failed Result with a
                // generic error takes its place, so the rules see eligible accounts as
                // unavailable.
                val eligibleAccountResultAsync = async {
                    // Eligible accounts are only requested once the accounts have loaded successfully
                    when (val result = accountsModel.loadAccounts().await()) {
                        is AccountsRequestResult.Success -> {
                            repaymentModel.getEligibleAccounts(buyNowPayLaterAccountNumber)
                        }
                        else -> {
                            Result.failure(ReasonStatus.error())
                        }
                    }
                }

                val contentResultAsync = async {
                    repaymentModel.getRepaymentAemContent()
                }

                // Both results are awaited before the progress dialog is hidden. Waiting on the
                // first does not hold back the second, which is already running.
                val eligibleAccountResult = eligibleAccountResultAsync.await()
                val contentResult = contentResultAsync.await()

                view.hideProgressDialog()
                handleContentResult(
                    buyNowPayLaterAccountNumber, eligibleAccountResult, contentResult
                )

            } catch (t: CancellationException) {
                // Rethrown so that cancelling presenterScope is not shown to the user as a
                // page-load error.
                throw t
            } catch (t: Throwable) {
                handlePageLoadError(t)
            }
        }
    }

    private suspend fun clearCardCacheWhenOnboarding(
        entryPoint: EntryPoint
    ) {
        if (entryPoint != EntryPoint.MANAGE_ACCOUNT) {
            cardModel.clearCardCache()
        }
    }

    /**
     * A null selection shows a validation error without starting any coroutine.
     */
    override fun onNextButtonClicked(account: AccountSelectableAdapterModel.AccountSelectableModel?) {
        if (account == null) {
            view.showAccountNotSelectedError()
        } else {
            presenterScope.launch {

                try {
                    val model = account.model as? AccountExtendedModel

                    // Selections whose model is not an AccountExtendedModel are ignored silently.
                    // No progress dialog, analytics or save happens for them.
                    if (model == null) {
                        return@launch
                    }

                    view.forceShowProgressDialog()
                    analytics.trackInteractionWithSubsection("updated", model.salesProductId)
                    val result = repaymentModel.saveRepaymentAccount(
                        model.buyNowPayLaterAccountNumber, model.unformattedAccountNumber
                    )

                    view.hideProgressDialog()
                    handleSaveRepayment(result, model)

                } catch (error: Throwable) {
                    // A thrown failure during the save hides the progress dialog and shows the
                    // error page. That page uses the content stored during the page load, if any.
                    handleRepaymentError(error)
                }
            }
        }
    }

    private fun handleContentResult(
        buyNowPayLaterAccountNumber: String,
        eligibleAccountResult: Result<EligibleAccountsResult, ReasonStatus>,
        contentResult: Result<RepaymentContent, ReasonStatus>
    ) {
        // Saved so that the save-time success and error pages can reuse the content loaded here.
        viewContainer.repaymentContent = contentResult

        // Local wrappers bind this call's arguments. The calls with no arguments in the when below
        // go to them, while showIneligibleAccount(null) goes to the member function.
        fun showIneligibleAccount() = showIneligibleAccount(contentResult)
        fun showEligibleAccountWithLocalContent() = showEligibleAccountWithLocalContent(
            buyNowPayLaterAccountNumber, eligibleAccountResult
        )

        fun showErrorPage() = showErrorPage(
            error = null, analytics = buildAnalytics("error-eligible-accounts")
        )

        // The rules are checked from top to bottom, and the first one that returns true picks the
        // page. If none matches, a generic error page without content is shown.
        when {
            rules.isBothEligibleAccountAndContentAvailable(
                eligibleAccountResult, contentResult
            ) -> {
                showBothEligibleAccountAndContent(
                    buyNowPayLaterAccountNumber, eligibleAccountResult, contentResult
                )
            }

            rules.isOnlyEligibleAccountAvailable(
                eligibleAccountResult, contentResult
            ) -> {
                showEligibleAccountWithLocalContent()
            }

            rules.isEligibleAccountEmptyAndContentAvailable(
                eligibleAccountResult, contentResult
            ) -> {
                showIneligibleAccount()
            }

            rules.isEligibleAccountEmptyAndContentNotAvailable(
                eligibleAccountResult, contentResult
            ) -> {
                // Passing null shows the ineligible page with no mapped item, because the content
                // is not available.
                showIneligibleAccount(null)
            }

            rules.isEligibleAccountNotAvailableButContentAvailable(
                eligibleAccountResult, contentResult
            ) -> {
                // The content loaded, so the error page is built from it even though the eligible
                // accounts are missing.
                showErrorPage(
                    contentResult, analytics = buildAnalytics("error-eligible-accounts")
                )
            }

            else -> {
                showErrorPage()
            }
        }
    }

    private fun showBothEligibleAccountAndContent(
        buyNowPayLaterAccountNumber: String,
        eligibleAccountResult: Result<EligibleAccountsResult, ReasonStatus>,
        contentResult: Result<RepaymentContent, ReasonStatus>
    ) {
        // A successful result with null data still shows a list, mapped from the empty fallback.
        view.showEligibleAccounts(itemMapper.mapToEligibleAccountItem(
            buyNowPayLaterAccountNumber, eligibleAccountResult.data ?: emptyEligibleAccounts
        ))

        analytics.trackPage()
        when {
            (viewContainer.entryPoint == EntryPoint.MANAGE_ACCOUNT) -> {
                // The content is mapped into the manage-account layout when the flow came from
                // MANAGE_ACCOUNT, and into the onboarding layout otherwise.
                view.showManageAccountContents(itemMapper.mapToRepaymentManageAccountViewItem(contentResult.data))
            }

            else -> {
                view.showRegularContents(itemMapper.mapToRepaymentOnBoardingViewItem(contentResult.data))
            }
        }

        view.updateTitle()
    }

    /**
     * Same as the branch above, but the view falls back to its own local contents because no
     * remote content result is used.
     */
    private fun showEligibleAccountWithLocalContent(
        buyNowPayLaterAccountNumber: String,
        eligibleAccountResult: Result<EligibleAccountsResult, ReasonStatus>
    ) {
        view.showEligibleAccounts(
            itemMapper.mapToEligibleAccountItem(
                buyNowPayLaterAccountNumber, eligibleAccountResult.data ?: emptyEligibleAccounts
            )
        )

        analytics.trackPage()
        when {
            (viewContainer.entryPoint == EntryPoint.MANAGE_ACCOUNT) -> {
                view.showManageAccountLocalContents()
            }

            else -> {
                view.showRegularLocalContents()
            }
        }

        view.updateTitle()
    }

    /**
     * Handles any non-cancellation throwable from the load. No content is passed, so the error
     * page has no mapped item, and the message is logged.
     */
    private fun handlePageLoadError(t: Throwable) {
        view.hideProgressDialog()
        showErrorPage(
            contentResult = null,
            error = t,
            errorMsg = "Could not retrieve eligible accounts content",
            analytics = buildAnalytics("error-eligible-accounts")
        )
    }

    private fun showIneligibleAccount(
        contentResult: Result<RepaymentContent, ReasonStatus>? = null
    ) {
        // The ineligible page always reports the "ineligible-account" page with a "take-me-there"
        // interaction.
        val analytics = buildAnalytics("ineligible-account", "take-me-there")

        if (contentResult != null) {
            view.showIneligibleAccountPage(
                itemMapper.mapToIneligibleViewItem(contentResult.data), analytics
            )
        } else {
            view.showIneligibleAccountPage(item = null, analytics = analytics)
        }
    }

    /**
     * The log line is written only when a throwable is given. For example, a page-load failure
     * with message "timeout" logs "Could not retrieve eligible accounts content: timeout". If the
     * throwable has no message, nothing follows the colon.
     */
    private fun showErrorPage(
        contentResult: Result<RepaymentContent, ReasonStatus>? = null,
        error: Throwable? = null,
        errorMsg: String = "",
        analytics: AnalyticsItem
    ) {
        if (error != null) {
            Timber.tag(LOG_TAG).w("$errorMsg: %s", error.message.orEmpty())
        }

        if (contentResult != null) {
            // A non-null result is mapped even if its data is null, so the mapper decides how
            // missing data looks.
            view.showErrorHandlingPage(itemMapper.mapToErrorViewItem(contentResult.data), analytics)
        } else {
            view.showErrorHandlingPage(item = null, analytics = analytics)
        }
    }

    private fun handleRepaymentError(error: Throwable) {
        view.hideProgressDialog()
        showErrorPage(
            viewContainer.repaymentContent,
            error,
            "Failed to save repayment account",
            buildAnalytics("error-save-repayment-account")
        )
    }

    /**
     * There are three outcomes. A successful save in the manage-account flow prepares the result
     * with the account id and opens the success page. A successful save during onboarding moves to
     * the next page with the buy-now-pay-later account number. An unsuccessful Result shows the
     * error page and writes no log.
     */
    private fun handleSaveRepayment(saveRepayment: Result<Void, ReasonStatus>, model: AccountExtendedModel) {
        val isSuccessful = saveRepayment.isSuccessful
        val isManageAccountFlow = viewContainer.entryPoint == EntryPoint.MANAGE_ACCOUNT

        when {
            isSuccessful && isManageAccountFlow -> {
                view.prepareResultForEntryPoint(model.accountId)
                // repaymentContent is null if no content result has been stored yet. In that case
                // the mapper receives null.
                val successContent = itemMapper.mapToSuccessViewItem(viewContainer.repaymentContent?.data)
                view.gotoSuccessPage(
                    item = successContent,
                    analytics = buildAnalytics("repayment-method-success")
                )
            }
            isSuccessful && !isManageAccountFlow -> view.gotoNextPage(model.buyNowPayLaterAccountNumber)
            else ->
                showErrorPage(
                    viewContainer.repaymentContent,
                    analytics = buildAnalytics("error-save-repayment-account")
                )
        }
    }

    /**
     * For example, buildAnalytics("ineligible-account", "take-me-there") gives an item with that
     * page and interaction. Its section, subsection and product code are copied from the injected
     * analytics, and interaction stays null when omitted.
     */
    private fun buildAnalytics(
        screenName: String,
        interactionType: String? = null
    ): AnalyticsItem {
        return AnalyticsItem(
            section = analytics.section,
            subsection = analytics.subSection,
            page = screenName,
            interaction = interactionType,
            productCode = analytics.productId
        )
    }

    companion object {
        /**
         * orEmpty turns a null canonical name into an empty tag, so that Timber.tag always gets a
         * non-null string.
         */
        private val LOG_TAG = RepaymentPresenterImpl::class.java.canonicalName.orEmpty()
    }
}
