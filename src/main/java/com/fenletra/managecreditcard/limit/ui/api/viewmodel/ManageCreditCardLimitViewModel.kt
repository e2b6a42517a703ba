/*
 * Keeps the UI state for changing one account's credit card limit. At creation it reads the
 * primary-cardholder status and a feature flag in parallel, then stores both in one state update.
 * UI events either clear the page to show, or log an interaction and point the page to the
 * manage-limit destination. The nested Factory lets ViewModelProvider build the ViewModel through
 * the Dagger assisted factory with a fixed account number.
 */
package com.fenletra.managecreditcard.limit.ui.api.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope

import com.fenletra.business.dto.Result
import com.fenletra.business.dto.reason.ReasonStatus
import com.fenletra.cards.cardsettings.businessapi.usecase.CardDetailsModel
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.managecreditcard.limit.ui.api.analytics.ManageCreditCardLimitAnalytics
import com.fenletra.managecreditcard.limit.ui.api.flag.AccountDetailsChangeCreditCardLimitEntryPointFlag
import com.fenletra.managecreditcard.limit.ui.api.model.ManageCreditCardLimitUiEvent
import com.fenletra.managecreditcard.limit.ui.api.model.ManageCreditCardLimitUiState
import com.fenletra.managecreditcard.limit.ui.api.model.ManageCreditLimitNavigation

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.async
import kotlinx.coroutines.launch

class ManageCreditCardLimitViewModel @AssistedInject constructor(
    private val accountDetailsChangeCreditCardLimitEntryPointFlag:
    AccountDetailsChangeCreditCardLimitEntryPointFlag,
    private val manageCreditCardLimitAnalytics: ManageCreditCardLimitAnalytics,
    private val cardDetailsModel: CardDetailsModel,
    @Assisted private val accountNumber: String,
) : BaseStateViewModel<
    ManageCreditCardLimitUiState,
    ManageCreditCardLimitUiEvent>(ManageCreditCardLimitUiState()) {

    init {
        viewModelScope.launch {
            // Both lookups run concurrently before the state is updated
            val isPrimaryCardHolderDeferred = async {
                checkPrimaryCardHolder(accountNumber = accountNumber)
            }
            val isCreditCardLimitChangeEnabledDeferred = async {
                accountDetailsChangeCreditCardLimitEntryPointFlag.variation()
            }

            // Both awaits finish before the state changes, so the UI never sees one flag updated
            // without the other.
            updateViewState(
                isPrimaryCardHolder = isPrimaryCardHolderDeferred.await(),
                isCreditCardLimitChangeEnabled = isCreditCardLimitChangeEnabledDeferred.await()
            )
        }
    }

    override fun onUiEvent(uiEvent: ManageCreditCardLimitUiEvent) {
        when (uiEvent) {
            // Resets pageToShow to null; in this class, handleClickLimit is the only path that
            // sets it.
            ManageCreditCardLimitUiEvent.OnNavigateToLimitDialog -> {
                handleOpenLimitDialog()
            }

            is ManageCreditCardLimitUiEvent.OnClickLimit -> {
                handleClickLimit(uiEvent.accountNumber, uiEvent.salesProductCode)
            }
        }
    }

    private fun handleClickLimit(
        accountNumber: String,
        salesProductCode: String?
    ) {
        // Analytics is skipped when salesProductCode is null, but the navigation state below is
        // set either way.
        salesProductCode?.let {
            manageCreditCardLimitAnalytics.trackInteraction(
                "account-details",
                "limit",
                it
            )
        }
        updateViewState({
            it.copy(
                pageToShow = ManageCreditLimitNavigation.ManageCreditLimit(
                    accountNumber
                )
            )
        })
    }

    private fun handleOpenLimitDialog() {
        updateViewState({ it.copy(pageToShow = null) })
    }

    /**
     * This overload is used only by init; it copies both loaded flags into the current state
     * through the base reducer form.
     */
    private fun updateViewState(
        isPrimaryCardHolder: Boolean,
        isCreditCardLimitChangeEnabled: Boolean
    ) = updateViewState({
        it.copy(
            isCreditCardLimitChangeEnabled = isCreditCardLimitChangeEnabled,
            isPrimaryCardHolder = isPrimaryCardHolder
        )
    })

    /**
     * Collapses the result to a plain Boolean: a failed result, or a successful one whose data is
     * false or null, gives false; only success with data true gives true.
     */
    suspend fun checkPrimaryCardHolder(accountNumber: String): Boolean {
        val isPrimaryCardHolder: Result<Boolean, ReasonStatus> =
            cardDetailsModel.isPrimaryCardHolder(accountNumber)
        val isPrimaryCardHolderVal: Boolean? = isPrimaryCardHolder.data

        return isPrimaryCardHolder.isSuccessful && (isPrimaryCardHolderVal == true)
    }

    public class Factory(
        private val assistedFactory: ManageCreditCardLimitViewModelFactory,
        private val accountNumber: String
    ) : ViewModelProvider.Factory {
        /**
         * modelClass is ignored and the built ViewModel is cast to T, so callers must ask for
         * ManageCreditCardLimitViewModel.
         */
        override fun <T : ViewModel> create (modelClass: Class<T>): T {
            return assistedFactory.create(accountNumber) as T
        }
    }
}
