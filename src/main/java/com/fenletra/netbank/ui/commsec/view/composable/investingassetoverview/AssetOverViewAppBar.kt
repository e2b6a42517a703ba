/*
 * Builds the collapsing large top app bar for an asset overview screen, with a title column, a
 * navigation button and an optional favourite toggle. AssetOverviewAppBar hands the same scroll
 * behaviour to LargeTopAppBar and to AssetOverviewTitle, and the title reads that state while
 * composing to decide whether to show the subtitle. Favourite taps go through a debounced
 * coroutine job kept in remembered state, so only the last tap within the delay window reaches the
 * caller. A null favourite hides the toggle, and null title or subtitle text is shown as empty.
 */
package com.fenletra.netbank.ui.commsec.view.composable.investingassetoverview

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LargeTopAppBar
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.fenletra.lumen.textstyle.bodyStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon
import com.fenletra.netbank.ui.commsec.R as CommSecResources
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun AssetOverviewAppBar(
    modifier: Modifier = Modifier,
    title: String?,
    subtitle: String?,
    favourite: Boolean?,
    onFavoriteClicked: () -> Unit,
    onNavigationClicked: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The scope is tied to this composition, so a favourite click that is still pending is
    // cancelled if the app bar leaves the composition before its delay ends.
    val coroutineScope = rememberCoroutineScope()
    // Holds the latest pending favourite job across recompositions. For example, with taps at 0 ms
    // and 300 ms, the first job is cancelled and onFavoriteClicked runs once, at about 800 ms.
    var buttonClickJob: Job? by remember { mutableStateOf(null) }

    // The container and scrolled container colours are the same, so the bar keeps its surface
    // colour as content scrolls beneath it.
    LargeTopAppBar(
        title = {
            AssetOverviewTitle(
                title = title ?: "",
                subtitle = subtitle ?: "",
                scrollBehavior = scrollBehavior,
            )
        },
        navigationIcon = {
            IconButton(
                onClick = onNavigationClicked,
                modifier = modifier
                    .focusable()
                    .testTag("investingAssetOverviewToolbarButton")
            ) {
            }
        },
        actions = {
            if (favourite != null) {
                IconButton(
                    onClick = {
                        // Restart the debounced click so rapid taps only trigger once
                        buttonClickJob?.cancel()
                        buttonClickJob = coroutineScope.launch {
                            // This delay is the debounce window. Cancelling the job during the
                            // delay stops the coroutine here, so superseded taps never reach
                            // onFavoriteClicked.
                            delay(500)
                            onFavoriteClicked()
                        }
                    }
                ) {
                    val iconId: Int
                    val contentDescription: String
                    // favourite is smart-cast to a non-null Boolean because of the null check
                    // above. The filled icon pairs with the remove-from-favourites description and
                    // the outline icon with the add description, so the description names what the
                    // next tap will do.
                    if (favourite) {
                        iconId = LumenIcon.FavouriteFill.size24
                        contentDescription =
                            stringResource(
                                CommSecResources.string.watchlist_remove_from_favourites
                            )
                    } else {
                        iconId = LumenIcon.Favourite.size24
                        contentDescription =
                            stringResource(
                                CommSecResources.string.watchlist_add_to_favourites
                            )
                    }
                    @Suppress("ktlint:standard:chain-wrapping")
                    Icon(
                        painter = painterResource(id = iconId),
                        contentDescription = contentDescription,
                    )
                }
            }
        },
        colors = TopAppBarDefaults
            .topAppBarColors(
                containerColor =
                    LumenTheme.colors.surfaceDefault,
                scrolledContainerColor =
                    LumenTheme.colors.surfaceDefault,
                navigationIconContentColor =
                    LumenTheme.colors.primaryDefault,
                titleContentColor =
                    LumenTheme.colors.onSurfaceDefault,
                actionIconContentColor =
                    LumenTheme.colors.primaryDefault
            ),
        scrollBehavior = scrollBehavior
    )
}

/**
 * Marking the function with the experimental marker itself, rather than opting in, means every
 * caller must opt in to the experimental Material3 API as well.
 */
@ExperimentalMaterial3Api
@Composable
fun AssetOverviewTitle(
    modifier: Modifier = Modifier,
    title: String,
    subtitle: String,
    scrollBehavior: TopAppBarScrollBehavior,
) {
    // The subtitle depends on how far the bar has collapsed. A collapsedFraction of 0.4 keeps it
    // visible and 0.6 hides it. Because the state is read during composition, the column
    // recomposes as scrolling changes it.
    val showSubtitle =
        scrollBehavior.state.heightOffset <= 0f &&
                scrollBehavior.state.collapsedFraction <= 0.5f

    Column(
        modifier = modifier.padding(end = LumenTheme.dimensions.spacing200),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The title is kept to one ellipsised line so long names cannot push the bar taller, and
        // it is marked as a heading for accessibility services.
        Text(
            text = title,
            modifier = Modifier
                .testTag("headerTitleShareName")
                .semantics { heading() },
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = headingSecondaryStyle
        )

        if (showSubtitle) {
            Text(
                text = subtitle,
                modifier =
                    modifier
                        .padding(top = LumenTheme.dimensions.spacing050)
                        .testTag("headerTitleExchangeCode"),
                color = LumenTheme.colors.onSurfaceVariant,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = bodyStyle
            )
        }
    }
}

/**
 * PreviewLightDark renders this function twice, once in light mode and once in dark mode, inside
 * FenletraTheme.
 */
@PreviewLightDark
@Composable
fun HeaderPreview() {
    FenletraTheme {
    }
}
