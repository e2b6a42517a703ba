/*
 * Loads account-opening page content once, when the view model is created, and exposes Loading,
 * then Success or Error, for either the savings or the transaction variant. The variant comes from
 * an AccountType in the SavedStateHandle. It is read again on every access and decides both which
 * content section is shown and which analytics page name is tagged. A failure while loading,
 * including a missing account type, is logged, switches the state to Error and tags an error page.
 * User intentions only tag analytics, and for product info they also fire a deep-link event.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.netbank.utils.OmnitureAnalyticsUtils
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.models.AccountOpeningContent
import com.fenletra.savings.smartsavings.business.models.AccountOpeningPageContent
import com.fenletra.savings.smartsavings.ui.analytics.OnboardingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.AccountOpening
import com.fenletra.savings.smartsavings.ui.view.contract.AccountOpening.UiState
import com.fenletra.savings.smartsavings.ui.view.contract.AccountOpening.UserIntention
import com.fenletra.savings.smartsavings.ui.view.contract.AccountOpening.ViewModelEvent
import com.fenletra.savings.smartsavings.ui.view.contract.AccountType

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * This is the saved-state key where the AccountType must be stored before the view model is used.
 * Without it, accountType throws.
 */
const val ACCOUNT_TYPE: String = "accountType"

class AccountOpeningViewModel @Inject constructor(
    private val intelligentSavingsModel: IntelligentSavingsModel,
    private val savedState: SavedStateHandle,
    private val analytics: OnboardingAnalytics
) : BaseViewModel<AccountOpening.UiState, AccountOpening.ViewModelEvent, AccountOpening.UserIntention>(
    defaultViewState = UiState.Loading
) {

    /**
     * Handles failures in the init coroutine, whether from the content request or from accountType
     * throwing because the type is missing.
     */
    private val aemApiExceptionHandler = CoroutineExceptionHandler { _, exception ->
        Timber.e(exception)
        genericError()
    }

    private fun genericError() {
        updateViewState { UiState.Error }
        analytics.tagOpenAccountError(pageNameError)
    }

    override fun onIntention(intention: UserIntention) {
        when (intention) {
            is UserIntention.ShowProductInfo -> {
                analytics.tagChooseAccountToOpen(OmnitureAnalyticsUtils.sanitiseName(intention.productInfo.name), pageName)
                fireEvent(ViewModelEvent.OpenDeepLink(intention.productInfo.productUri))
            }
            is UserIntention.LearnMore -> analytics.tagOpenAccountMoreInfo(pageName)
        }
    }

    /**
     * The getter reads the saved state on every access and does not cache the result. It throws
     * IllegalStateException when no AccountType is stored under ACCOUNT_TYPE.
     */
    private val accountType: AccountType
        get() {
            val type =
                savedState.get<AccountType>(ACCOUNT_TYPE)
                    ?: throw IllegalStateException("Account type info missing in saved state")

            return type
        }

    private val pageName: String
        get() = when (accountType) {
            AccountType.SAVINGS -> "open-savings-account"
            AccountType.TRANSACTION -> "open-transaction-account"
        }

    /**
     * Catches the missing-type exception so that error tagging can still run when that exception
     * caused the failure. In that case the page name is an empty string.
     */
    private val pageNameError: String
        get() = when (
            try {
                accountType
            } catch (exception: IllegalStateException) {
                null
            }
        ) {
            AccountType.SAVINGS -> "open-savings-account-error"
            AccountType.TRANSACTION -> "open-transaction-account-error"
            null -> ""
        }

    /**
     * Picks the content section that matches the account type, so Success carries only the page
     * the user is opening.
     */
    private fun getPageContent(
        aemContent: AccountOpeningContent,
        accountType: AccountType
    ): AccountOpeningPageContent = when (accountType) {
        AccountType.TRANSACTION -> aemContent.openTransactionAccount
        AccountType.SAVINGS -> aemContent.openSavingsAccount
    }

    /**
     * The page view is tagged only after the content has loaded and the section has been chosen. A
     * failed load therefore tags only the error page, through the handler.
     */
    init {
        viewModelScope.launch(aemApiExceptionHandler) {
            val aemContent = intelligentSavingsModel.getAccountOpeningContent()

            val pageContent = getPageContent(aemContent, accountType)

            analytics.tagOpenAccount(pageName)

            updateViewState { UiState.Success(pageContent) }
        }
    }
}
