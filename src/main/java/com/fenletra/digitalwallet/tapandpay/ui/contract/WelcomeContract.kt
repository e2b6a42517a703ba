/*
 * Pairs the welcome screen's state, which carries one required WelcomeViewItem with no default,
 * with WelcomeShown, its only UI event.
 */
package com.fenletra.digitalwallet.tapandpay.ui.contract

import com.fenletra.core.viewmodel.BaseUiEvent
import com.fenletra.core.viewmodel.ViewState
import com.fenletra.digitalwallet.tapandpay.ui.view.viewitem.WelcomeViewItem

class WelcomeContract {

  data class UiState(
    val viewItem: WelcomeViewItem,
  ) : ViewState

  sealed interface UiEvent : BaseUiEvent {

    data object WelcomeShown : UiEvent
  }
}
