/*
 * Draws a skeleton of the document screen out of empty TextBody bars marked with placeholder().
 * PlaceholderScreen switches on PlaceholderProvider and builds one shimmering, scrolling column.
 * That column holds a heading bar, two document sections split by a large divider, and a closing
 * bar. DocumentsSectionPlaceholder has no container of its own, so its bars and divider stack
 * inside the caller's column.
 */
package com.fenletra.managecreditcard.doccentral.ui.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.fenletra.lumen.dividers.Divider
import com.fenletra.lumen.dividers.DividerType
import com.fenletra.lumen.placeholder.PlaceholderProvider
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.placeholder.shimmer
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Width fraction for long bars: with 400dp available after padding, a bar spans 320dp.
 */
private const val FRACTION_WIDTH_08: Float = 0.8F

/**
 * Width fraction for each section's short second line: the same 400dp gives 200dp.
 */
private const val FRACTION_WIDTH_05: Float = 0.5F

/**
 * Emits its bars and divider as siblings rather than inside its own layout, so the caller's Column
 * stacks them; it is called only from PlaceholderScreen.
 */
@Composable
fun DocumentsSectionPlaceholder() {
    TextBody(
        text = "",
        modifier = Modifier
            .padding(LumenTheme.dimensions.spacing200)
            .fillMaxWidth(FRACTION_WIDTH_08)
            .placeholder(),
    )

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(LumenTheme.dimensions.spacing200)
    ) {
        TextBody(
            text = "",
            modifier = Modifier
                .fillMaxWidth(FRACTION_WIDTH_08)
                .placeholder()
        )
        TextBody(
            text = "",
            modifier = Modifier
                .fillMaxWidth(FRACTION_WIDTH_05)
                .placeholder()
        )
    }

    // This default divider separates the two bar groups; the thicker LARGE_PRIMARY divider appears
    // only between whole sections.
    Divider()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(LumenTheme.dimensions.spacing200)
    ) {
        TextBody(
            text = "",
            modifier = Modifier
                .fillMaxWidth(FRACTION_WIDTH_08)
                .placeholder()
        )
        TextBody(
            text = "",
            modifier = Modifier
                .fillMaxWidth(FRACTION_WIDTH_05)
                .placeholder()
        )
    }
}

@Composable
fun PlaceholderScreen(
    modifier: Modifier = Modifier,
    paddingValues: PaddingValues
) {
    // The provider is switched on for the whole tree, so every placeholder() bar, including those
    // inside DocumentsSectionPlaceholder, sits under it.
    PlaceholderProvider(true) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .fillMaxWidth()
                .shimmer()
        ) {
            TextBody(
                text = "",
                modifier = Modifier
                    .padding(LumenTheme.dimensions.spacing200)
                    .fillMaxWidth(FRACTION_WIDTH_08)
                    .placeholder(),
            )

            DocumentsSectionPlaceholder()

            Divider(
                type = DividerType.LARGE_PRIMARY
            )

            DocumentsSectionPlaceholder()

            TextBody(
                text = "",
                modifier = Modifier
                    .padding(LumenTheme.dimensions.spacing200)
                    .fillMaxWidth(FRACTION_WIDTH_08)
                    .placeholder()
            )
        }
    }
}
