/*
 * Renders the legacy hub screen from the state of LegacyYelloHubViewModel and sends every user
 * action back to it as a LegacyHubContract.UiEvent. The view model's viewState is collected with
 * lifecycle awareness, and each HubItem in hubItems is passed by its type to a builder that adds
 * it to the list. One-shot fields (deep link, benefit details, activation confirmation, intercept
 * page) are watched by LaunchedEffects that navigate and then send the matching Reset event. A
 * lifecycle observer sends Reload on every resume. Flags in the state switch the spinner, the
 * error dialog, the feedback bar and the card-options overlay on and off.
 */
package com.fenletra.yello.ui.view.uplift

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.heading
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlert
import com.fenletra.honeycombposables.potentialhoneycomb.DialogAlertAction
import com.fenletra.lumen.R
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.netbank.ui.base.R as BaseResources
import com.fenletra.netbank.ui.inappfeedback.model.FeedbackType
import com.fenletra.netbank.ui.inappfeedback.view.compose.ManagedFeedbackBar
import com.fenletra.profile.commonui.widgets.ProfileTopAppBarScaffold
import com.fenletra.yello.ui.R as YelloUiResources
import com.fenletra.yello.ui.di.YelloHubDependenciesProvider
import com.fenletra.yello.ui.nav.navigateToAbout
import com.fenletra.yello.ui.nav.navigateToDeeplink
import com.fenletra.yello.ui.nav.navigateToDetails
import com.fenletra.yello.ui.nav.navigateToOnboarding
import com.fenletra.yello.ui.nav.navigateToSettings
import com.fenletra.yello.ui.nav.navigateToWelcome
import com.fenletra.yello.ui.nav.openActivationConfirmation
import com.fenletra.yello.ui.nav.handleInterceptPage
import com.fenletra.yello.ui.view.common.Loading
import com.fenletra.yello.ui.view.common.YelloErrorScreen
import com.fenletra.yello.ui.view.contract.LegacyHubContract
import com.fenletra.yello.ui.view.model.HubItem
import com.fenletra.yello.ui.view.uplift.widgets.CardOptions
import com.fenletra.yello.ui.viewmodel.LegacyYelloHubViewModel
import kotlinx.collections.immutable.persistentListOf
import kotlin.time.Duration.Companion.seconds

@Composable
internal fun HubScreen(
    viewModel: LegacyYelloHubViewModel = viewModel()
) {
    val lifecycleOwner = LocalLifecycleOwner.current
    // The effect is keyed on lifecycleOwner, so a new owner removes the old observer and registers
    // a fresh one. A lifecycle registry replays events up to its current state to a newly added
    // observer, so a screen that is already resumed also gets ON_RESUME and sends a Reload right
    // away.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                viewModel.onUiEvent(LegacyHubContract.UiEvent.Reload)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        // Removing the observer on dispose stops it from sending Reload events to the view model
        // after this screen leaves composition.
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Each new
    // state causes a recomposition, and the effects below re-check their keyed fields at that
    // point.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // Every navigation call in this screen takes this activity as its first argument.
    val activity = context.findActivity()
    // The provider is built once and kept across recompositions. It takes the application context,
    // so it does not hold the activity.
    val dependenciesProvider = remember { YelloHubDependenciesProvider(context.applicationContext) }
    // Each callback is wrapped in remember with no keys, so children get the same lambda instance
    // on every recomposition. The lambdas capture the viewModel and activity from the first
    // composition.
    val onSettingsClick: () -> Unit = remember {
        {
            // The tracking event is sent before navigation starts. The same pattern is used for
            // the status tile, the onboarding tile and view-all.
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackHubInteraction("settings"))
            navigateToSettings(activity, false)
        }
    }
    val trackImpression = remember {
        { position: Int?, item: HubItem.OfferItem ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackOfferImpression(position, item))
        }
    }
    val handleCardAction = remember {
        { position: Int?, action: HubItem.OfferItem.TileItemAction?, item: HubItem.OfferItem ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.HandleCardAction(position, action, item))
        }
    }
    val clickStatusTile = remember {
        {
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackHubInteraction("status-tile"))
            navigateToAbout(activity, false)
        }
    }
    // The impression callback and the click callback below send the same
    // TrackOpenOnboardingMessage event. Only the click also navigates to onboarding.
    val trackOnboardingImpression = remember {
        { tag: String? ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackOpenOnboardingMessage(tag))
        }
    }
    val clickOnboardingTile = remember {
        { tag: String? ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackOpenOnboardingMessage(tag))
            navigateToOnboarding(activity)
        }
    }
    // View-all navigates to the deep link directly from the callback. Benefit clicks instead go
    // through view model state and a LaunchedEffect.
    val onViewAllButtonClicked = remember {
        { deeplink: String, tag: String ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackOpenMessage(tag))
            navigateToDeeplink(activity, deeplink)
        }
    }
    val trackEmptyYelloOfferImpression = remember {
        {
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackEmptyYelloOfferImpression)
        }
    }
    // Two events are sent in order: the menu-interaction tracking first, then ShowCardOptions. The
    // overlay at the end of this screen appears while uiState.showCardOptions is non-null.
    val showCardOptions = remember {
        { position: Int?, item: HubItem.OfferItem ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackCardOptionsMenuInteraction(position, item))
            viewModel.onUiEvent(LegacyHubContract.UiEvent.ShowCardOptions(position, item))
        }
    }
    // option is passed through as a plain Int with the position and item, so the view model
    // decides what each option value means.
    val clickCardOption = remember {
        { position: Int?, option: Int, item: HubItem.OfferItem ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.SendFeedback(position, option, item))
        }
    }
    // Unlike the other offer callbacks, activation takes a non-null position.
    val handleOfferYelloActivation = remember {
        { position: Int, item: HubItem.OfferItem ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.HandleOfferActivation(position, item))
        }
    }
    val dismissCardOptions = remember {
        {
            viewModel.onUiEvent(LegacyHubContract.UiEvent.DismissCardOptions)
        }
    }
    // A benefit click does not navigate here. It sends the id, analytics tag and deep link to the
    // view model, and navigation happens in the effect watching uiState.openBenefitsDetails.
    val openBenefitsDetails = remember {
        { item: HubItem.BenefitItem ->
            viewModel.onUiEvent(
                LegacyHubContract.UiEvent.NavigateToBenefitDetails(
                    id = item.id,
                    tag = item.analyticsTag,
                    deepLink = item.deepLink
                )
            )
        }
    }
    val reload = remember {
        {
            viewModel.onUiEvent(LegacyHubContract.UiEvent.Reload)
        }
    }
    val onDismissActivationError = remember {
        {
            viewModel.onUiEvent(LegacyHubContract.UiEvent.ResetActivationErrorMessage)
        }
    }
    // uiState is a delegated State, so reading it inside derivedStateOf tracks it. The title
    // string switches between the business and standard resource whenever showBusinessTitle
    // changes.
    val titleRes = remember {
        derivedStateOf {
            if (uiState.showBusinessTitle) {
                YelloUiResources.string.fenletra_yello_for_business
            } else {
                YelloUiResources.string.fenletra_yello
            }
        }
    }

    // The spinner is composed only while the flag is true, and the same flag is passed as its
    // visibility.
    if (uiState.showActivationLoading) {
        SpinnerFullScreenModal(isVisible = uiState.showActivationLoading, null)
    }

    // Pressing OK and dismissing the dialog both send ResetActivationErrorMessage. The dialog
    // stays up until the view model clears the flag.
    if (uiState.showActivationErrorMessage) {
        DialogAlert(
            title = stringResource(YelloUiResources.string.offer_activation_error_heading),
            message = stringResource(YelloUiResources.string.offer_activation_error_desc),
            affirmativeAction = DialogAlertAction(
                label = stringResource(BaseResources.string.btn_okay),
                action = onDismissActivationError
            ),
            onDismissRequest = onDismissActivationError
        )
    }

    // The effect runs each time the deep-link value changes. It also runs when the value returns
    // to null, and then let does nothing. Here the Reset event is sent before navigating, while
    // the three effects below navigate first and reset afterwards.
    LaunchedEffect(uiState.handleDeepLink) {
        uiState.handleDeepLink?.let { deepLink ->
            viewModel.onUiEvent(LegacyHubContract.UiEvent.ResetHandleDeepLink)
            navigateToDeeplink(activity, deepLink.url)
        }
    }

    // Navigation uses only the id. The tag and deep link sent with NavigateToBenefitDetails are
    // not read here.
    LaunchedEffect(uiState.openBenefitsDetails) {
        uiState.openBenefitsDetails?.let { benefitDetails ->
            navigateToDetails(activity, benefitDetails.id)
            viewModel.onUiEvent(LegacyHubContract.UiEvent.ResetOpenBenefitsDetails)
        }
    }

    // yelloOutbound comes from the remembered provider, so every confirmation uses the same
    // instance.
    LaunchedEffect(uiState.openActivationConfirmation) {
        uiState.openActivationConfirmation?.let { activationConfirmation ->
            openActivationConfirmation(
                activity,
                yelloOutbound = dependenciesProvider.yelloOutbound,
                activatedOfferDetails = activationConfirmation.activatedOfferDetails
            )
            viewModel.onUiEvent(LegacyHubContract.UiEvent.ResetOpenActivationConfirmation)
        }
    }

    // The logo, target URL and interceptor text all come from one state snapshot and go into a
    // single handleInterceptPage call.
    LaunchedEffect(uiState.handleInterceptPage) {
        uiState.handleInterceptPage?.let { interceptPage ->
            handleInterceptPage(
                activity,
                yelloOutbound = dependenciesProvider.yelloOutbound,
                logoUrl = interceptPage.logoUrl,
                targetUrl = interceptPage.targetUrl,
                interceptorText = interceptPage.interceptorText
            )
            viewModel.onUiEvent(LegacyHubContract.UiEvent.ResetHandleInterceptPage)
        }
    }

    // This effect sends no Reset event. It navigates again only when showWelcome changes and is
    // true, such as going from false to true. A recomposition that keeps it true does not navigate
    // again.
    LaunchedEffect(uiState.showWelcome) {
        if (uiState.showWelcome) {
            navigateToWelcome(activity)
        }
    }

    // The profile, help and profile-switch header callbacks only send tracking events. Settings is
    // the one header action that also navigates.
    ProfileTopAppBarScaffold(
        modifier = Modifier
            .testTag("hubScreen")
            .semantics { heading() },
        title = stringResource(id = titleRes.value),
        subtitle = null,
        actions = persistentListOf(
            NavBarActionItem(
                icon = R.drawable.icon_settings24,
                onClickAction = onSettingsClick,
                contentDescription = stringResource(YelloUiResources.string.yello_dashboard_settings_accessibility)
            )
        ),
        onProfileClick = {
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackHubInteraction("profile-header-click"))
        },
        onHelpClick = {
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackHubInteraction("help-header-click"))
        },
        onProfileSwitchClick = {
            viewModel.onUiEvent(LegacyHubContract.UiEvent.TrackProfileSwitchClick)
        }
    ) {
        // padding(it) applies the scaffold's content padding, so the list starts below the top
        // bar.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LumenTheme.colors.surfaceDefault)
                .padding(it)
        ) {
            // The loading view, the error screen and the LazyColumn are separate children of the
            // Box. The list is always composed, so more than one of them can be visible at once,
            // stacked in this order.
            if (uiState.isLoading) {
                Loading()
            }

            if (uiState.hasError) {
                YelloErrorScreen(reload = reload)
            }

            LazyColumn(
                modifier = Modifier.testTag("hubList"),
                state = rememberLazyListState()
            ) {
                // position is the index in hubItems and is passed unchanged to each builder. For
                // example, the third entry gets position 2 in every tracking event it produces.
                uiState.hubItems.forEachIndexed { position, hubItem ->
                    when (hubItem) {
                        is HubItem.FeaturedCarouselItem -> {
                            featuredCarouselSectionItem(
                                position = position,
                                featuredCarouselOffersItem = hubItem,
                                trackImpression = trackImpression,
                                handleCardAction = handleCardAction
                            )
                        }

                        is HubItem.StatusTile -> {
                            statusTileItem(
                                position = position,
                                statusItem = hubItem,
                                onTileClicked = clickStatusTile
                            )
                        }

                        is HubItem.OfferItem -> {
                            // OfferItem entries are built by updateItem with the action, options
                            // and impression callbacks. They do not receive the activation
                            // callback.
                            updateItem(
                                position = position,
                                updateItem = hubItem,
                                handleCardAction = handleCardAction,
                                showCardOptions = showCardOptions,
                                trackImpression = trackImpression
                            )
                        }

                        is HubItem.OnboardingItem -> {
                            onboardingItem(
                                position = position,
                                onboardingItem = hubItem,
                                showOnboarding = clickOnboardingTile,
                                trackOnboarding = trackOnboardingImpression
                            )
                        }

                        is HubItem.HeaderItem -> {
                            headerItem(
                                position = position,
                                header = hubItem.header,
                            )
                        }

                        is HubItem.MoreOffersItem -> {
                            // More-offers entries get the same three offer callbacks as single
                            // offers, so the same tracking and options events come from their
                            // cards.
                            moreOffersItem(
                                position = position,
                                moreOffersItem = hubItem,
                                trackImpression = trackImpression,
                                handleCardAction = handleCardAction,
                                showCardOptions = showCardOptions
                            )
                        }

                        is HubItem.BenefitItem -> {
                            benefitItem(
                                position = position,
                                benefitItem = hubItem,
                                openBenefitsDetails = openBenefitsDetails
                            )
                        }

                        is HubItem.YelloOffersItem -> {
                            // The offers highlight gets the most callbacks, including view-all,
                            // empty-state impression and activation.
                            offersHighlightItem(
                                position = position,
                                yelloOfferItem = hubItem,
                                onViewAllButtonClicked = onViewAllButtonClicked,
                                trackEmptyYelloOfferImpression = trackEmptyYelloOfferImpression,
                                trackImpression = trackImpression,
                                handleOfferActivation = handleOfferYelloActivation,
                                handleCardAction = handleCardAction
                            )
                        }
                    }
                }
            }

            // The feedback bar uses the YELLO feedback type, with a two-second duration passed as
            // its second argument.
            if (uiState.showFeedback) {
                ManagedFeedbackBar(
                    config = FeedbackType.YELLO,
                    2.seconds
                )
            }
        }
        // Copying the value into a local val lets it be smart-cast to non-null. Position and item
        // then come from the same snapshot. The overlay sits inside the scaffold content after the
        // Box.
        val cardOptions = uiState.showCardOptions
        if (cardOptions != null) {
            CardOptions(
                position = cardOptions.position,
                item = cardOptions.item,
                clickCardOption = clickCardOption,
                dismissDialog = dismissCardOptions
            )
        }
    }
}
