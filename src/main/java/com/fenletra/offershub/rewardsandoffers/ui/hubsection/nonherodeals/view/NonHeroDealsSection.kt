/*
 * Renders the non-hero deals block of the shopping hub from the shared RewardsAndOffersViewModel,
 * and turns each tile interaction into host navigation plus a view model event. The host supplies
 * three navigation lambdas at construction. SectionContent gets the view model through Hilt,
 * collects its state and passes it to NonHeroDealsSectionContent together with the callbacks.
 * Offer-details and pre-activation screens open through one activity-result launcher, and a
 * RESULT_OK return refreshes offers in both the host and the view model. Co-branded tile clicks
 * also go through the inherited handleTileInteraction, using a deeplink that carries the tile
 * position and the "recommended-for-you" sub-section.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view

import android.app.Activity
import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.OfferData
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.SectionType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.view.components.DeeplinkHandler
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel.RewardsAndOffersViewModel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.nonherodeals.view.components.NonHeroDealsSectionContent
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.ShoppingHubSection

/**
 * Shopping hub section showing the non-hero deals of the rewards and offers hub.
 */
class NonHeroDealsSection(
    val navigateToOfferDetails: (Context, ManagedActivityResultLauncher<Intent, ActivityResult>, String, Int, String) -> Unit,
    val navigateToPreActivationDetails: (Context, ManagedActivityResultLauncher<Intent, ActivityResult>, String, Int) -> Unit,
    val navigateToInterceptPage: (Context, String, String, String) -> Unit
) : DeeplinkHandler(), ShoppingHubSection {

    /**
     * ShoppingHubSection properties start at position 3 and enabled; because they are vars, either
     * can be reassigned after construction.
     */
    override var position: Int = 3
    override var enabled: Boolean = true

    /**
     * Reading the collected state inside this function makes it recompose on each view state
     * emission. isLoading only switches the content to placeholders and does not stop the latest
     * state from being passed down.
     */
    @Composable
    override fun SectionContent(
        modifier: Modifier,
        isLoading: Boolean,
        showGenericErrorAlertDialog: () -> Unit,
        showProgressDialog: () -> Unit,
        hideProgressDialog: () -> Unit,
        onRefreshOffers: () -> Unit
    ) {
        // Hilt resolves this from the nearest ViewModelStoreOwner, so other composables under the
        // same owner that ask for RewardsAndOffersViewModel get the same instance and the same
        // state.
        val viewModel = hiltViewModel<RewardsAndOffersViewModel>()
        // Captured once per composition and reused by every navigation lambda and by
        // handleTileInteraction below.
        val context = LocalContext.current

        // The launcher is remembered across recompositions. The offer-details and pre-activation
        // navigations both use it, so a result from either screen comes back to the callback
        // below.
        val offerRedirectLauncher = rememberLauncherForActivityResult(
            contract = ActivityResultContracts.StartActivityForResult()
        ) {
            // Only RESULT_OK triggers a refresh; a cancelled screen or any other result code
            // leaves the current offers as they are.
            if (it.resultCode == Activity.RESULT_OK) {
                onRefreshOffers()
                // The host is refreshed first through onRefreshOffers, and then the view model
                // gets its own RefreshOffers event.
                viewModel.onUiEvent(RewardsAndOffersContract.UiEvent.RefreshOffers)
            }
        }

        // Collection pauses while the lifecycle is below STARTED, and .value is the latest
        // snapshot at the time of this composition.
        val rewardsOffersUiState = viewModel.viewState.collectAsStateWithLifecycle().value
        // Keyed on the rewardsOffersState value, so a new State wrapper is created only when that
        // sub-state differs by equals. A change to isLumenEnabled alone keeps the same wrapper for
        // the content.
        val rewardsOffersState = remember(rewardsOffersUiState.rewardsOffersState) {
            derivedStateOf { rewardsOffersUiState.rewardsOffersState }
        }
        // Controls whether the content shows badges on its tiles.
        val lumenEnabled = rewardsOffersUiState.isLumenEnabled

        // Every click path sends ClickOffer tagged NON_HERO_SECTION after it starts navigation.
        // Activation, impressions and an empty list send their own events instead. For co-branded
        // clicks, a null primaryActionTarget becomes an empty string before the deeplink is built
        // with the tile position.
        NonHeroDealsSectionContent(
            state = rewardsOffersState,
            showPlaceholder = isLoading,
            showBadge = lumenEnabled,
            navigateToOfferDetails = { item, position ->
                navigateToOfferDetails.invoke(context, offerRedirectLauncher, item.offerId, position, "recommended-for-you")
                viewModel.onUiEvent(
                    RewardsAndOffersContract.UiEvent.ClickOffer(
                        OfferData(
                            offerPosition = position,
                            dealsItem = item,
                            sectionType = SectionType.NON_HERO_SECTION
                        )
                    )
                )
            },
            navigateToPreActivationDetails = { item, position ->
                navigateToPreActivationDetails.invoke(context, offerRedirectLauncher, item.offerId, position)
                viewModel.onUiEvent(
                    RewardsAndOffersContract.UiEvent.ClickOffer(
                        OfferData(
                            offerPosition = position,
                            dealsItem = item,
                            sectionType = SectionType.NON_HERO_SECTION
                        )
                    )
                )
            },
            navigateToInterceptPage = { coBrandedItem, position ->
                navigateToInterceptPage.invoke(
                    context,
                    coBrandedItem.partnerLargeLogoURL,
                    coBrandedItem.websiteUrl,
                    coBrandedItem.transitionMessage,
                )
                viewModel.onUiEvent(
                    RewardsAndOffersContract.UiEvent.ClickOffer(
                        OfferData(
                            offerPosition = position,
                            dealsItem = coBrandedItem,
                            sectionType = SectionType.NON_HERO_SECTION
                        )
                    )
                )
            },
            onActivateRewardOffer = { rewardsItem, position ->
                viewModel.onUiEvent(
                    RewardsAndOffersContract.UiEvent.ActivateRewardOffer(
                        OfferData(
                            offerPosition = position,
                            dealsItem = rewardsItem,
                            sectionType = SectionType.NON_HERO_SECTION
                        )
                    )
                )
            },
            showProgressDialog = showProgressDialog,
            onItemViewed = { position, dealsItem ->
                viewModel.onUiEvent(
                    RewardsAndOffersContract.UiEvent.SendOfferImpressionAnalytics(
                        OfferData(
                            offerPosition = position,
                            dealsItem = dealsItem,
                            sectionType = SectionType.NON_HERO_SECTION
                        )
                    )
                )
            },
            onEmptyNonHeroDeals = {
                viewModel.onUiEvent(
                    RewardsAndOffersContract.UiEvent.TrackEmptyNonHeroDeals
                )
            },
            onOfferClicked = { position, coBrandedItem ->
                viewModel.onUiEvent(
                    RewardsAndOffersContract.UiEvent.ClickOffer(
                        OfferData(
                            offerPosition = position,
                            dealsItem = coBrandedItem,
                            sectionType = SectionType.NON_HERO_SECTION
                        )
                    )
                )
                handleTileInteraction(
                    context = context,
                    ctaBehaviour = coBrandedItem.primaryActionBehaviour,
                    targetUri = targetUriRewardsHubDeeplinkWithExtraParams(
                        primaryActionTarget = coBrandedItem.primaryActionTarget ?: "",
                        offerPosition = position,
                        subSection = "recommended-for-you"
                    )
                )
            }
        )
    }

}
