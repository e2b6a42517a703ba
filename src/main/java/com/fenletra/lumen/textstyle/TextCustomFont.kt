/*
 * Splits a string around its '#'-delimited section and shows it as one Text: the parts before and
 * after share a span style carrying the chosen weight, while the section, stripped of '#', gets
 * the caller's span style. Size and color come from the Text's base style and the theme, and the
 * previews wrap an empty Surface in each theme.
 */
package com.fenletra.lumen.textstyle

import androidx.compose.material.Text
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

import com.fenletra.designsystem.common.typography.CBABeaconSans
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

/**
 * Renders [preStyledText] where the part wrapped in '#' characters gets [customSpanStyle]
 * and the text around it uses the CBA Beacon Sans font.
 */
@Composable
fun TextCustomFont(
    modifier: Modifier = Modifier,
    preStyledText: String,
    fontSize: TextUnit = 32.sp,
    customSpanStyle: SpanStyle,
    fontWeight:FontWeight=FontWeight.Normal
) {
    // The pattern is greedy and '.' stops at line breaks, so in "a #b# c #d#" it matches "#b# c
    // #d#", running from the first '#' to the last one on that line.
    val regex = Regex("#.*#")
    // With no match this is empty, and indexOf("") is 0, so the first part is empty and the second
    // part is the whole input.
    val styledTextToReplace = regex.find(preStyledText)?.groups?.firstOrNull()?.value ?: ""
    val firstFaceText =
        preStyledText.subSequence(0, preStyledText.indexOf(styledTextToReplace))
    // Starts just after the closing '#'. For "Hi #you#
    // there" the match is at 3 with length 5, so this starts at 8 and yields " there".
    val secondFaceText = preStyledText.subSequence(
        preStyledText.indexOf(styledTextToReplace) + styledTextToReplace.length,
        preStyledText.lastIndex + 1
    )
    val firstAndThirdSpanStyle = SpanStyle(
        fontWeight = fontWeight,
        fontStyle = FontStyle.Normal,
        fontFamily = CBABeaconSans
    )

    val text = buildAnnotatedString {

        withStyle(style = firstAndThirdSpanStyle) {
            append(firstFaceText)
        }
        withStyle(style = customSpanStyle) {
            // Drops every '#' in the match, so "#b# c #d#" shows as "b c d".
            append(styledTextToReplace.filter { it != '#' })
        }
        withStyle(style = firstAndThirdSpanStyle) {
            append(secondFaceText)
        }
    }
    Text(
        text = text,
        modifier = modifier.semantics(mergeDescendants = true) {
            // Because of mergeDescendants, accessibility services get the whole text as one node
            // with the image role.
            role = Role.Image
        },
        color = LumenTheme.colors.onSurfaceDefault,
        style = TextStyle(
            fontSize = fontSize,
        )
    )
}

@Previews
@Composable
private fun TextCustomFontBarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Previews
@Composable
fun TextCustomFontFenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface {

    }
}
