/*
 * Renders a jsoup list element as a Compose column of rows, each row holding a marker (a bullet,
 * or "n." when numbered) followed by the item's styled text. For numbered lists, every marker
 * label is measured first so that all markers share the widest width and the item texts line up.
 * Horizontal placement comes from the element's align attribute, and only direct li children
 * become rows. The previews render sample list markup through HtmlContentView under two themes.
 */
package com.fenletra.lumen.html.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Alignment.Companion.CenterVertically
import androidx.compose.ui.Modifier
import androidx.compose.foundation.focusGroup
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.html.getComposableTextStyle
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme

import org.jsoup.nodes.Element

@Composable
fun List(listElement: Element, numbered: Boolean = false) {

    val textStyle = getComposableTextStyle(listElement)

    // The size check skips measuring for bullets and empty lists, since maxOf over an empty range
    // throws. With 11 children, the width is the widest of "1." through "11.".
    val maxNumberLength = if (numbered && listElement.childrenSize() > 0) {
        maxIndexWidth(listElement.childrenSize(), textStyle)
    } else 0.dp


    // A missing or unrecognised align value falls back to Start.
    val alignment = when (listElement.attributes().get("align")) {
        "center" -> Alignment.CenterHorizontally
        "right" -> Alignment.End
        else -> Alignment.Start
    }

    Column(
        modifier = Modifier.fillMaxWidth().focusGroup().focusable(),
        horizontalAlignment = alignment
    ) {
        // The index counts every child, not only li elements, so a non-li child still uses up a
        // number. If the second child is not li, the third child is labelled "3.". The measured
        // width also counts all children.
        listElement.children().forEachIndexed { index, it ->
            if (it.tagName() == "li") {
                ListItemText(
                    getParagraphAnnotatedString(it, textStyle.fontSize),
                    it.getContentDescription(),
                    if (numbered) "${index + 1}." else "•",
                    textStyle,
                    maxNumberLength)
            }
        }
    }
}

@Composable
private fun ListItemText(annotatedText: AnnotatedString, contentDescription: String, marker: String, style: TextStyle, indexWidth: Dp) {
    Row(verticalAlignment = CenterVertically) {
        // The minimum width plus End alignment right-aligns markers to a shared edge, so "9." and
        // "10." keep their dots in one column.
        Text(
            modifier = Modifier.widthIn(min = indexWidth),
            text = marker,
            style = style,
            textAlign = TextAlign.End,
        )

        Spacer(Modifier.width(LumenTheme.dimensions.spacing100))
        // The description from getContentDescription is attached for accessibility services.
        Text(
            modifier = Modifier.semantics { this.contentDescription = contentDescription },
            text = annotatedText,
            style = style,
        )
    }
}

@Previews
@Composable
fun ListsPreview_FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }

}

@Previews
@Composable
private fun Preview_BarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface(color = LumenTheme.colors.surfaceDefault) {
        // The samples cover a bullet list, a class-styled ordered list, and a centred small
        // ordered list whose 11 items bring in two-digit markers.
        HtmlContentView(
            htmlString = """
        <ul>
        <li>Line 1</li>
        <li>Line 2</li>
        <li>Line 3</li>
        </ul>
        
        <ol class="emphasis">
        <li>Line 1</li>
        <li>Line 2</li>
        <li>Line 3</li>
        </ol>
        
        <ol size="small" align="center">
        <li>Line 1 <b> This is bold</b></li>
        <li>Line 2</li>
        <li>Line 3</li>
        <li>Line 4</li>
        <li>Line 5</li>
        <li>Line 6</li>
        <li>Line 7</li>
        <li>Line 8</li>
        <li>Line 9</li>
        <li>Line 10</li>
        <li>Line 11</li>
        </ol>
    """
        )
    }
}

@Composable
private fun maxIndexWidth(childCount: Int, style: TextStyle): Dp {
    val textMeasurer = rememberTextMeasurer()
    // The pixel width of the widest label is converted to Dp with the current density.
    return LocalDensity.current.run {
        (0 until childCount).maxOf {
            val text = "${it + 1}."
            val textLayoutResult = textMeasurer.measure(text, style)
            textLayoutResult.size.width
        }.toDp()
    }
}
