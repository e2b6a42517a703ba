/*
 * Renders the "offer-highlights" section of the "overview" hub tab from the state of a shared
 * YelloSectionsViewModel and sends user actions back to it as UiEvents. State flows one way: the
 * view model publishes a view state, and the composable reads it to show a loading view, the offer
 * tile, a spinner, an error dialog or card options. Fields that carry a one-time request (deep
 * link, activation confirmation, intercept page) are each handled in a LaunchedEffect. Each
 * handler then sends the matching Reset event, so the view model can clear the request.
 */
package com.fenletra.yello.ui.view.hub.sections.tiles

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.modals.ButtonStyle
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.semantics.lazyListItemPosition
import com.fenletra.yello.ui.R as YelloUiResources
import com.fenletra.yello.ui.api.yellohub.YelloHubSection
import com.fenletra.yello.ui.di.YelloHubDependenciesProvider
import com.fenletra.yello.ui.nav.handleInterceptPage
import com.fenletra.yello.ui.nav.navigateToDeeplink
import com.fenletra.yello.ui.nav.openActivationConfirmation
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsContract
import com.fenletra.yello.ui.view.hub.sections.common.YelloSectionsViewModel
import com.fenletra.yello.ui.view.hub.yellooffers.LumenYelloOffers
import com.fenletra.yello.ui.view.hub.yellooffers.YelloOffersLoading
import com.fenletra.yello.ui.view.uplift.widgets.CardOptions

/**
 * Each field is a var, so a caller can change the enabled flag or either key after construction.
 */
class OffersHighlightSection : YelloHubSection {

    override var enabled: Boolean = true
    override var tabKey: String = "overview"
    /**
     * This key also tags every HandleCardAction event sent from this section.
     */
    override var sectionKey: String = "offer-highlights"

    @Composable
    override fun SectionContent(modifier: Modifier, index: Int, isVisible: Boolean) {
        // checkNotNull throws IllegalStateException with this message when no owner is in the
        // composition. For the same owner, viewModel() returns the existing
        // YelloSectionsViewModel, so any other section that uses the same owner shares this state.
        val viewModel = viewModel<YelloSectionsViewModel>(
            viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) {
                "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
            }
        )
        // Collection stops while the lifecycle is below STARTED. Reading value here makes every
        // state change recompose this whole section.
        val viewState = viewModel.viewState.collectAsStateWithLifecycle().value

        val context = LocalContext.current
        val activity = context.findActivity()
        // remember builds the provider once per entry into composition. It takes the application
        // context, so it does not hold the activity.
        val activityDependenciesProvider = remember {
            YelloHubDependenciesProvider(
                appContext = context.applicationContext
            )
        }

        // Both the dialog's dismiss and its okay button use this lambda, so either path sends the
        // same reset event.
        val resetActivationErrorMessage: () -> Unit =
            { viewModel.onUiEvent(YelloSectionsContract.UiEvent.ResetActivationErrorMessage) }

        // The spinner is only composed while loading is true, so passing the same flag as its
        // isVisible argument always shows it here.
        if (viewState.showActivationLoading) {
            SpinnerFullScreenModal(isVisible = viewState.showActivationLoading, null)
        }

        if (viewState.showActivationErrorMessage) {
            // The dialog is shown only while showActivationErrorMessage is true.
            AlertDialog(
                onDismissRequest = resetActivationErrorMessage,
                affirmativeAction = AlertDialogAction(
                    label = stringResource(BaseResources.string.btn_okay),
                    action = resetActivationErrorMessage
                ),
                heading = stringResource(YelloUiResources.string.offer_activation_error_heading),
                description = stringResource(YelloUiResources.string.offer_activation_error_desc),
                affirmativeButtonStyle = ButtonStyle.Primary
            )
        }

        // Opens a requested deep link once, then clears the request
        LaunchedEffect(viewState.handleOffersHighlightDeepLink) {
            // The effect restarts whenever the request value changes, including when it changes to
            // null, and a null value does nothing. Reset is sent only after navigateToDeeplink
            // returns.
            viewState.handleOffersHighlightDeepLink?.let {
                navigateToDeeplink(activity, it.url)
                viewModel.onUiEvent(YelloSectionsContract.UiEvent.ResetHandleDeepLink)
            }
        }

        // Shows the activation confirmation once, then clears the request
        LaunchedEffect(viewState.openActivationConfirmation) {
            viewState.openActivationConfirmation?.let {
                // The activated offer details come from the request. The outbound dependency comes
                // from the remembered provider.
                openActivationConfirmation(
                    activity, activityDependenciesProvider.yelloOutbound, it.activatedOfferDetails
                )
                viewModel.onUiEvent(YelloSectionsContract.UiEvent.ResetOpenActivationConfirmation)
            }
        }

        // Offer/Card Intercepted Page
        LaunchedEffect(viewState.handleInterceptPage) {
            viewState.handleInterceptPage?.let {
                // All three intercept-page fields come from the same request object, and the reset
                // follows only after this call returns.
                handleInterceptPage(
                    activity,
                    activityDependenciesProvider.yelloOutbound,
                    it.logoUrl,
                    it.targetUrl,
                    it.interceptorText,
                )
                viewModel.onUiEvent(YelloSectionsContract.UiEvent.ResetHandleInterceptPage)
            }
        }

        when {

            // While loading, only the placeholder is drawn, and any tile present in the state is
            // not shown.
            viewState.isLoading -> {
                YelloOffersLoading()
            }

            else -> {
                // A null tile after loading makes this branch draw nothing.
                viewState.offerHighlightTile?.also { offerHighlightTile ->
                    LumenYelloOffers(
                        modifier = Modifier
                            .lazyListItemPosition(index),
                        title = offerHighlightTile.header,
                        onViewAllButtonClicked = { deeplink, messageId ->
                            viewModel.onUiEvent(YelloSectionsContract.UiEvent.TrackOpenMessage(messageId))

                            val url = deeplink
                            navigateToDeeplink(activity, url)
                        },
                        subtitle = offerHighlightTile.customerCategory,
                        yelloOffers = offerHighlightTile.yelloOffers,
                        trackEmptyYelloOfferImpression = {
                            viewModel.onUiEvent(YelloSectionsContract.UiEvent.TrackEmptyYelloOfferImpression)
                        },
                        trackImpression = { position, item ->
                            viewModel.onUiEvent(YelloSectionsContract.UiEvent.TrackOfferImpression(position, item))
                        },
                        handleCardAction = { position, action, item ->
                            viewModel.onUiEvent(
                                YelloSectionsContract.UiEvent.HandleCardAction(
                                    position,
                                    action,
                                    item,
                                    sectionKey
                                )
                            )
                        },
                        handleOfferActivation = { position, item ->
                            viewModel.onUiEvent(YelloSectionsContract.UiEvent.HandleOfferActivation(position, item))
                        }
                    )
                }
            }
        }

        // This sits outside the when, so card options are drawn even while the loading placeholder
        // is showing. Choosing an option sends SendFeedback with the option type, position and
        // item. Dismissing sends DismissCardOptions.
        viewState.showCardOptions?.let { cardOptions ->
            CardOptions(
                position = cardOptions.position,
                item = cardOptions.item,
                clickCardOption = { type, position, item ->
                    viewModel.onUiEvent(YelloSectionsContract.UiEvent.SendFeedback(type, position, item))
                },
                dismissDialog = {
                    viewModel.onUiEvent(YelloSectionsContract.UiEvent.DismissCardOptions)
                }
            )
        }
    }
}
