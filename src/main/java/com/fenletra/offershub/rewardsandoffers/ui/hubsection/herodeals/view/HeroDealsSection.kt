/*
 * Renders the hero deals part of the shopping hub and decides where each tile tap leads. Offer
 * state comes from a Hilt-provided RewardsAndOffersViewModel and is handed, with callbacks, to
 * HeroDealsSectionContent. Every click, activation, impression and empty result is reported back
 * to the view model as a UI event. Navigation goes through the two constructor lambdas, except for
 * PARTNERS co-branded tiles, which open their own target URI directly. When the pre-activation
 * details screen returns RESULT_OK, the host's refresh callback and the view model's RefreshOffers
 * event both run.
 */
package com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view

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
import com.fenletra.netbank.base.mvvm.delegates.Deeplinking
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.contract.RewardsAndOffersContract
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.CtaBehaviour
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.DealsItem
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.OfferData
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.models.SectionType
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.common.viewmodel.RewardsAndOffersViewModel
import com.fenletra.offershub.rewardsandoffers.ui.hubsection.herodeals.view.components.HeroDealsSectionContent
import com.fenletra.offershub.shoppinghub.ui.api.shoppinghub.ShoppingHubSection
import kotlin.text.startsWith

/**
 * The host supplies both lambdas. The first also receives this section's result launcher, so the
 * screen it opens reports its result back here. The second handles co-branded tiles whose source
 * is not PARTNERS.
 */
class HeroDealsSection(
    val navigateToPreActivationDetails: (
        Context,
        ManagedActivityResultLauncher<Intent, ActivityResult>,
        String,
        Int
    ) -> Unit,
    val navigateToInterceptPage: (context: Context,
                                  logoUrl: String,
                                  firstLevelURL: String,
                                  secondLevelURL: String
    ) -> Unit
) : ShoppingHubSection, Deeplinking {

    /**
     * These are the starting values of the ShoppingHubSection properties. Both are mutable, so
     * they can be reassigned after construction.
     */
    override var position: Int = 1
    override var enabled: Boolean = true

    @Composable
    override fun SectionContent(
        modifier: Modifier,
        visible: Boolean,
        showGenericErrorAlertDialog: () -> Unit,
        showProgressDialog: () -> Unit,
        hideProgressDialog: () -> Unit,
        onRefreshOffers: () -> Unit
    ) {
        val viewModel: RewardsAndOffersViewModel = hiltViewModel()
        val context = LocalContext.current
        // The launcher is registered during composition and passed to
        // navigateToPreActivationDetails. Only RESULT_OK triggers a refresh, so a cancelled or
        // failed return leaves the current offers in place.
        val hhhRefresh = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onRefreshOffers()
                viewModel.onUiEvent(RewardsAndOffersContract.UiEvent.RefreshOffers)
            }
        }
        // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
        // Reading .value makes each new emission recompose this function.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value
        // Keying remember on rewardsOffersState builds a new derived State only when that field
        // changes. The content receives a State object rather than a plain value.
        val rewardsOffersState = remember(viewState.rewardsOffersState) {
            derivedStateOf { viewState.rewardsOffersState }
        }
        // The view model flag feeds the content's isVisible, while this function's own visible
        // argument is passed as isEnabled.
        val isLumenEnabled = viewState.isLumenEnabled

        // Each callback wraps the tapped item and its index in OfferData tagged HERO_SECTION, so
        // analytics events carry the tile's position.
        HeroDealsSectionContent(
            state = rewardsOffersState,
            isVisible = isLumenEnabled,
            isEnabled = visible,
            navigateToPreActivationDetails = { item: DealsItem.RewardsItem, index: Int ->
                navigateToPreActivationDetails.invoke(
                    context,
                    hhhRefresh,
                    item.offerId,
                    index
                )
                val offerData = OfferData(
                    offerPosition = index,
                    dealsItem = item,
                    sectionType = SectionType.HERO_SECTION
                )
                viewModel
                    .onUiEvent(RewardsAndOffersContract.UiEvent.ClickOffer(offerData))
            },
            navigateToInterceptPage = { item: DealsItem.CoBrandedItem, index: Int ->
                if (item.offerSource == "PARTNERS") {
                    handleTileInteraction(
                        context,
                        item.primaryActionBehaviour,
                        targetUriRewardsHubDeeplinkWithExtraParams(
                            item.primaryActionTarget ?: "",
                            index
                        )
                    )
                } else {
                    // Any offerSource other than exactly "PARTNERS" lands here, and the intercept
                    // page is built from the tile's logo and website fields.
                    navigateToInterceptPage(
                        context,
                        item.partnerLargeLogoURL,
                        item.websiteUrl,
                        item.transitionMessage
                    )
                }

                val offerData = OfferData(
                    offerPosition = index,
                    dealsItem = item,
                    sectionType = SectionType.HERO_SECTION
                )
                viewModel
                    .onUiEvent(RewardsAndOffersContract.UiEvent.ClickOffer(offerData))
            },
            onActivateRewardOffer = { item: DealsItem.RewardsItem, index: Int ->
                val offerData = OfferData(
                    offerPosition = index,
                    dealsItem = item,
                    sectionType = SectionType.HERO_SECTION
                )
                viewModel
                    .onUiEvent(RewardsAndOffersContract.UiEvent.ActivateRewardOffer(offerData))
            },
            onItemViewed = { offerPosition: Int, item: DealsItem ->
                val event = OfferData(
                    offerPosition = offerPosition,
                    dealsItem = item,
                    sectionType = SectionType.HERO_SECTION
                ).run {
                    // run turns the OfferData into the impression event; the position comes from
                    // the content's onItemViewed callback.
                    RewardsAndOffersContract.UiEvent.SendOfferImpressionAnalytics(this)
                }
                viewModel.onUiEvent(event)
            },
            onEmptyHeroDeals = {
                viewModel
                    .onUiEvent(RewardsAndOffersContract.UiEvent.TrackEmptyHeroDeals)
            }, showProgressDialog = showProgressDialog
        )
    }

    /**
     * Opens targetUri only when the behaviour is allowed and the context resolves to an Activity.
     * In every other case, including a null ctaBehaviour, it does nothing and reports no error.
     */
    private fun handleTileInteraction(
        context: Context,
        ctaBehaviour: CtaBehaviour?,
        targetUri: String
    ) {
        val activity = context.findActivity()

        // Only deep link, external and SSO behaviours open the target URI; anything else is ignored
        val validBehaviours = listOf(CtaBehaviour.DEEPLINK, CtaBehaviour.EXTERNAL, CtaBehaviour.SSO)
        // A null ctaBehaviour is never in the list. openLink takes the Activity, so a context with
        // no Activity behind it opens nothing.
        if (ctaBehaviour in validBehaviours && activity != null) {
            openLink(activity, targetUri)
        }
    }

    private fun targetUriRewardsHubDeeplinkWithExtraParams(
        primaryActionTarget: String,
        offerPosition: Int
    ): String {
        return if (primaryActionTarget.startsWith(
                REWARDS_HUB_DEEPLINK,
                ignoreCase = true
            )
        ) {
            "$primaryActionTarget$ITEM_POSITION_PARAM$offerPosition$IS_FROM_HUB_PARAM$SUB_SECTION"
        } else {
            primaryActionTarget
        }
    }
}
