package com.fenletra.lumen.listitem

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.fenletra.lumen.placeholder.placeholder
import com.fenletra.lumen.textstyle.bodyBoldStyle
import com.fenletra.lumen.textstyle.captionStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * ## StackedAmountValue component
 *
 * ### When to use
 * Displays an amount with an optional label stacked underneath it, both aligned to the end.
 *
 * ### Configurable behaviour
 * - amount:String, the main amount value displayed
 *
 * ### Configurable styling
 * - labelStyle: TextStyle, the style for the label text displayed underneath the amount.
 * Defaulted to [captionStyle]
 * - color: Color, Color for the [label]. Defaulted to LumenTheme.[colors.onSurfaceVariant]
 * - amountStyle: TextStyle, the style for the amount text. Defaulted to
 * [bodyBoldStyle]
 *
 * ### Variations
 * - label is optional. There are no vertical paddings between the texts
 */
@Composable
fun StackedAmountValue(
    amount: String,
    modifier: Modifier = Modifier,
    label: String? = null,
    color: Color = LumenTheme.colors.onSurfaceVariant,
    amountStyle: TextStyle = bodyBoldStyle,
    labelStyle: TextStyle = captionStyle
) {
    // The caller's modifier is applied to this Column, so anything it adds, such as padding or
    // size, applies to the amount and the label together.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End
    ) {
        // Headline - Amount
        Text(
            text = amount,
            modifier = Modifier.placeholder(),
            textAlign = TextAlign.End,
            style = amountStyle
        )
        // Subtitle - Label
        if (label != null) {
            // When label is null this Text is skipped and takes no space. The color parameter
            // applies only to this line; the amount keeps its style's color.
            Text(
                text = label,
                color = color,
                modifier = Modifier.placeholder(),
                textAlign = TextAlign.End,
                style = labelStyle
            )
        }
    }
}

@Preview
@Composable
fun StackedAmountValueFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Preview
@Composable
private fun StackedAmountValueBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

/**
 * Both previews share this content, so the themes differ only in their wrapper. Surface supplies
 * the theme's background and content color behind the texts.
 */
@Composable
private fun PreviewContent() {
    Surface {
        StackedAmountValue(
            amount = "$1,000.00",
            label = "Available"
        )
    }
}
