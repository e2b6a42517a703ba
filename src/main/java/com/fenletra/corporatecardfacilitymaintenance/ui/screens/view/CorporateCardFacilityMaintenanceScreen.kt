/*
 * Renders the corporate card facility maintenance screen by collecting the view model's state and
 * showing one of three screens: success, loading or error. Only the success screen receives the
 * modifier and back-press callback, along with the account name as header and a formatted account
 * number.
 */
package com.fenletra.corporatecardfacilitymaintenance.ui.screens.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.corporatecardfacilitymaintenance.ui.screens.contract.CorporateCardFacilityContract.CorporateCardFacilityMaintenanceViewState
import com.fenletra.corporatecardfacilitymaintenance.ui.screens.viewmodel.CorporateCardFacilityMaintenanceViewModel
import com.fenletra.honeycomb.inputhelper.valueformatter.ValueFormatterAccountNumber

@Composable
fun CorporateCardFacilityMaintenanceScreen(
    modifier: Modifier = Modifier,
    onBackPress: () -> Unit,
    viewModel: CorporateCardFacilityMaintenanceViewModel,
) {
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes this
    // function.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    when (state) {
        is CorporateCardFacilityMaintenanceViewState.Success -> {
            (state as CorporateCardFacilityMaintenanceViewState.Success).run {
                CorporateCardFacilityMaintenanceSuccessScreen(
                    modifier = modifier,
                    onBackPress = onBackPress,
                    corporateCardFacilityMaintenanceDetails = corporateCardFacilityMaintenanceDetails,
                    header = account.accountName,
                    accountNumber = ValueFormatterAccountNumber.finalFormattedValue(account.accountNumber)
                )
            }
        }

        is CorporateCardFacilityMaintenanceViewState.Loading -> {
            CorporateCardFacilityLoadingScreen()
        }

        is CorporateCardFacilityMaintenanceViewState.Error -> {
            CorporateCardFacilityMaintenanceErrorScreen()
        }
    }
}
