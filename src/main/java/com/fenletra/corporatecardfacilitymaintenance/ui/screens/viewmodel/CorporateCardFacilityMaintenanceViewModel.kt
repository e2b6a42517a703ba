/*
 * Loads one corporate card account and its facility details when the view model is created, and
 * exposes them as view state. The state starts as Loading. The init block launches a single
 * coroutine that reads the account hash from saved state, fetches the account, then uses that
 * account's number to fetch the facility details, ending in Success. Any exception in that chain,
 * including a missing hash, turns the state into Error.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.corporatecardfacilitymaintenance.business.domain.CorporateCardFacilityMaintenanceAccountUseCase
import com.fenletra.corporatecardfacilitymaintenance.business.domain.CorporateCardFacilityMaintenanceUseCase
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceAccount
import com.fenletra.corporatecardfacilitymaintenance.business.model.CorporateCardFacilityMaintenanceDetails
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.contract.CorporateCardFacilityContract.CorporateCardFacilityMaintenanceViewState
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.contract.CorporateCardFacilityContract.CorporateCardFacilityMaintenanceViewState.Error
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.contract.CorporateCardFacilityContract.CorporateCardFacilityMaintenanceViewState.Loading
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.contract.CorporateCardFacilityContract.CorporateCardFacilityMaintenanceViewState.Success
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class CorporateCardFacilityMaintenanceViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val corporateCardFacilityUseCase: CorporateCardFacilityMaintenanceUseCase,
    private val corporateCardFacilityAccountUseCase: CorporateCardFacilityMaintenanceAccountUseCase
) : BaseStateViewModel<CorporateCardFacilityMaintenanceViewState, BaseUiEvent>(Loading) {

    /**
     * Catches any exception thrown in a coroutine launched with it as context, so a failed use
     * case or a missing hash shows the Error state instead of crashing.
     */
    private val initExceptionHandler = CoroutineExceptionHandler { _, _ ->
        updateViewState { Error }
    }

    init {
        loadCorporateCardFacilityMaintenanceDetails()
    }

    override fun onUiEvent(uiEvent: BaseUiEvent) {
        // No UI events are handled
    }

    private suspend fun getAccount(): CorporateCardFacilityMaintenanceAccount {
        // A missing hash and an empty hash both become null here, so requireNotNull throws; inside
        // the launched coroutine that exception reaches the handler and yields Error.
        val accountNumberHash = requireNotNull(
            savedStateHandle.get<String>("accountNumberHash").takeUnless { it.isNullOrEmpty() }
        )
        return corporateCardFacilityAccountUseCase(
            CorporateCardFacilityMaintenanceAccountUseCase.Params(accountNumberHash)
        )
    }

    private suspend fun getFacilityDetails(
        accountNumber: String
    ): CorporateCardFacilityMaintenanceDetails {
        // Every call passes getFromCache = true.
        return corporateCardFacilityUseCase(
            CorporateCardFacilityMaintenanceUseCase.Params(
                accountNumber = accountNumber,
                getFromCache = true
            )
        )
    }

    private fun loadCorporateCardFacilityMaintenanceDetails() {
        viewModelScope.launch(
            context = initExceptionHandler     // update UI state to error if error occurs
        ) {
            val account = getAccount()
            // Runs only after getAccount returns, because the facility lookup needs the fetched
            // account's number; the two calls run one after the other, not in parallel.
            val facilityDetail = getFacilityDetails(account.accountNumber)
            updateViewState {
                Success(
                    account = account,
                    corporateCardFacilityMaintenanceDetails = facilityDetail
                )
            }
        }
    }

}
