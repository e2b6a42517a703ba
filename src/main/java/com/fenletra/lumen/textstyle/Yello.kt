/*
 * Defines two Source Serif Pro heading styles and composables that draw a string with each of
 * them, while the previews wrap an empty Surface in the Barbie and Fenletra themes.
 */
package com.fenletra.lumen.textstyle

import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.fenletra.designsystem.common.typography.SourceSerifPro
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme

@Composable
private fun PreviewContent() {
    Surface {
    }
}

@Previews
@Composable
private fun YelloBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Previews
@Composable
fun YelloFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * Primary heading: bold 32sp text on 40sp lines, laid out with LumenLineHeightStyle.
 */
val HeadingPrimaryYello = TextStyle(
    fontSize = 32.sp,
    fontWeight = FontWeight.Bold,
    fontFamily = SourceSerifPro,
    lineHeight = 40.sp,
    lineHeightStyle = LumenLineHeightStyle
)

/**
 * Secondary heading: regular-weight 22sp text on 28sp lines, with the same font and line-height
 * style.
 */
val HeadingSecondaryYello = TextStyle(
    fontSize = 22.sp,
    fontWeight = FontWeight.Normal,
    fontFamily = SourceSerifPro,
    lineHeight = 28.sp,
    lineHeightStyle = LumenLineHeightStyle
)

/**
 * Both heading composables fix the style, so callers supply only the text and the modifier.
 */
@Composable
fun TextHeadingPrimaryYello(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text, modifier = modifier,
        style = HeadingPrimaryYello,
    )
}

@Composable
fun TextHeadingSecondaryYello(text: String, modifier: Modifier = Modifier) {
    Text(
        text = text, modifier = modifier,
        style = HeadingSecondaryYello,
    )
}
