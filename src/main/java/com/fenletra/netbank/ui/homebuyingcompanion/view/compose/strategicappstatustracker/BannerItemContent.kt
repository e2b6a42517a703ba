/*
 * Holds everything needed to draw the application status banner as a lazy-list item, and draws it
 * through ApplicationStatusBanner when invoked with a LazyItemScope. The tracker content,
 * migration flag, view-letter callback and animation state pass through unchanged. Only the
 * composition is resolved at draw time.
 */
package com.fenletra.netbank.ui.homebuyingcompanion.view.compose.strategicappstatustracker

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.airbnb.lottie.compose.LottieAnimationState
import com.airbnb.lottie.compose.LottieCompositionResult
import com.fenletra.netbank.business.homebuyingcompanion.dto.application.ApplicationDocument
import com.fenletra.netbank.business.homebuyingcompanion.dto.content.strategicappstatustracker.TrackerInfoConsolidatedContent

/**
 * Constructor values stay fixed for the instance. The composition result is read at invoke time,
 * so a result that finishes loading later shows the banner on a later recomposition.
 */
class BannerItemContent(
    private val compositionDelegate: LottieCompositionResult,
    private val trackerContent: TrackerInfoConsolidatedContent,
    private val isHomeHubTrackerLumenMigrationEnabled: Boolean,
    private val onViewLetterClicked: (ApplicationDocument) -> Unit,
    private val animationState: LottieAnimationState
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The banner is only shown once the Lottie composition has loaded
        val composition = compositionDelegate.value
        // While the value is null this item emits nothing at all, not a placeholder.
        if (composition != null) {
            ApplicationStatusBanner(
                trackerContent = trackerContent,
                isHomeHubTrackerLumenMigrationEnabled = isHomeHubTrackerLumenMigrationEnabled,
                onViewLetterClicked = onViewLetterClicked,
                composition = composition,
                animationState = animationState
            )
        }
    }
}
