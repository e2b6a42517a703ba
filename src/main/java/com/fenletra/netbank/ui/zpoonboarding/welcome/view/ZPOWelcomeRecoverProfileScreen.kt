/*
 * Shows a profile-recovery welcome page built from content in a view model's state, and routes
 * each button or link tap to both an analytics event and a caller-supplied navigation callback.
 * The public screen collects the view state, draws the page only once content exists, shows a
 * spinner while loading, and on a generic error either reloads once or navigates to the error
 * screen. A private layout composable draws the scaffold, texts, buttons and links, and a preview
 * feeds that layout fixed sample content.
 */
package com.fenletra.netbank.ui.zpoonboarding.welcome.view

import kotlinx.collections.immutable.persistentListOf
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBarScaffold
import com.fenletra.netbank.business.zpoonboarding.model.ActionButton
import com.fenletra.netbank.business.zpoonboarding.model.ImageLinks
import com.fenletra.netbank.business.zpoonboarding.model.ZPOPageContent
import com.fenletra.netbank.ui.zpoonboarding.common.view.LinkButton
import com.fenletra.netbank.ui.zpoonboarding.welcome.model.ZPOWelcomeRecoverProfileContract.ZPOWelcomeRecoverProfileUiEvent
import com.fenletra.netbank.ui.zpoonboarding.welcome.viewmodel.ZPOWelcomeRecoverProfileViewModel
import com.fenletra.netbank.zeroproductonboarding.ui.api.commonui.view.ZpoLoadingSpinner
import com.fenletra.netbank.zeroproductonboarding.ui.api.model.ErrorRetryStatus

/**
 * Every tap sends TrackActionButtonClick with the element's tag before calling the matching
 * navigation callback. The status parameter only sets the initial retry state.
 */
@Composable
fun ZPOWelcomeRecoverProfileScreen(
    viewModel: ZPOWelcomeRecoverProfileViewModel,
    navigateToLogonScreen: () -> Unit,
    openDeepLink: (String) -> Unit,
    navigateToError: () -> Unit = {},
    onBackClicked: () -> Unit = {},
    status: ErrorRetryStatus = ErrorRetryStatus.NONE
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, so the
    // screen does not react to state emitted while it is in the background.
    val uiState by viewModel.viewState.collectAsStateWithLifecycle()
    // While content is null, no page is drawn, but the error handling and spinner below still run
    // from the same state.
    uiState.content?.let {
        Surface {
            ZPOWelcomeRecoverProfileMainScreen(
                it,
                navigateToLogonPage = { tag ->
                    viewModel.onUiEvent(
                        ZPOWelcomeRecoverProfileUiEvent.TrackActionButtonClick(
                            tag
                        )
                    )
                    navigateToLogonScreen()
                },
                openDeepLink = { url, tag ->
                    viewModel.onUiEvent(
                        ZPOWelcomeRecoverProfileUiEvent.TrackActionButtonClick(
                            tag
                        )
                    )
                    openDeepLink(url)
                },
                onBackClicked = onBackClicked,
            )
        }
    }
    // remember has no keys, so a later change to the status argument does not reset this value. It
    // keeps its value across recompositions but is lost if the screen leaves composition.
    val shouldRetry: MutableState<ErrorRetryStatus> =
        remember {
            mutableStateOf(status)
        }
    // isGenericError is nullable; comparing with true treats null the same as false.
    if (uiState.isGenericError == true) {
        // A pending retry reloads the content once instead of leaving the screen
        LaunchedEffect(Unit) {
            // A RETRY arrival reloads instead of navigating and flips to NONE; the reload clears
            // the error, so a failed reload enters this branch again and navigates to the error
            // screen.
            if (shouldRetry.value == ErrorRetryStatus.RETRY) {
                shouldRetry.value = ErrorRetryStatus.NONE
                viewModel.onUiEvent(ZPOWelcomeRecoverProfileUiEvent.LoadContent)
            } else {
                navigateToError()
            }
        }
    }
    // The spinner follows isLoading alone, so it can show whether or not content has arrived.
    ZpoLoadingSpinner(isVisible = uiState.isLoading)
}

/**
 * Both callbacks receive the tapped element's analytics tag, or an empty string when the tag is
 * null.
 */
@Composable
private fun ZPOWelcomeRecoverProfileMainScreen(
    content: ZPOPageContent,
    navigateToLogonPage: (String) -> Unit = {},
    openDeepLink: (String, String) -> Unit,
    onBackClicked: () -> Unit,
) {
    // The bar has an empty title and no action items; back presses are passed straight to the
    // caller.
    DefaultTopAppBarScaffold(
        title = "",
        onBackClicked = { onBackClicked() },
        actions = persistentListOf(),
        showDivider = false,
    ) {
        // The scaffold's inner padding is applied first, so the page padding is added inside the
        // app bar area. The scroll lets long copy and many links overflow the screen height.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(it)
                .padding(horizontal = LumenTheme.dimensions.paddingPageHorizontal)
                .verticalScroll(rememberScrollState())
        ) {
            Column(modifier = Modifier) {
                TextHeadingPrimary(
                    text = content.heading ?: "",
                    modifier = Modifier.padding(bottom = LumenTheme.dimensions.spacing200)
                )
                TextBody(
                    text = content.subCopy ?: "",
                    modifier = Modifier.padding(top = LumenTheme.dimensions.spacing200)
                )
                // The primary button is drawn only when present, and its tap goes to the logon
                // callback with just the tag. Any URL on this button is ignored.
                content.primaryButton?.let { button ->
                    ButtonPrimary(
                        text = content.primaryButton?.buttonText ?: "",
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(
                                top = LumenTheme.dimensions.spacing400,
                                bottom = LumenTheme.dimensions.spacing200
                            )
                            .testTag("primaryButton"),
                        onClick = { navigateToLogonPage(button.analyticsTag ?: "") }
                    )
                }
                // The secondary button opens its own URL; a null URL is passed on as an empty
                // string.
                content.secondaryButton?.let { button ->
                    ButtonSecondary(
                        text = content.secondaryButton?.buttonText ?: "",
                        modifier = Modifier
                            .align(Alignment.Start)
                            .padding(bottom = LumenTheme.dimensions.spacing200)
                            .testTag("secondaryButton"),
                        onClick = { openDeepLink(button.url ?: "", button.analyticsTag ?: "") }
                    )
                }
                // Each link in the list gets one LinkButton, in list order, and opens its URL with
                // its tag. A null list draws no links.
                content.pageLinks?.let { links ->
                    for (link in links) {
                        LinkButton(
                            label = link.linkTitle ?: "",
                            onLinkClick = { openDeepLink(link.url ?: "", link.analyticsTag ?: "") }
                        )
                    }
                }
            }
        }
    }
}

@Composable
fun ZPOWelcomeRecoverProfilePreview() {
    // The arguments are positional, so each value's meaning follows the parameter order of
    // ZPOPageContent.
    val mockZPOPageContent = ZPOPageContent(
        "pageKey",
        null,
        ImageLinks(null, null, "https://cdn.example/images/product/WS1.png"),
        "The brighter side of banking",
        "banking",
        null,
        ActionButton("Button1", "", "", null),
        ActionButton("Button2", "", "", null),
        "The brighter side of banking",
    )
    // The layout reads LumenTheme dimensions, so the preview wraps it in the app theme, as the
    // screen would be at run time.
    FenletraTheme {
        Surface {
            ZPOWelcomeRecoverProfileMainScreen(
                content = mockZPOPageContent,
                navigateToLogonPage = {},
                openDeepLink = { _, _ -> },
                onBackClicked = {},
            )
        }
    }
}
