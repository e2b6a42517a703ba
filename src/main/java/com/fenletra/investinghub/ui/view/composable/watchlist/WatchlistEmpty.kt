/*
 * Renders the empty watchlist state: a message with a fixed illustration, followed by a primary
 * and a tertiary button. Both buttons report taps through the single onLinkClicked callback. Each
 * tap passes its action's url together with an Interaction value, so the caller learns both the
 * link and which button was pressed.
 */
package com.fenletra.investinghub.ui.view.composable.watchlist

import android.content.res.Configuration
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.fenletra.investinghub.ui.R
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistContentData
import com.fenletra.investinghub.ui.view.model.watchlist.WatchlistUiEvent
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.state.EmptyStateImage
import com.fenletra.lumen.state.EmptyStateMessage
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * The two preview annotations render the same sample content, once in light mode and once in dark
 * mode.
 */
@Preview(name = "LightMode", uiMode = Configuration.UI_MODE_NIGHT_NO)
@Preview(name = "DarkMode", uiMode = Configuration.UI_MODE_NIGHT_YES)
@Composable
fun ExploreEmptyScreenPreview() {
    FenletraTheme {
        // The sample data uses a no-op callback, so button taps do nothing in the preview.
        WatchlistEmpty(
            modifier = Modifier,
            content = WatchlistContentData.EmptyStateContentDate(
                title = "Keep track of favourites",
                description = "Create a customised list of CommSec Australian Shares",
                addSharesAction = WatchlistContentData.WatchlistAction(
                    title = "Add",
                    body = null,
                    url = "",
                ),
                howFavouriteWorksAction = WatchlistContentData.WatchlistAction(
                    title = "How it works",
                    body = null,
                    url = ""
                )
            ),
            onLinkClicked = { _, _ -> },
        )
    }
}

/**
 * Holds no state of its own: every text and url comes from content, and all navigation is handed
 * to onLinkClicked.
 */
@Composable
fun WatchlistEmpty(
    modifier: Modifier,
    content: WatchlistContentData.EmptyStateContentDate,
    onLinkClicked: (String, WatchlistUiEvent.Interaction) -> Unit
) {
    // fillMaxSize is appended to the caller's modifier, so the surface fills the space it is given
    // and paints the theme's default surface colour behind the column.
    Surface(
        modifier = modifier.fillMaxSize(),
        color = LumenTheme.colors.surfaceDefault
    ) {
        // Children stack from the top and are centred horizontally.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The heading and description come from content, but the illustration is a fixed
            // drawable that content cannot change.
            EmptyStateMessage(
                heading = content.title,
                description = content.description,
                image = EmptyStateImage.Drawable(
                    resourceId = R.drawable.illustration_add_favourite_large288
                ),
            )
            // The primary action sends addSharesAction.url tagged with NAVIGATE_SEARCH.
            ButtonPrimary(
                content.addSharesAction.title,
                onClick = {
                    onLinkClicked(
                        content.addSharesAction.url,
                        WatchlistUiEvent.Interaction.NAVIGATE_SEARCH
                    )
                },
            )
            // The spacer sits only between the two buttons; there is no spacer between the message
            // and the primary button.
            Spacer(Modifier.height(LumenTheme.dimensions.spacing300))
            // The secondary action uses the same callback, tagged with
            // NAVIGATE_HOW_FAVOURITE_WORKS.
            ButtonTertiary(
                content.howFavouriteWorksAction.title,
                onClick = {
                    onLinkClicked(
                        content.howFavouriteWorksAction.url,
                        WatchlistUiEvent.Interaction.NAVIGATE_HOW_FAVOURITE_WORKS
                    )
                },
            )
        }
    }
}
