/*
 * Onboarding tile state: a loading flag and the tile item, which is null while loading or hidden.
 */
package com.fenletra.yello.ui.viewmodel

import com.fenletra.core.viewmodel.ViewState
import com.fenletra.yello.ui.view.model.HubItem

data class OnboardingTileUiState(
    val loading: Boolean = false,
    val onboardingItem: HubItem.OnboardingItem? = null
) : ViewState
