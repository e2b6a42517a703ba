/*
 * Holds the screen state as a single navigation target, which starts at Reset, and declares
 * ResetNavigation as the one UI event the screen can send.
 */
package com.fenletra.digitalwallet.tapandpay.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState

class ProxyContract {

  data class UiState(
    val navigationEvent: NavigationEvent = NavigationEvent.Reset,
  ) : ViewState

  sealed interface NavigationEvent {

    data object NavigateToWallet : NavigationEvent

    data object NavigateToWelcome : NavigationEvent

    data object NavigateToEligibleAccounts : NavigationEvent

    data object Reset : NavigationEvent
  }

  sealed interface UiEvent : BaseUiEvent {

    data object ResetNavigation : UiEvent
  }
}
