/*
 * Drives a screen that changes the business category of one transaction. On creation it checks the
 * launch parameters and loads the categories from the model. It then marks the entry whose name
 * matches the launch category as the original one. Missing parameters or no matching name leave
 * the screen in Error. UI events go through onUiEvent: choosing a different item selects it and
 * asks for confirmation, dismissing restores the original, and accepting saves through the model
 * and ends in SaveCompleted. The lateinit fields are assigned only on the successful set-up path,
 * and the event handlers that read them rely on that having happened.
 */
package com.fenletra.businesscashflow.ui.period.recategorisation

import androidx.lifecycle.viewModelScope
import com.fenletra.businesscashflow.business.recategorisation.RecategorisationModel
import com.fenletra.businesscashflow.data.repository.recategorisation.model.BusinessCategory
import com.fenletra.businesscashflow.ui.analytics.BusinessCashFlowRecategorisationAnalytics
import com.fenletra.businesscashflow.ui.navigation.BusinessCashFlowInboundNavigation
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationContract.UiEvent
import com.fenletra.businesscashflow.ui.period.recategorisation.BusinessCashFlowRecategorisationContract.ViewState
import com.fenletra.core.viewmodel.BaseStateViewModel
import com.fenletra.netbank.feature.category.Category
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import timber.log.Timber

class BusinessCashFlowRecategorisationViewModel @Inject constructor(
    private val model: RecategorisationModel,
    private val analytics: BusinessCashFlowRecategorisationAnalytics,
    launchParams: BusinessCashFlowInboundNavigation.ChangeBusinessCategoryLaunchParams
) : BaseStateViewModel<ViewState, UiEvent>(ViewState.Loading) {

    /**
     * Assigned only when the loaded list contains the launch category name; selection compares
     * against it and dismissal restores it.
     */
    private lateinit var originalCategory: BusinessCategoryItem
    private lateinit var accountIdentifier: String
    private lateinit var transactionId: String

    init {
        // If any of the three values is missing, set-up stops here, none of the lateinit fields is
        // assigned and the screen shows Error.
        if (launchParams.accountIdentifier == null ||
            launchParams.transactionIdentifier == null ||
            launchParams.categoryName == null
        ) {
            updateViewState { ViewState.Error }
        } else {
            accountIdentifier = launchParams.accountIdentifier!!
            transactionId = launchParams.transactionIdentifier!!
            fetchBusinessCategories(launchParams.categoryName!!)
        }
    }

    override fun onUiEvent(uiEvent: UiEvent) {
        when (uiEvent) {
            UiEvent.OnNavigateBack -> onNavigateBack()
            is UiEvent.OnCategoryItemSelected -> onCategoryItemSelected(uiEvent.item)
            is UiEvent.OnSelectedCategoryAccepted -> onSelectedCategoryAccepted(uiEvent.item)
            UiEvent.OnSelectedCategoryDismissed -> onSelectedCategoryDismissed()
        }
    }

    private fun fetchBusinessCategories(originalCategoryName: String) {
        // Any exception thrown while loading is logged and turns the screen into Error, so it does
        // not stay in Loading.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, exception ->
                Timber.e(exception, "Failed to retrieve business categories")
                updateViewState { ViewState.Error }
            }
        ) {
            val categoryItems = mapToBusinessCategoryItem(model.getBusinessCategories())
            // Matching uses the exact name, and the first entry wins if two share a name; for
            // example, with names "Travel" and "Food" and launch name "Food", the second item
            // becomes the original.
            val category = categoryItems.firstOrNull { it.name == originalCategoryName }

            if (category == null) {
                updateViewState { ViewState.Error }
            } else {
                originalCategory = category
                updateViewState {
                    ViewState.Success(
                        items = categoryItems,
                        isLoading = false,
                        isError = false,
                        selectedCategory = category
                    )
                }
            }

            // The page load is tracked whether or not a match was found, but not when loading
            // throws, because the handler then skips this line.
            analytics.trackRecategorisationPageLoad()
        }
    }

    /**
     * Id and name are copied unchanged, and each item's Category is derived from its name.
     */
    private fun mapToBusinessCategoryItem(items: List<BusinessCategory>): List<BusinessCategoryItem> {
        return items.map { category ->
            BusinessCategoryItem(
                id = category.id,
                name = category.name,
                category = Category.businessCategoryFromName(category.name)
            )
        }
    }

    private fun onCategoryItemSelected(selectedItem: BusinessCategoryItem) {
        // Re-selecting the original category leaves the state untouched
        if (selectedItem != originalCategory) {
            // Equality here is data class equality across id, name and category. Only a Success
            // state is changed; in any other state the tap is ignored.
            updateViewState { currentState ->
                when (currentState) {
                    is ViewState.Success -> currentState.copy(
                        showConfirmationForCategory = selectedItem,
                        selectedCategory = selectedItem
                    )
                    else -> currentState
                }
            }
        }
    }

    private fun onNavigateBack() {
        updateViewState { ViewState.NavigateBack }
    }

    /**
     * The loading flag is raised before the save coroutine starts, so the view can show progress
     * while the call runs.
     */
    private fun onSelectedCategoryAccepted(selectedItem: BusinessCategoryItem) {
        updateViewState { currentState ->
            when (currentState) {
                is ViewState.Success -> currentState.copy(isLoading = true)
                else -> currentState
            }
        }

        // A failed save keeps the Success state with its list and selection and only switches
        // loading off and error on.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, _ ->
                updateViewState { currentState ->
                    when (currentState) {
                        is ViewState.Success -> currentState.copy(
                            isLoading = false,
                            isError = true
                        )
                        else -> currentState
                    }
                }
            }
        ) {
            analytics.trackRecategorisationPageAcceptClicked()
            model.updateBusinessTransactionCategory(
                accountIdentifier = accountIdentifier,
                transactionId = transactionId,
                category = BusinessCategory(selectedItem.id, selectedItem.name)
            )
            // The completed state carries the category name, not its id, as the identifier.
            updateViewState {
                ViewState.SaveCompleted(categoryIdentifier = selectedItem.name)
            }
        }
    }

    /**
     * Clears the pending confirmation and resets the selection to the original, undoing what
     * onCategoryItemSelected set.
     */
    private fun onSelectedCategoryDismissed() {
        updateViewState { currentState ->
            when (currentState) {
                is ViewState.Success -> currentState.copy(
                    showConfirmationForCategory = null,
                    selectedCategory = originalCategory
                )
                else -> currentState
            }
        }
    }
}
