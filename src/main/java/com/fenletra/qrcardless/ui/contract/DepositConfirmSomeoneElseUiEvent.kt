package com.fenletra.qrcardless.ui.contract

import com.fenletra.business.dto.GeoLocation
import com.fenletra.core.viewmodel.BaseUiEvent

/**
 * Sealed class representing all possible UI events for Deposit someone else page.
 */
public sealed class DepositConfirmSomeoneElseUiEvent : BaseUiEvent {
    /**
     * UI event representing the request to navigate to save for later.
     */
    public data class NavigateToSaveForLater(val geoLocation: GeoLocation?) : DepositConfirmSomeoneElseUiEvent()

    /**
     * UI event representing the request to navigate to qr scanner.
     */
    public data class NavigateToQrScanner(val geoLocation: GeoLocation?) : DepositConfirmSomeoneElseUiEvent()

    /**
     * UI event representing the request to dismiss dialog.
     */
    public data object DismissDialog : DepositConfirmSomeoneElseUiEvent()

    /**
     * UI event to reset location error dialog navigation states once navigation is complete.
     */
    public data object ResetLocationErrorNavigation : DepositConfirmSomeoneElseUiEvent()
}
