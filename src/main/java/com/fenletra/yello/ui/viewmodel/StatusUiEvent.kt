/*
 * UI events for the status tile, where a hub interaction names an action and an optional
 * subsection.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

internal sealed class StatusUiEvent : BaseUiEvent {
    data class TrackHubInteraction(
        val action: String,
        var subSection: String? = null
    ) : StatusUiEvent()
}
