/*
 * Declares the message types for a spend-limit summary screen: user actions as Intention
 * subclasses, screen states as ViewState subclasses, and one-shot outcomes as Event subclasses.
 * Sealed hierarchies let a `when` over each type be exhaustive, so adding a subtype forces every
 * such branch to handle it.
 */
package com.fenletra.categorybudget.ui.screens.spendlimitsummary.model

import com.fenletra.categorybudget.ui.screens.spendlimitsummary.view.SpendLimitSummaryListData
import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.data.api.transactioncategories.CategoryDto
import com.fenletra.moneymanagement.shared.data.api.cyclesettings.Frequency
import com.fenletra.moneymanagement.transactioncategories.business.api.model.Category

/**
 * Has no fields or methods and only groups the three nested hierarchies.
 */
class SpendLimitSummary {

    sealed class UserIntention : Intention {
        object ClickBack : UserIntention()

        object ClickAddCategory : UserIntention()

        object ClickSettings : UserIntention()

        /**
         * Category is nullable, so this click can be sent when only the CategoryDto is present.
         */
        data class ClickCategoryItem(
            val category: CategoryDto,
            val transactionCategory: Category?
        ) : UserIntention()

        object ClickChooseAccount : UserIntention()

        object OnStart : UserIntention()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
        object Error : UiState()
        object NoEligibleAccount : UiState()
        object AccountsDisabled : UiState()
        /**
         * AccountsLoaded is the only state that carries data; the other four states are data-less
         * objects.
         */
        data class AccountsLoaded(
            val data: List<SpendLimitSummaryListData>
        ) : UiState()
    }

    sealed class ViewModelEvent : Event {
        object NavigateBack : ViewModelEvent()

        object NavigateToOnboarding : ViewModelEvent()

        data class NavigateToAddCategory(val frequency: Frequency) : ViewModelEvent()

        data class NavigateToNewOnboarding(val frequency: Frequency) : ViewModelEvent()

        /**
         * Mirrors ClickCategoryItem's two fields, so that click's data can pass through to this
         * event as is.
         */
        data class NavigateToChartDrilldown(
            val category: CategoryDto,
            val transactionCategory: Category?
        ) : ViewModelEvent()

        data class NavigateToSettings(val isComposeMigrationEnabled: Boolean) : ViewModelEvent()

        object NavigateToChooseAccount : ViewModelEvent()

        object ShowFeedback : ViewModelEvent()

        object ShowGenericErrorDialog : ViewModelEvent()
    }
}
