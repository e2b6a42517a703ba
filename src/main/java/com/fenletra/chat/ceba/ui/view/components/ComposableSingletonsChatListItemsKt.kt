/*
 * Holds one composable lambda that draws a top-arranged, end-aligned column containing a body text
 * reading "Cancel". The column is sized to its content's intrinsic width but capped at 280 dp, and
 * its height wraps the content.
 */
package com.fenletra.chat.ceba.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.textstyle.TextBody

@Suppress("SpellCheckingInspection")
object `ComposableSingletons$ChatListItemsKt` {
    /**
     * IntrinsicSize.Max first measures the text's widest natural width, so the column hugs the
     * text, and widthIn then clamps it. For example, a text 320 dp wide gives a 280 dp column, and
     * the text wraps. The padding comes from HoneycombTheme spacing2x, and the SendBubbleText test
     * tag lets UI tests locate the text.
     */
    @Suppress("ktlint")
    internal val lambda_1: @Composable () -> Unit = {
        Column(
            modifier =
            Modifier
                .width(IntrinsicSize.Max)
                .widthIn(max = 280.dp)
                .wrapContentHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End,
            content = {
                TextBody(
                    text = "Cancel",
                    modifier =
                    Modifier
                        .wrapContentWidth()
                        .padding(all = HoneycombTheme.dimensions.spacing2x)
                        .testTag(tag = "SendBubbleText"),
                )
            },
        )
    }
}
