/*
 * Declares the contract for a payment sheet screen: the UiState it renders, the PendingNavigation
 * targets that state can hold, and the PaySheetUiEvent inputs. Buttons travel as a string-keyed
 * LinkedHashMap, both in CreatePaySheetButtonList and in UiState.buttonMap, so their insertion
 * order is kept.
 */
package com.fenletra.netbank.ui.payments.paysheet.contract

import android.net.Uri
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.netbank.ui.payments.paysheet.model.PaySheetButtonData
import com.fenletra.profileswitching.business.api.domain.ProfileState

class PaySheetContract {

    /**
     * A null pendingNavigation in UiState means nothing is pending; each target is a data object,
     * so two values are equal only when they are the same target.
     */
    sealed class PendingNavigation {
        data object BPay : PendingNavigation()
        data object LinkedTransfer : PendingNavigation()
        data object OverseasTransfers : PendingNavigation()
        data object AddressBook : PendingNavigation()
        data object AddressBookLegacy : PendingNavigation()
        data object AtmWithdrawalAndDepositDialog : PendingNavigation()
        data object CardlessCashAndDepositDialog : PendingNavigation()
    }

    /**
     * profileState, buttonMap and pendingNavigation have no defaults, so every construction must
     * supply them.
     */
    data class UiState(
        val authenticated: Boolean = false,
        val profilePicUri: Uri? = null,
        val profileState: ProfileState,
        val buttonMap: LinkedHashMap<String, PaySheetButtonData>,
        val pendingNavigation: PendingNavigation?,
    ) : ViewState

    sealed class PaySheetUiEvent : BaseUiEvent {

        data object AtmTransaction : PaySheetUiEvent()
        data object PaySomeone : PaySheetUiEvent()
        data object QuickSwitch : PaySheetUiEvent()
        data object CardlessCash : PaySheetUiEvent()
        data object LinkedTransfer : PaySheetUiEvent()
        data object TrackHelpClick : PaySheetUiEvent()
        data object OverseasTransfer : PaySheetUiEvent()
        data object BPay : PaySheetUiEvent()
        data object LoadState : PaySheetUiEvent()
        data object LoadPage : PaySheetUiEvent()
        data object TrackProfileClick : PaySheetUiEvent()
        data object ClearNavigation : PaySheetUiEvent()
        data class CreatePaySheetButtonList(
            var buttons: LinkedHashMap<String, PaySheetButtonData>,
        ) : PaySheetUiEvent()

        /**
         * buttonKey names a button by the same string keys used in buttonMap.
         */
        data class OnPaySheetButtonClicked(var buttonKey: String) : PaySheetUiEvent()
    }
}
