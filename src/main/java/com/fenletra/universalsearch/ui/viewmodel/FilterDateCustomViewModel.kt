/*
 * Reads the saved search filter once at creation, parses its custom start and end strings into
 * dates for the screen, and writes a newly chosen range back. Each update changes the settings
 * object kept from init, passes it to setFilterSettings, and then puts the new range into a
 * LoadedState.
 */
package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.honeycomb.common.format.DateFormat
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContent
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import javax.inject.Inject

/**
 * A view model for the custom date range screen.
 *
 * @property universalSearchModel connects the view to data sources.
 */
class FilterDateCustomViewModel @Inject constructor(
    private val universalSearchModel: UniversalSearchModel,
) : BaseViewModel<FilterDateCustomViewState, FilterDateCustomEvent, FilterDateCustomIntention>(
    FilterDateCustomViewState.InitialState
) {
    /**
     * Set in init from the model's settings and reused, so later updates change that same object.
     */
    private var filterSettings: FilterContent? = null

    init {
        retrieveFilterSettings()
    }

    override fun onIntention(intention: FilterDateCustomIntention) {
        when (intention) {
            is FilterDateCustomIntention.UpdateCustomDates -> updateCustomDates(intention.from, intention.to)
        }
    }

    private fun retrieveFilterSettings() {
        val settings = universalSearchModel.retrieveFilterSettings()
        filterSettings = settings
        val formatter = DateTimeFormatter.ofPattern(DateFormat.d_MMM_yyyy.pattern)
        val today = LocalDate.now()
        // A missing start falls back to two years before today and a missing end to today; stored
        // strings must fit the d_MMM_yyyy pattern or parse throws.
        val from = settings.customFromDate?.let { LocalDate.parse(it, formatter) } ?: today.minusYears(2)
        val to = settings.customToDate?.let { LocalDate.parse(it, formatter) } ?: today
        updateViewState { FilterDateCustomViewState.LoadedState(CustomDateRangeInfo(from, to)) }
    }

    /**
     * Stores the range as the selected custom date option.
     */
    private fun updateCustomDates(from: LocalDate, to: LocalDate) {
        filterSettings?.let { settings ->
            settings.dateListIndex = FilterDateContent.CUSTOM.index
            settings.customFromDate = from.getFormattedValue()
            settings.customToDate = to.getFormattedValue()
            // The custom range also becomes the active from/to range, and dateListIndex marks
            // CUSTOM (0) as the selected option.
            settings.fromDate = settings.customFromDate
            settings.toDate = settings.customToDate
            universalSearchModel.setFilterSettings(settings)
        }
        // Copying keeps any other fields of an existing LoadedState; from InitialState a fresh
        // LoadedState is built.
        updateViewState { state ->
            (state as? FilterDateCustomViewState.LoadedState)
                ?.let { it.copy(info = it.info.copy(fromDate = from, toDate = to)) }
                ?: FilterDateCustomViewState.LoadedState(CustomDateRangeInfo(from, to))
        }
    }
}
