/*
 * Shows the merchants eligibility flow from the view model's state. Loading shows a progress
 * dialog and error shows an error screen with a back action. Each of the three outcome states
 * fires one navigation callback with its value. The state is collected with lifecycle awareness,
 * so collection pauses when the lifecycle drops below started.
 */
package com.fenletra.merchants.legacymerchants.ui.screens.eligibility.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.merchants.legacymerchants.ui.screens.eligibility.MerchantsEligibilityContract
import com.fenletra.merchants.legacymerchants.ui.screens.eligibility.MerchantsEligibilityViewModel
import com.fenletra.merchants.legacymerchants.ui.view.common.composables.MerchantsErrorScreen

@Composable
internal fun MerchantsEligibilityScreen(
    onBack: () -> Unit,
    onNavigateHome: (accountNumberHash: String) -> Unit,
    onNavigateTermsConditions: (accountNumberHash: String) -> Unit,
    onMerchantInEligible: (salesProductCode: String) -> Unit,
    viewModel: MerchantsEligibilityViewModel
) {
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // Copying the state into a local val lets the smart casts reach currentState's properties,
    // since state is a delegated property.
    when (val currentState = state) {

        is MerchantsEligibilityContract.MerchantsEligibilityViewState.InEligible -> {
            // Because the effect is keyed on Unit, the navigation callback runs once when this
            // branch enters composition, not on each recomposition; the other two effects follow
            // the same rule.
            LaunchedEffect(Unit) {
                onMerchantInEligible(currentState.salesProductCode)
            }
        }

        is MerchantsEligibilityContract.MerchantsEligibilityViewState.NavigateToHomeScreen -> {

            LaunchedEffect(Unit) {
                onNavigateHome(currentState.accountNumberHash)
            }
        }

        MerchantsEligibilityContract.MerchantsEligibilityViewState.Loading -> {
            ProgressDialog()
        }

        is MerchantsEligibilityContract.MerchantsEligibilityViewState.NavigateToTermsConditionsScreen -> {

            LaunchedEffect(Unit) {
                onNavigateTermsConditions(currentState.accountNumberHash)
            }
        }

        MerchantsEligibilityContract.MerchantsEligibilityViewState.Error -> {
            MerchantsErrorScreen(onBack)
        }
    }
}
