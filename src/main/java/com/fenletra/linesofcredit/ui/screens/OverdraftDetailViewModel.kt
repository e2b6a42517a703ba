/*
 * Drives the overdraft detail screen from Loading to either Success or Failure. On construction it
 * reads the account hash from the saved state, loads the matching account through the account
 * loader, then fetches overdraft details using that account's hash and carries its sales product
 * code along for analytics. A successful fetch is turned by the item mapper into a page title and
 * content list. Each failure path, including a missing hash or a failed account load, sends an
 * error analytics event, logs the failure and then switches the state to Failure.
 */
package com.fenletra.linesofcredit.ui.screens

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.buynowpaylater.shared.business.api.model.DomainResult
import com.fenletra.buynowpaylater.shared.ui.api.utils.AccountLoader
import com.fenletra.buynowpaylater.shared.ui.api.utils.ErrorLogger
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.linesofcredit.business.api.model.detail.OverdraftDetailContainer
import com.fenletra.linesofcredit.business.api.model.detail.OverdraftDetailDomainResult
import com.fenletra.linesofcredit.business.api.usecase.OverdraftModel
import com.fenletra.linesofcredit.ui.analytics.OverdraftAnalytics
import com.fenletra.linesofcredit.ui.contract.OverdraftContract
import com.fenletra.linesofcredit.ui.model.OverdraftDetailViewItem
import com.fenletra.netbank.analytics.ContextDataKey
import com.fenletra.netbank.domain.Account
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The ViewModel which prepares and presents getting the overdraft details
 */
class OverdraftDetailViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val overdraftModel: OverdraftModel,
    private val overdraftDetailMapper: OverdraftItemMapper,
    private val accountLoader: AccountLoader,
    private val logger: ErrorLogger,
    private val analytics: OverdraftAnalytics
) : BaseStateViewModel<OverdraftContract.DetailUiState, OverdraftContract.DetailUiEvent>(
    OverdraftContract.DetailUiState.Loading
) {

    init {
        // Loading starts as soon as the ViewModel is built, while the state is still the initial
        // Loading value.
        initialise()
    }

    override fun onUiEvent(uiEvent: OverdraftContract.DetailUiEvent) {

    }

    /**
     * Gets the overdraft details from the api
     */
    private fun getOverdraftDetails(accountNumberHash: String, saleProductId: String?) {
        // Launched in viewModelScope, so the request is cancelled if the ViewModel is cleared
        // before it returns.
        viewModelScope.launch {
            // The hash passed here comes from the loaded Account, not straight from the saved
            // state.
            val overdraftDetailsResult = overdraftModel.getOverdraftDetails(accountNumberHash)
            when (overdraftDetailsResult) {
                is DomainResult.Success -> {
                    handleOverdraftDetailsSuccess(overdraftDetailsResult.item, saleProductId)
                }
                is DomainResult.Failure -> {
                    // saleProductId is forwarded so the error analytics event carries the same
                    // product code as a success would.
                    handleFailure(overdraftDetailsResult, saleProductId)
                }
            }
        }
    }

    private fun handleAccountLoaded(account: Account) {
        // The account's salesProductCode becomes the saleProductId used by both analytics events.
        getOverdraftDetails(account.accountNumberHash, account.salesProductCode)
    }

    /**
     * Handles failure result and logs the errors
     */
    private fun handleFailure(
        result: DomainResult.Failure<OverdraftDetailContainer>,
        saleProductId: String? = null
    ) {
        // Order per failure: analytics event, then error log, then the Failure state.
        trackOverdraftDetailPageFailure(saleProductId)
        // "event" holds the failure's canonical class name, or an empty string when the class has
        // none, such as an anonymous or local class.
        val errorMap =
            hashMapOf<String, Any?>(
                "title" to LOG_TITLE_OVERDRAFT_DETAIL,
                "event" to result::class.java.canonicalName.orEmpty()
            )

        // The Exception, ServiceFailure and ArgumentException cases log their message; the last
        // three log no message, so only the event class name in errorMap tells them apart.
        when (result) {
            is DomainResult.Exception -> {
                logger.logError(TAG, result.message, errorMap)
            }
            is DomainResult.ServiceFailure -> {
                logger.logError(TAG, result.message, errorMap)
            }
            is OverdraftDetailDomainResult.ArgumentException -> {
                logger.logError(TAG, result.message, errorMap)
            }
            is OverdraftDetailDomainResult.FeatureNotFound,
            is OverdraftDetailDomainResult.InvalidAccountNumberHash,
            is DomainResult.AccountFailure -> {
                logger.logError(TAG, null, errorMap)
            }
        }

        showErrorScreen()
    }

    /**
     * Handles success result and sends overdraft details to the mapper
     */
    private fun handleOverdraftDetailsSuccess(data: OverdraftDetailContainer, saleProductId: String?) {
        // Only data.feature is read from the container.
        val contentData = overdraftDetailMapper.mapToOverdraftDetailViewItem(data.feature)
        // Analytics fires before the state update, sending the sub-feature types from the mapped
        // item.
        trackOverdraftDetailSuccess(contentData, saleProductId)
        updateViewState {
            OverdraftContract.DetailUiState.Success(
                pageTitle = contentData.title,
                content = contentData.contents
            )
        }
    }

    /**
     * Initialises the view model
     */
    private fun initialise() {
        // A null here means the navigation argument was never supplied.
        val accountNumberHash = savedStateHandle.get<String>("accountNumberHash")
        when {
            // Without a hash no account load happens, and the failure is tracked with a null
            // saleProductId.
            accountNumberHash != null -> loadAccount(accountNumberHash)
            else -> handleFailure(OverdraftDetailDomainResult.InvalidAccountNumberHash)
        }
    }

    /**
     * Gets the account that is required to perform the overdraft details update
     */
    private fun loadAccount(accountNumberHash: String) {
        viewModelScope.launch {
            // Each loader callback ends in either the details fetch or handleFailure, so the
            // screen never stays on Loading after a callback runs; a thrown error's message may be
            // null.
            accountLoader.loadAccounts(
                accountNumberHash = accountNumberHash,
                success = ::handleAccountLoaded,
                failure = { handleFailure(DomainResult.AccountFailure()) },
                exception = { handleFailure(DomainResult.Exception(it.message)) }
            )
        }
    }

    private fun showErrorScreen() {
        updateViewState { OverdraftContract.DetailUiState.Failure }
    }

    private fun trackOverdraftDetailPageFailure(saleProductId: String?) {
        // Uses the same page-tracking call as success, told apart only by the
        // "overdraft-detail-error" name and the missing context data.
        analytics.trackOverdraftDetailPage("overdraft-detail-error", saleProductId)
    }

    private fun trackOverdraftDetailSuccess(container: OverdraftDetailViewItem, saleProductId: String?) {
        analytics.trackOverdraftDetailPage(
            "overdraft-detail",
            saleProductId,
            mapOf(ContextDataKey("overdraft-types") to container.subFeatureTypes)
        )
    }

    private companion object {
        const val LOG_TITLE_OVERDRAFT_DETAIL = "OVERDRAFT_DETAIL"

        /**
         * canonicalName can be null for anonymous or local classes, so simpleName is the fallback.
         */
        val TAG = OverdraftDetailViewModel::class.java.canonicalName
            ?: OverdraftDetailViewModel::class.java.simpleName
    }
}
