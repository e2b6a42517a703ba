/*
 * Renders the ongoing-deals section of the shopping hub from the state held by
 * RewardsAndOffersViewModel. SectionContent collects the view model's state and passes the rewards
 * offers state to OngoingDealsSectionContent. It wires that content's callbacks to view-model UI
 * events for impressions, the empty case, clicks and activation. Co-branded tiles open through the
 * inherited DeeplinkHandler logic, while reward items open pre-activation details through the
 * injected lambda. An OK result from that details screen refreshes offers in both the host and the
 * view model.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view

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
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.ongoingdeals.view.components.OngoingDealsSectionContent
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.ShoppingHubSection

/**
 * The caller decides how the details screen starts; it gets the launcher so that the screen's
 * result comes back to the callback set up in SectionContent.
 */
class OngoingDealsSection(
    val navigateToPreActivationDetails: (
        context: Context,
        launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
        offerId: String,
        selectedTabIndex: Int
    ) -> Unit
) : DeeplinkHandler(), ShoppingHubSection {
    /**
     * Values for the ShoppingHubSection contract; this class itself never reads or changes them.
     */
    override var enabled: Boolean = true
    override var position: Int = 2

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        showContent: Boolean,
        showGenericErrorAlertDialog: () -> Unit,
        showProgressDialog: () -> Unit,
        hideProgressDialog: () -> Unit,
        onRefreshOffers: () -> Unit
    ) {
        val viewModel: RewardsAndOffersViewModel = hiltViewModel()
        val context = LocalContext.current
        // The launcher is remembered across recompositions. Only RESULT_OK triggers a refresh, so
        // backing out of the details screen leaves the offers as they are.
        val launcher =
            rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    onRefreshOffers()
                    // The host's refresh callback runs first, and then the view model is told to
                    // reload.
                    viewModel.onUiEvent(RewardsAndOffersContract.UiEvent.RefreshOffers)
                }
            }

        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
        // Keyed on rewardsOffersState, so a new state object rebuilds the derived state; the
        // content receives a State object rather than a plain value.
        val onGoingDealsState = remember(viewState.rewardsOffersState) {
            derivedStateOf { viewState.rewardsOffersState }
        }

        val isLumenEnabled = viewState.isLumenEnabled

        fun onTrackOfferImpression(itemPosition: Int, dealsItem: DealsItem) {
            // Every analytics event in this section tags its offer with PARTNER_OFFERS_SECTION.
            val offerData = OfferData(itemPosition, dealsItem, SectionType.PARTNER_OFFERS_SECTION)
            viewModel.onUiEvent(
                RewardsAndOffersContract.UiEvent.SendOfferImpressionAnalytics(offerData)
            )
        }

        fun onTrackOngoingDealsEmpty() {
            viewModel.onUiEvent(RewardsAndOffersContract.UiEvent.TrackEmptyHeroOngoingDeals)
        }

        fun onOngoingDealClicked(itemPosition: Int, dealsItem: DealsItem) {
            when (dealsItem) {
                is DealsItem.CoBrandedItem -> {
                    // A null primaryActionTarget becomes an empty string. The target URI is built
                    // from that string, the item position and the literal "specials".
                    handleTileInteraction(
                        context = context,
                        ctaBehaviour = dealsItem.primaryActionBehaviour,
                        targetUri = targetUriRewardsHubDeeplinkWithExtraParams(
                            dealsItem.primaryActionTarget.orEmpty(),
                            itemPosition,
                            "specials"
                        )
                    )
                }

                is DealsItem.RewardsItem -> {
                    // The item position is passed as the selectedTabIndex argument.
                    navigateToPreActivationDetails(
                        context,
                        launcher,
                        dealsItem.offerId,
                        itemPosition
                    )
                }
            }
            // Click analytics are sent for every clicked item, after the navigation branch has
            // run.
            val offerData = OfferData(itemPosition, dealsItem, SectionType.PARTNER_OFFERS_SECTION)
            viewModel.onUiEvent(RewardsAndOffersContract.UiEvent.ClickOffer(offerData))
        }

        // Activation only sends an event; it does not navigate anywhere.
        fun onActivatePreActivationDeal(itemPosition: Int, dealsItem: DealsItem) {
            val offerData = OfferData(itemPosition, dealsItem, SectionType.PARTNER_OFFERS_SECTION)
            viewModel.onUiEvent(
                RewardsAndOffersContract.UiEvent.ActivateRewardOffer(offerData)
            )
        }

        // The local functions are passed as references. isLoading receives the Lumen flag from the
        // view state, and isExpanded follows the host's showContent.
        OngoingDealsSectionContent(
            state = onGoingDealsState,
            isLoading = isLumenEnabled,
            isExpanded = showContent,
            onItemViewed = ::onTrackOfferImpression,
            onEmptyOngoingDeals = ::onTrackOngoingDealsEmpty,
            onOfferClicked = ::onOngoingDealClicked,
            onActionButtonClicked = ::onActivatePreActivationDeal,
            showProgressDialog = showProgressDialog
        )
    }
}
