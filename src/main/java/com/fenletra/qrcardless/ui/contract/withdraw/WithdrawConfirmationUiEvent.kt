/*
 * Lists the actions the withdrawal confirmation screen sends as BaseUiEvents. Only the save and
 * withdraw-now events carry data.
 */
package com.fenletra.qrcardless.ui.contract.withdraw

import com.fenletra.business.dto.GeoLocation
import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface WithdrawConfirmationUiEvent : BaseUiEvent {

    /**
     * The geolocation is nullable, so this event can be built when no position is known.
     */
    data class SaveWithdrawal(val geoLocation: GeoLocation?) : WithdrawConfirmationUiEvent

    data class WithdrawNow(val geoLocation: GeoLocation?) : WithdrawConfirmationUiEvent

    data object NavigateBack : WithdrawConfirmationUiEvent

    data object DismissDialog : WithdrawConfirmationUiEvent

    data object ResetNavigation : WithdrawConfirmationUiEvent

    data object DeleteWithdrawal : WithdrawConfirmationUiEvent
}
