/*
 * Loads available funds once, when the view model is created, and publishes the resulting screen
 * state. Starting from Loading, the init coroutine asks the insights model for funds and rebuilds
 * the domain model from the result. It passes that model to MyBusinessAvailableFundsHelper and
 * moves to Success with the returned UI items. An Error result, or any exception thrown in the
 * coroutine, moves the state to Error; exceptions reach it through the handler, which also logs
 * them. No UI events are handled, so there is no reload path once Error is reached.
 */
package com.fenletra.businessinsights.ui.insights.availablefunds

import androidx.lifecycle.viewModelScope

import com.fenletra.businessinsights.business.domain.MyBusinessAvailableFunds
import com.fenletra.businessinsights.business.domain.MyBusinessAvailableFundsResult
import com.fenletra.businessinsights.business.model.InsightsModel
import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsContract.MyBusinessAvailableFundsViewState
import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsContract.MyBusinessAvailableFundsViewState.Error
import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsContract.MyBusinessAvailableFundsViewState.Loading
import com.fenletra.businessinsights.ui.insights.availablefunds.MyBusinessAvailableFundsContract.MyBusinessAvailableFundsViewState.Success
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.core.viewmodel.BaseUiEvent

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

class MyBusinessAvailableFundsViewModel @Inject constructor(
    model: InsightsModel
) : BaseStateViewModel<MyBusinessAvailableFundsViewState, BaseUiEvent>(
    Loading
) {

    /**
     * Attached only to the load coroutine, the handler logs the failure and switches the state to
     * Error so the screen does not stay on Loading.
     */
    private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
        Timber.e(throwable, "Error while loading available funds details")
        updateViewState { Error }
    }

    init {
        // Runs once per view model instance, and the state stays Loading until the model call
        // returns.
        viewModelScope.launch(exceptionHandler) {

            when (val result = model.getMyBusinessAvailableFunds()) {
                is MyBusinessAvailableFundsResult.Success -> {
                    updateViewState {
                        // The domain object is rebuilt field by field from result.funds, mapping
                        // accounts and cards in their original order.
                        val availableFunds = MyBusinessAvailableFunds(
                            currentBalance = MyBusinessAvailableFunds.CurrentBalance(
                                currentBalance = result.funds.currentBalance.currentBalance,
                                accounts = result.funds.currentBalance.accounts.map { account ->
                                    MyBusinessAvailableFunds.Account(
                                        name = account.name,
                                        balance = account.balance
                                    )
                                }
                            ),
                            availableCredit = MyBusinessAvailableFunds.AvailableCredit(
                                availableCredit = result.funds.availableCredit.availableCredit,
                                creditCards = result.funds.availableCredit.creditCards.map { card ->
                                    MyBusinessAvailableFunds.CreditCard(
                                        name = card.name,
                                        used = card.used,
                                        limit = card.limit,
                                        left = card.left
                                    )
                                }
                            )
                        )

                        // Success is used even when both the account and card lists are empty,
                        // because the helper always returns two section items.
                        Success(MyBusinessAvailableFundsHelper.buildAvailableFundsUiItems(availableFunds))
                    }
                }
                is MyBusinessAvailableFundsResult.Error -> {
                    updateViewState { Error }
                }
            }
        }
    }

    /**
     * Every event is ignored, so the screen cannot start another load through this view model.
     */
    override fun onUiEvent(uiEvent: BaseUiEvent) {
    }
}
