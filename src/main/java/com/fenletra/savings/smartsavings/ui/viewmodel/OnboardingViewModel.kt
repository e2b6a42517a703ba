/*
 * Runs the onboarding screens: a page request may first check the customer's saving status, then
 * fetches eligible transaction accounts and onboarding content in parallel and publishes the
 * chosen page's content as Success. A "next" intention decides where to go by checking account
 * eligibility and fires the matching event. Coroutines started here share one exception handler
 * that turns any failure into the Error state. Each page view and button press is also tagged for
 * analytics.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingMoneyPlanModel
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.OnboardingContent
import com.fenletra.savings.smartsavings.business.models.PageContent
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.Page.STEP_ONE
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.Page.STEP_TWO
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.UiState.Error
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.UiState.Loading
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.UiState.Success
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.UserIntention.GetPageContent
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.UserIntention.NextPage
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.UserIntention.ShowControlInfoPage
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.ViewModelEvent.OpenSavingAccount
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.ViewModelEvent.OpenTransactionAccount
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.ViewModelEvent.ShowDashBoard
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.ViewModelEvent.ShowEligibilityRulesInfo
import com.fenletra.savings.smartsavings.ui.view.contract.Onboarding.ViewModelEvent.ShowNext
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import timber.log.Timber

class OnboardingViewModel @Inject constructor(
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val moneyPlanModelImpl: IntelligentSavingMoneyPlanModel,
    private val analytics: OnboardingAnalytics,
    savedStateHandle: SavedStateHandle,
) : BaseViewModel<Onboarding.UiState, Onboarding.ViewModelEvent, Onboarding.UserIntention>(
    Loading,
) {
    /**
     * Installed on the coroutines launched by findNextDestination and handlePageLoad, so an
     * exception there is logged as a warning, moves the state to Error and tags an error, instead
     * of being rethrown.
     */
    private val apiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.w(exception)
        genericError()
        analytics.tagIntroductionError()
    }
    /**
     * When the key is absent this is false, and handlePageLoad skips the status check and loads
     * the page directly.
     */
    private val checkCustomerStatus: Boolean = savedStateHandle["checkCustomerStatus"] ?: false

    override fun onIntention(intention: Onboarding.UserIntention) {
        when (intention) {
            is GetPageContent -> handlePageLoad(intention.page)
            is NextPage -> {
                // This only launches a coroutine, so the analytics tag below is sent before the
                // destination is known.
                findNextDestination()
                analytics.tagGetStarted()
            }
            ShowControlInfoPage -> {
                fireEvent(ShowNext)
                analytics.tagNext()
            }
        }
    }

    /**
     * The when picks the analytics tag for the page, and also then sets Success with that page's
     * content.
     */
    private fun getPageContent(page: Onboarding.Page, aemContent: OnboardingContent) {
        when (page) {
            STEP_ONE -> analytics.tagIntroduction()
            STEP_TWO -> analytics.tagOverview()
        }.also {
            val content: PageContent =
                getPageContent(aemContent, page)
            updateViewState { Success(content) }
        }
    }

    private fun getPageContent(
        content: OnboardingContent,
        page: Onboarding.Page,
    ): PageContent {
        return when (page) {
            STEP_ONE -> content.introduction1
            STEP_TWO -> content.introduction2
        }
    }

    /**
     * The checks run in order and the first match wins. For example, with no eligible transaction
     * account but an eligible saving account, the second branch fires OpenTransactionAccount.
     * ShowNext fires only when every check passes.
     */
    private fun findNextDestination() {
        viewModelScope.launch(apiExceptionHandler) {
            when {
                intelligentSavingsModel.hasNoEligibleAccounts() -> {
                    fireEvent(ShowEligibilityRulesInfo)
                }
                !intelligentSavingsModel.hasEligibleTransactionAccount() -> {
                    fireEvent(OpenTransactionAccount)
                }
                !intelligentSavingsModel.hasEligibleSavingAccount() -> {
                    fireEvent(OpenSavingAccount)
                }
                else -> fireEvent(ShowNext)
            }
        }
    }

    private fun genericError() {
        updateViewState { Error }
    }

    /**
     * The return value is not used, but since loadPageContent awaits this call, a failure here
     * still fails the page load.
     */
    private suspend fun loadAccounts() {
        intelligentSavingsModel.getEligibleTransactionAccounts()
    }

    private suspend fun getCustomerStatus(): SavingStatus {
        return moneyPlanModelImpl.getCustomerStatus().status
    }

    private suspend fun getAEMContentForPage(): OnboardingContent {
        return intelligentSavingsModel.getOnboardContent()
    }

    /**
     * With checkCustomerStatus set, the pages load only when the status is InActive, and any other
     * status goes straight to the dashboard.
     */
    private fun handlePageLoad(page: Onboarding.Page) {
        viewModelScope.launch(apiExceptionHandler) {
            if (checkCustomerStatus) {
                val status = getCustomerStatus()
                if (status == SavingStatus.InActive) {
                    loadPageContent(page)
                } else {
                    fireEvent(ShowDashBoard)
                }
            } else {
                loadPageContent(page)
            }
        }
    }

    /**
     * Both loads run concurrently inside coroutineScope. If either throws, the other is cancelled
     * and the exception reaches apiExceptionHandler, so Success is set only after both have
     * finished.
     */
    private suspend fun loadPageContent(page: Onboarding.Page) = coroutineScope {
        val accountsAsync = async { loadAccounts() }
        val aemLoadAsync = async { getAEMContentForPage() }
        accountsAsync.await()
        val content = aemLoadAsync.await()

        getPageContent(page, content)
    }
}
