/*
 * Defines the category-change contract as three sealed hierarchies: user intentions, screen states
 * and view-model events. Being sealed, each allows an exhaustive `when`, so a new subtype forces
 * every such branch to handle it.
 */
package com.fenletra.recategorisation.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.recategorisation.ui.model.ChangeCategoryListItem

/**
 * Holds no state; it only namespaces the nested types, used as ChangeCategory.UiState and so on.
 */
class ChangeCategory
{
    sealed class UserIntention : Intention
    {
        // Argument-free cases are singleton objects, so they compare by identity.
        object ClickCancel : UserIntention()

        object ClickBack : UserIntention()

        object ClickAlwaysApply : UserIntention()

        object ClickCurrentOnly : UserIntention()

        object ClearTempStates : UserIntention()
    }

    sealed class UiState : ViewState
    {
        object Loading : UiState()

        data class Loaded(val itemList: List<ChangeCategoryListItem>, val isUiUplifted: Boolean) : UiState()

        // Mirrors Loaded's fields, so a failure still carries the item list and uplift flag.
        data class Failed(val itemList: List<ChangeCategoryListItem>, val isUiUplifted: Boolean) : UiState()
    }

    sealed class ViewModelEvent : Event
    {
        object ShowLoading : ViewModelEvent()

        data class ReturnAfterChangeCategory(val categoryNameToSelect: String,
                                             val transactionIdentifier: String,
                                             val transactionStatus: String): ViewModelEvent()

        data class ShowStickyDialog(val selectedCategory: String) : ViewModelEvent()

        object UpdateFailed : ViewModelEvent()

        data class ReturnFromSelector(val categoryIdentifier: String, val categoryDisplayName: String) : ViewModelEvent()

        object Close : ViewModelEvent()

        data class UpdateSelection(val selectedName: String, val nameToSelect: String) : ViewModelEvent()
    }
}
