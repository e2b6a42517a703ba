/*
 * Renders jsoup heading elements as Compose Text that is focusable, fills the width and is marked
 * as a semantic heading. Each Element overload reads the element's own text, maps its "align"
 * attribute through getTextAlignment, and treats any "class" value other than exactly "default" as
 * custom. It then passes these to a text overload that picks the style from that flag. The
 * previews draw one shared set of headings under two themes.
 */
package com.fenletra.lumen.html.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.html.getTextAlignment
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.lumen.textstyle.headingSecondaryBoldStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import org.jsoup.nodes.Element

@Composable
fun HeadingOne(element: Element) {
    // ownText takes only text sitting directly in the element, so text inside nested child tags is
    // not shown.
    HeadingOne(
        text = element.ownText(),
        textAlign = getTextAlignment(element.attr("align")),
        isCustomClass = element.attr("class") != "default"
    )
}

@Composable
private fun HeadingOne(
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    isCustomClass: Boolean = true
) {
    // Here a custom class keeps headingPrimaryStyle unchanged, and class "default" gets the same
    // style made bold. This is the reverse of HeadingTwo, where custom is the bold case.
    Text(
        text = text,
        modifier = Modifier
            .focusTarget()
            .focusable()
            .fillMaxWidth()
            .semantics { heading() },
        color = LumenTheme.colors.onSurfaceDefault,
        textAlign = textAlign,
        style = if (isCustomClass) headingPrimaryStyle else headingPrimaryStyle.copy(fontWeight = FontWeight.Bold)
    )
}

@Composable
fun HeadingTwo(element: Element) {
    HeadingTwo(
        text = element.ownText(),
        textAlign = getTextAlignment(element.attr("align")),
        isCustomClass = element.attr("class") != "default"
    )
}

@Composable
private fun HeadingTwo(
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    isCustomClass: Boolean = true
) {
    // Custom picks headingSecondaryBoldStyle and "default" picks headingSecondaryStyle, so
    // class="default" gives the non-bold heading.
    Text(
        text = text,
        modifier = Modifier
            .focusTarget()
            .focusable()
            .fillMaxWidth()
            .semantics { heading() },
        color = LumenTheme.colors.onSurfaceDefault,
        textAlign = textAlign,
        style = if (isCustomClass) headingSecondaryBoldStyle else headingSecondaryStyle,
    )
}

@Composable
fun HeadingThree(element: Element) {
    HeadingThree(
        text = element.ownText(),
        textAlign = getTextAlignment(element.attr("align")),
        isCustomClass = element.attr("class") != "default"
    )
}

/**
 * Unlike the other text overloads, this one is public, so a level-three heading can be built from
 * plain text without an Element.
 */
@Composable
fun HeadingThree(
    text: String,
    textAlign: TextAlign = TextAlign.Start,
    isCustomClass: Boolean = true
) {
    Text(
        text = text,
        modifier = Modifier
            .focusTarget()
            .focusable()
            .fillMaxWidth()
            .semantics { heading() },
        color = LumenTheme.colors.onSurfaceDefault,
        textAlign = textAlign,
        style = if (isCustomClass) {
            // Both branches copy the HeadingTwo styles but force the size to 19.sp, so weight is
            // the only thing that differs between them.
            headingSecondaryBoldStyle.copy(fontSize = 19.sp)
        } else {
            headingSecondaryStyle.copy(fontSize = 19.sp)
        },
    )
}

@Previews
@Composable
fun HeadingsPreview_FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface(
        color = LumenTheme.colors.surfaceDefault,
    ) {
        // Each level is shown with the default flag (custom) and, for levels one and two, with
        // isCustomClass = false for comparison.
        HeadingOne(text = "Headline - this is a 22sp semibold")
        HeadingOne(
            text = "Headline - this is a 22sp semibold",
            isCustomClass = false
        )
        HeadingTwo(text = "Heading Two - this is a 19sp semibold")
        HeadingTwo(
            text = "Heading Two - this is a 19sp semibold",
            isCustomClass = false
        )
        // Only the custom variant of HeadingThree is previewed.
        HeadingThree(text = "Heading Three - this is bold")
    }
}

@Previews
@Composable
private fun Preview_BarbieTheme() {
    // Reuses the same PreviewContent so the theme's colors are the only difference from the
    // Fenletra preview.
    BarbieTheme {
        PreviewContent()
    }
}
