/*
 * Turns a RenewInvestmentViewState into what the screen shows and passes user actions out through
 * the supplied callbacks. On success it draws the investment screen and adds the success data's
 * page key to the back and primary-action callbacks. On error it opens the error page once.
 */
package com.fenletra.netbank.ui.investmentnotification.renewinvestment.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue

import com.fenletra.netbank.ui.investmentnotification.renewinvestment.event.RenewInvestmentViewState

@Composable
fun InvestmentRenewOrder(
    viewState: RenewInvestmentViewState,
    onPrimaryActionButtonClick: (url: String, interaction: String, pageKey: String) -> Unit,
    navigateBack: (pageKey: String) -> Unit,
    navigateToErrorPage: () -> Unit,
) {
    when (viewState) {
        is RenewInvestmentViewState.InitialState -> {
        }

        is RenewInvestmentViewState.ErrorState -> {
            // rememberSaveable keeps this flag through recomposition and configuration changes, so
            // the error page opens only once while this branch stays composed.
            var showError by rememberSaveable { mutableStateOf(true) }
            if (showError) {
                showError = false
                // SideEffect runs the navigation after the composition is applied, which keeps the
                // callback out of the composition itself.
                SideEffect {
                    navigateToErrorPage()
                }
            }
        }

        is RenewInvestmentViewState.SuccessState -> {
            val successData = viewState.successData
            RenewRegularInvestmentScreen(
                screenState = successData,
                navigateBack = { navigateBack(viewState.successData.pageKey) },
                onPrimaryActionClick = { link, analyticsTag ->
                    onPrimaryActionButtonClick(
                        link,
                        analyticsTag,
                        viewState.successData.pageKey
                    )
                }
            )
        }
    }
}
