/*
 * Renders the About screen from the view model's state: a scrolling page with an icon, title, body
 * text and tappable links on success, a fixed error message on failure, and a progress dialog
 * while loading. LegacyAboutScreen resolves the hosting Activity once and passes it into the
 * callbacks it builds. Closing the screen, whether from the content or the error view, finishes
 * that Activity. A link tap first sends a tracking event to the view model and only then tries to
 * open the URL through the Activity.
 */
package com.fenletra.yello.ui.view.about

import android.app.Activity

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import coil.compose.AsyncImage
import coil.request.ImageRequest

import com.fenletra.honeycomb.R
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14ActionLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text14SecondaryCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16EmphasisCenter
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.potentialhoneycomb.ProgressDialog
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.netbank.base.BaseMvpActivity
import com.fenletra.netbank.extensions.findActivity
import com.fenletra.yello.ui.view.common.TopRow
import com.fenletra.yello.ui.view.contract.About.AboutEvent.TrackOpenLink
import com.fenletra.yello.ui.view.contract.About.AboutState
import com.fenletra.yello.ui.view.model.AboutModel
import com.fenletra.yello.ui.view.model.getImageUrl
import com.fenletra.yello.ui.viewmodel.AboutViewModel

@Composable
internal fun LegacyAboutScreen(
    viewModel: AboutViewModel,
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new emission recomposes the when below.
    val state by viewModel.viewState.collectAsStateWithLifecycle()
    // findActivity can return null, so every callback uses safe calls or type checks, and closing
    // the screen then does nothing.
    val activity: Activity? = LocalContext.current.findActivity()

    // The state is copied into a local val because the delegated property cannot be smart-cast,
    // while aboutState can be cast inside each branch.
    when (val aboutState = state) {
        is AboutState.SuccessState -> AboutContent(
            onBackClick = { activity?.finish() },
            content = aboutState.content,
            onLinkClicked = { linkItem ->
                viewModel.onUiEvent(TrackOpenLink(linkItem.analytics))
                if (activity is BaseMvpActivity<*, *>) {
                    // The tracking event is sent before the type check, so a tap is reported even
                    // when no link opens because the Activity is null or not a BaseMvpActivity.
                    activity.openLink(url = linkItem.url)
                }
            }
        )

        is AboutState.ErrorState -> {
            // Its close callback finishes the Activity, and nothing here asks the view model to
            // load again.
            AboutErrorContent(
                onRetryClick = {
                    activity?.finish()
                })
        }

        is AboutState.LoadingState -> {
            // Stays on screen until viewState emits a success or error state.
            ProgressDialog()
        }
    }

}

@Composable
private fun AboutContent(
    onBackClick: () -> Unit,
    content: AboutModel.Content,
    onLinkClicked: (link: AboutModel.Content.Link) -> Unit,
) {
    // The scroll state is remembered, so the scroll position survives recompositions of this
    // content.
    val scrollState = rememberScrollState()
    TopRow(
        onCloseButtonClicked = onBackClick,
        content = {
            Box(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxSize()
                    .background(color = LumenTheme.colors.surfaceDefault),
            ) {
                Column(
                    modifier = Modifier
                        .padding(
                            start = LumenTheme.dimensions.spacing300,
                            end = LumenTheme.dimensions.spacing300,
                            bottom = LumenTheme.dimensions.spacing500,
                        )
                        .testTag("AboutContentColumn"),
                ) {
                    // getImageUrl receives the current dark-theme flag to pick the image URL. size
                    // is applied before padding, so the top padding is taken from inside the fixed
                    // asset size and shrinks the drawn image. A null contentDescription marks the
                    // icon as decorative.
                    AsyncImage(
                        contentDescription = null,
                        model = ImageRequest.Builder(
                            context = LocalContext.current
                        ).data(data = content.getImageUrl(isSystemInDarkTheme()))
                            .build(),
                        modifier = Modifier
                            .size(size = LumenTheme.dimensions.sizingAssetLarge)
                            .padding(top = LumenTheme.dimensions.spacing150)
                            .testTag(tag = "AboutScreenIcon"),
                        contentScale = ContentScale.Crop,
                    )

                    Text24EmphasisLeft(
                        value = content.title,
                        modifier = Modifier
                            .semantics {
                                // Marks the title as a heading so screen readers can jump straight
                                // to it.
                                heading()
                            }
                            .padding(
                                top = LumenTheme.dimensions.spacing200
                            )
                            .testTag(tag = "AboutScreenTitle")
                    )

                    Text14Left(
                        value = content.content,
                        modifier = Modifier.padding(
                            top = LumenTheme.dimensions.spacing300,
                            bottom = LumenTheme.dimensions.spacing300,
                        ).testTag(tag = "AboutScreenContent"),
                    )

                    // A null links list renders no actions, the same as an empty one. With three
                    // links the top paddings are spacing150, spacing250 and spacing250, each with
                    // spacing150 below, and the test tags are AboutScreenAction1 to
                    // AboutScreenAction3.
                    content.links?.forEachIndexed { index, link ->
                        val topPadding = if (index == 0) {
                            LumenTheme.dimensions.spacing150
                        } else {
                            LumenTheme.dimensions.spacing250
                        }
                        Text14ActionLeft(
                            value = link.title,
                            modifier = Modifier
                                .padding(
                                    top = topPadding, bottom = LumenTheme.dimensions.spacing150
                                )
                                .clickable(enabled = true) {
                                    // padding comes before clickable in the chain, so only the
                                    // text area, not its padding, reacts to taps.
                                    onLinkClicked(link)
                                }
                                .testTag(tag = "AboutScreenAction${index + 1}"),
                        )
                    }
                }
            }
        },
    )
}

@Composable
private fun AboutErrorContent(
    modifier: Modifier = Modifier,
    onRetryClick: () -> Unit,
) {
    // TopRow's close button uses onRetryClick, which LegacyAboutScreen sets to finish the
    // Activity.
    TopRow(
        onCloseButtonClicked = onRetryClick,
        content = {
            Box(
                modifier = modifier
                    .fillMaxSize()
                    .background(color = LumenTheme.colors.surfaceDefault)
                    .testTag("AboutErrorContent"),
            ) {
                // This inner full-size Box centres the icon and messages both ways inside the
                // outer background Box.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // The alert icon and both strings come from the honeycomb R class, not
                        // from this module's resources.
                        Image(
                            painter = painterResource(id = R.drawable.icon_message_alert48),
                            modifier = Modifier.padding(
                                bottom = LumenTheme.dimensions.spacing200
                            ),
                            contentDescription = null
                        )
                        Text16EmphasisCenter(
                            value = stringResource(id = R.string.honeycomb_error_somethings_gone_wrong),
                            modifier = Modifier
                                .padding(bottom = LumenTheme.dimensions.spacing100)
                                .semantics {
                                    // Marks the error title as a heading, so screen readers
                                    // announce it before the secondary hint.
                                    heading()
                                })
                        Text14SecondaryCenter(
                            value = stringResource(id = R.string.honeycomb_error_try_again_a_little_later),
                        )
                    }
                }
            }
        },
    )

}
