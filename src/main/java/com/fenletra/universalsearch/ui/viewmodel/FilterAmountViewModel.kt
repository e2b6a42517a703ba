package com.fenletra.universalsearch.ui.viewmodel

import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContent
import javax.inject.Inject

/**
 * Empty text stands for an unset amount bound.
 */
private const val MATCH_ANY = ""

/**
 * A view model for the Apply Filter Amount screen.
 *
 * @property universalSearchModel connects the view to data sources.
 */
class FilterAmountViewModel @Inject constructor(
    private val universalSearchModel: UniversalSearchModel,
) : BaseViewModel<FilterAmountViewState, FilterAmountEvent, FilterAmountIntention>(
    defaultViewState = FilterAmountViewState.InitialState,
) {
    private var filterSettings: FilterContent? = null

    /**
     * Loads the stored settings at creation, so the screen opens already in LoadedState.
     */
    init {
        retrieveFilterSettings()
    }

    override fun onIntention(intention: FilterAmountIntention) {
        when (intention) {
            is FilterAmountIntention.RetrieveFilterSettings -> retrieveFilterSettings()
            is FilterAmountIntention.SetFilterSettingsAndPopBackstack -> setFilterSettings(
                amountMin = intention.amountMin,
                amountMax = intention.amountMax,
            )
            is FilterAmountIntention.ValidateOnBackPressed -> validateOnBackPressed(
                intention.amountMin,
                intention.minError,
                intention.amountMax,
                intention.maxError,
            )
            is FilterAmountIntention.OnMinChanged -> onMinChanged(
                intention.amountMin,
                intention.amountMax)
            is FilterAmountIntention.OnMaxChanged -> onMaxChanged(
                intention.amountMin,
                intention.amountMax)
            is FilterAmountIntention.SaveFilterSettingsAndPopBackstack -> saveFilterSettings()
        }
    }

    /**
     * Update view state
     */
    private fun updateState(
        minValue: String,
        maxValue: String,
        isMinAmountChanged: Boolean,
        isMaxAmountChanged: Boolean,
    ) {
        // Only leading and trailing '$' are removed, so "$25" becomes 25, while "25.50" or "1,000"
        // become null and clear that amount.
        val min = minValue.trim('$').toIntOrNull()
        val max = maxValue.trim('$').toIntOrNull()

        updateViewState {
            FilterAmountViewState.LoadedState(
                minAmount = min,
                maxAmount = max,
                isMinAmountChanged = isMinAmountChanged,
                isMaxAmountChanged = isMaxAmountChanged,
            )
        }
    }

    /**
     * Return to filter categories screen.
     */
    private fun saveFilterSettings() {
        // This cast throws if the screen is still in InitialState; the init block loads settings
        // first, so LoadedState is normally already set.
        val loadedState = viewState.value as FilterAmountViewState.LoadedState
        // A minimum that is flagged as an error is dropped instead of saved, e.g. min 50 typed
        // after max 40 saves an empty minimum.
        val min = if (loadedState.getMinAmountError() != null) {
            null
        } else {
            loadedState.minAmount
        }
        val max = if (loadedState.getMaxAmountError() != null) {
            null
        } else {
            loadedState.maxAmount
        }
        // Amounts with an error are stored as empty values
            setFilterSettings(
                amountMin = min?.toString().orEmpty(),
                amountMax = max?.toString().orEmpty(),
            )
    }

    /**
     * Store minimum and maximum settings in targetfilter object.
     *
     * @param amountMin the amount will be stored as a minimum.
     * @param amountMax the amount will be stored as a maximum.
     */
    private fun setFilterSettings(amountMin: String, amountMax: String) {
        // Anything that is not a whole dollar amount (blank, cents, letters) is stored as a
        // minimum of 0, so the lower bound is never left unset.
        val min = if (isWholeDollarAmount(amountMin)) {
            amountMin.trim('$').toIntOrNull() ?: 0
        } else {
            0
        }
        // Unlike the minimum, an invalid or blank maximum is stored as null, leaving the upper
        // bound open.
        val max = if (isWholeDollarAmount(amountMax)) {
            amountMax.trim('$').toIntOrNull()
        } else {
            null
        }

        filterSettings?.amountMin = min
        filterSettings?.amountMax = max
        // When settings were never retrieved, nothing is stored, but the screen is still popped
        // below.
        filterSettings?.let(universalSearchModel::setFilterSettings)
        this.fireEvent(FilterAmountEvent.PopBackStack)
    }

    /**
     * Provide the defined minimum and maximum amounts.
     */
    private fun retrieveFilterSettings() {
        filterSettings = universalSearchModel.retrieveFilterSettings()
        updateViewState {
            FilterAmountViewState.LoadedState(
                filterSettings?.amountMin,
                filterSettings?.amountMax,
                false,
                false
            )
        }
    }

    /**
     * Validate if the input of maximum user input is greater than minimum value.
     */
    private fun onMaxChanged(minValue: String, maxValue: String) {
        // Only the edited side is marked as changed, so the error shows under the field the user
        // just typed in.
        updateState(minValue, maxValue, false, true)
    }

    /**
     * Validate if the input of minimum user input is lesser than maximum value.
     */
    private fun onMinChanged(minValue: String, maxValue: String) {
        updateState(minValue, maxValue, true, false)
    }

    /**
     * Validate if the input merchant value is a whole dollar amount.
     */
    private fun isWholeDollarAmount(merchant: String): Boolean =
        "^\\$?[0-9]+?$".toRegex().matches(merchant)

    /**
     * Show error messages when user input on min and/or max have error states
     */
    private fun validateOnBackPressed(
        minValue: String,
        minError: String,
        maxValue: String,
        maxError: String,
    ) {
        // The error texts arrive as strings, and a missing error is passed as the literal text
        // "null", so any other text means an error is shown and the field is reset.
        if (minValue.isBlank() || minError != "null") {
            fireEvent(FilterAmountEvent.ResetMin)
        }
        if (maxValue.isBlank() || maxError != "null") {
            fireEvent(FilterAmountEvent.ResetMax)
        }
    }

}
