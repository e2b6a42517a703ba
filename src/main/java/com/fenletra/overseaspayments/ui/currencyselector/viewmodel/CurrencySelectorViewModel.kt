/*
 * Drives the currency selector screen: onUiEvent routes each event to loading data, marking a
 * selection or clearing navigation. Loading first shows locally built content, then replaces it
 * with content from the overseas payments model, or with local content again when that returns
 * null or throws. Selecting a currency updates the list at once and, 300 ms later, sets a pending
 * navigation to the FX calculator. That navigation stays in the state until a ClearNavigation
 * event resets it to null.
 */
package com.fenletra.overseaspayments.ui.currencyselector.viewmodel

import android.content.Context
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.overseaspayments.business.model.CurrencySelectorAemContent
import com.fenletra.overseaspayments.business.model.OverseasPaymentsModel
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorItem
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorViewEvent
import com.fenletra.overseaspayments.ui.currencyselector.model.CurrencySelectorViewState
import com.fenletra.overseaspayments.ui.currencyselector.model.PendingNavigation
import com.fenletra.overseaspayments.ui.currencyselector.model.currencySelectorLocalAemContent
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class CurrencySelectorViewModel @Inject constructor(
    private val context: Context,
    private val overseasPaymentsModel: OverseasPaymentsModel
) : BaseStateViewModel<CurrencySelectorViewState, CurrencySelectorViewEvent>(CurrencySelectorViewState()) {

    override fun onUiEvent(uiEvent: CurrencySelectorViewEvent) {
        when (uiEvent) {
            is CurrencySelectorViewEvent.GetCurrencySelectorData -> {
                getCurrencySelectorData(
                    uiEvent.currencies,
                    uiEvent.countryName,
                    uiEvent.defaultCurrencyDesc
                )
            }

            is CurrencySelectorViewEvent.OnCurrencySelected ->
                onCurrencySelected(uiEvent.selectedCurrencyItem)

            // Resets pendingNavigation so a navigation that has already been handled does not show
            // up again in later states.
            CurrencySelectorViewEvent.ClearNavigation -> updateViewState {
                it.copy(pendingNavigation = null)
            }
        }
    }

    /**
     * Prefers the remote content; a null result or any Exception falls back to content built from
     * the context and the same two arguments, so a failed fetch still yields content.
     */
    private suspend fun getAemContent(countryName: String,defaultCurrencyDesc: String): CurrencySelectorAemContent {
        return try {
            overseasPaymentsModel.getCurrencySelectorAemContent(countryName,defaultCurrencyDesc) ?: currencySelectorLocalAemContent(context,countryName,defaultCurrencyDesc)
        } catch (e: Exception) {
            Timber.e(e, "Error occurred while fetching AEM content")
            currencySelectorLocalAemContent(context,countryName,defaultCurrencyDesc)
        }
    }

    private fun getCurrencySelectorData(
        currencyList: List<CurrencySelectorItem>,
        countryName: String,
        defaultCurrencyDesc: String
    ) {
        viewModelScope.launch {
            // Shows the local content while loading, so the screen has text before the fetch
            // completes.
            updateLoadingState(true,
                currencySelectorAemContent = currencySelectorLocalAemContent(context,countryName,defaultCurrencyDesc)
            )

            // Suspends until the remote or fallback content is ready; the currency list is only
            // published after this.
            val currencySelectorAemContent = getAemContent(countryName,defaultCurrencyDesc)

            // Clears loading and publishes the event's currencies together with the resolved
            // content in a single state update.
            updateViewState {
                it.copy(
                    isLoading = false,
                    currencies = currencyList,
                    currencySelectorAemContent = currencySelectorAemContent
                )
            }
        }
    }

    /**
     * Matches on currencyDesc, so each item with the selected item's description is marked
     * selected and all others are cleared; selecting CNY in [USD true, CNY false] gives [USD
     * false, CNY true].
     */
    private fun onCurrencySelected(selectedCurrencyViewItem: CurrencySelectorItem) {
        val currencies = viewState.value.currencies
        val updatedCurrencies = currencies.map { item ->
            return@map if (item.currencyDesc == selectedCurrencyViewItem.currencyDesc) {
                item.copy(isSelected = true)
            } else {
                item.copy(isSelected = false)
            }
        }
        updateViewState { it.copy(currencies = updatedCurrencies) }

        viewModelScope.launch {
            // Waits 300 ms so the new selection is drawn before navigation is requested.
            delay(300)
            // The navigation carries the item as it was passed in, not its copy from the updated
            // list, so its isSelected is whatever the caller sent.
            updateViewState {
                it.copy(
                    pendingNavigation = PendingNavigation.NavigateToFxCalculator(
                        selectedCurrencyViewItem
                    )
                )
            }
        }
    }

    /**
     * Sets both fields in one copy and leaves the currency list and pending navigation unchanged.
     */
    private fun updateLoadingState(isLoading: Boolean, currencySelectorAemContent: CurrencySelectorAemContent) {
        updateViewState { it.copy(isLoading = isLoading, currencySelectorAemContent = currencySelectorAemContent) }
    }
}
