/*
 * Describes the state, inputs and one-shot outcomes of the screen where a card is provisioned with
 * a chosen TapStyle.
 */
package com.fenletra.digitalwallet.tapandpay.ui.contract

import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ChooseCvmViewItem
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.TapStyle

class ChooseCvmContract {

    /**
     * A state starts with no progress shown and onetimeEvent at ResetOnetime, so only viewItem has
     * to be supplied.
     */
    @Stable
    data class UiState(
        val showProgress: Boolean = false,
        val viewItem: ChooseCvmViewItem,
        val onetimeEvent: OnetimeEvent = OnetimeEvent.ResetOnetime,
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        /**
         * The chosen TapStyle is the only data a provisioning request carries.
         */
        data class ProvisionCard(val tapStyle: TapStyle) : UiEvent
        data object ResetOnetime : UiEvent
    }

    /**
     * One-shot outcomes stored in UiState: a device security warning, or navigation to the
     * provisioning success or failure screen.
     */
    sealed interface OnetimeEvent {
        data object ResetOnetime : OnetimeEvent
        data object DeviceUnSecure : OnetimeEvent
        data object NavigateToProvisioningSuccess : OnetimeEvent
        data object NavigateToProvisioningFailure : OnetimeEvent
    }
}
