package com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.offershub.shoppinghub.business.ShoppingHubModel
import com.fenletra.offershub.shoppinghub.business.models.CashbackSupportContentResult
import com.fenletra.offershub.shoppinghub.ui.analytics.ShoppingHubAnalytics
import com.fenletra.offershub.shoppinghub.ui.settings.cashbacksupport.contract.CashbackSupportContract

import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

import timber.log.Timber

/**
 * The ViewModel for the Cashback Support App Settings screen.
 *
 * To load data, it calls [ShoppingHubModel.getCashBackSupportContent], which
 * returns a [CashbackSupportContentResult] which is then consumed by the view.
 *
 * To render the relevant view state, it provides a [CashbackSupportContract.UiState], leaving the
 * actual rendering up to the view layer.
 */
public class CashbackSupportViewModel @Inject constructor(
    private val shoppingHubModel: ShoppingHubModel,
    private val analytics: ShoppingHubAnalytics
) : BaseViewModel<CashbackSupportContract.UiState,
        CashbackSupportContract.ViewModelEvent,
        CashbackSupportContract.UserIntention>(
    CashbackSupportContract.UiState.Loading
) {
    /**
     * Catches any exception thrown inside the load coroutine, logs it and shows Error instead of
     * crashing.
     */
    private val genericExceptionHandler = CoroutineExceptionHandler { _, error ->
        Timber.e(error)

        // Set the view state to Error
        updateViewState { CashbackSupportContract.UiState.Error }
    }

    init {
        // Runs once per ViewModel instance, so a configuration change that keeps the ViewModel
        // does not track a second page load.
        analytics.trackCashbackSupportPageLoad()

        // Fetch cashback support details
        viewModelScope.launch(genericExceptionHandler) {
            val requestResult = shoppingHubModel.getCashBackSupportContent()

            // Any result other than Success, including new result types added later, falls through
            // to the Error state.
            when (requestResult) {
                is CashbackSupportContentResult.Success -> {
                    updateViewState { CashbackSupportContract.UiState.Success(requestResult.content) }
                }
                else -> {
                    updateViewState { CashbackSupportContract.UiState.Error }
                }
            }
        }
    }

    /**
     * The when must cover every UserIntention, so adding an intention requires a new branch here.
     */
    override fun onIntention(intention: CashbackSupportContract.UserIntention) = when (intention) {
        // User tapped Back button, which means that user will be navigated back to CashBack Host
        // screen
        CashbackSupportContract.UserIntention.GoBack -> {
            // Tracked before the navigation event so the back action is recorded even if the
            // screen is torn down right after.
            analytics.trackCashbackSupportBackAction()
            fireEvent(CashbackSupportContract.ViewModelEvent.NavigateToCashBack)
        }
    }
}
