/*
 * Renders a screen for linking an existing service, built entirely from a LinkExistingServiceCopy:
 * a top bar with back navigation, a hero image that follows the system theme, a heading,
 * supporting text and two action buttons. The caller supplies all behaviour through the three
 * click lambdas, and the composable keeps no state of its own beyond the remembered scroll
 * position. Each element carries a test tag, and those tags are exposed as resource ids for UI
 * tests.
 */
package com.fenletra.partnerships.ui.view.shared

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import coil.compose.AsyncImage
import coil.request.ImageRequest
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallEmphasisCenter
import com.fenletra.honeycombposables.honeycomb.buttons.actionbuttons.ButtonActionSmallSubtleLeft
import com.fenletra.honeycombposables.honeycomb.textstyle.Text16Left
import com.fenletra.honeycombposables.honeycomb.textstyle.Text24EmphasisLeft
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.topappbars.DefaultTopAppBar
import com.fenletra.partnerships.business.LinkExistingServiceCopy
import com.fenletra.partnerships.ui.R

/**
 * The opt-in is needed for testTagsAsResourceId, which is an experimental Compose UI API.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun LinkServiceScreen(
    linkServiceCopy: LinkExistingServiceCopy,
    onBackClick: () -> Unit,
    onPrimaryButtonClick: () -> Unit,
    onSecondaryButtonClick: () -> Unit
) {
    // Padding the whole Scaffold by the display cutout insets keeps the top bar and content clear
    // of a notch, and a null navigationTitle becomes an empty title. Inside, the column marks
    // navigation bar insets as consumed so that descendants do not pad for them a second time.
    // Because innerPadding is applied after verticalScroll, the space under the top bar is part of
    // the scrolled content.
    Scaffold(
        modifier =
            Modifier
                .windowInsetsPadding(WindowInsets.displayCutout),
        containerColor = HoneycombTheme.colors.background,
        topBar = {
            DefaultTopAppBar(
                title = linkServiceCopy.navigationTitle.orEmpty(),
                onBackClicked = { onBackClick() }
            )
        }
    ) { innerPadding ->
        Column(
            modifier =
                Modifier
                    .consumeWindowInsets(WindowInsets.navigationBars)
                    .semantics { testTagsAsResourceId = true }
                    .verticalScroll(
                        state = rememberScrollState()
                    )
                    .padding(innerPadding)
                    .fillMaxHeight()
                    .testTag("linkExistingAccountLoadedState")
        ) {
            // The URL is chosen from the system theme on each composition, so dark mode loads
            // darkImageUrl and light mode loads lightImageUrl. Crop fills the full width and trims
            // any overflow, which keeps the height cap from
            // link_existing_account_image_max_height. The null contentDescription treats the image
            // as decorative for screen readers.
            AsyncImage(
                contentDescription = null,
                contentScale = ContentScale.Crop,
                model =
                    ImageRequest
                        .Builder(LocalContext.current)
                        .data(if (isSystemInDarkTheme()) linkServiceCopy.darkImageUrl else linkServiceCopy.lightImageUrl)
                        .crossfade(true)
                        .build(),
                modifier = Modifier
                    .fillMaxWidth()
                    .heightIn(
                        max = dimensionResource(id = R.dimen.link_existing_account_image_max_height)
                    )
            )
            // The heading semantics let screen-reader users jump here by heading navigation.
            // Padding of 4x on the top and sides and 2x below places the heading closer to the
            // subtext than to the image.
            Text24EmphasisLeft(
                modifier =
                    Modifier
                        .semantics { heading() }
                        .padding(
                            top = HoneycombTheme.dimensions.spacing4x,
                            start = HoneycombTheme.dimensions.spacing4x,
                            end = HoneycombTheme.dimensions.spacing4x,
                            bottom = HoneycombTheme.dimensions.spacing2x
                        )
                        .testTag("linkexisting.heading"),
                value = linkServiceCopy.heading
            )
            // The subtext uses the secondary text colour, and its 5x bottom padding makes the
            // widest gap on the screen, between the copy and the buttons.
            Text16Left(
                modifier =
                    Modifier
                        .padding(
                            start = HoneycombTheme.dimensions.spacing4x,
                            end = HoneycombTheme.dimensions.spacing4x,
                            bottom = HoneycombTheme.dimensions.spacing5x
                        )
                        .testTag("linkexisting.subtext"),
                textColor = HoneycombTheme.colors.textSecondary,
                value = linkServiceCopy.subtext
            )
            // Both buttons only forward the caller's lambdas, and their titles come from
            // primaryButton and secondaryButton in the copy.
            ButtonActionSmallEmphasisCenter(
                modifier =
                    Modifier
                        .padding(
                            start = HoneycombTheme.dimensions.spacing4x,
                            bottom = HoneycombTheme.dimensions.spacing2x
                        )
                        .testTag("linkexisting.primarybutton"),
                onClickAction = onPrimaryButtonClick,
                text = linkServiceCopy.primaryButton.title
            )
            // The secondary action shares the 4x start inset used across the column but has no
            // bottom padding, so it ends the scrolling content.
            ButtonActionSmallSubtleLeft(
                modifier =
                    Modifier
                        .padding(start = HoneycombTheme.dimensions.spacing4x)
                        .testTag("linkexisting.secondarybutton"),
                onClickAction = onSecondaryButtonClick,
                text = linkServiceCopy.secondaryButton.title
            )
        }
    }
}
