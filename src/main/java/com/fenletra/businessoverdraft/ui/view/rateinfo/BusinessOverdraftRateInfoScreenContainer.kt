/*
 * Connects the view model to the screen. It collects viewState with lifecycle awareness and shows
 * BusinessOverdraftRateInfoScreen only in the AboutYourRateScreen state, drawing nothing while the
 * state is Loading, and it forwards the back callback unchanged.
 */
package com.fenletra.businessoverdraft.ui.view.rateinfo

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.businessoverdraft.ui.contract.BusinessOverdraftRateInfoContract.AboutYourRateScreenState

@Composable
fun BusinessOverdraftRateInfoScreenContaine(
    viewModel: BusinessOverdraftRateScreenViewModel,
    onBackNavigation: () -> Unit,
) {
    val screenState by viewModel.viewState.collectAsStateWithLifecycle()
    when (screenState) {
        is AboutYourRateScreenState.Loading -> {}
        is AboutYourRateScreenState.AboutYourRateScreen -> {
            BusinessOverdraftRateInfoScreen(
                onBackNavigation = onBackNavigation,
            )
        }
    }
}
