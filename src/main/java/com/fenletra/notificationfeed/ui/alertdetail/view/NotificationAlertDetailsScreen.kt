/*
 * Renders the detail screen for a single notification alert with Jetpack Compose and passes user
 * actions back to NotificationAlertDetailViewModel as UI events. NotificationAlertDetailScreen
 * collects the view model's state and hands it to NotificationAlertAction. That function shows
 * either an error empty state or, through ShowNotificationAlertDetail, a layout chosen from the
 * message template. Button taps send events, and the view model answers by setting a navigation
 * state. HandleNavigationState turns that state into a deep link, an SSO deep link or a return to
 * the list, then sends ResetToIdle. A lifecycle observer sends OnStart each time the screen
 * reaches ON_START.
 */
package com.fenletra.notificationfeed.ui.alertdetail.view

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.templates.PrimaryHeadingContentTemplate
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.mynotifications.model.MyNotificationItemAction
import com.fenletra.netbank.notificationfeed.R
import com.fenletra.netbank.notificationfeed.business.model.NotificationMessageTemplate
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity.CRITICAL
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity.INFO
import com.fenletra.netbank.notificationfeed.data.api.model.NotificationItemSeverity.WARNING
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState.Idle
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState.NavigateToNotificationListScreen
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState.NavigateToPrimaryCta
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NavigationState.NavigateToSecondaryCta
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetail
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailUiEvent
import com.fenletra.notificationfeed.ui.alertdetail.model.NotificationAlertDetailContract.NotificationAlertDetailViewState
import com.fenletra.notificationfeed.ui.alertdetail.viewmodel.NotificationAlertDetailViewModel
import com.fenletra.notificationfeed.ui.extensions.getDescription
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Chooses between the error layout and the detail layout. It gets all state and callbacks as
 * parameters and holds no state of its own.
 */
@Suppress("LongMethod")
@Composable
internal fun NotificationAlertAction(
    state: NotificationAlertDetailViewState,
    scrollState: ScrollState,
    onBackClicked: () -> Unit,
    onUiEvent: (NotificationAlertDetailUiEvent) -> Unit,
    openDeepLink: (String) -> Unit,
    ssoDeeplink: (String) -> Unit,
    navigateToNotificationListScreen: (String, Boolean) -> Unit
) {
    // The error flag is checked first, so an error hides any detail that is also set. Back here
    // calls onBackClicked directly and sends no OnBackClick event, unlike the detail layout.
    if (state.errorLoadingAlertDetailsScreen) {
        DefaultTopAppBarScaffold(
            "",
            onBackClicked = onBackClicked
        ) { paddingValues ->
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(scrollState).padding(
                    paddingValues
                ).background(
                    LumenTheme.colors.surfaceDefault
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Heading, image and description all come from fixed resources, so nothing from
                // the notification itself appears in the error state.
                EmptyStateMessage(
                    heading = stringResource(R.string.notification_error_title),
                    image = EmptyStateImage.Drawable(R.drawable.error_notifications),
                    description = stringResource(
                        R.string.notification_error_description
                    ),
                    modifier = Modifier.fillMaxHeight().background(LumenTheme.colors.surfaceDefault)
                )
            }
        }
    } else {
        // Arguments are passed by name because the callee declares openDeepLink and ssoDeeplink in
        // a different order than this function.
        ShowNotificationAlertDetail(
            viewState = state,
            scrollState = scrollState,
            onBackClicked = onBackClicked,
            uiEvent = onUiEvent,
            openDeepLink = openDeepLink,
            ssoDeeplink = ssoDeeplink,
            navigateToNotificationListScreen = navigateToNotificationListScreen
        )
    }
}

/**
 * Connects the view model to NotificationAlertAction's callbacks and sends OnStart on every
 * ON_START. The three navigation callbacks come from the host and are only invoked from
 * HandleNavigationState.
 */
@Composable
fun NotificationAlertDetailScreen(
    viewModel: NotificationAlertDetailViewModel,
    openDeepLink: (String) -> Unit,
    ssoDeeplink: (String) -> Unit,
    navigateToNotificationListScreen: (String, Boolean) -> Unit,
    onBackClicked: () -> Unit
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED. Reading
    // value here makes this composable recompose on each new state.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value
    // Remembered at this level so the error branch and the detail branch share one scroll position
    // across recompositions.
    val scrollState = rememberScrollState()

    // Button taps, the detail back press and the navigation reset all reach the view model through
    // this onUiEvent lambda.
    NotificationAlertAction(
        state = state,
        scrollState = scrollState,
        onBackClicked = onBackClicked,
        onUiEvent = {
            viewModel.onUiEvent(
                it
            )
        },
        openDeepLink = openDeepLink,
        ssoDeeplink = ssoDeeplink,
        navigateToNotificationListScreen = navigateToNotificationListScreen
    )

    // When the observer is added, Lifecycle replays the events up to the current state. OnStart is
    // therefore sent on first display as well as after each return from the background.
    OnLifecycleEvent { _, event ->
        if (event == Lifecycle.Event.ON_START) {
            viewModel.onUiEvent(NotificationAlertDetailUiEvent.OnStart)
        }
    }
}

/**
 * Draws the scaffold and a template-specific body when detail is present. It always hosts
 * HandleNavigationState, so navigation still runs when no detail is drawn.
 */
@Composable
private fun ShowNotificationAlertDetail(
    viewState: NotificationAlertDetailViewState,
    scrollState: ScrollState,
    onBackClicked: () -> Unit,
    uiEvent: (NotificationAlertDetailUiEvent) -> Unit,
    ssoDeeplink: (String) -> Unit,
    navigateToNotificationListScreen: (String, Boolean) -> Unit,
    openDeepLink: (String) -> Unit
) {
    // A null detail draws nothing at all. The back handler sends OnBackClick with the banner id
    // and metadata before it calls onBackClicked, so the event is reported before the host
    // navigates away.
    viewState.notificationAlertDetail?.let { notificationAlertDetail ->
        DefaultTopAppBarScaffold(
            "",
            onBackClicked = {
                uiEvent(
                    NotificationAlertDetailUiEvent.OnBackClick(
                        notificationAlertDetail.bannerId,
                        metadata = notificationAlertDetail.metadata
                    )
                )
                onBackClicked()
            }
        ) { paddingValues ->
            Column(
                modifier = Modifier.fillMaxWidth().verticalScroll(scrollState).padding(
                    paddingValues
                ).background(
                    LumenTheme.colors.surfaceDefault
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Each branch picks the fields it needs from the detail. Templates not listed fall
                // to the empty else and show only the top bar.
                when (notificationAlertDetail.template) {
                    // This template has no call to action. Its only button is Dismiss, which sends
                    // DismissNotification with shouldDismissNotification set to true.
                    NotificationMessageTemplate.CRITICAL_NO_ACTION -> {
                        ShowNotificationDetails(
                            state = viewState,
                            detail = notificationAlertDetail,
                            buttons = persistentListOf(
                                ButtonData(
                                    stringResource(R.string.btn_dismiss),
                                    ButtonData.ButtonType.Tertiary,
                                    onClick = {
                                        uiEvent(
                                            NotificationAlertDetailUiEvent.DismissNotification(
                                                bannerId = notificationAlertDetail.bannerId,
                                                notificationId = notificationAlertDetail.notificationId,
                                                notificationCategory = notificationAlertDetail.category,
                                                metadata = notificationAlertDetail.metadata,
                                                decisionId = notificationAlertDetail.decisionId,
                                                shouldDismissNotification = true
                                            )
                                        )
                                    }
                                )
                            )
                        )
                    }

                    // For deeplink and sso deeplink
                    NotificationMessageTemplate.CRITICAL_PRIMARY_ACTION,
                    NotificationMessageTemplate.WARNING_PRIMARY_ACTION,
                    NotificationMessageTemplate.INFORMATION_PRIMARY_ACTION -> {
                        // Draws nothing when the primary action is null, so a primary-action
                        // template without that action leaves the body empty.
                        NotificationDetailPrimaryAction(
                            viewState,
                            notificationAlertDetail,
                            notificationAlertDetail.myNotificationPrimaryAction,
                            uiEvent
                        )
                    }

                    NotificationMessageTemplate.CRITICAL_TWO_SECONDARY_ACTIONS,
                    NotificationMessageTemplate.CRITICAL_SECONDARY_ACTION,
                    NotificationMessageTemplate.WARNING_SECONDARY_ACTION,
                    NotificationMessageTemplate.INFORMATION_SECONDARY_ACTION -> {
                        // Both actions must be non-null. CRITICAL_TWO_SECONDARY_ACTIONS also takes
                        // this branch and gets one primary and one secondary button.
                        NotificationAlertDetailSecondaryActions(
                            viewState,
                            notificationAlertDetail,
                            notificationAlertDetail.myNotificationPrimaryAction,
                            uiEvent,
                            notificationAlertDetail.myNotificationSecondaryAction
                        )
                    }

                    NotificationMessageTemplate.ICON_SECONDARY_ACTION,
                    NotificationMessageTemplate.ICON_HEADER_SECONDARY_ACTION -> {
                        // Both icon templates pass the same inputs here, with the image taken from
                        // headerImage.
                        ImageAlertDetailsSecondaryAction(
                            alertDetail = notificationAlertDetail,
                            imageUrl = notificationAlertDetail.myNotificationAction.headerImage,
                            notificationPrimaryAction = notificationAlertDetail
                                .myNotificationPrimaryAction,
                            notificationSecondaryAction = notificationAlertDetail
                                .myNotificationSecondaryAction,
                            uiEvent = uiEvent
                        )
                    }

                    NotificationMessageTemplate.BACKGROUND_IMAGE_PRIMARY_ACTION -> {
                        // Takes backgroundImage rather than headerImage and passes only the
                        // primary action.
                        ImageAlertDetailsPrimaryAction(
                            alertDetail = notificationAlertDetail,
                            imageUrl = notificationAlertDetail.myNotificationAction
                                .backgroundImage,
                            notificationPrimaryAction = notificationAlertDetail
                                .myNotificationPrimaryAction,
                            uiEvent = uiEvent
                        )
                    }

                    NotificationMessageTemplate.ANIMATION_PRIMARY_ACTION -> {
                        // The nullable wrapper below checks animationUrl and the primary action
                        // before it delegates.
                        AnimationPrimaryAction(
                            detail = notificationAlertDetail,
                            animationUrl = notificationAlertDetail.myNotificationAction
                                .animationUrl,
                            notificationPrimaryAction = notificationAlertDetail
                                .myNotificationPrimaryAction,
                            uiEvent = uiEvent
                        )
                    }

                    NotificationMessageTemplate.ANIMATION_SECONDARY_ACTION -> {
                        // Goes through the nullable wrapper, which needs the URL and both actions.
                        AnimationDetailsSecondaryAction(
                            detail = notificationAlertDetail,
                            animationUrl = notificationAlertDetail.myNotificationAction
                                .animationUrl,
                            notificationPrimaryAction = notificationAlertDetail
                                .myNotificationPrimaryAction,
                            notificationSecondaryAction = notificationAlertDetail
                                .myNotificationSecondaryAction,
                            uiEvent = uiEvent
                        )
                    }

                    else -> {
                    }
                }
            }
        }
    }
    HandleNavigationState(
        viewState,
        uiEvent,
        ssoDeeplink,
        navigateToNotificationListScreen = navigateToNotificationListScreen,
        deepLink = openDeepLink
    )
}

/**
 * Narrows the nullable inputs. The call below happens only when animationUrl, the primary action
 * and the secondary action are all non-null; otherwise nothing is drawn.
 */
@Composable
private fun AnimationDetailsSecondaryAction(
    detail: NotificationAlertDetail,
    animationUrl: String?,
    notificationPrimaryAction: MyNotificationItemAction?,
    notificationSecondaryAction: MyNotificationItemAction?,
    uiEvent: (NotificationAlertDetailUiEvent) -> Unit
) {
    if (animationUrl != null && notificationPrimaryAction != null) {
        if (notificationSecondaryAction != null) {
            // Resolves to the non-null overload in ImageAlertDetailsScreen
            AnimationDetailsSecondaryAction(
                detail,
                animationUrl,
                notificationPrimaryAction,
                notificationSecondaryAction,
                uiEvent
            )
        }
    }
}

/**
 * Applies the same null narrowing to the primary-only animation layout. A missing URL or a missing
 * action draws nothing.
 */
@Composable
private fun AnimationPrimaryAction(
    detail: NotificationAlertDetail,
    animationUrl: String?,
    notificationPrimaryAction: MyNotificationItemAction?,
    uiEvent: (NotificationAlertDetailUiEvent) -> Unit
) {
    if (animationUrl != null && notificationPrimaryAction != null) {
        AnimationDetailsPrimaryAction(
            detail,
            animationUrl,
            notificationPrimaryAction,
            uiEvent
        )
    }
}

/**
 * Builds two buttons: the primary action, then Dismiss. The primary click sends PrimaryCtaClick
 * carrying the whole action, with the notification id as dismissNotificationId.
 */
@Suppress("LongTypes", "LongParameterList")
@Composable
private fun NotificationDetailPrimaryAction(
    state: NotificationAlertDetailViewState,
    detail: NotificationAlertDetail,
    notificationPrimaryAction: MyNotificationItemAction?,
    uiEvent: (NotificationAlertDetailUiEvent) -> Unit
) {
    // A null primary action draws nothing, not even the Dismiss button or the text.
    if (notificationPrimaryAction != null) {
        ShowNotificationDetails(
            state = state,
            detail = detail,
            buttons = persistentListOf(
                ButtonData(
                    label = notificationPrimaryAction.label,
                    onClick = {
                        uiEvent(
                            NotificationAlertDetailUiEvent.PrimaryCtaClick(
                                bannerId = detail.bannerId,
                                primaryNotificationItemAction = notificationPrimaryAction,
                                notificationCategory = detail.category,
                                metadata = detail.metadata,
                                decisionId = detail.decisionId,
                                dismissNotificationId = detail.notificationId
                            )
                        )
                    }
                ),
                ButtonData(
                    stringResource(R.string.btn_dismiss),
                    ButtonData.ButtonType.Tertiary,
                    onClick = {
                        uiEvent(
                            NotificationAlertDetailUiEvent.DismissNotification(
                                bannerId = detail.bannerId,
                                notificationId = detail.notificationId,
                                notificationCategory = detail.category,
                                metadata = detail.metadata,
                                decisionId = detail.decisionId,
                                shouldDismissNotification = true
                            )
                        )
                    }
                )
            )
        )
    }
}

/**
 * Builds three buttons in order: primary, a Secondary-styled secondary, then a Tertiary Dismiss.
 * Every event carries the banner id, category, metadata and decision id, plus the notification id.
 */
@Suppress("LongParameterList")
@Composable
private fun NotificationAlertDetailSecondaryActions(
    state: NotificationAlertDetailViewState,
    detail: NotificationAlertDetail,
    notificationPrimaryAction: MyNotificationItemAction?,
    uiEvent: (NotificationAlertDetailUiEvent) -> Unit,
    notificationSecondaryAction: MyNotificationItemAction?
) {
    // If either action is null, the whole body is skipped, including the title and the text.
    if (notificationPrimaryAction != null && notificationSecondaryAction != null) {
        ShowNotificationDetails(
            state = state,
            detail = detail,
            buttons = persistentListOf(
                ButtonData(
                    label = notificationPrimaryAction.label,
                    onClick = {
                        uiEvent(
                            NotificationAlertDetailUiEvent.PrimaryCtaClick(
                                bannerId = detail.bannerId,
                                primaryNotificationItemAction = notificationPrimaryAction,
                                notificationCategory = detail.category,
                                metadata = detail.metadata,
                                decisionId = detail.decisionId,
                                dismissNotificationId = detail.notificationId
                            )
                        )
                    }
                ),
                ButtonData(
                    label = notificationSecondaryAction.label,
                    ButtonData.ButtonType.Secondary,
                    onClick = {
                        uiEvent(
                            NotificationAlertDetailUiEvent.SecondaryCtaClick(
                                bannerId = detail.bannerId,
                                secondaryNotificationItemAction = notificationSecondaryAction,
                                notificationCategory = detail.category,
                                metadata = detail.metadata,
                                decisionId = detail.decisionId,
                                dismissNotificationId = detail.notificationId
                            )
                        )
                    }
                ),
                ButtonData(
                    stringResource(R.string.btn_dismiss),
                    ButtonData.ButtonType.Tertiary,
                    onClick = {
                        uiEvent(
                            NotificationAlertDetailUiEvent.DismissNotification(
                                bannerId = detail.bannerId,
                                notificationId = detail.notificationId,
                                notificationCategory = detail.category,
                                metadata = detail.metadata,
                                decisionId = detail.decisionId,
                                shouldDismissNotification = true
                            )
                        )
                    }
                )
            )
        )
    }
}

/**
 * Turns the navigation state set by the view model into at most one host callback, then sends
 * ResetToIdle.
 */
@Suppress("CyclomaticComplexMethod", "LongMethod", "LongParameterList")
@Composable
private fun HandleNavigationState(
    viewState: NotificationAlertDetailViewState,
    uiEvent: (NotificationAlertDetailUiEvent) -> Unit,
    navigateToSSODeeplink: (String) -> Unit,
    navigateToNotificationListScreen: (String, Boolean) -> Unit,
    deepLink: (String) -> Unit
) {
    // Keyed on navigationState, so the block restarts only when the state changes to an unequal
    // value. A new state cancels a previous run that has not finished.
    LaunchedEffect(
        viewState.navigationState
    ) {
        when (val navigationState = viewState.navigationState) {
            is NavigateToPrimaryCta -> {
                val deeplinkUrl = navigationState.deeplinkUrl
                val ssoDeeplink = navigationState.ssoDeeplink

                // A plain deep link wins over the SSO one. When both are null, nothing opens, but
                // the reset below still runs.
                if (deeplinkUrl != null) {
                    deepLink.invoke(deeplinkUrl)
                } else if (ssoDeeplink != null) {
                    navigateToSSODeeplink.invoke(ssoDeeplink)
                }
            }

            is NavigateToSecondaryCta -> {
                val deeplink = navigationState.deeplink
                val ssoDeeplink = navigationState.ssoDeeplink

                // The secondary action uses the same order: the plain deep link first, then the
                // SSO deep link.
                if (deeplink != null) {
                    deepLink.invoke(deeplink)
                } else if (ssoDeeplink != null) {
                    navigateToSSODeeplink.invoke(ssoDeeplink)
                }
            }

            is NavigateToNotificationListScreen -> {
                // Passes the notification id and the dismiss flag to the host unchanged.
                navigateToNotificationListScreen.invoke(
                    navigationState.dismissNotificationId,
                    navigationState.shouldDismissNotification
                )
            }

            is Idle -> {}
        }
        // Runs after every branch, Idle included, so the state goes back to Idle. A later request
        // equal to the previous one then changes the key again and restarts the effect. Without
        // the reset, an equal state would not restart it.
        uiEvent(NotificationAlertDetailUiEvent.ResetToIdle)
    }
}

/**
 * Lays out the severity icon, title, description and buttons in a padded column. The text comes
 * from detail, while the icon reads state.
 */
@Composable
private fun ShowNotificationDetails(
    state: NotificationAlertDetailViewState,
    detail: NotificationAlertDetail,
    buttons: ImmutableList<ButtonData>
) {
    // getDescription takes a Context, so the Context is read from the composition here.
    val context = LocalContext.current

    Column(
        modifier = Modifier.padding(
            horizontal = LumenTheme.dimensions.paddingPageHorizontal,
            vertical = LumenTheme.dimensions.spacing200
        ),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {
        // Adds spacing200 on top of the column's own vertical padding of the same size.
        Spacer(
            modifier = Modifier.height(LumenTheme.dimensions.spacing200)
        )

        // The icon is taken from state.notificationAlertDetail, not from detail. Every caller in
        // this file passes that same object as detail, so both agree.
        ShowSeverityIcon(state)
        // getDescription builds the body from the expiry seconds, content, amount and category, so
        // the shown text can differ from the raw content.
        PrimaryHeadingContentTemplate(
            heading = detail.title,
            body = getDescription(
                context,
                detail.notificationExpiryInSeconds,
                detail.content,
                detail.amount,
                detail.category
            ),
            buttons = buttons
        )
    }
}

/**
 * Maps severity to an icon, an accessibility label and a tint through three separate when
 * expressions that must stay in step. Any severity other than the three listed gets the info icon,
 * label and tint.
 */
@Composable
private fun ShowSeverityIcon(state: NotificationAlertDetailViewState) {
    state.notificationAlertDetail?.let { notificationAlertDetail ->
        val icon = when (notificationAlertDetail.severity) {
            INFO -> LumenIcon.Info
            WARNING -> LumenIcon.Warning
            CRITICAL -> LumenIcon.Critical
            else -> LumenIcon.Info
        }
        // The 24-size drawable is scaled to sizingAssetLarge, with spacing300 below it before the
        // heading.
        Icon(
            painter = painterResource(icon.size24),
            contentDescription = when (notificationAlertDetail.severity) {
                INFO -> stringResource(com.fenletra.lumen.R.string.info_icon_accessibility)
                WARNING -> stringResource(com.fenletra.lumen.R.string.warning_icon_accessibility)
                CRITICAL -> stringResource(com.fenletra.lumen.R.string.critical_icon_accessibility)
                else -> stringResource(com.fenletra.lumen.R.string.info_icon_accessibility)
            },
            tint = when (notificationAlertDetail.severity) {
                INFO -> LumenTheme.colors.onSurfaceDefault
                WARNING -> LumenTheme.colors.warningBase
                CRITICAL -> LumenTheme.colors.criticalBase
                else -> LumenTheme.colors.onSurfaceDefault
            },
            modifier = Modifier
                .padding(
                    bottom = LumenTheme.dimensions.spacing300
                )
                .size(LumenTheme.dimensions.sizingAssetLarge)
        )
    }
}

/**
 * Adds a LifecycleEventObserver to the current owner's lifecycle. It removes the observer when the
 * composable leaves or the owner changes.
 */
@Composable
private fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Held as updated state so the observer always calls the newest lambda without being added
    // again on each recomposition.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a different owner disposes the old observer and attaches a new one.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event -> eventHandler.value(owner, event) }

        lifecycle.addObserver(observer)
        // Removing the observer stops the lifecycle from holding this composition's callback after
        // the composition is gone.
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}

@Previews
@Composable
private fun NotificationAlertDetailScreenPreview() {
    FenletraTheme {
    }
}
