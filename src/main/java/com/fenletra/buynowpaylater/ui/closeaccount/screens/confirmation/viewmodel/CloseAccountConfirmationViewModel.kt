/*
 * Drives the close-account confirmation screen: it starts in Loading, reads the account hash and
 * sales product id from saved state, and loads confirmation content once during construction. When
 * the hash is present, a coroutine fetches the content. A Success result is mapped into a Success
 * state, and any other result becomes Error. A missing hash goes straight to Error without a
 * fetch. Analytics events are forwarded together with the sales product code, and the done button
 * moves the state to NavigateToAccountList.
 */
package com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.fenletra.buynowpaylater.business.closeaccount.CloseAccountModel
import com.fenletra.buynowpaylater.business.closeaccount.model.CloseAccountResult
import com.fenletra.buynowpaylater.ui.analytics.CloseAccountAnalytics
import com.fenletra.buynowpaylater.ui.closeaccount.mapper.CloseAccountContentMapper
import com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.contract.CloseAccountConfirmationEvent
import com.fenletra.buynowpaylater.ui.closeaccount.screens.confirmation.contract.CloseAccountConfirmationViewState
import com.fenletra.core.viewmodel.BaseStateViewModel

import javax.inject.Inject
import kotlinx.coroutines.launch

class CloseAccountConfirmationViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val closeAccountModel: CloseAccountModel,
    private val closeAccountContentMapper: CloseAccountContentMapper,
    private val analytics: CloseAccountAnalytics
) : BaseStateViewModel<CloseAccountConfirmationViewState, CloseAccountConfirmationEvent>(
    CloseAccountConfirmationViewState.Loading
) {

    /**
     * Read once from the key "accountNumberHash"; null when absent, which sends init to
     * handleFailure instead of loading.
     */
    private val accountNumberHash: String? = savedStateHandle["accountNumberHash"]
    /**
     * Read from the key "salesProductId"; may be null and is passed unchanged to every analytics
     * call and Error state.
     */
    private val salesProductCode: String? = savedStateHandle["salesProductId"]

    /**
     * This block must stay below both property declarations, because Kotlin runs initializers in
     * declaration order and the properties would otherwise still be null here.
     */
    init {
        // The elvis branch fires only for a null hash, since loadCloseAccountContent returns Unit
        // and the let block is never null.
        accountNumberHash?.let {
            loadCloseAccountContent(it)
        } ?: handleFailure()
    }

    override fun onUiEvent(uiEvent: CloseAccountConfirmationEvent) {
        when (uiEvent) {
            is CloseAccountConfirmationEvent.AnalyticsPageEvent -> {
                analytics.trackPageLoad(uiEvent.analytics, salesProductCode)
            }

            is CloseAccountConfirmationEvent.AnalyticsInteractionEvent -> {
                analytics.trackInteraction(uiEvent.analytics, salesProductCode)
            }

            is CloseAccountConfirmationEvent.OnDoneButtonClick -> {
                updateViewState {
                    CloseAccountConfirmationViewState.NavigateToAccountList
                }
            }
        }
    }

    /**
     * Builds the same Error value as the failed-load branch, so the screen sees no difference
     * between a missing hash and a failed fetch.
     */
    private fun handleFailure() {
        updateViewState {
            CloseAccountConfirmationViewState.Error(salesProductCode = salesProductCode)
        }
    }

    private fun loadCloseAccountContent(hash: String) {
        // Tied to viewModelScope, so the fetch is cancelled if the ViewModel is cleared before it
        // finishes.
        viewModelScope.launch {
            val result = closeAccountModel.getConfirmationContent(hash)
            when (result) {
                is CloseAccountResult.Success -> {
                    val content = closeAccountContentMapper
                        .mapCloseAccountDomainResultToResultContent(result)
                    updateViewState {
                        CloseAccountConfirmationViewState.Success(
                            pageTitle = content.pageTitle,
                            content = content.content,
                            pageAnalytics = content.analytics
                        )
                    }
                }

                else -> {
                    // Catches every non-Success result subtype.
                    updateViewState { CloseAccountConfirmationViewState.Error(salesProductCode = salesProductCode) }
                }
            }
        }
    }
}
