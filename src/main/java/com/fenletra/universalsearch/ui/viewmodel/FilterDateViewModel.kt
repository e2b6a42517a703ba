package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContent
import com.fenletra.universalsearch.ui.mapper.FilterDateContentMapper
import javax.inject.Inject

/**
 * A view model for the Filter Date screen.
 *
 * @property universalSearchModel connects the view to data sources.
 * @property mapper builds the date options from the stored settings.
 */
class FilterDateViewModel @Inject constructor(
    private val universalSearchModel: UniversalSearchModel,
    private val mapper: FilterDateContentMapper,
) : BaseViewModel<FilterDateViewState, FilterDateEvent, FilterDateIntention>(FilterDateViewState.InitialState) {
    private var filterSettings: FilterContent? = null

    init {
        retrieveFilterSettings()
    }

    override fun onIntention(intention: FilterDateIntention) {
        when (intention) {
            is FilterDateIntention.RetrieveFilterSettings -> retrieveFilterSettings()
            is FilterDateIntention.SetFilterDateOption -> setFilterDateOption(intention.option)
            is FilterDateIntention.PopBackStack -> fireEvent(FilterDateEvent.PopBackStack)
        }
    }

    private fun retrieveFilterSettings() {
        filterSettings = universalSearchModel.retrieveFilterSettings()
        updateOptions()
    }

    /**
     * Stores the option's index and its date range (the custom dates stay as they are).
     */
    private fun setFilterDateOption(option: FilterDateOption) {
        filterSettings?.let { settings ->
            settings.dateListIndex = option.content.index
            settings.fromDate = option.dateRange.from.getFormattedValue()
            settings.toDate = option.dateRange.to.getFormattedValue()
            universalSearchModel.setFilterSettings(settings)
        }
        updateOptions()
    }

    private fun updateOptions() {
        val options = mapper.map(filterSettings)
        updateViewState { FilterDateViewState.LoadedState(options) }
    }
}
