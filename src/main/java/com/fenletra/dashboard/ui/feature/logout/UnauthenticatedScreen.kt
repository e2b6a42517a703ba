/*
 * Renders a signed-out screen with a lock image, a centred heading message, optional explanatory
 * text, and buttons to log on again or get help. UnauthenticatedScreen reads the view model's
 * state to pick the message from the logout method and to decide whether the extra text shows. It
 * sends button taps back as intentions and collects the view model's one-off events to call the
 * navigation callbacks. LogOutUI and IconAndMessage hold no state and take everything through
 * their parameters.
 */
package com.fenletra.dashboard.ui.feature.logout

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.constraintlayout.compose.ConstraintLayout

import com.fenletra.dashboard.ui.R
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextCaption
import com.fenletra.lumen.textstyle.TextHeadingSecondaryBold
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Composable
fun IconAndMessage(
    message: String,
    modifier: Modifier,
    hideExtraText: Boolean,
) {
    ConstraintLayout(
        modifier = modifier,
    ) {
        // Four references are created, but logoutInfoTitle and logoutInfoDescription are only
        // attached to composables when hideExtraText is false.
        val (shieldIcon, infoText, logoutInfoTitle, logoutInfoDescription) = createRefs()
        val textAlign = TextAlign.Center
        val gapBetweenIconAndText = LumenTheme.dimensions.spacing400

        Image(
            painter = painterResource(R.drawable.locker),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(shieldIcon) {
                    // The icon is only centred horizontally on the heading and has no vertical
                    // link, so the heading's top link to the icon's bottom is what stacks the two.
                    centerHorizontallyTo(infoText)
                }
                .testTag("logoutIcon"),
        )
        TextHeadingSecondaryBold(
            text = message,
            modifier = Modifier
                .constrainAs(infoText) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    // The spacing400 gap is a margin from the icon's bottom edge, so it stays the
                    // same whatever the icon's size.
                    top.linkTo(shieldIcon.bottom, margin = gapBetweenIconAndText)
                }
                .testTag("logoutText")
                .semantics(mergeDescendants = false) {
                    // Marks the message as a heading for accessibility services; mergeDescendants
                    // = false keeps it as its own semantics node.
                    heading()
                },
            textAlign = textAlign,
        )

        // When the extra text is hidden, nothing is linked to the parent's bottom, so the heading
        // is the last item in the layout.
        if (!hideExtraText) {
            TextBody(
                text = stringResource(R.string.log_out_info_title),
                modifier = Modifier
                    .constrainAs(logoutInfoTitle) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(infoText.bottom)
                    }
                    .padding(top = LumenTheme.dimensions.spacing300)
                    .testTag("logoutInfoTitleText"),
                textAlign = textAlign,
            )

            TextCaption(
                text = stringResource(R.string.log_out_info_description),
                color = LumenTheme.colors.onSurfaceVariant,
                modifier = Modifier
                    .constrainAs(logoutInfoDescription) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        top.linkTo(logoutInfoTitle.bottom)
                        // Only the description links to the parent's bottom, which closes the
                        // vertical chain so the layout's height ends at the description plus its
                        // bottom padding.
                        bottom.linkTo(parent.bottom)
                    }
                    .padding(
                        top = LumenTheme.dimensions.spacing200,
                        bottom = LumenTheme.dimensions.spacing300,
                    )
                    .testTag("logoutInfoDescriptionText"),
                textAlign = textAlign,
            )
        }
    }
}

@Composable
fun LogOutUI(
    message: String,
    onLogOnClicked: () -> Unit,
    onHelpClicked: () -> Unit,
    hideExtraText: Boolean,
) {
    // Modifier order matters here: the insets padding sits inside the scrolling content, and the
    // background is drawn only within the insets, while the horizontal padding comes after the
    // background so the background spans it.
    Column(
        modifier = Modifier
            .fillMaxHeight()
            .verticalScroll(rememberScrollState())
            .windowInsetsPadding(WindowInsets.safeDrawing)
            .background(LumenTheme.colors.surfaceDefault)
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // This spacer and the one below have equal weights, so they share any leftover height
        // evenly and keep the message block midway above the buttons.
        Spacer(modifier = Modifier.weight(1f))
        Box(
            modifier = Modifier.fillMaxWidth(),
            contentAlignment = Alignment.Center,
        ) {
            IconAndMessage(
                message = message,
                modifier = Modifier.align(Alignment.Center),
                hideExtraText = hideExtraText,
            )
        }
        Spacer(modifier = Modifier.weight(1f))
        ButtonPrimary(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("logOnButton"),
            text = stringResource(R.string.log_on),
            onClick = onLogOnClicked,
        )
        ButtonSecondary(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    top = LumenTheme.dimensions.spacing150,
                    bottom = LumenTheme.dimensions.spacing300,
                )
                .testTag("helpButton"),
            text = stringResource(R.string.get_help),
            onClick = onHelpClicked,
        )
    }
}

/**
 * Shows the LogOutByUser message with the extra text visible and no-op callbacks; PreviewLightDark
 * also renders it in light and dark themes.
 */
@Preview
@PreviewLightDark
@Composable
private fun LoggedByUserIPreview() {
    FenletraTheme {
        LogOutUI(
            message = stringResource(R.string.log_out_by_user),
            onLogOnClicked = {},
            onHelpClicked = {},
            hideExtraText = false,
        )
    }
}

@Composable
fun UnauthenticatedScreen(
    viewModel: UnauthenticatedViewModel,
    onNavigateToLogin: () -> Unit,
    onNavigateToHelp: () -> Unit,
) {
    // collectAsState recomposes this screen on each new state, and the current value is read
    // straight away.
    val viewState = viewModel.viewState.collectAsState().value
    val logoutMethod = viewState.logoutMethod
    // The string resource is chosen by the logout method's type; for example, LogOutByApp shows
    // log_out_by_app.
    val message = when (logoutMethod) {
        is LogoutMethod.LogOutByUser -> stringResource(R.string.log_out_by_user)
        is LogoutMethod.LogOutByApp -> stringResource(R.string.log_out_by_app)
    }

    // The buttons do not navigate directly; they send intentions, and navigation happens only when
    // the view model emits a matching event.
    FenletraTheme {
        LogOutUI(
            message = message,
            onLogOnClicked = { viewModel.onIntention(UnauthenticatedIntention.ClickLogin) },
            onHelpClicked = { viewModel.onIntention(UnauthenticatedIntention.ClickHelp) },
            hideExtraText = viewState.hideExtraText,
        )
    }

    // The effect is keyed on the view model, so collection restarts only when a different instance
    // is passed, and it is cancelled when the screen leaves composition.
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                is UnauthenticatedEvent.OpenLogin -> onNavigateToLogin()
                is UnauthenticatedEvent.OpenHelp -> onNavigateToHelp()
            }
        }
    }
}
