/*
 * Shows the user's mobile number screen. It collects the view model's state and switches the
 * scaffold body on the display state: a spinner, an error, a connection error with refresh, or the
 * loaded list. User actions become UI events sent to the view model. Back and message-us first log
 * an analytics event and then call the caller's callback. When step-up is required, an effect
 * either runs the biometric prompt or reports the step-up as done at once.
 */
package com.fenletra.profile.ui.contactdetails

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.LargeTopAppBarScaffold
import com.fenletra.lumen.topappbars.NavBarActionItem
import com.fenletra.profile.ui.R
import com.fenletra.profile.ui.contactdetails.analytics.ContactDetailsAnalyticsInteraction
import kotlinx.collections.immutable.persistentListOf

@Composable
internal fun MobileNumberScreen(
    viewModel: MobileNumberViewModel,
    onBackClicked: () -> Unit,
    onMessageUsClicked: (String?) -> Unit,
    biometricStepUp: (onSuccess: () -> Unit) -> Unit
) {
    // The flow is collected only while the lifecycle is at least STARTED, and each new state
    // recomposes this function.
    val state by viewModel.viewState.collectAsStateWithLifecycle()

    // The list is empty, so the app bar shows no action items.
    val topBarButtons = persistentListOf<NavBarActionItem>()

    // These remember calls have no keys, so each lambda is built once and keeps the viewModel and
    // callbacks from the first composition.
    val onSteppedUp = remember {
        {
            viewModel.onUiEvent(uiEvent = MobileNumberUiEvent.SteppedUp)
        }
    }
    val onRefreshClick = remember {
        {
            viewModel.onUiEvent(uiEvent = MobileNumberUiEvent.RefreshClick)
        }
    }
    val onBackPressed = remember {
        {
            // The analytics event is sent before the navigation callback, so it is logged before
            // the screen is left.
            viewModel.onUiEvent(uiEvent = MobileNumberUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.BACK))
            onBackClicked()
        }
    }
    val onMessageUsPressed = remember {
        { linkUrl: String? ->
            viewModel.onUiEvent(uiEvent = MobileNumberUiEvent.AnalyticsInteractionClick(ContactDetailsAnalyticsInteraction.MESSAGE_US))
            onMessageUsClicked(linkUrl)
        }
    }

    // The only key is isBiometricLogin, so this reruns when that flag changes, not when
    // displayState alone changes. For example, if the flag is true and the state is StepUpRequired
    // on first composition, the biometric prompt runs.
    LaunchedEffect(state.isBiometricLogin) {
        if (state.displayState is MobileNumberDisplayState.StepUpRequired) {
            if (state.isBiometricLogin) {
                // SteppedUp reaches the view model only when the caller invokes this onSuccess
                // callback.
                biometricStepUp {
                    onSteppedUp()
                }
            } else {
                // Without biometric login, step-up counts as done immediately.
                onSteppedUp()
            }
        }
    }

    // Any display state other than these four, StepUpRequired included, leaves the body empty.
    LargeTopAppBarScaffold(
        title = stringResource(R.string.contact_details_mobile_number_title),
        actions = topBarButtons,
        onBackClicked = onBackPressed
    ) { scaffoldPaddingValues ->
        when (state.displayState) {
            is MobileNumberDisplayState.LoadingState -> {
                LoadingSpinnerUI(scaffoldPaddingValues)
            }

            is MobileNumberDisplayState.ErrorState -> {
                ErrorStateUI(scaffoldPaddingValues)
            }

            is MobileNumberDisplayState.ConnectionErrorState -> {
                // Refresh sends RefreshClick, and the view model decides how to reload.
                ConnectionErrorStateUI(scaffoldPaddingValues, refreshAction = onRefreshClick)
            }

            is MobileNumberDisplayState.LoadedState -> {
                // If contactUs is null, all three message-us values are null and the message block
                // is left out.
                MobileNumberContent(
                    paddingValues = scaffoldPaddingValues,
                    mobileNumber = state.number,
                    messageUsDescription = state.contactUs?.description,
                    messageUsButtonText = state.contactUs?.buttonName,
                    messageUsLink = state.contactUs?.link,
                    onMessageUsClicked = onMessageUsPressed
                )
            }

            else -> {
                // Do nothing
            }
        }
    }
}

/**
 * Builds the lazy list: the number row, a divider, then the description and button. Those last two
 * appear only when both description and button text are non-null. The link may still be null and
 * is passed on unchanged.
 */
@Composable
private fun MobileNumberContent(
    paddingValues: PaddingValues,
    mobileNumber: String?,
    messageUsDescription: String?,
    messageUsButtonText: String?,
    messageUsLink: String?,
    onMessageUsClicked: (String?) -> Unit
) {
    val content: LazyListScope.() -> Unit = {
        item {
            ListItem(
                null,
                stringResource(R.string.contact_details_phone_mobile_title),
                mobileNumber.orEmpty()
            )
        }
        item {
            HorizontalDivider()
        }
        if (messageUsDescription != null && messageUsButtonText != null) {
            item {
                TextBody(
                    text = messageUsDescription,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
                        .padding(
                            top = LumenTheme.dimensions.paddingContainerLargeVertical,
                            bottom = LumenTheme.dimensions.spacingContainerLarge
                        )
                )
            }
            item {
                ButtonSecondary(
                    text = messageUsButtonText,
                    modifier = Modifier
                        .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
                    onClick = { onMessageUsClicked(messageUsLink) }
                )
            }
        }
    }
    LazyColumn(
        modifier = Modifier
            .fillMaxWidth()
            .padding(paddingValues),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = content
    )
}
