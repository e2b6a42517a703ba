/*
 * Shows an onboarding tile in the hub's overview tab, driven by a Hilt-provided
 * OnboardingTileViewModel. A lifecycle observer sends ShouldShowOnboardingTile to the view model
 * on each resume. The composable collects the view model's viewState and draws a FeedTileItem only
 * while onboardingItem is non-null. A click sends a tracking event and then opens onboarding,
 * while an impression sends the same tracking event without navigating.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.nav.navigateToOnboarding
import com.fenletra.yello.ui.view.model.getImageUrl
import com.fenletra.yello.ui.view.uplift.widgets.FeedTileItem
import com.fenletra.yello.ui.viewmodel.OnboardingTileUiEvent
import com.fenletra.yello.ui.viewmodel.OnboardingTileViewModel

class OnboardingTileSection : YelloHubSection {
    override var enabled: Boolean = true
    override var tabKey: String = "overview"
    override var sectionKey: String = "onboarding"

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        itemIndex: Int,
        fullDismissallowed: Boolean,
    ) {

        // hiltViewModel returns the instance held by the nearest ViewModelStoreOwner, so
        // recomposition reuses the same view model and its state.
        val viewModel: OnboardingTileViewModel = hiltViewModel()

        val lifecycleOwner = LocalLifecycleOwner.current

        // Re-check whether the onboarding tile should be shown every time the owner resumes
        DisposableEffect(lifecycleOwner) {
            // An observer added while the owner is already resumed still receives the catch-up
            // ON_RESUME, so the check also runs on first composition, not only on later resumes.
            val observer =
                LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_RESUME) {
                        viewModel.onUiEvent(OnboardingTileUiEvent.ShouldShowOnboardingTile)
                    }
                }

            lifecycleOwner.lifecycle.addObserver(observer)

            // Keying the effect on lifecycleOwner means a new owner first runs this removal for
            // the old one, so the observer is never registered twice.
            onDispose {
                lifecycleOwner.lifecycle.removeObserver(observer)
            }
        }

        // Collection pauses while the lifecycle is below STARTED, so state only updates while the
        // screen is visible.
        val state by viewModel.viewState.collectAsStateWithLifecycle()

        val context = LocalContext.current
        val activity = context.findActivity()

        // With no keys, remember builds this lambda once, and it keeps the viewModel and activity
        // captured on first composition.
        val onClick = remember {
            {
                analyticsLabel: String? ->
                viewModel.onUiEvent(
                    OnboardingTileUiEvent.TrackOpenOnboardingMessage(analyticsLabel)
                )

                // The tracking event is sent before navigation starts, so it is queued even if
                // this screen is left right away.
                navigateToOnboarding(activity)
            }
        }

        // Used for impressions, so it sends the same tracking event as a click but does not
        // navigate.
        val trackOnboardingItem = remember {
            { analyticsLabel: String? ->
                viewModel.onUiEvent(
                    OnboardingTileUiEvent.TrackOpenOnboardingMessage(
                        tag = analyticsLabel
                    )
                )
            }
        }

        // When onboardingItem is null, this section emits no UI at all.
        state.onboardingItem?.let { item ->

            val modifierWithPosition = Modifier.lazyListItemPosition(itemIndex)

            FeedTileItem(
                modifier = modifierWithPosition,
                index = itemIndex,
                imageUrl = item.getImageUrl(isSystemInDarkTheme()),
                title = item.title,
                contentSummary = item.contentSummary,
                onClick = {
                    onClick(item.analyticsOfferDescription)
                },
                trackImpression = {
                    trackOnboardingItem(item.analyticsOfferDescription)
                }
            )
        }
    }
}
