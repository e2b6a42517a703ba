/*
 * Defines the account-opening screen's contract: the intentions the user sends, the one-off events
 * the view model emits, and the states the screen draws.
 */
package com.fenletra.savings.smartsavings.ui.view.contract

import com.fenletra.core.viewmodel.Event
import com.fenletra.core.viewmodel.Intention
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.savings.smartsavings.business.models.AccountOpeningPageContent
import com.fenletra.savings.smartsavings.business.models.ProductInfo

class AccountOpening {
    sealed class UserIntention : Intention {
        object LearnMore : UserIntention()
        data class ShowProductInfo(val productInfo: ProductInfo) : UserIntention()
    }

    sealed class ViewModelEvent : Event {
        data class OpenDeepLink(val deepLink: String) : ViewModelEvent()
    }

    /**
     * Only Success carries page content; Loading and Error hold no data.
     */
    sealed class UiState : ViewState {
        object Loading : UiState()
        data class Success(val content: AccountOpeningPageContent) : UiState()
        object Error : UiState()
    }
}
