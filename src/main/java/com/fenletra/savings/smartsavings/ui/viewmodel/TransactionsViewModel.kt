/*
 * Backs the transaction history screen. At start it reads the saving status from saved state,
 * picks a default duration, fetches that period's transactions from the model and publishes a
 * Success state built by the mapper. User intentions either fire an event asking the view to list
 * durations or load a chosen duration. Both coroutines share one exception handler, so any failure
 * while reading state, fetching or mapping ends in the Error state with an analytics tag.
 */
package com.fenletra.savings.smartsavings.ui.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.core.viewmodel.Intention
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.savings.smartsavings.business.IntelligentSavingsModel
import com.fenletra.savings.smartsavings.business.mapper.settingitems.getFormattedAmount
import com.fenletra.savings.smartsavings.business.models.SavingStatus
import com.fenletra.savings.smartsavings.data.services.Duration
import com.fenletra.savings.smartsavings.ui.analytics.InteractionAnalytics
import com.fenletra.savings.smartsavings.ui.analytics.PageAnalytics
import com.fenletra.savings.smartsavings.ui.analytics.SmartSavingAnalytics
import com.fenletra.savings.smartsavings.ui.view.contract.DurationUi
import com.fenletra.savings.smartsavings.ui.view.contract.Transactions
import com.fenletra.savings.smartsavings.ui.view.contract.TransactionsUiInfo
import com.fenletra.savings.smartsavings.ui.view.transactions.TransactionUiMapper
import java.time.format.DateTimeFormatter
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class TransactionsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val model: IntelligentSavingsModel,
    private val mapper: TransactionUiMapper,
    private val analytics: SmartSavingAnalytics
) : BaseViewModel<Transactions.UiState, Transactions.ViewModelEvent, Intention>(defaultViewState = Transactions.UiState.Loading) {

    /**
     * Assigned inside the init coroutine before the first fetch reads it; if the key is missing it
     * stays unassigned, and a later fetch would throw inside its coroutine and reach the error
     * handler.
     */
    private lateinit var savedStatus: SavingStatus

    private val dateFormatterDateMonthYear: DateTimeFormatter =
        DateTimeFormatter.ofPattern(DateFormat.dd_MMM_yyyy.pattern)

    /**
     * Clearing lastSelectedPeriod here lets a retry of the same duration pass the duplicate check
     * in getTransactionList.
     */
    private val apiExceptionHandler: CoroutineExceptionHandler =
        CoroutineExceptionHandler { _, message ->
            Timber.e(message)
            lastSelectedPeriod = null
            tagState("view-transaction-history-error")
            genericError()
        }

    /**
     * Duration of the last fetch started; null means none has started or the last one failed.
     */
    private var lastSelectedPeriod: Duration? = null

    init {
        viewModelScope.launch(apiExceptionHandler) {
            // A missing status throws, and the handler turns that into the Error state.
            savedStatus = savedStateHandle.get<SavingStatus>(KEY_SAVING_STATUS)
                ?: throw IllegalStateException("Missing saved state in transaction history")
            // A paused saving opens on the current year; any other status opens on the current pay
            // cycle.
            val defaultDuration = when (savedStatus) {
                is SavingStatus.Paused -> Duration.CURRENT_YEAR
                else -> Duration.CURRENT_PAY_CYCLE
            }
            getTransactionList(duration = defaultDuration)
        }
    }

    /**
     * Casts blindly, so any other Intention type throws ClassCastException.
     */
    override fun onIntention(intention: Intention) =
        onIntention(intention = intention as Transactions.UserIntention)

    internal fun onIntention(intention: Transactions.UserIntention) {
        when (intention) {
            Transactions.UserIntention.ShowDurations -> {
                tagInteraction("select-duration")
                tagState("transaction-history-duration")
                fireEvent(Transactions.ViewModelEvent.ListDurationForSelection)
            }
            is Transactions.UserIntention.ShowTransaction -> {
                tagDurationSelection(intention.duration)
                getTransactionList(duration = intention.duration)
            }
        }
    }

    internal fun genericError() {
        updateViewState {
            Transactions.UiState.Error
        }
    }

    private fun getTransactionList(duration: Duration = Duration.CURRENT_PAY_CYCLE) {
        // Picking the duration already shown, or already loading, does nothing: no Loading event,
        // no fetch and no analytics state tag.
        if (lastSelectedPeriod == duration) {
            return
        }
        viewModelScope.launch(apiExceptionHandler) {
            fireEvent(Transactions.ViewModelEvent.Loading)

            // The period is stored before the fetch and cleared if the fetch fails, so picking
            // the same duration again retries it.
            lastSelectedPeriod = duration

            val data = model.getTransactions(duration)

            // period is null when the model gives no fromDate; otherwise both dates are formatted
            // as day, short month and year, joined by " - ".
            val infoData = TransactionsUiInfo(
                duration = duration.mapDuration(),
                period = data.fromDate?.run {
                    "${
                        format(dateFormatterDateMonthYear)
                    } - ${data.toDate?.format(dateFormatterDateMonthYear)}"
                },
                totalSaved = data.totalSaved.getFormattedAmount(),
                transactions = data.items.map(mapper::mapTransactionInfo),
                allowDurationChange = (savedStatus !is SavingStatus.Paused),
            )
            // The state tag is sent only after a fetch and mapping succeed, just before the
            // Success state is published.
            tagState("view-transaction-history")
            updateViewState {
                Transactions.UiState.Success(
                    transactionsInfo = infoData,
                )
            }
        }
    }

    private fun Duration.mapDuration(): DurationUi {
        return when (this) {
            Duration.CURRENT_PAY_CYCLE -> DurationUi.CURRENT_PAY_CYCLE
            Duration.CURRENT_YEAR -> DurationUi.CURRENT_YEAR
        }
    }

    /**
     * Both duration choices are tagged against the duration page, not the default history page.
     */
    private fun tagDurationSelection(duration: Duration) {
        when (duration) {
            Duration.CURRENT_PAY_CYCLE ->
                tagInteraction("this-saving-cycle", "transaction-history-duration")
            Duration.CURRENT_YEAR ->
                tagInteraction("this-year", "transaction-history-duration")
        }
    }

    /**
     * Interactions default to the history page; only duration choices override it.
     */
    private fun tagInteraction(
        interactionName: String,
        pageName: String = "view-transaction-history"
    ) {
        analytics.tagInteraction(
            InteractionAnalytics.TransactionListingInteraction(interactionName, pageName)
        )
    }

    /**
     * Every state tag is reported with "dashboard" as its second value.
     */
    internal fun tagState(stateName: String) {
        analytics.tagState(
            PageAnalytics.State(stateName, "dashboard")
        )
    }
}
