/*
 * Turns a parsed jsoup anchor element into a full-width row holding one design-system button. Link
 * reads the element's href, class, align and own text. It builds a click callback that passes the
 * href and the current Android context to the caller's handler. LinkButton then picks the button
 * style from the class, and getLinkAlignment supplies its horizontal placement. Two preview
 * composables render the same six sample anchors under different themes.
 */
package com.fenletra.lumen.html.composables

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusTarget
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import com.fenletra.designsystem.common.utils.Previews
import com.fenletra.lumen.buttons.ButtonPrimary
import com.fenletra.lumen.buttons.ButtonSecondary
import com.fenletra.lumen.buttons.ButtonTertiary
import com.fenletra.lumen.theme.barbie.BarbieTheme
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import org.jsoup.Jsoup
import org.jsoup.nodes.Element

@Composable
public fun Link(
    element: Element,
    hyperlinkHandler: (String, Context) -> Unit
) {
    // jsoup returns an empty string for a missing attribute, so href is never null; the hasAttr
    // check below decides whether a link really exists.
    val href = element.attributes()["href"]
    val context = LocalContext.current
    // Keyed on handler, href and context, so the same lambda instance survives recompositions
    // until one of them changes.
    val onHrefClick: () -> Unit = remember(hyperlinkHandler, href, context) {
        { hyperlinkHandler(href, context) }
    }
    val linkAlignment = getLinkAlignment(element)
    var onClick = onHrefClick
    // Only anchors with an href get a spoken description, such as "link: Pay now", and otherwise
    // it stays null. ownText takes only the element's direct text, so text inside nested tags is
    // dropped.
    val contentDescription = if (element.hasAttr("href")) {
        "link: ${element.ownText()}"
    } else {
        // Without an href the button does nothing when clicked
        onClick = remember { {} }
        null
    }

    LinkButton(
        text = element.ownText(),
        className = element.attributes()["class"],
        alignment = linkAlignment,
        contentDescription = contentDescription,
        onClick = onClick
    )
}

@Composable
private fun LinkButton(
    text: String,
    className: String,
    alignment: Alignment.Horizontal,
    contentDescription: String?,
    onClick: () -> Unit
) {
    Column(
        modifier = Modifier.focusTarget().focusable().fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The class is matched exactly. "default" gives the secondary style and "emphasis" the
        // primary. Anything else falls to the tertiary style without vertical padding, including a
        // missing class (an empty string) or a multi-class value such as "default big".
        if (className == "default") {
            ButtonSecondary(
                text = text,
                modifier = Modifier
                    .align(alignment)
                    .padding(vertical = 2.dp),
                onClick = onClick,
                contentDescription = contentDescription
            )
        } else if (className == "emphasis") {
            ButtonPrimary(
                text = text,
                modifier = Modifier
                    .align(alignment)
                    .padding(vertical = 2.dp),
                onClick = onClick,
                contentDescription = contentDescription
            )
        } else {
            ButtonTertiary(
                text = text,
                modifier = Modifier
                    .align(alignment),
                onClick = onClick,
                contentDescription = contentDescription
            )
        }
    }
}

/**
 * Only "center" and "right" change placement; "left", a missing attribute or any other value keeps
 * the button at the start.
 */
private fun getLinkAlignment(element: Element): Alignment.Horizontal =
    when (element.attributes()["align"]) {
        "center" -> Alignment.CenterHorizontally
        "right" -> Alignment.End
        else -> Alignment.Start
    }

@Previews
@Composable
public fun LinksPreview_FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

@Composable
private fun PreviewContent() {
    Surface(color = LumenTheme.colors.surfaceDefault) {
        Column {
            // Each sample parses a body fragment and takes the body's first child, which is the
            // anchor itself. None has an href, so every button is a no-op without a description.
            Link(
                Jsoup.parseBodyFragment("<a class=\"default\" align=\"left\">Default Left</a>\n")
                    .body().child(0)
            ) { _, _ -> }
            Link(
                Jsoup.parseBodyFragment("<a class=\"emphasis\" align=\"center\">Emphasis Centered</a>\n")
                    .body().child(0)
            ) { _, _ -> }
            Link(
                Jsoup.parseBodyFragment("<a class=\"default\" " +
                        "align=\"right\">Default Right</a>\n")
                    .body().child(0)
            ) { _, _ -> }

            Link(
                Jsoup.parseBodyFragment("<a class=\"emphasis\" align=\"left\">Emphasis Left</a>\n")
                    .body().child(0)
            ) { _, _ -> }
            Link(
                Jsoup.parseBodyFragment("<a class=\"default\" align=\"center\">Default Center</a>\n")
                    .body().child(0)
            ) { _, _ -> }
            Link(
                Jsoup.parseBodyFragment("<a class=\"emphasis\" " +
                        "align=\"right\">Emphasis Right</a>\n").body().child(0)
            ) { _, _ -> }
        }
    }
}

@Previews
@Composable
private fun Preview_BarbieTheme() {
    BarbieTheme {
        PreviewContent()
    }
}
