/*
 * Shows the welcome step of an onboarding flow and turns the view model's state into screen
 * content, navigation and a loading spinner. ZPOWelcomeMainScreen collects the view state and
 * branches on it. Success draws ZPOWelcomeScreen with button callbacks that report an analytics
 * tag before navigating. Error either asks the view model to reload or leaves for an error
 * destination. Loading runs a one-shot navigation taken from the state and then sends
 * ResetToIdleState. ZPOWelcomeScreen itself holds no state and only reports clicks through its
 * lambdas.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.ImageLinks
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.R
import com.fenletra.netbank.ui.zpoonboarding.common.view.Logo
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.HeadingDetails
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.NavigationState
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeUiEvent.LoadContent
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeUiEvent.ResetToIdleState
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeUiEvent.TrackActionButtonClick
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeContract.ZPOWelcomeViewState
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus

/**
 * Text colour of the highlighted middle word of the heading, drawn on top of the theme's tertiary
 * background.
 */
val colorShade100 = Color(0xFF1E1E1E)

/**
 * Takes an AnnotatedString rather than a plain String so the highlight span built by
 * ZPOWelcomeScreen reaches Text intact under headingPrimaryStyle.
 */
@Composable
fun HeadingPrimaryAnnotated(modifier: Modifier = Modifier, value: AnnotatedString) {
    Text(
        text = value,
        modifier = modifier,
        style = headingPrimaryStyle
    )
}

/**
 * Callers that omit the welcome-back or error callbacks get no-op lambdas. With the default NONE
 * retry status, an Error state goes straight to navigateToError.
 */
@Composable
fun ZPOWelcomeMainScreen(
    viewModel: ZPOWelcomeViewModel,
    navigateToCustomerOnboarding: () -> Unit,
    navigateToRegistrationScreen: (isResetFlow: Boolean) -> Unit,
    navigateToWelcomeBack: () -> Unit = {},
    navigateToError: () -> Unit = {},
    shouldRefreshOnRetry: ErrorRetryStatus = ErrorRetryStatus.NONE
) {
    // Collection follows the lifecycle, so state changes made while the screen is stopped are seen
    // only when it starts again.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    // Binding to a local val lets the branches smart-cast; a property read through a delegate
    // cannot be smart-cast.
    when (val state = viewState) {
        is ZPOWelcomeViewState.Success -> {
            Surface {
                // Both buttons send TrackActionButtonClick before navigating. The primary button
                // opens registration with isResetFlow false, and the secondary button opens
                // customer onboarding.
                ZPOWelcomeScreen(
                    content = state.content,
                    headingDetails = state.headingDetails,
                    onSecondaryButtonClick = { analyticsTag ->
                        viewModel.onUiEvent(TrackActionButtonClick(analyticsTag))
                        navigateToCustomerOnboarding()
                    },
                    onPrimaryButtonClick = { analyticsTag ->
                        viewModel.onUiEvent(TrackActionButtonClick(analyticsTag))
                        navigateToRegistrationScreen(false)
                    }
                )
            }
        }

        is ZPOWelcomeViewState.Error -> {
            // The effect is keyed on the retry status, so it runs once when Error is first
            // composed and again only if that status changes. For example, coming back with RETRY
            // sends LoadContent instead of showing the error screen.
            LaunchedEffect(shouldRefreshOnRetry) {
                if (shouldRefreshOnRetry == ErrorRetryStatus.RETRY) {
                    viewModel.onUiEvent(LoadContent)
                } else {
                    navigateToError()
                }
            }
        }

        is ZPOWelcomeViewState.Loading -> {
            // Keyed on navigationState, so each distinct navigation target fires once rather than
            // on every recomposition. NavigateToNetbankLogon opens registration with isResetFlow
            // true.
            LaunchedEffect(state.navigationState) {
                when (state.navigationState) {
                    is NavigationState.NavigateToNetbankLogon -> navigateToRegistrationScreen(true)
                    is NavigationState.NavigateToWelcomeBack -> navigateToWelcomeBack()
                    is NavigationState.Idle -> {
                        /*No Op*/
                    }
                }

                // Runs after every branch, Idle included, so the view model is told to return to
                // idle once the navigation has been handled.
                viewModel.onUiEvent(ResetToIdleState)
            }
        }
    }

    // Sits outside the when block so it is composed for every state; its flag is true only while
    // the state is Loading.
    ZpoLoadingSpinner(viewState is ZPOWelcomeViewState.Loading)
}

/**
 * The callbacks receive the button's analytics tag. They default to no-ops so the layout can be
 * rendered without a view model.
 */
@Composable
fun ZPOWelcomeScreen(
    content: ZPOPageContent,
    headingDetails: HeadingDetails,
    onSecondaryButtonClick: (String) -> Unit = {},
    onPrimaryButtonClick: (String) -> Unit = {}
) {

    // The outer column fills the screen inside the safe-drawing insets, keeping content clear of
    // system bars and cutouts.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header has no weight, so it takes its natural height and scrolls on its own if the
        // logo and heading are too tall.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Logo(
                modifier = Modifier.padding(
                    start = LumenTheme.dimensions.spacing2x,
                    top = LumenTheme.dimensions.spacing2x,
                    end = LumenTheme.dimensions.spacing2x,
                    bottom = LumenTheme.dimensions.spacing3x
                ),
            )
            // Builds prefix, space, highlight, space, postfix. For example, ("prefix",
            // "highlight", "postfix") gives "prefix highlight postfix" with only "highlight"
            // styled. An empty prefix still leaves the leading space.
            val headingText = buildAnnotatedString {
                append(headingDetails.prefixText)
                append(" ")
                withStyle(
                    style = SpanStyle(
                        color = colorShade100,
                        background = LumenTheme.colors.tertiaryDefault
                    )
                ) {
                    append(headingDetails.highlightText)
                }
                append(" ")
                append(headingDetails.postFixText)
            }
            // The heading() semantics mark this text as a heading for accessibility services.
            HeadingPrimaryAnnotated(
                value = headingText, modifier = Modifier
                    .padding(
                        horizontal = LumenTheme.dimensions.spacing2x
                    )
                    .semantics { heading() }
            )
        }
        // weight(1f) gives this column whatever height the header and buttons leave over, which
        // keeps the buttons at the bottom. The image scrolls when it needs more room than that.
        Column(
            modifier = Modifier
                .weight(1f)
                .verticalScroll(rememberScrollState())
                .wrapContentWidth(Alignment.CenterHorizontally),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the illustration as decorative, so accessibility
            // services skip it.
            Image(
                painter = painterResource(R.drawable.welcome_screen),
                contentDescription = null,
                modifier = Modifier
                    .padding(vertical = LumenTheme.dimensions.spacing4x)
                    .fillMaxWidth(),
                contentScale = ContentScale.Fit
            )
        }
        // The button column is unweighted, so it is measured at its full height before the
        // weighted image area gets the remainder.
        Column(
            modifier = Modifier.padding(
                horizontal = LumenTheme.dimensions.spacing2x
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // A null primaryButton gives a blank label, and its click reports an empty analytics
            // tag. The test tag lets UI tests locate the button.
            ButtonPrimary(
                content.primaryButton?.buttonText.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = LumenTheme.dimensions.spacing2x)
                    .testTag("primaryButton")
            ) { onPrimaryButtonClick(content.primaryButton?.analyticsTag.orEmpty()) }

            // Handles null the same way as the primary button, but pads only below, so the
            // vertical gap between the two buttons comes from the primary button's padding.
            ButtonSecondary(
                content.secondaryButton?.buttonText.orEmpty(),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = LumenTheme.dimensions.spacing2x)
                    .testTag("secondaryButton")
            ) { onSecondaryButtonClick(content.secondaryButton?.analyticsTag.orEmpty()) }
        }
    }
}

@Preview
@Composable
fun ZPOWelcomeScreenPreview() {
    // The page content is built positionally. Only the two button labels and the image link are
    // set to meaningful values; the other fields are null or empty.
    val mockZPOPageContent =
        ZPOPageContent(
            "pageKey", null,
            ImageLinks(
                null, null,
                "https://cdn.example/content/dam/assets/content-api/product-catalogue/share-investing/WS1.png"
            ),
            "The brighter side of banking",
            "banking",
            null,
            ActionButton(
                "Button1",
                "",
                "",
                null
            ),
            ActionButton(
                "Button2",
                "",
                "",
                null
            ),
            null
        )
    FenletraTheme {
        Surface {
            // No click lambdas are passed, so the preview uses the no-op defaults, and the heading
            // comes from fixed HeadingDetails.
            ZPOWelcomeScreen(mockZPOPageContent, HeadingDetails("prefix", "highlight", "postfix"))
        }
    }
}
