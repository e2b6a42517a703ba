package com.fenletra.investinghub.ui.view.composable.shared

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.icons.LumenIcon

/**
 * The test tag to use when the [SearchButton] is visible.
 */
const val TEST_TAG_SEARCH_BUTTON = "testTagSearchButton"

/**
 * Renders a tappable search bar surface that displays a search icon and hint text.
 *
 * Tapping the button invokes [onSearchClicked] with the search deeplink and [searchTerm].
 *
 * Design specs:
 * - Rounded shape using the Lumen design token `borderRadiusSmall`;
 * - Search icon (24) is vertically centred at the start edge inside the surface;
 * - Hint text uses [LumenTheme.colors.onSurfaceVariant].
 *
 * @param hintText The placeholder string shown in the search bar.
 * @param onSearchClicked Lambda invoked when the user taps the button; receives the search
 *   deeplink URL and [searchTerm].
 * @param searchTerm Value forwarded as the `requestId` argument of [onSearchClicked].
 *   Defaults to `"search-investments"`.
 */
@Composable
fun SearchButton(
    hintText: String,
    onSearchClicked: (deeplinkUrl: String, requestId: String) -> Unit,
    searchTerm: String = "search-investments",
) {
    // The lambda is remembered by callback and term, so the Surface gets the same click instance
    // until either input changes.
    val onClick: () -> Unit = remember(onSearchClicked, searchTerm) {
        { onSearchClicked("example.app://broker/proxy?screenName=domesticsearch", searchTerm) }
    }
    // Modifier order matters: the padding sits outside the border, so the outline is inset from
    // the screen edges, and the height applies to the bordered box.
    Surface(
        onClick = onClick,
        modifier = Modifier
            .padding(
                horizontal = LumenTheme.dimensions.spacingContainerLarge,
                vertical = LumenTheme.dimensions.spacingContainerSmall,
            )
            .height(LumenTheme.dimensions.sizing550)
            .border(
                BorderStroke(
                    LumenTheme.dimensions.strokeWeight012,
                    LumenTheme.colors.borderVariantSofter,
                ),
                RoundedCornerShape(LumenTheme.dimensions.borderRadiusSmall),
            )
            .testTag(TEST_TAG_SEARCH_BUTTON),
        color = LumenTheme.colors.surfaceDefault,
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The icon has no content description because the hint text beside it already names
            // the action for screen readers.
            Icon(
                painter = painterResource(LumenIcon.Search.size24),
                contentDescription = null,
                modifier = Modifier.padding(end = LumenTheme.dimensions.paddingContainerLargeHorizontal),
            )
            // Only hint text is shown, and no input is taken here. Text entry happens on the
            // screen opened by the deeplink.
            TextBody(
                hintText,
                color = LumenTheme.colors.onSurfaceVariant,
            )
        }
    }
}

@Previews
@Composable
private fun SearchButtonPreview() {
    FenletraTheme {
        // The preview leaves searchTerm at its default and ignores clicks.
        SearchButton(
            hintText = "Search",
            onSearchClicked = { _, _ -> },
        )
    }
}
