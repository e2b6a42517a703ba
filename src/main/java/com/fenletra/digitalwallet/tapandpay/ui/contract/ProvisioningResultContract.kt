/*
 * Holds the provisioning result screen's single view item and its only user action, returning to
 * the wallet.
 */
package com.fenletra.digitalwallet.tapandpay.ui.contract

import androidx.compose.runtime.Stable
import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.ProvisioningResultViewItem

class ProvisioningResultContract {

    @Stable
    data class UiState(
        val viewItem: ProvisioningResultViewItem,
    ) : ViewState

    sealed interface UiEvent : BaseUiEvent {
        data object GoToWallet : UiEvent
    }
}
