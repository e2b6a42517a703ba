/*
 * Defines the one-off UI events of the learn-more screen: going back, or opening a URL.
 */
package com.fenletra.netbank.ui.investmentnotification.learnmore.event

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class LearnMoreUiEvent : BaseUiEvent {
    data object GoToPreviousScreen : LearnMoreUiEvent()
    data class OpenLink(val url: String) : LearnMoreUiEvent()
}
