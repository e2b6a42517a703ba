/*
 * Loads the business overdraft details for one account and exposes them as screen state, starting
 * from Loading. Construction reads the account hash from saved state, finds the matching account
 * summary, requests that account's overdraft details and maps them into a Success state. Every
 * failure along the way is logged and replaced by the Failure state. UI events never change the
 * state and only send analytics.
 */
package com.fenletra.businessoverdraft.ui.view.detail

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.accounts.interfaces.business.model.AccountsModel
import com.fenletra.accounts.interfaces.business.redesign.AccountSummary
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailContainer
import com.fenletra.businessoverdraft.business.api.model.BusinessOverdraftDetailDomainResult
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.businessoverdraft.business.api.usecase.BusinessOverdraftModel
import com.fenletra.businessoverdraft.ui.analytics.BusinessOverdraftAnalytics
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftDetailContract.BusinessOverdraftDetailUiEvent
import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftDetailContract.BusinessOverdraftDetailUiState
import com.fenletra.core.viewmodel.BaseStateViewModel

import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import kotlinx.coroutines.launch

import timber.log.Timber

class BusinessOverdraftViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val accountsModel: AccountsModel,
    private val overdraftModel: BusinessOverdraftModel,
    private val overdraftDetailMapper: BusinessOverdraftItemMapper,
    private val analytics: BusinessOverdraftAnalytics
) : BaseStateViewModel<BusinessOverdraftDetailUiState, BusinessOverdraftDetailUiEvent>(BusinessOverdraftDetailUiState.Loading) {

    init {
        // Runs during construction, so loading starts as soon as the view model exists and needs
        // no call from the screen.
        initialise()
    }

    /**
     * Both events only record analytics; the rendered state stays as it is.
     */
    override fun onUiEvent(uiEvent: BusinessOverdraftDetailUiEvent) {
        when (uiEvent) {
            is BusinessOverdraftDetailUiEvent.GoToAboutYourRateInfo -> {
                analytics.trackAboutYourRateInteraction()
            }

            BusinessOverdraftDetailUiEvent.OnClickChatWithUs -> {
                analytics.trackChatWithUsInteraction()
            }
        }
    }

    private fun fetchData(accountNumberHash: String) {
        viewModelScope.launch {
            // A null account list becomes empty, and first then throws when no id matches, so a
            // missing account ends in the generic catch below.
            try {
                // The saved hash is matched against the account ids ignoring case
                val linkedAccount =
                    accountsModel.getAllAccountSummaryList().orEmpty().first { it.id.equals(accountNumberHash, true) }
                handleAccountLoaded(linkedAccount)
            } catch (e: CancellationException) {
                // Rethrown so that cancelling viewModelScope stops the coroutine instead of being
                // shown as an error screen.
                throw e
            } catch (e: Throwable) {
                Timber.e(e)
                // The exception's message may be null and is passed on as it is.
                handleFailure(DomainResult.Exception(e.message))
            }
        }
    }

    private fun getBusinessOverdraftDetails(accountNumberHash: String) {
        viewModelScope.launch {
            val result = overdraftModel.getBusinessOverdraftDetails(accountNumberHash)
            // A result that is neither Success nor Failure leaves the state unchanged.
            if (result is DomainResult.Success<*>) {
                handleOverdraftDetailsSuccess(result.item as BusinessOverdraftDetailContainer)
            } else if (result is DomainResult.Failure) {
                handleFailure(result)
            }
        }
    }

    private fun handleAccountLoaded(account: AccountSummary) {
        // The request uses the matched account's own id rather than the saved hash, so the id
        // keeps the casing stored on the account.
        getBusinessOverdraftDetails(account.id)
    }

    private fun handleFailure(result: DomainResult.Failure<BusinessOverdraftDetailContainer>) {
        // Variants that carry no message log a null message, and every variant then falls through
        // to the same error screen.
        when (result) {
            is DomainResult.Exception -> Timber.e(result.message)
            is DomainResult.ServiceFailure -> Timber.e(result.message)
            is BusinessOverdraftDetailDomainResult.ArgumentException -> Timber.e(result.message)
            is BusinessOverdraftDetailDomainResult.FeatureNotFound,
            is BusinessOverdraftDetailDomainResult.InvalidAccountNumberHash,
            is DomainResult.AccountFailure -> Timber.e(null as String?)
        }

        showErrorScreen()
    }

    private fun handleOverdraftDetailsSuccess(data: BusinessOverdraftDetailContainer) {
        // The mapper can return null, and that outcome is shown as Failure rather than Success.
        val overdraftDetailViewItem = overdraftDetailMapper.mapToOverdraftDetailViewItem(data.feature)

        updateViewState {
            if (overdraftDetailViewItem != null) {
                // The page-view event is sent from inside the state update and only when mapping
                // produced an item.
                trackOverdraftDetailSuccess()
                BusinessOverdraftDetailUiState.Success(overdraftDetailViewItem.contents)
            } else {
                BusinessOverdraftDetailUiState.Failure
            }
        }
    }

    private fun initialise() {
        // If the key is absent, the screen goes straight to Failure through
        // InvalidAccountNumberHash and no account lookup runs.
        savedStateHandle.get<String>("accountNumberHash")?.let { accountNumberHash ->
            fetchData(accountNumberHash)
        } ?: handleFailure(BusinessOverdraftDetailDomainResult.InvalidAccountNumberHash)
    }

    private fun showErrorScreen() {
        updateViewState { BusinessOverdraftDetailUiState.Failure }
    }

    private fun trackOverdraftDetailSuccess() {
        analytics.trackOverdraftDetailPage()
    }
}
