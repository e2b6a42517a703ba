/*
 * Drives the transaction filters screen. It reads the filter settings and account count from the
 * model, shows them as mapped row content, and turns back, revert, reset and done into model
 * calls, analytics and navigation events. Nothing loads at construction, so the state stays
 * InitialState until GetFilterSettings arrives. The confirmation dialog can only change once a
 * LoadedState exists.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.ui.analytics.UniversalSearchAnalytics
import com.fenletra.universalsearch.ui.mapper.FilterContentMapper
import javax.inject.Inject

/**
 * A view model for the transaction filters screen.
 *
 * @property universalSearchModel connects the view to data sources.
 * @property mapper builds the filter rows' labels.
 * @property analytics tracks the filter interactions.
 */
class UniversalSearchFilterBaseViewModel @Inject constructor(
    private val universalSearchModel: UniversalSearchModel,
    private val mapper: FilterContentMapper,
    private val analytics: UniversalSearchAnalytics,
) : BaseViewModel<UniversalSearchFilterBaseViewState, UniversalSearchFilterBaseEvent, UniversalSearchFilterBaseIntention>(
    UniversalSearchFilterBaseViewState.InitialState
) {

    override fun onIntention(intention: UniversalSearchFilterBaseIntention) {
        when (intention) {
            is UniversalSearchFilterBaseIntention.GetFilterSettings -> getFilterSettings()
            is UniversalSearchFilterBaseIntention.OnBackPressed -> onBackPressed()
            is UniversalSearchFilterBaseIntention.RevertFilter -> {
                // Only the model and analytics are touched here; the view state and any open
                // dialog stay as they are, and no event fires.
                universalSearchModel.saveTransactionSettingsToFilterSettings()
                analytics.trackInteractionFilterClose()
            }
            is UniversalSearchFilterBaseIntention.DismissDialog -> setConfirmDialogue(false)
            is UniversalSearchFilterBaseIntention.SetFiltersToDefault -> {
                // The reset is followed by a reload so the rows show the default values at once.
                universalSearchModel.setFiltersToDefault()
                analytics.trackInteractionFilterReset()
                getFilterSettings()
            }
            is UniversalSearchFilterBaseIntention.DoneClicked -> {
                // Neither the view state changes nor an event fires here; the labels go only to
                // analytics.
                universalSearchModel.saveFilterSettingsToTransactionSettings()
                analytics.trackInteractionFilterDone(
                    intention.dateLabel,
                    intention.amountLabel,
                    intention.transactionTypeLabel,
                    intention.accountLabel,
                    intention.categoryLabel,
                )
            }
        }
    }

    private fun getFilterSettings() {
        val filterContent = universalSearchModel.retrieveFilterSettings()
        // The mapper gets the number of accounts the model reports as filtered, alongside the
        // settings.
        val totalAccounts = universalSearchModel.getFilteredAccounts().size
        val filterUiContent = mapper.map(filterContent, totalAccounts)
        // A reload keeps the dialog flag of a loaded state, so a reset doesn't hide an open
        // confirmation; coming from InitialState, the flag starts false.
        updateViewState { state ->
            UniversalSearchFilterBaseViewState.LoadedState(
                filterUiContent = filterUiContent,
                showConfirmDialogue = (state as? UniversalSearchFilterBaseViewState.LoadedState)?.showConfirmDialogue ?: false,
            )
        }
    }

    /**
     * Unapplied changes ask for confirmation before leaving.
     */
    private fun onBackPressed() {
        if (universalSearchModel.isTransactionAndFilterSame()) {
            fireEvent(UniversalSearchFilterBaseEvent.NavigateBack)
        } else {
            setConfirmDialogue(true)
        }
    }

    private fun setConfirmDialogue(show: Boolean) {
        // In InitialState the state is returned unchanged, so the dialog can't show before the
        // first load.
        updateViewState { state ->
            (state as? UniversalSearchFilterBaseViewState.LoadedState)?.copy(showConfirmDialogue = show) ?: state
        }
    }
}
