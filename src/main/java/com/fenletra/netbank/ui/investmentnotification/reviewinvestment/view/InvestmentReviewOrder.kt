/*
 * Draws the review-investment screen from a ReviewInvestmentViewState and turns one-shot states
 * into navigation. InitialState shows a progress dialog. A SuccessState without a success model
 * shows the review screen. A SuccessState with a success model, and also an ErrorState, each
 * trigger one navigation call instead of drawing content.
 */
package com.fenletra.netbank.ui.investmentnotification.reviewinvestment.view

import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable

import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.netbank.ui.investmentnotification.reviewinvestment.event.ReviewInvestmentViewState


@Composable
fun InvestmentReviewOrder(
    state: ReviewInvestmentViewState,
    primaryActionButtonClick: Function2<String, String, Unit>,
    secondaryActionButtonClick: Function2<String, String, Unit>,
    ratesAndFeesClick: Function3<String, String, String, Unit>,
    navigateBack: Function1<String, Unit>,
    navigateToRenewPage: Function4<String, String, String, String, Unit>,
    navigateToErrorPage: Function2<String, String, Unit>,
) {
    when (state) {
        is ReviewInvestmentViewState.SuccessState -> {
            state.successScreenDataModel?.let {
                // rememberSaveable keeps this flag across recompositions and restored saved state,
                // so later recompositions with the same state don't navigate again; its saved slot
                // is separate from the one in the ErrorState branch.
                val isFirstTime = rememberSaveable { mutableStateOf(true) }
                if (isFirstTime.value) {
                    isFirstTime.value = false
                    // Navigate only once, after the composition has been applied
                    SideEffect {
                        val nextTradeDate = it.nextTradeDate
                        val tradingAccountId = it.tradingAccountId
                        val stockName = it.stockName
                        val duration = it.frequency
                        // The callback takes positional strings in this order: next trade date,
                        // trading account id, stock name, then frequency as the duration argument.
                        navigateToRenewPage(nextTradeDate, tradingAccountId, stockName, duration)
                    }
                }
            } ?: run {
                // The screen's lambdas supply only the analytics tag (and the link for rates and
                // fees); the review details' pageKey is added first here, so callers receive
                // (pageKey, tag) or (pageKey, link, tag).
                ReviewRegularInvestmentScreen(
                    state.reviewOrderDetails,
                    { analyticsTag -> primaryActionButtonClick(state.reviewOrderDetails.pageKey, analyticsTag) },
                    { analyticsTag -> secondaryActionButtonClick(state.reviewOrderDetails.pageKey, analyticsTag) },
                    { navigateBack(state.reviewOrderDetails.pageKey) },
                    { link, analyticsTag -> ratesAndFeesClick(state.reviewOrderDetails.pageKey, link, analyticsTag) }
                )
            }

        }

        is ReviewInvestmentViewState.ErrorState -> {
            // Works like the success-branch flag: the error page opens once per saved slot, not on
            // every recomposition.
            val isFirstTime = rememberSaveable { mutableStateOf(true) }
            if (isFirstTime.value) {
                isFirstTime.value = false
                // Navigate only once, after the composition has been applied
                SideEffect {
                    navigateToErrorPage(state.errorCode, state.tradingAccountId)
                }
            }
        }

        is ReviewInvestmentViewState.InitialState -> {
            ProgressDialog()
        }
    }
}
