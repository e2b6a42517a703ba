/*
 * Holds three composable lambdas for a selected-transactions tile. Two are row-scoped trailing
 * slots, each placing a Text in the onSurfaceVariant color beside ChevronDown. The third builds
 * the tile and passes lambda_2 as the ListItem's trailing slot. It reads that field only when it
 * runs, by which point the object has set all its fields.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenletra.lumen.listitem.ListItem
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@Suppress("SpellCheckingInspection")
object `ComposableSingletons$SelectedTransactionsTileKt` {
    /**
     * The RowScope receiver lets this lambda fill a slot that is invoked inside a Row. Its own
     * nested Row keeps the text and chevron vertically centered and start-aligned as one unit.
     */
    @Suppress("ktlint")
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            content = {
                Text(text = "", color = LumenTheme.colors.onSurfaceVariant)
                ChevronDown()
            },
        )
    }

    /**
     * Differs from lambda_1 only in the Text string, and it is the variant that lambda_3 passes as
     * the trailing slot.
     */
    @Suppress("ktlint")
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            content = {
                Text(text = " ", color = LumenTheme.colors.onSurfaceVariant)
                ChevronDown()
            },
        )
    }

    /**
     * Draws a full-width column on surfaceDefault with spacing100 padding. It holds a spacing200
     * spacer, then the ListItem, then two more spacing200 spacers, so the gap below the item is
     * twice the gap above it. ListItem receives, by position, null, the "3 transactions selected"
     * text, an empty string, the modifier and a no-op lambda. Padding comes before border in the
     * modifier chain, so the 1 dp borderVariantSoft outline with sizing100 corners is drawn inside
     * the padding and the padding stays outside it.
     */
    @Suppress("ktlint")
    internal val lambda_3: @Composable () -> Unit = {
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(color = LumenTheme.colors.surfaceDefault)
                .padding(all = LumenTheme.dimensions.spacing100),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
            content = {
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
                ListItem(
                    null,
                    "3 transactions selected",
                    "",
                    Modifier
                        .testTag(tag = "TransactionSelectorSelectedTile")
                        .padding(
                            start = LumenTheme.dimensions.spacing500,
                            top = LumenTheme.dimensions.spacing200,
                            bottom = LumenTheme.dimensions.spacing200,
                        )
                        .border(
                            BorderStroke(1.dp, LumenTheme.colors.borderVariantSoft),
                            RoundedCornerShape(
                                size = LumenTheme.dimensions.sizing100,
                            ),
                        ),
                    {},
                    trailingComponentSlot = lambda_2,
                )
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
                Spacer(modifier = Modifier.height(LumenTheme.dimensions.spacing200))
            },
        )
    }
}
