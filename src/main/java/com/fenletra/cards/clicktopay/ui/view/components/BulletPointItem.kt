/*
 * Renders one numbered step of an instruction list: the step number is drawn as text over a filled
 * circle, followed by the step text, and a preview shows a sample step in the app theme. Merging
 * descendant semantics on the row makes accessibility services announce the number and the text
 * together as one item.
 */
package com.fenletra.cards.clicktopay.ui.view.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import com.fenletra.lumen.textstyle.TextBody
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

@CombinedThemePreviews
@Composable
internal fun BulletItemPreview() {
    FenletraTheme { BulletPointItem(1, "Some text") }
}

@Composable
internal fun BulletPointItem(number: Int, step: String) {
    // Top alignment keeps the number badge level with the first line when the step text wraps onto
    // several lines.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .semantics(mergeDescendants = true) { }
            .padding(bottom = LumenTheme.dimensions.spacing200),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // Theme values are read here in composition because the drawBehind lambda runs in a draw
        // scope where composable getters cannot be called.
        val sizingIconSmall = LumenTheme.dimensions.sizingIconSmall
        val onSurfaceDefault = LumenTheme.colors.onSurfaceDefault
        TextBody(
            text = number.toString(),
            modifier = Modifier
                .padding(LumenTheme.dimensions.spacing150)
                .drawBehind {
                    // The circle is centred on the padded number text, and its radius is the small
                    // icon size converted to pixels, not derived from the text.
                    drawCircle(
                        color = onSurfaceDefault,
                        radius = sizingIconSmall.toPx()
                    )
                },
            color = LumenTheme.colors.pictoSurface
        )
        Spacer(modifier = Modifier.padding(horizontal = LumenTheme.dimensions.spacing100))
        // The tag includes the number, so tests can find each step's text separately, for example
        // "1 stepContent" for the first step.
        TextBody(
            text = step,
            modifier = Modifier
                .testTag("$number stepContent")
                .padding(top = LumenTheme.dimensions.spacing100)
        )
    }
}
