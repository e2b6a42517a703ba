/*
 * Drives the repayment-account selection screen. On start it loads the accounts list, then the
 * eligible accounts for the account number from saved state, and in parallel it loads the
 * activation content. The result either fills the view state with mapped account items and screen
 * content, or sets a navigation to the ineligible or error page. When the user picks an account,
 * the choice is saved and the screen moves to the success or set-PIN page. Navigation is held as
 * pendingNavigationAction in the state until the view sends NavigationCompleted, which clears it.
 */
package com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.model.AccountsRequestResult
import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.buynowpaylater.activation.business.ActivationUseCase
import com.fenletra.buynowpaylater.activation.business.model.ActivationDomainContent
import com.fenletra.buynowpaylater.activation.business.model.item.RepaymentDomainContentItem
import com.fenletra.buynowpaylater.business.onboarding.repayment.BuyNowPayLaterRepaymentModel
import com.fenletra.buynowpaylater.business.onboarding.repayment.model.api.EligibleAccountsResult
import com.fenletra.buynowpaylater.ui.analytics.onboarding.BuyNowPayLaterAnalytics
import com.fenletra.buynowpaylater.ui.analytics.onboarding.uplift.RepaymentAccountAnalyticsFactory
import com.fenletra.buynowpaylater.ui.api.navigation.EntryPoint
import com.fenletra.buynowpaylater.ui.navigation.constant.OnboardingNavigationAction
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.RepaymentRules
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.itemconverter.EligibleAccountMapper
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewcontainer.RepaymentViewContainer
import com.fenletra.buynowpaylater.ui.onboarding.legacy.repayment.viewitem.AccountExtendedModel
import com.fenletra.buynowpaylater.ui.onboarding.uplift.activated.content.ActivationLocalContentProvider
import com.fenletra.buynowpaylater.ui.onboarding.uplift.error.contract.ErrorType
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.contract.RepaymentAccountUiEvent
import com.fenletra.buynowpaylater.ui.onboarding.uplift.repaymentaccount.contract.RepaymentAccountViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.honeycomb.adapters.AccountSelectableAdapterModel
import com.fenletra.netbank.business.cardsettings.card.CardModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import timber.log.Timber

/**
 * The initial state has isLoading true. Only showEligibleState clears it; the error and ineligible
 * paths only add a pending navigation to the existing state.
 */
internal class RepaymentAccountViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val analyticsFactory: RepaymentAccountAnalyticsFactory,
    private val accountsModel: AccountsModel,
    private val cardModel: CardModel,
    private val repaymentModel: BuyNowPayLaterRepaymentModel,
    private val activationUseCase: ActivationUseCase,
    private val contentProvider: ActivationLocalContentProvider,
    private val itemMapper: EligibleAccountMapper,
    private val rules: RepaymentRules,
    private val viewContainer: RepaymentViewContainer
) : BaseStateViewModel<RepaymentAccountViewState, RepaymentAccountUiEvent>(
    initialState = RepaymentAccountViewState(isLoading = true)
) {

    /**
     * If this is null, initialise goes to the error page before making any request.
     */
    private val accountNumber: String? = savedStateHandle["accountNumber"]
    /**
     * A missing or unknown name becomes INVALID. Because only MANAGE_ACCOUNT is special-cased,
     * INVALID follows every onboarding branch.
     */
    private val entryPoint: EntryPoint = EntryPoint.getEntryTypeByName(
        savedStateHandle["entryPoint"]
    ) ?: EntryPoint.INVALID

    /**
     * Used when a successful eligible-accounts result has null data, so the mapper gets an empty
     * list.
     */
    private val emptyEligibleAccounts by lazy {
        EligibleAccountsResult(listOf())
    }

    /**
     * Created on first use from the resolved entryPoint.
     */
    private val analytics: BuyNowPayLaterAnalytics by lazy {
        analyticsFactory.create(entryPoint)
    }

    /**
     * This runs after the property initialisers above, so initialise sees accountNumber and
     * entryPoint already set.
     */
    init {
        initialise()
    }

    override fun onUiEvent(uiEvent: RepaymentAccountUiEvent) {
        when (uiEvent) {
            is RepaymentAccountUiEvent.AccountSelected -> saveRepaymentAccount(uiEvent.account)
            is RepaymentAccountUiEvent.NavigationCompleted -> clearNavigationAction()
            is RepaymentAccountUiEvent.BackButtonPressed -> onBackPressed()
        }
    }

    /**
     * The card cache is cleared for every entry point except MANAGE_ACCOUNT, including INVALID.
     */
    private suspend fun clearCardCacheWhenOnboarding(entryPoint: EntryPoint) {
        if (entryPoint != EntryPoint.MANAGE_ACCOUNT) {
            cardModel.clearCardCache()
        }
    }

    private fun clearNavigationAction() {
        updateViewState {
            it.copy(
                inProgress = false,
                pendingNavigationAction = null
            )
        }
    }

    /**
     * Any exception thrown in a coroutine launched with this handler is logged and becomes a
     * navigation to the error page. The error type is computed when the coroutine is launched, not
     * when it fails.
     */
    private fun createExceptionHandler(errorType: String): CoroutineExceptionHandler {
        return CoroutineExceptionHandler { _, exception ->
            showErrorPage(exception, errorType)
        }
    }

    /**
     * Chooses manage-account or onboarding content from viewContainer.entryPoint, which initialise
     * sets before any result is handled. If the request failed or the remote item is null, local
     * content is used instead. For example, a successful result whose repaymentOnBoarding is null
     * falls back to getOnboardingRepaymentContent.
     */
    private fun getContent(
        contentResult: Result<ActivationDomainContent, ReasonStatus>
    ): RepaymentDomainContentItem? {
        return when (viewContainer.entryPoint) {
            EntryPoint.MANAGE_ACCOUNT -> {
                val repaymentContent = contentResult.data
                    ?.repaymentMethodContent
                    ?.repaymentManageAccount

                // The elvis applies to the whole if/else, so a failed result and a null item both
                // reach the local fallback.
                if (contentResult.isSuccessful) {
                    repaymentContent
                } else {
                    null
                } ?: contentProvider.getManageRepaymentContent()
            }

            else -> {
                val repaymentContent = contentResult.data
                    ?.repaymentMethodContent
                    ?.repaymentOnBoarding

                if (contentResult.isSuccessful) {
                    repaymentContent
                } else {
                    null
                } ?: contentProvider.getOnboardingRepaymentContent()
            }
        }
    }

    /**
     * Chooses the error type for a failed load: MANAGE_ACCOUNT gets the maintenance variant and
     * every other entry point gets the onboarding one.
     */
    private fun getOnboardingErrorType(): String {
        return if (entryPoint == EntryPoint.MANAGE_ACCOUNT) {
            ErrorType.MAINTENANCE_ELIGIBLE_ACCOUNT.value
        } else {
            ErrorType.ONBOARDING_ELIGIBLE_ACCOUNT.value
        }
    }

    private fun getOnboardingSaveAccountErrorType(): String {
        return if (entryPoint == EntryPoint.MANAGE_ACCOUNT) {
            ErrorType.MAINTENANCE_SAVE_ACCOUNT.value
        } else {
            ErrorType.ONBOARDING_SAVE_ACCOUNT.value
        }
    }

    /**
     * A successful result is checked first. Otherwise the rules decide between the ineligible page
     * and the error page. If no branch matches, the state is left unchanged.
     */
    private fun handleResult(
        accountNumber: String,
        accounts: Result<EligibleAccountsResult, ReasonStatus>,
        contentResult: Result<ActivationDomainContent, ReasonStatus>
    ) {
        when {
            accounts.isSuccessful -> showEligibleState(accountNumber, accounts, contentResult)
            rules.isEligibleAccountEmpty(accounts) -> showIneligibleAccount()
            rules.isEligibleAccountError(accounts) -> showErrorForAccountNotAvailable()
        }
    }

    /**
     * The manage-account success case must come first. Otherwise the second branch would send
     * those users to set-PIN instead of the success page.
     */
    private fun handleSaveRepaymentAccount(result: Result<Void, ReasonStatus>) {
        when {
            result.isSuccessful && entryPoint == EntryPoint.MANAGE_ACCOUNT -> navigateToSuccessPage()
            result.isSuccessful -> navigateToSetPinPage()
            else -> showErrorForSaveAccount()
        }
    }

    private fun initialise() {
        // A loading failure thrown here uses the eligible-account error type for the current entry
        // point.
        viewModelScope.launch(createExceptionHandler(getOnboardingErrorType())) {
            clearCardCacheWhenOnboarding(entryPoint)
            // This must be set before handleResult runs, because getContent reads it to choose the
            // content.
            viewContainer.entryPoint = entryPoint

            if (accountNumber == null) {
                showErrorForAccountNotAvailable()
                return@launch
            }

            // Eligible accounts are only requested once the accounts list has loaded successfully
            val eligibleAccountsRequest = async {
                // A failed accounts load becomes a generic ReasonStatus error result, which
                // handleResult then passes to the rules.
                if (accountsModel.loadAccounts().await() is AccountsRequestResult.Success) {
                    repaymentModel.getEligibleAccounts(accountNumber)
                } else {
                    Result.failure(ReasonStatus.error())
                }
            }
            // Runs concurrently with the accounts-then-eligible chain above.
            val activationContentRequest = async {
                activationUseCase.getActivationContent()
            }

            // Both requests are awaited before any handling, so the screen stays loading until the
            // slower one finishes.
            val eligibleAccountResult = eligibleAccountsRequest.await()
            val activationContentResult = activationContentRequest.await()

            handleResult(accountNumber, eligibleAccountResult, activationContentResult)
        }
    }

    private fun navigateToErrorPage(errorType: String?) {
        navigateToPage(OnboardingNavigationAction.NavigateToError(errorType))
    }

    private fun navigateToIneligiblePage() {
        navigateToPage(OnboardingNavigationAction.NavigateToIneligibleAccounts)
    }

    /**
     * Every navigation is expressed as a state field. The copy keeps isLoading, the items and
     * inProgress as they are.
     */
    private fun navigateToPage(action: OnboardingNavigationAction) {
        updateViewState {
            it.copy(
                pendingNavigationAction = action
            )
        }
    }

    private fun navigateToSetPinPage() {
        navigateToPage(OnboardingNavigationAction.NavigateToSetPin)
    }

    private fun navigateToSuccessPage() {
        navigateToPage(OnboardingNavigationAction.NavigateToSuccess)
    }

    private fun navigateUp() {
        navigateToPage(OnboardingNavigationAction.NavigateUp)
    }

    /**
     * The "close" interaction is tracked before the navigation-up action is set.
     */
    private fun onBackPressed() {
        analytics.trackInteractionWithSubsection("close")
        navigateUp()
    }

    private fun saveRepaymentAccount(account: AccountSelectableAdapterModel.AccountSelectableModel) {
        // Sets inProgress before the request starts. clearNavigationAction resets it once the view
        // reports the navigation is done.
        showProgressDialog()
        viewModelScope.launch(createExceptionHandler(getOnboardingSaveAccountErrorType())) {
            // This cast expects the selectable items to wrap AccountExtendedModel. Any other type
            // throws inside the coroutine, and the handler turns that into the save-account error
            // page.
            val viewAccountModel = account.model as AccountExtendedModel

            analytics.trackInteractionWithSubsection(
                "updated",
                viewAccountModel.salesProductId
            )

            // The save uses the linked buy-now-pay-later account number and the unformatted number
            // of the chosen account.
            val request = repaymentModel.saveRepaymentAccount(
                viewAccountModel.buyNowPayLaterAccountNumber,
                viewAccountModel.unformattedAccountNumber
            )
            handleSaveRepaymentAccount(request)
        }
    }

    /**
     * Builds the list items from the eligible-accounts data and the content chosen by getContent,
     * records the page view, then replaces the whole state.
     */
    private fun showEligibleState(
        buyNowPayLaterAccountNumber: String,
        accounts: Result<EligibleAccountsResult, ReasonStatus>,
        contentResult: Result<ActivationDomainContent, ReasonStatus>
    ) {
        val content = getContent(contentResult)
        val items = itemMapper.mapToEligibleAccountItem(
            buyNowPayLaterAccountNumber,
            accounts.data ?: emptyEligibleAccounts
        )

        analytics.trackPage()

        updateViewState {
            // Builds a fresh state instead of copying, which resets inProgress and pendingNavigationAction
            // along with clearing the loading flag.
            RepaymentAccountViewState(
                isLoading = false,
                eligibleAccounts = items,
                contents = content
            )
        }
    }

    private fun showErrorForAccountNotAvailable() {
        showErrorPage(errorType = getOnboardingErrorType())
    }

    private fun showErrorForSaveAccount() {
        showErrorPage(errorType = getOnboardingSaveAccountErrorType())
    }

    /**
     * A warning is logged only when a throwable is passed. Failures found by the rules or by a
     * failed save go to the error page without logging.
     */
    private fun showErrorPage(error: Throwable? = null, errorType: String? = null) {
        error?.let {
            Timber.tag(LOG_TAG).w("$SCREEN_NAME $it")
        }
        navigateToErrorPage(errorType)
    }

    private fun showIneligibleAccount() {
        navigateToIneligiblePage()
    }

    /**
     * This sets only inProgress, so the list stays visible while the save runs.
     */
    private fun showProgressDialog() {
        updateViewState {
            it.copy(
                inProgress = true
            )
        }
    }

    /**
     * These build each warning line. For example, an exception is logged under tag
     * BuyNowPayLaterOnboarding as "RepaymentAccountViewModel" followed by the exception text.
     */
    companion object {
        private const val LOG_TAG = "BuyNowPayLaterOnboarding"
        private const val SCREEN_NAME = "RepaymentAccountViewModel"
    }

}
