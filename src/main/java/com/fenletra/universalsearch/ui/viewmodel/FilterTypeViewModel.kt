/*
 * Keeps the inbound and outbound choices of the Filter Type screen in its view state and writes
 * them into the shared filter settings as a single transaction type on save. The settings are read
 * once at construction. Each SetFilterSettings replaces the state, and
 * SaveFilterSettingsAndPopBackstack turns the two flags into a type or raises the select-one alert
 * when both are off.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContent
import com.fenletra.universalsearch.business.models.TransactionTypeFilterSetting
import javax.inject.Inject

/**
 * A view model for the Filter Type screen.
 *
 * @property universalSearchModel connects the view to data sources.
 */
class FilterTypeViewModel @Inject constructor(
    private val universalSearchModel: UniversalSearchModel,
) : BaseViewModel<FilterTypeViewState, FilterTypeEvent, FilterTypeIntention>(FilterTypeViewState.InitialState) {
    /**
     * The object read at start; saving changes its type in place and hands the same object back to
     * the model.
     */
    private var filterSettings: FilterContent? = null

    init {
        retrieveFilterSettings()
    }

    override fun onIntention(intention: FilterTypeIntention) {
        when (intention) {
            is FilterTypeIntention.SetFilterSettings -> updateViewState {
                // A new state takes the default showSelectOneDialog of false, so any change of
                // selection also hides an open alert.
                FilterTypeViewState.LoadedState(intention.includeInbound, intention.includeOutbound)
            }
            is FilterTypeIntention.SaveFilterSettingsAndPopBackstack -> saveFilterSettings()
            is FilterTypeIntention.DismissAlert -> updateViewState { state ->
                (state as? FilterTypeViewState.LoadedState)?.copy(showSelectOneDialog = false) ?: state
            }
        }
    }

    private fun retrieveFilterSettings() {
        val settings = universalSearchModel.retrieveFilterSettings()
        filterSettings = settings
        val type = settings.transactionFilterType
        updateViewState {
            // Each stored type clears only the opposite direction: OUTGOING gives inbound false
            // and outbound true, INCOMING the reverse, and any other value, such as
            // ANY_TRANSACTION, gives both true.
            FilterTypeViewState.LoadedState(
                includeInbound = type != TransactionTypeFilterSetting.OUTGOING,
                includeOutbound = type != TransactionTypeFilterSetting.INCOMING,
            )
        }
    }

    /**
     * With neither type chosen the select-one alert shows and nothing is stored.
     */
    private fun saveFilterSettings() {
        val state = viewState.value as? FilterTypeViewState.LoadedState
        // If no state has been loaded there is nothing to save, so the screen just closes.
        if (state == null) {
            fireEvent(FilterTypeEvent.PopBackStack)
            return
        }
        val type = when {
            state.includeInbound && state.includeOutbound -> TransactionTypeFilterSetting.ANY_TRANSACTION
            state.includeInbound -> TransactionTypeFilterSetting.INCOMING
            state.includeOutbound -> TransactionTypeFilterSetting.OUTGOING
            else -> null
        }
        if (type == null) {
            // With both flags off no event fires, so the screen stays open with the alert.
            updateViewState { state.copy(showSelectOneDialog = true) }
            return
        }
        filterSettings?.let { settings ->
            settings.transactionFilterType = type
            universalSearchModel.setFilterSettings(settings)
        }
        fireEvent(FilterTypeEvent.PopBackStack)
    }
}
