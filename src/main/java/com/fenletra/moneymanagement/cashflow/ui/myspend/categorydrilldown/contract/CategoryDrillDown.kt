/*
 * Groups the drill-down screen's message types under one holder class: ViewModelEvent for one-off
 * actions sent out, UiState for what is rendered, and UserIntention for input sent in. Each
 * hierarchy is sealed, so a when over it can be exhaustive without an else branch. Variants
 * without data are singleton objects, and those carrying data are data classes, so equal payloads
 * compare equal.
 */
package com.fenletra.moneymanagement.cashflow.ui.myspend.categorydrilldown.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.moneymanagement.cashflow.business.categorydrilldown.model.CategoryDrillDownBaseItem
import com.fenletra.netbank.navigation.TransactionReceiptNav
import com.fenletra.recategorisation.ui.api.ChangeCategoryNav

class CategoryDrillDown {

    sealed class ViewModelEvent : Event {
        object ShowCategoryOnBoarding : ViewModelEvent()
        object ShowLoading : ViewModelEvent()
        object HideLoading : ViewModelEvent()
        data class NavigateToTransactionReceipt(
            val launchParams: TransactionReceiptNav.LaunchParams
        ) : ViewModelEvent()

        data class NavigateToChangeCategory(
            val changeCategoryNav: ChangeCategoryNav,
            val launchParams: ChangeCategoryNav.LaunchParams
        ) : ViewModelEvent()
    }

    sealed class UiState : ViewState {
        object Loading : UiState()
        /**
         * An empty list still counts as Loaded, which is distinct from Loading.
         */
        data class Loaded(val list: List<CategoryDrillDownBaseItem>) : UiState()
    }

    sealed class UserIntention : Intention {
        object LoadData : UserIntention()
        object ShowPage : UserIntention()
        object HidePage : UserIntention()
        object ChangeNothingFromQuickCategorisation : UserIntention()
        object OnCategoryOnboardingShow : UserIntention()
        /**
         * transactionIdentify defaults to null, so ReturnFromTransactionReceipt() can be built
         * with no id.
         */
        data class ReturnFromTransactionReceipt(
            val transactionIdentify: String? = null
        ) : UserIntention()

        data class ChangeCategory(val transactionId: String) : UserIntention()
    }
}
