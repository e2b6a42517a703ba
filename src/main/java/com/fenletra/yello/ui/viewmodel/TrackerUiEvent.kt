/*
 * Closed set of tracker events: a click disclosure that carries an interaction string, or a single
 * impression.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class TrackerUiEvent : BaseUiEvent {
    data class TrackerClickDisclosure(val interaction: String) : TrackerUiEvent()
    data object TrackerImpression : TrackerUiEvent()
}
