/*
 * Renders the log-on check of an MFA request from the view model's single view state. Each pending
 * navigation is handed to the host and then cleared through a reset event. One body is chosen by
 * priority: the result first, then secure-your-account, then the verification content. When none
 * of these is set, only the loading spinner can appear. Taps are sent back to the view model as UI
 * events, and the No path sends its tracking event before `NoClicked`. The change-password
 * launcher reports a finished password change back to the view model.
 */
package com.fenletra.netbank.ui.mfa.view

import android.app.Activity
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.designsystem.common.behaviouraltracking.behaviouralTrackerButton
import com.fenletra.lumen.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.modals.AlertDialog
import com.fenletra.lumen.modals.AlertDialogAction
import com.fenletra.lumen.spinner.SpinnerFullScreenModal
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextBodyBold
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.mfa.model.LoginVerificationContent
import com.fenletra.netbank.business.mfa.model.MfaDeepLinkContent
import com.fenletra.netbank.ui.mfa.nav.MfaNavigation
import com.fenletra.netbank.ui.mfa.utils.Constants
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract.NavigationState
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract.ResultState
import com.fenletra.netbank.ui.mfa.view.contract.UserLocationDetailsContract.UserLocationDetailsUiEvent
import com.fenletra.netbank.ui.mfa.viewmodel.UserLocationDetailsViewModel
import java.time.format.DateTimeFormatter

/**
 * The log-on verification screen of a multi-factor authentication request: it shows where and when
 * the log on was attempted and asks the customer whether it was them. The result, secure-your-account
 * and loading states of the view model take its place as they come.
 */
@Composable
internal fun UserLocationDetailsScreen(
    viewModel: UserLocationDetailsViewModel,
    finishActivity: () -> Unit,
    rootNavigation: (MfaNavigation) -> Unit,
) {
    // `collectAsStateWithLifecycle` only collects while the lifecycle is at least started, so the
    // latest state is picked up when the screen returns to the foreground.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()

    // The change-password flow reports a finished change with RESULT_OK.
    val changePasswordLauncher = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // Any result code other than RESULT_OK is ignored here, including a change the user
            // backed out of, so the view model hears nothing about it.
            viewModel.onUiEvent(UserLocationDetailsUiEvent.PasswordUpdated)
        }
    }

    // Each navigation is handed to the host once, then cleared.
    LaunchedEffect(viewState.navigationState) {
        // The effect is keyed on `navigationState`, so it reruns on each change of that value,
        // including the change to null after a reset. In the null case it returns before sending
        // another reset.
        when (val navigationState = viewState.navigationState) {
            // The launcher itself is passed on, so the host can start the password flow and its
            // result comes back to the callback above.
            NavigationState.ChangePassword -> rootNavigation(MfaNavigation.PasswordUpdate(changePasswordLauncher))
            is NavigationState.NavigateTo -> rootNavigation(navigationState.navigation)
            null -> return@LaunchedEffect
        }
        // Clearing the state back to null lets the same navigation fire again later, and keeps a
        // recreated screen from replaying it. If the key stayed at ChangePassword, a second
        // ChangePassword would not change the key and the effect would not rerun.
        viewModel.onUiEvent(UserLocationDetailsUiEvent.ResetNavigation)
    }

    // These values are copied into locals so the null checks in the `when` below smart-cast them.
    // `viewState` is a delegated property, and delegated properties cannot be smart-cast.
    val resultState = viewState.resultState
    val secureYourAccountState = viewState.secureYourAccountState
    // When `aemContent` is null the verification content is null as well, so that branch is
    // skipped.
    val loginVerificationContent = viewState.aemContent?.loginVerificationContent
    // The order of branches sets the priority: a result hides the other two even when they are
    // set. When all three are null, no body is drawn.
    when {
        resultState != null -> UserLocationDetailsResult(resultState, finishActivity)
        secureYourAccountState != null -> {
            // Both tracking callbacks below report under the secure-your-account page tag. They
            // use the positive or negative CTA tag of its confirmation dialog.
            val confirmationContent = secureYourAccountState.content.confirmationDialogContent
            val page = secureYourAccountState.content.pageTagContent
            SecureAccountScreen(
                state = secureYourAccountState,
                onFinishActivity = finishActivity,
                onChangeItLaterClicked = {
                    viewModel.onUiEvent(
                        UserLocationDetailsUiEvent.TrackInteraction(page, confirmationContent.positiveCTAContent.interactionTagContent)
                    )
                },
                onGoBackClicked = {
                    viewModel.onUiEvent(
                        UserLocationDetailsUiEvent.TrackInteraction(page, confirmationContent.negativeCTAContent.interactionTagContent)
                    )
                },
                onBottomSheetLoaded = {},
            )
        }
        // Yes sends only `YesClicked`. A confirmed No sends tracking and then `NoClicked`, while a
        // cancelled No sends tracking only. The close icon finishes the activity.
        loginVerificationContent != null -> UserLocationDetailsContent(
            content = loginVerificationContent,
            deepLinkContent = viewState.deepLinkContent,
            showLocationDetails = viewState.showLocationDetails,
            onYesClicked = { viewModel.onUiEvent(UserLocationDetailsUiEvent.YesClicked) },
            onNoClicked = {
                viewModel.onUiEvent(
                    UserLocationDetailsUiEvent.TrackInteraction(
                        loginVerificationContent.pageTagContent,
                        loginVerificationContent.negativeCTAContent.interactionTagContent,
                    )
                )
                viewModel.onUiEvent(UserLocationDetailsUiEvent.NoClicked)
            },
            onNoCancelled = {
                viewModel.onUiEvent(
                    UserLocationDetailsUiEvent.TrackInteraction(
                        loginVerificationContent.pageTagContent,
                        loginVerificationContent.confirmationDialogContent.negativeCTAContent.interactionTagContent,
                    )
                )
            },
            onBackClicked = finishActivity,
        )
    }

    // The spinner is placed after the `when` whichever branch ran, so loading can show over any
    // body, or over none.
    SpinnerFullScreenModal(isVisible = viewState.isLoading)
}

/**
 * Maps a result state onto the shared MFA result screen; back finishes the activity.
 */
@Composable
private fun UserLocationDetailsResult(
    resultState: ResultState,
    finishActivity: () -> Unit,
) {
    // Without content (it failed to load) the generic error's texts are shown.
    val content = resultState.content
    // Each text falls back on its own. For example, content with a null positive CTA gives the
    // try-again label and a null tracking id. The secondary button has no fallback, so without
    // content its text and tracking id are passed as null.
    MfaResultScreen(
        title = content?.titleContent ?: stringResource(R.string.error_dialog_title),
        body = content?.bodyContent ?: stringResource(R.string.error_body),
        resultStatus = resultState.status,
        primaryButtonText = content?.positiveCTAContent?.labelContent ?: stringResource(R.string.error_button_try_again),
        primaryButtonBehaviourTrackingId = content?.positiveCTAContent?.meltaTecTagContent,
        secondaryButtonText = content?.linkCTAContent?.labelContent,
        secondaryButtonBehaviourTrackingId = content?.linkCTAContent?.meltaTecTagContent,
        secondaryButtonStyle = resultState.secondaryButtonStyle,
        onPrimaryActionClick = resultState.onPrimaryButton,
        onSecondaryActionClick = resultState.onSecondaryButton,
        onBackClicked = finishActivity,
    )
}

/**
 * Draws the verification details with Yes and No buttons. It keeps the No-confirmation flag
 * itself, so the view model only hears of No once the dialog has been answered.
 */
@Composable
private fun UserLocationDetailsContent(
    content: LoginVerificationContent,
    deepLinkContent: MfaDeepLinkContent?,
    showLocationDetails: Boolean,
    onYesClicked: () -> Unit,
    onNoClicked: () -> Unit,
    onNoCancelled: () -> Unit,
    onBackClicked: () -> Unit,
) {
    // "No" is confirmed in a dialog before the log on is declined.
    var showNoConfirmation by rememberSaveable { mutableStateOf(false) }

    // The empty title leaves only the close icon in the bar. In the column below, the scaffold
    // padding is applied before `verticalScroll`, so the scroll area sits under the bar, while the
    // page padding after it scrolls with the content.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = onBackClicked,
        navigationIcon = LumenIcon.Close,
        navigationIconContentDescription = stringResource(R.string.close_button_accessibility),
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .testTag(Constants.TAG_USER_DETAILS_SCREEN)
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(
                    horizontal = LumenTheme.dimensions.paddingPageHorizontal,
                    vertical = LumenTheme.dimensions.spacing200,
                ),
            verticalArrangement = Arrangement.Top,
        ) {
            TextHeadingPrimary(
                text = content.titleContent,
                modifier = Modifier.testTag(Constants.TAG_USER_DETAILS_SCREEN_TITLE),
            )
            TextBody(
                text = content.bodyContent,
                modifier = Modifier
                    .padding(top = LumenTheme.dimensions.spacing200)
                    .testTag(Constants.TAG_USER_DETAILS_SCREEN_DESCRIPTION),
            )
            // Each detail row appears only when its deep link value is present. With no deep link
            // content, all three rows are skipped.
            deepLinkContent?.userAgent?.let {
                LocationDetail(content.deviceLabelContent, it, Constants.TAG_USER_DETAILS_SCREEN_AGENT)
            }
            deepLinkContent?.dateTime?.let {
                // The pattern gives the day without a leading zero, the full month name, a
                // four-digit year and a 12-hour time with an AM/PM marker. `ofPattern` without a
                // locale uses the default locale for the month name and the marker.
                LocationDetail(
                    content.dateTimeLabelContent,
                    it.format(DateTimeFormatter.ofPattern("d MMMM yyyy, h:mm a")),
                    Constants.TAG_USER_DETAILS_SCREEN_DATE_TIME,
                )
            }
            // Only the location row depends on this flag; the device and time rows show whenever
            // their values exist.
            if (showLocationDetails) {
                deepLinkContent?.location?.let {
                    LocationDetail(content.locationLabelContent, it, Constants.TAG_USER_DETAILS_SCREEN_LOCATION)
                }
            }
            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing400))
            // Yes calls straight through to the view model with no confirmation step.
            ButtonPrimary(
                text = content.positiveCTAContent.labelContent,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(Constants.TAG_USER_DETAILS_SCREEN_YES_CTA)
                    .behaviouralTrackerButton(
                        elementId = content.positiveCTAContent.meltaTecTagContent,
                        text = content.positiveCTAContent.labelContent,
                    ),
                onClick = onYesClicked,
            )
            Spacer(modifier = Modifier.size(LumenTheme.dimensions.spacing200))
            // This button only opens the dialog, and nothing reaches the view model until one of
            // the dialog's actions runs.
            ButtonSecondary(
                text = content.negativeCTAContent.labelContent,
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag(Constants.TAG_USER_DETAILS_SCREEN_NO_CTA)
                    .behaviouralTrackerButton(
                        elementId = content.negativeCTAContent.meltaTecTagContent,
                        text = content.negativeCTAContent.labelContent,
                    ),
                onClick = { showNoConfirmation = true },
            )
        }
    }

    // Both actions clear the flag before calling back, so the dialog closes whichever way it is
    // answered. Dismissing it from outside only closes it and sends no tracking event.
    if (showNoConfirmation) {
        val confirmationContent = content.confirmationDialogContent
        AlertDialog(
            onDismissRequest = { showNoConfirmation = false },
            description = confirmationContent.labelContent,
            affirmativeAction = AlertDialogAction(
                label = confirmationContent.positiveCTAContent.labelContent,
                action = {
                    showNoConfirmation = false
                    onNoClicked()
                },
                behaviouralTrackerId = confirmationContent.positiveCTAContent.meltaTecTagContent,
            ),
            dismissiveAction = AlertDialogAction(
                label = confirmationContent.negativeCTAContent.labelContent,
                action = {
                    showNoConfirmation = false
                    onNoCancelled()
                },
                behaviouralTrackerId = confirmationContent.negativeCTAContent.meltaTecTagContent,
            ),
        )
    }

    // System back goes to the same callback as the close icon. This handler is only active while
    // this content is composed, not in the result or secure-your-account branches.
    BackHandler(onBack = onBackClicked)
}

/**
 * Shows a bold label above its value. The test tag goes on the value text only, so tests find the
 * value and not the label.
 */
@Composable
private fun LocationDetail(label: String, value: String, tag: String) {
    Column(modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200)) {
        TextBodyBold(text = label)
        TextBody(text = value, modifier = Modifier.testTag(tag))
    }
}
