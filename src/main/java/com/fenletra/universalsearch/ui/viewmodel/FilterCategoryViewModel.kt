/*
 * Runs a category-filter screen: on creation it loads categories and saved filter settings from
 * UniversalSearchModel into a LoadedState of checkbox items, or LoadFailed if the load throws.
 * Intentions check one, all or none of those items by copying the loaded state. Going back from a
 * loaded state either shows the select-one dialog or writes the checked name identifiers into
 * filterSettings and hands it to the model before firing PopBackStack. filterSettings is set by
 * the load and read by the save, so a save before the load completes only pops.
 */
package com.fenletra.universalsearch.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.fenletra.core.viewmodel.BaseViewModel
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.transactioncategories.business.api.getOrUncategorised
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category
import com.fenletra.universalsearch.business.UniversalSearchModel
import com.fenletra.universalsearch.business.models.FilterContent
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

internal class FilterCategoryViewModel @Inject constructor(
    private val universalSearchModel: UniversalSearchModel
) : BaseViewModel<FilterCategoryViewState, FilterCategoryEvent, FilterCategoryIntention>(FilterCategoryViewState.InitialState) {
    private var filterSettings: FilterContent? = null

    init {
        retrieveFilterSettings()
    }

    override fun onIntention(intention: FilterCategoryIntention) {
        when (intention) {
            is FilterCategoryIntention.RetrieveFilterSettings -> retrieveFilterSettings()
            is FilterCategoryIntention.SetFilterSettingsAndPopBackStack -> setFilterSettings(intention.selected)
            is FilterCategoryIntention.OnItemChecked -> {
                (viewState.value as? FilterCategoryViewState.LoadedState).also { loadedState ->
                    handleItemStateChange(loadedState, intention)
                }
            }
            is FilterCategoryIntention.OnBackNavigation -> handleBackNavigation()
            FilterCategoryIntention.SelectAll -> handleSelectAll()
            FilterCategoryIntention.DeSelectAll -> handleDeSelectAll()
            FilterCategoryIntention.DismissDialog -> handleDismissDialogAction()
        }
    }

    private fun handleBackNavigation() {
        when (val currentState = viewState.value) {
            is FilterCategoryViewState.LoadedState -> handleUnSelectedState(currentState)
            // With no loaded items there is nothing to save, so the screen just closes.
            FilterCategoryViewState.InitialState, FilterCategoryViewState.LoadFailed -> {
                fireEvent(FilterCategoryEvent.PopBackStack)
            }
        }
    }

    private fun handleDismissDialogAction() {
        (viewState.value as? FilterCategoryViewState.LoadedState)?.let { loadedState ->
            updateViewState {
                // Only the dialog flag changes; the checked items stay as they were.
                loadedState.copy(
                    filterCheckboxItems = loadedState.filterCheckboxItems,
                    showSelectOneDialog = false
                )
            }
        }
    }

    private fun handleItemStateChange(
        loadedState: FilterCategoryViewState.LoadedState?,
        intention: FilterCategoryIntention.OnItemChecked
    ) {
        // Items match on transactionCategory equality, and the intention's isChecked value is
        // copied rather than toggled. If the item arrives with isChecked=false, every equal
        // category becomes unchecked.
        loadedState?.let { state ->
            val updatedItems = state.filterCheckboxItems.map { item ->
                if (item.transactionCategory == intention.item.transactionCategory) {
                    item.copy(isChecked = intention.item.isChecked)
                } else {
                    item
                }
            }
            updateViewState { state.copy(filterCheckboxItems = updatedItems) }
        }
    }

    private fun handleSelectAll() {
        (viewState.value as? FilterCategoryViewState.LoadedState)?.let { loadedState ->
            val updatedItems = loadedState.filterCheckboxItems.map { it.copy(isChecked = true) }
            updateViewState {
                loadedState.copy(filterCheckboxItems = updatedItems)
            }
        }
    }

    private fun handleDeSelectAll() {
        (viewState.value as? FilterCategoryViewState.LoadedState)?.let { loadedState ->
            val updatedItems = loadedState.filterCheckboxItems.map { it.copy(isChecked = false) }
            updateViewState {
                loadedState.copy(filterCheckboxItems = updatedItems)
            }
        }
    }

    private fun mapCategoriesToItems(availableTxnCategories: List<Category>, settings: FilterContent?): List<FilterCheckboxItem> {
        // A null or empty saved selection means no restriction. For example, saved [] with five
        // categories gives five checked boxes.
        val preSelectedCheckboxItems = settings?.transactionCategories?.toSet() ?: emptySet()
        val categoryMap = availableTxnCategories.associateBy { it.nameIdentifier }

        return availableTxnCategories.map { category ->
            val isChecked = preSelectedCheckboxItems.isEmpty() || preSelectedCheckboxItems.contains(category)
            val mappedCategory = categoryMap.getOrUncategorised(category.nameIdentifier)

            FilterCheckboxItem(
                isChecked = isChecked,
                transactionCategory = mappedCategory
            )
        }.sortedBy { it.transactionCategory.displayName }
    }

    /**
     * Returns null when the model has no category list, which clears transactionCategories on
     * save.
     */
    private fun mapCategoryNameToCategoryList(categories: List<String>?): List<Category>? {
        val availableTxCategories = universalSearchModel.getAvailableTransactionCategories() ?: return null
        val availableCategoryMap = availableTxCategories.associateBy { it.nameIdentifier }
        // Names with no matching available category are dropped.
        val selectedCategories = categories?.mapNotNull { availableCategoryMap[it] } ?: emptyList()
        // Choosing every category is stored as an empty list, the same no-restriction form that
        // mapCategoriesToItems reads as all checked. For available {A,B,C}, [A,B,C] gives [] and
        // [A] gives [A].
        return if (availableTxCategories.toSet() != selectedCategories.toSet()) selectedCategories else emptyList()
    }

    private fun mapCategoryNameToCategoryDtoList(categories: List<String>?): List<CategoryDto> {
        // mapNotNull drops names that findByName cannot match.
        return categories?.mapNotNull { CategoryDto.findByName(it) } ?: emptyList()
    }

    private fun retrieveFilterSettings() {
        // Any exception in the coroutine below replaces the screen with LoadFailed and logs it.
        val handler = CoroutineExceptionHandler { _, exception ->
            updateViewState { FilterCategoryViewState.LoadFailed }
            Timber.e(exception)
        }
        viewModelScope.launch(handler) {
            universalSearchModel.retrieveCategories()
            filterSettings = universalSearchModel.retrieveFilterSettings()
            // The calls run in this order in one coroutine. A null category list becomes empty,
            // which gives a LoadedState with no boxes.
            val categories = universalSearchModel.getAvailableTransactionCategories().orEmpty()
            updateViewState {
                FilterCategoryViewState.LoadedState(
                    mapCategoriesToItems(categories, filterSettings)
                )
            }
        }
    }

    private fun handleUnSelectedState(uiState: FilterCategoryViewState.LoadedState) {
        when {
            // When isNoneSelected holds, the user must pick at least one category before leaving,
            // so the dialog is shown instead of saving.
            uiState.filterCheckboxItems.isNoneSelected() -> updateViewState {
                uiState.copy(showSelectOneDialog = true)
            }
            else -> saveFilterSetting(uiState)
        }
    }

    private fun saveFilterSetting(uiState: FilterCategoryViewState.LoadedState) {
        // The name identifiers are collected in the list's display-name order.
        uiState.filterCheckboxItems
            .filter { it.isChecked }
            .map { it.transactionCategory.nameIdentifier }
            .also { setFilterSettings(it) }
    }

    private fun setFilterSettings(selected: List<String>?) {
        when {
            // This only blocks while loaded; in other states an empty or null selection goes to
            // the else branch and still saves and pops.
            selected.isNullOrEmpty() && viewState.value is FilterCategoryViewState.LoadedState -> {
                fireEvent(FilterCategoryEvent.ErrorPopup)
            }
            else -> {
                // If filterSettings is still null, both assignments and the model update are
                // skipped, but PopBackStack still fires.
                filterSettings?.transactionCategories = mapCategoryNameToCategoryList(selected)
                // As with transactionCategories, a DTO list covering exactly the model's available
                // categories is stored as empty.
                filterSettings?.categories = mapCategoryNameToCategoryDtoList(selected).takeIf {
                    universalSearchModel.getAvailableCategories().toSet() != it.toSet()
                }.orEmpty()
                filterSettings?.let { universalSearchModel.setFilterSettings(it) }
                fireEvent(FilterCategoryEvent.PopBackStack)
            }
        }
    }
}
