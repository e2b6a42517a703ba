/*
 * Shows a predicted-pay card and connects it to a view model that owns all of its state.
 * PredictedPayBannerComponent gets that view model from createBannerViewModel and turns several
 * inputs into PredictedPayBannerEvent values: lifecycle start and stop, the last event on the
 * shared channel, a global dismiss flow and activity results. The view state it reads back decides
 * what is drawn: content, dismissal, the success flag, errors and pending navigation. Taps go the
 * other way: the close icon and buttons send events, and a pending navigation is carried out in an
 * effect and then reported back as OnNavigationCompleted.
 */
package com.fenletra.moneymanagement.shared.ui.api.predictedpay.view

import android.app.Activity
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LifecycleEventEffect
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryLeft
import com.fenletra.honeycombposables.honeycomb.theme.dimensions.HoneycombDimensions
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.AnalyticsContent
import com.fenletra.moneymanagement.shared.business.api.predictedpay.model.BannerContent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.MoneyManagementFeature
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.getCardStyleAttributes
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.di.PredictedPayDependenciesProvider
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.nav.navigate
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayBannerEvent
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayBannerViewModel
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.PredictedPayEventChannel
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.SuccessBannerDismissEventFlow
import com.fenletra.moneymanagement.shared.ui.api.predictedpay.viewmodel.bannerhandler.BannerHandlerFactory
import dagger.hilt.android.lifecycle.withCreationCallback
import androidx.hilt.navigation.HiltViewModelFactory
import androidx.navigation.NavBackStackEntry
import androidx.compose.foundation.shape.RoundedCornerShape

/**
 * A stateless card driven entirely by its parameters. onClick passes straight through to
 * DynamicButtonsRow with an action string, an optional button type string and optional analytics,
 * and onBannerDismissed is bound to the close icon's click.
 */
@Composable
fun PredictedPayBanner(
    bannerContent: BannerContent,
    featureType: MoneyManagementFeature,
    onBannerDismissed: () -> Unit,
    onClick: (String, String?, AnalyticsContent?) -> Unit,
) {
    // featureType picks the card's background color and elevation, destructured as a pair.
    val (backgroundColor, cardElevation) = featureType.getCardStyleAttributes()
    val bannerCornerRadius = RoundedCornerShape(dimensionResource(R.dimen.corner_radius_rounded_default))
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(HoneycombDimensions.spacing1x),
        shape = bannerCornerRadius,
        colors = CardDefaults.cardColors(containerColor = backgroundColor),
        elevation = CardDefaults.cardElevation(defaultElevation = cardElevation)
    ) {
        // isTraversalGroup makes the traversalIndex values on the children order screen-reader
        // focus within this box instead of following declaration order.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { isTraversalGroup = true },
        ) {
            // The close icon exists only when the content asks for it, and the column's top
            // padding below grows to match.
            if (bannerContent.shouldShowCloseButton) {
                val closeIcon = LumenIcon.Close.size16
                // A missing icon falls back to resource id -1
                val closePainter = painterResource(closeIcon ?: -1)
                val contentDesc = stringResource(com.fenletra.lumen.R.string.close_button_accessibility)
                // Remembered so the same interaction source, which drives the unbounded ripple, is
                // kept across recompositions.
                val interactionSource = remember { MutableInteractionSource() }
                Image(
                    painter = closePainter,
                    contentDescription = contentDesc,
                    modifier = Modifier
                        .align(Alignment.TopEnd)
                        .clickable(
                            interactionSource = interactionSource,
                            indication = ripple(bounded = false),
                            role = Role.Button,
                            onClick = onBannerDismissed,
                        )
                        .semantics {
                            // Index 1 puts the close button after the text column, which has index
                            // 0, so a screen reader reads the message first even though the icon
                            // is declared first.
                            traversalIndex = 1.0F
                        }
                        .padding(HoneycombDimensions.spacing2x)
                        .testTag("close_btn"),
                )
            }
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = HoneycombDimensions.spacing3x,
                        end = HoneycombDimensions.spacing2x,
                        top = if (bannerContent.shouldShowCloseButton) {
                            HoneycombDimensions.spacing4x
                        } else {
                            HoneycombDimensions.spacing2x
                        },
                        bottom = HoneycombDimensions.spacing2x,
                    )
                    .semantics { traversalIndex = 0.0F },
            ) {
                val isDarkTheme = isSystemInDarkTheme()
                // The key is the theme flag, so switching dark mode on or off picks the other URL
                // on the next recomposition.
                val imageUrl = remember(isDarkTheme) {
                    if (isDarkTheme) {
                        bannerContent.darkImageUrl
                    } else {
                        bannerContent.lightImageUrl
                    }
                }
                AnimatedImage(imageUrl)
                Spacer(modifier = Modifier.size(HoneycombDimensions.sizing8))
                BannerMessage(bannerContent = bannerContent)
                Spacer(modifier = Modifier.size(HoneycombDimensions.sizing16))
                DynamicButtonsRow(
                    buttons = bannerContent.buttons,
                    onClick = onClick,
                )
            }
        }
    }
}

@Composable
fun PredictedPayBannerComponent(
    predictedPayBannerDetails: PredictedPayBannerDetails,
    predictedPayEventChannel: PredictedPayEventChannel,
    onSuccessBannerShown: () -> Unit,
    onBannerError: () -> Unit,
) {
    // rememberSaveable keeps the banner type from the first composition, including across
    // configuration changes. Because this value never changes afterward, the OnStart effect keyed
    // on it runs once each time this composable enters composition.
    val cycleInfoType = rememberSaveable { predictedPayBannerDetails.predictedPayBannerType }
    val context = LocalContext.current

    // Built from the application context and remembered, so one provider serves navigation and the
    // view model for the life of this composition.
    val dependenciesProvider = remember { PredictedPayDependenciesProvider(context.applicationContext) }
    // Called on every recomposition, but viewModel() returns the instance already stored in the
    // owner, so the view model is created only once.
    val viewModel = createBannerViewModel(predictedPayBannerDetails, dependenciesProvider)
    val activityResultLauncher =
        rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onUiEvent(PredictedPayBannerEvent.OnCycleSetSuccess)
            }
        }
    LaunchedEffect(cycleInfoType) {
        viewModel.onUiEvent(PredictedPayBannerEvent.OnStart)
    }
    // Collect view state
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val lastEvent by predictedPayEventChannel.lastEvent.collectAsStateWithLifecycle()
    // On every ON_START, a pending channel event is passed on only if the banner is not dismissed,
    // and is then cleared so the next start does not replay it. The !! is needed because a
    // delegated property cannot be smart-cast after the null check.
    LifecycleEventEffect(Lifecycle.Event.ON_START) {
        if (!viewState.isDismissed && lastEvent != null) {
            viewModel.onUiEvent(PredictedPayBannerEvent.UpdateBannerState(lastEvent!!))
            predictedPayEventChannel.clearLastEvent()
        }
    }
    // Each ON_STOP asks the view model to re-evaluate the success banner state.
    LifecycleEventEffect(Lifecycle.Event.ON_STOP) {
        viewModel.onUiEvent(PredictedPayBannerEvent.CheckSuccessBannerState)
    }
    // Starts once and collects for as long as this composable stays composed. viewState is read
    // through its delegate at each emission, so the check sees the current state, not the state at
    // launch.
    LaunchedEffect(Unit) {
        SuccessBannerDismissEventFlow.dismissBannerEvent.collect { dismissEvent ->
            if (dismissEvent && viewState.didShowSuccessBanner) {
                viewModel.onUiEvent(PredictedPayBannerEvent.CheckSuccessBannerState)
            } else {
                SuccessBannerDismissEventFlow.clearDismissBannerEvent()
            }
        }
    }
    val bannerUiState = viewState
    // Handle navigation when pending navigation is set
    LaunchedEffect(bannerUiState.pendingNavigation) {
        bannerUiState.pendingNavigation?.let { navigation ->
            navigation.navigate(
                context = context,
                dependenciesProvider = dependenciesProvider,
                activityLauncher = activityResultLauncher,
                trackEvent = predictedPayEventChannel::postEvent,
            )
            viewModel.onUiEvent(PredictedPayBannerEvent.OnNavigationCompleted)
        }
    }

    // Trigger error if the banner init fails
    if (bannerUiState.isError) {
        // The Unit key fires onBannerError once while isError stays true. If isError goes false
        // and then true again, the effect re-enters composition and fires again.
        LaunchedEffect(Unit) {
            onBannerError()
        }
    }

    // Because viewState is a remember key, the derived state is rebuilt on each state change. The
    // banner is visible only when content is non-null and not dismissed, for example content
    // present with isDismissed true gives hidden.
    val shouldShowBanner by remember(viewState, predictedPayBannerDetails) {
        derivedStateOf {
            viewState.content != null && !viewState.isDismissed
        }
    }
    // Call composable only if we have relevant content, also adds a nice fade when we show the banner
    AnimatedVisibility(
        visible = shouldShowBanner,
    ) {
        // If content is null, nothing is drawn inside the animated container, including during its
        // exit.
        bannerUiState.content?.let { content ->
            AnimatedContent(
                targetState = bannerUiState.showSuccessBanner,
            ) { showSuccessBanner ->
                val successContent = content.successContent
                // The success variant needs both the flag and successContent. If the flag is true
                // but successContent is null, the regular card is shown instead.
                if (showSuccessBanner && successContent != null) {
                    SuccessBanner(
                        content = successContent,
                        featureType = predictedPayBannerDetails.featureType,
                        onBannerDisplayed = {
                            viewModel.onUiEvent(PredictedPayBannerEvent.SuccessMessageShown)
                            onSuccessBannerShown()
                        },
                        onBannerDismissed = { viewModel.onUiEvent(PredictedPayBannerEvent.OnBannerDismissed(trackAnalytics = false)) },
                    )
                } else {
                    PredictedPayBanner(
                        bannerContent = content,
                        featureType = predictedPayBannerDetails.featureType,
                        onBannerDismissed = {
                            viewModel.onUiEvent(PredictedPayBannerEvent.OnBannerDismissed(trackAnalytics = true))
                        },
                        onClick = { action, buttonTypeString, analyticsContent ->
                            viewModel.onUiEvent(
                                PredictedPayBannerEvent.ButtonAction(
                                    action,
                                    buttonTypeString,
                                    analyticsContent,
                                ),
                            )
                        },
                    )
                }
            }
        }
    }
}

@Composable
@Previews
fun PredictedPayPreview() {
    FenletraTheme {
    }
}


/**
 * Builds or fetches the banner view model from the current ViewModelStoreOwner. The owner's
 * creation extras carry a Hilt creation callback that supplies the banner handler and feature.
 */
@Composable
private fun createBannerViewModel(
    details: PredictedPayBannerDetails,
    dependenciesProvider: PredictedPayDependenciesProvider,
): PredictedPayBannerViewModel {
    // Composition fails immediately if no store owner is present, since a view model cannot be
    // scoped without one.
    val owner = LocalViewModelStoreOwner.current ?: error("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
    // Hilt's factory for a navigation back stack entry; other owners use their default factory.
    val factory = if (owner is NavBackStackEntry) HiltViewModelFactory(LocalContext.current, owner) else null
    // Runs only when the store has no instance yet. It hands the assisted factory a handler built
    // for this banner type, plus the feature type.
    val creationCallback = { viewModelFactory: PredictedPayBannerViewModel.Factory ->
        viewModelFactory.create(
            BannerHandlerFactory.create(
                predictedPayBannerType = details.predictedPayBannerType,
                dependenciesProvider = dependenciesProvider,
            ),
            feature = details.featureType,
        )
    }
    // Owners with a default factory contribute their default creation extras. Other owners start
    // from empty extras, and either way the callback is attached on top.
    return if (owner is HasDefaultViewModelProviderFactory) {
        owner.defaultViewModelCreationExtras.withCreationCallback(creationCallback)
    } else {
        CreationExtras.Empty.withCreationCallback(creationCallback)
    }.let { creationExtras ->
        viewModel(
            PredictedPayBannerViewModel::class.java,
            owner,
            factory = factory,
            extras = creationExtras,
        )
    }
}


/**
 * Loads a Lottie composition from a URL. The fixed 64 size reserves the image's space while the
 * composition is still loading.
 */
@Composable
private fun AnimatedImage(imageUrl: String) {
    // The spec is rebuilt on each recomposition, and rememberLottieComposition reuses the loaded
    // composition as long as the URL stays the same.
    val imageAnimation = LottieCompositionSpec.Url(imageUrl)
    val composition by rememberLottieComposition(spec = imageAnimation)
    LottieAnimation(composition = composition, modifier = Modifier.size(HoneycombDimensions.sizing64))
}

@Composable
private fun BannerMessage(
    bannerContent: BannerContent,
) {
    // Marking the title as a heading lets screen-reader users jump to it. The separate content
    // description fields let spoken text differ from the visible text.
    Text14EmphasisLeft(
        value = bannerContent.title,
        modifier =
            Modifier
                .semantics { heading() }
                .testTag("banner_title"),
        contentDescription = bannerContent.titleContentDesc,
    )
    Spacer(modifier = Modifier.size(HoneycombDimensions.spacing0_5x))
    // The description uses the secondary text style under a half-step spacer, and its test tag
    // pairs with banner_title for UI tests.
    Text14SecondaryLeft(
        value = bannerContent.description,
        contentDescription = bannerContent.descriptionContentDesc,
        modifier =
            Modifier
                .testTag("banner_message"),
    )
}
