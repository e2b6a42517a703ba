package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.fenletra.businesscashflowcoach.ui.conversation.view.html.getTextAlignment
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.textstyle.headingPrimaryStyle
import com.fenletra.lumen.textstyle.headingSecondaryBoldStyle
import com.fenletra.lumen.textstyle.headingSecondaryStyle
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

/**
 * This function render heading component for the supported heading class selectors in HTML content.
 *
 * @param headingElement The HTML element which will be used to extract necessary details to render text.
 */
@Composable
fun Heading(headingElement: Element) {
    val textAlignment = getTextAlignment(headingElement.attr("align"))
    // Any class value other than exactly "default" counts as bold, including a missing class
    // (Jsoup returns "" for an absent attribute) and multi-class values such as "default note".
    val isBold = (headingElement.attr("class") != "default")
    val paragraphNodes = headingElement.childNodes()
    val baseTextStyle = getTextStyle(headingElement.tagName(), isBold)

    // The theme colour replaces whatever colour the base style carries, so all heading levels
    // share one colour.
    val textStyle = baseTextStyle.copy(color = LumenTheme.colors.onSurfaceDefault)
    // Links inside a heading do nothing, because Heading takes no link handler.
    InlineContent(
        nodes = paragraphNodes,
        textStyle = textStyle,
        textAlign = textAlignment,
        hyperlinkHandler = { _, _ -> },
        modifier = Modifier
            .focusTarget()
            .focusable()
            .fillMaxWidth()
            .semantics { heading() }
    )
}

/**
 * Tag names are compared as exact lowercase strings, which matches Jsoup's HTML parser because it
 * lowercases tag names. Every tag other than h1 and h2 gets the smaller 19sp size.
 */
private fun getTextStyle(tagName: String, isBold: Boolean): TextStyle =
    when {
        // h1 with bold as default
        tagName == "h1" -> if (isBold) headingPrimaryStyle else {
            // The primary style has no non-bold variant, so the regular h1 is built by overriding
            // only the weight.
            headingPrimaryStyle.copy(fontWeight = FontWeight.Normal)
        }

        // h2 with bold as default
        tagName == "h2" -> if (isBold) headingSecondaryBoldStyle else headingSecondaryStyle

        // other headings in a smaller font as boldSecondary
        isBold -> headingSecondaryBoldStyle.copy(fontSize = 19.sp)

        // other headings in a smaller font as secondary
        else -> headingSecondaryStyle.copy(fontSize = 19.sp)
    }

@Composable
@Previews
fun HeadingsPreview_FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface(color = LumenTheme.colors.surfaceDefault) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each sample passes the heading tag, taken as the first child of the parsed document body.
            Heading(headingElement = Jsoup.parse("<h1>I am an h1</h1>").body().child(0))
            Heading(headingElement = Jsoup.parse("<h1 class='default'>I am an h1 default</h1>").body().child(0))
            Heading(headingElement = Jsoup.parse("<h1><strong class='heading'>I am an h1 bold</strong></h1>").body().child(0))
            Heading(headingElement = Jsoup.parse("<h2>I am an h2</h2>").body().child(0))
            Heading(headingElement = Jsoup.parse("<h2 class='default'>I am an h2 default</h2>").body().child(0))
            Heading(headingElement = Jsoup.parse("<h2><strong class='heading'>I am an h2 bold</strong></h2>").body().child(0))
            Heading(headingElement = Jsoup.parse("<h3>I am an h3</h3>").body().child(0))
            Heading(headingElement = Jsoup.parse("<h3><strong class='heading'>I am an h3 bold</strong></h3>").body().child(0))
            Heading(headingElement = Jsoup.parse("<h2 class='default'>I am an h2 default</h2>").body().child(0))
            Heading(
                headingElement = Jsoup.parse(
                    "<h1><strong class='heading'>Save for </strong>AUD1000</h1>"
                ).body().child(0)
            )
        }
    }
}
