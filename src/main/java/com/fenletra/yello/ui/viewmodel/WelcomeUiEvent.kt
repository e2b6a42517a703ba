/*
 * Declares the only UI event the welcome view model reacts to, which carries whether its tab is
 * selected.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

sealed interface WelcomeUiEvent : BaseUiEvent {
  data class TabSelectionChanged(val isSelected: Boolean) : WelcomeUiEvent
}
