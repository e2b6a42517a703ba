/*
 * Draws a focusable terminal tile with no click action: an EFTPOS pictogram beside the terminal
 * name and its identifier line. The whole row merges into one accessibility node. The identifier
 * text overrides its spoken description with a string built from the identifier passed through
 * getFaceValueNumberForTalkback. So screen readers announce it differently from how it is
 * displayed.
 */
package com.fenletra.merchants.merchantfacility.ui.view.common.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import com.fenletra.lumen.theme.lumentheme.pictos.LumenPictogram
import com.fenletra.merchants.shared.ui.api.SharedUiApiResources
import com.fenletra.merchants.shared.ui.api.view.getFaceValueNumberForTalkback
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

@Composable
fun NonInteractiveTerminalTile(
    modifier: Modifier,
    name: String,
    description: String
) {
    // FlowRow lets the icon and text wrap onto separate lines when width is short. Padding comes
    // before background, so the surface colour fills only the area inside the horizontal padding.
    FlowRow(
        modifier = modifier
            .focusable()
            .fillMaxWidth()
            .padding(horizontal = LumenTheme.dimensions.paddingContainerLargeHorizontal)
            .background(LumenTheme.colors.surfaceDefault)
            // Merge the tile's children into a single accessibility node
            .semantics(mergeDescendants = true) {},
        horizontalArrangement = Arrangement.spacedBy(LumenTheme.dimensions.spacingContainerLarge),
        verticalArrangement = Arrangement.spacedBy(
            space = LumenTheme.dimensions.spacing200,
            alignment = Alignment.CenterVertically
        ),
    ) {
        // The box is at least the tappable minimum wide, with the image centred inside it. This
        // keeps the icon column's width from depending on the image size.
        Box(modifier = Modifier
            .sizeIn(minWidth = LumenTheme.dimensions.sizingTappableMinimum)
            .align(Alignment.CenterVertically),
            contentAlignment = Alignment.Center
        ) {
            // A null contentDescription keeps the pictogram out of the merged node's announcement,
            // so only the texts are read.
            Image(
                painter = painterResource(LumenPictogram.ProductsEftpos.size40),
                contentDescription = null,
                modifier = Modifier
                    .testTag("TERMINAL_NON_INTERACTIVE_TILE_IMAGE")
                    .size(LumenTheme.dimensions.sizing500)
            )
        }

        // weight(1f) gives the text column all width left after the icon box and the spacing
        // between them.
        Column(
            modifier = Modifier
                .weight(1f),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the same format string as the visible identifier, but fills it with the
            // reformatted value. It is computed up front because the identifier's semantics block
            // below reads it.
            val semanticsDescription = stringResource(
                SharedUiApiResources.string.terminal_identifier,
                getFaceValueNumberForTalkback(description)
            )
            TextBody(
                text = name,
                modifier = Modifier
                    .testTag("TERMINAL_NON_INTERACTIVE_TILE_TITLE"),
                color = LumenTheme.colors.onSurfaceDefault
            )
            // The visible identifier uses the raw description, while its contentDescription
            // replaces what is spoken for this text inside the merged node.
            TextBody(
                text = stringResource(
                    SharedUiApiResources.string.terminal_identifier,
                    description
                ),
                modifier = Modifier
                    .testTag("TERMINAL_NON_INTERACTIVE_TILE_DESCRIPTION")
                    .semantics { contentDescription = semanticsDescription },
                color = LumenTheme.colors.onSurfaceVariant
            )
        }
    }
}
