/*
 * Shows an about page whose content comes from AboutViewModel. AboutScreen collects the view state
 * with lifecycle awareness and picks one of three views: a centered spinner while loading, an
 * error message, or the scrollable content. Closing from the error or content view finishes the
 * activity found from the composition's context. A link tap first sends a tracking event to the
 * view model and then opens the URL through the activity. The private composables get only data
 * and callbacks, so the scroll position is the only state they remember.
 */
package com.fenletra.yello.ui.view.hub.about

import android.app.Activity
import androidx.compose.foundation.background
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.lumen.R.drawable
import com.fenletra.lumen.buttons.ButtonData
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.spinner.SpinnerWithLabel
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.textstyle.TextHeadingPrimary
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.yello.ui.R as YelloUiResources
import com.fenletra.yello.ui.R.string
import com.fenletra.yello.ui.view.common.TopRow
import com.fenletra.yello.ui.view.contract.About
import com.fenletra.yello.ui.view.model.AboutModel
import com.fenletra.yello.ui.view.model.getImageUrl
import com.fenletra.yello.ui.viewmodel.AboutViewModel

@Composable
private fun AboutContent(
    onCloseClicked: () -> Unit,
    content: AboutModel.Content,
    onLinkClicked: (AboutModel.Content.Link) -> Unit
) {
    // The scroll state is remembered so the scroll position survives recomposition while this
    // content stays on screen.
    val scrollState = rememberScrollState()
    TopRow(
        content = {
            Box(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxSize()
                    .background(LumenTheme.colors.surfaceDefault),
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.paddingPageHorizontal,
                            top = LumenTheme.dimensions.paddingContainerLargeVertical,
                            end = LumenTheme.dimensions.paddingPageHorizontal,
                            bottom = LumenTheme.dimensions.spacing500
                        )
                        .testTag("AboutContentColumn"),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The image URL depends on the system dark theme, which is read during
                    // composition, so a theme change recomposes and loads the other URL. A null
                    // content description leaves the image out of accessibility, and Crop fills
                    // the square size by cutting off overflow.
                    AsyncImage(
                        model = ImageRequest.Builder(LocalContext.current)
                            .data(content.getImageUrl(isDarkMode = isSystemInDarkTheme()))
                            .build(),
                        contentDescription = null,
                        modifier = Modifier.size(LumenTheme.dimensions.sizing800).testTag("AboutScreenIcon"),
                        contentScale = ContentScale.Crop
                    )
                    TextHeadingPrimary(
                        modifier = Modifier.padding(top = LumenTheme.dimensions.spacingContainerSmall)
                            .testTag("AboutScreenTitle"),
                        text = content.title
                    )
                    TextBody(
                        modifier = Modifier
                            .padding(
                                top = LumenTheme.dimensions.spacing300,
                                bottom = LumenTheme.dimensions.spacing300
                            )
                            .testTag("AboutScreenContent"),
                        text = content.content
                    )
                    // When links is null or empty, no buttons are drawn. The first button gets
                    // spacing000 because the body text already adds spacing300 below itself, and
                    // each later button gets spacing100. Test tags start at 1, so index 0 becomes
                    // "AboutScreenAction1".
                    content.links?.forEachIndexed { index, link ->
                        val topPadding = if (index == 0) {
                            LumenTheme.dimensions.spacing000
                        } else
                            LumenTheme.dimensions.spacing100
                        ButtonTertiary(
                            text = link.title,
                            modifier = Modifier.padding(top = topPadding).testTag("AboutScreenAction${index + 1}"),
                            onClick = { onLinkClicked(link) },
                        )
                    }
                }
            }
        },
        onCloseButtonClicked = onCloseClicked
    )
}

@Composable
private fun AboutErrorContent(
    onCloseClicked: () -> Unit,
) {
    // The top row's close button and the message's OK button get the same callback, so both leave
    // the screen the same way.
    TopRow(
        content = {
            Box(
                modifier = Modifier.testTag("AboutErrorContent").padding(LumenTheme.dimensions.spacing200),
            ) {
                // The heading, description and button label come from string resources, not from
                // the view model, so this view can show even when no content loaded.
                EmptyStateMessage(
                    heading = stringResource(id = string.error_heading),
                    image = EmptyStateImage.Drawable(resourceId = drawable.illustration_power_plug288),
                    description = stringResource(id = string.error_yello_description),
                    button = ButtonData(
                        label = stringResource(id = string.error_button_ok),
                        onClick = onCloseClicked
                    )
                )
            }
        },
        onCloseButtonClicked = onCloseClicked
    )
}

@Composable
internal fun AboutScreen(
    viewModel: AboutViewModel,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED, and `by`
    // delegation recomposes the screen on each new state.
    val aboutState: About.AboutState by viewModel.viewState.collectAsStateWithLifecycle()
    // findActivity can return null here, and then every close or link callback below calls nothing
    // on the activity.
    val activity: Activity? = LocalContext.current.findActivity()

    when (val state = aboutState) {
        is About.AboutState.LoadingState -> LoadingContent()
        is About.AboutState.ErrorState -> {
            AboutErrorContent(
                onCloseClicked = remember(activity) { { activity?.finish() } },
            )
        }

        is About.AboutState.SuccessState -> {
            // The link callback is keyed on both viewModel and activity because it captures both.
            AboutContent(
                content = state.content,
                onCloseClicked = remember(activity) { { activity?.finish() } },
                onLinkClicked = remember(viewModel, activity) {
                    { linkItem ->
                        viewModel.onUiEvent(
                            uiEvent = About.AboutEvent.TrackOpenLink(tag = linkItem.analytics)
                        )
                        // The tracking event is always sent, but the link opens only when the
                        // activity is a BaseMvpActivity, so in any other host a tap is tracked and
                        // nothing opens. The smart cast works because activity is a local val.
                        if (activity is BaseMvpActivity<*, *>)
                            activity.openLink(linkItem.url)
                    }
                }
            )
        }
    }
}

@Composable
private fun LoadingContent() {
    // The box fills the screen so the spinner and its label sit in the center while the state is
    // LoadingState.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.Center
    ) {
        SpinnerWithLabel(label = stringResource(id = YelloUiResources.string.loading_text))
    }
}
