/*
 * UI events for the onboarding tile view model: a request to reload the tile, and two analytics
 * events carrying an optional tag.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.BaseUiEvent

sealed class OnboardingTileUiEvent : BaseUiEvent {
    data object ShouldShowOnboardingTile : OnboardingTileUiEvent()
    data class TrackOnboardingImpression(val tag: String?) : OnboardingTileUiEvent()
    data class TrackOpenOnboardingMessage(val tag: String?) : OnboardingTileUiEvent()
}
