/*
 * Renders an HTML anchor element parsed by jsoup as a themed button. Link reads the element's
 * href, align and class attributes and its own text. From these it builds a click callback and an
 * accessibility label, then hands everything to LinkButton, which picks the button variant from
 * the class value. A click calls the supplied hyperlinkHandler with the href and the current
 * Android Context. Elements without an href get a click that does nothing and no content
 * description.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html.composables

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
import com.fenletra.lumen.theme.fenletra.FenletraTheme
import com.fenletra.lumen.theme.lumentheme.LumenTheme
import org.jsoup.nodes.Element

@Composable
fun Link(
    element: Element,
    hyperlinkHandler: (url: String, context: Context) -> Unit
) {
    val href = element.attributes().get("href")
    val currentContext = LocalContext.current

    // Keyed on the handler, href and context, so the same lambda instance is kept across
    // recompositions until one of them changes, which keeps the button's onClick stable.
    val hrefCallback = remember(hyperlinkHandler, href, currentContext) {
        { -> hyperlinkHandler(href, currentContext) }
    }
    val textAlignment = getLinkAlignment(element)
    // Only ownText is used, so text inside child elements is left out of both the label and the
    // button text; for example, an href with the text "Pay now" gives "link: Pay now".
    val contentDescription: String? =
        if (element.hasAttr("href")) {
            "link: ${element.ownText()}"
        } else {
            null
        }

    val buttonClickCallBack =
        if (element.hasAttr("href")) {
            hrefCallback
        } else {
            // Anchors without an href get this click that does nothing; the button is still drawn
            // and can still take focus.
            remember { { -> } }
        }

    LinkButton(
        text = element.ownText(),
        style = element.attributes().get("class"),
        textAlignment = textAlignment,
        contentDescription = contentDescription,
        buttonClickCallBack
    )
}

/**
 * Maps the align attribute to horizontal placement: only exact "center" and "right" match, and
 * anything else, including a missing attribute, falls back to Start.
 */
private fun getLinkAlignment(
    element: Element
): Alignment.Horizontal =
    when (element.attributes().get("align")) {
        "center" -> Alignment.CenterHorizontally
        "right" -> Alignment.End
        else -> Alignment.Start
    }

@Composable
private fun LinkButton(
    text: String,
    style: String,
    textAlignment: Alignment.Horizontal,
    contentDescription: String?,
    buttonClick: () -> Unit
) {
    // The column fills the width so that align(textAlignment) on the child button can place it
    // left, centre or right in the row.
    Column(
        modifier = Modifier
            .focusTarget()
            .focusable()
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // "default" gives a secondary button and "emphasis" a primary one, both with 2dp vertical
        // padding; any other class, such as "minimum" or none at all, gives a tertiary button
        // without that padding.
        when (style) {
            "default" -> ButtonSecondary(
                text = text,
                modifier =
                    Modifier
                        .align(textAlignment)
                        .padding(vertical = 2.dp),
                contentDescription = contentDescription,
                onClick = buttonClick
            )

            "emphasis" -> ButtonPrimary(
                text = text,
                modifier =
                    Modifier
                        .align(textAlignment)
                        .padding(vertical = 2.dp),
                contentDescription = contentDescription,
                onClick = buttonClick
            )

            else -> ButtonTertiary(
                text = text,
                modifier =
                    Modifier
                        .align(textAlignment),
                contentDescription = contentDescription,
                onClick = buttonClick
            )
        }
    }
}

@Previews
@Composable
fun LinksPreview_FenletraTheme() {
    FenletraTheme {
        PreviewContent()
    }
}

/**
 * Calls LinkButton directly, so one button for each style and alignment is shown without building
 * a jsoup Element.
 */
@Composable
private fun PreviewContent() {
    Surface(color = LumenTheme.colors.surfaceDefault) {
        Column {
            LinkButton(
                text = "default button",
                style = "default",
                textAlignment = Alignment.Start,
                contentDescription = null,
                buttonClick = { }
            )
            LinkButton(
                text = "minimum button",
                style = "minimum",
                textAlignment = Alignment.CenterHorizontally,
                contentDescription = null,
                buttonClick = { }
            )
            LinkButton(
                text = "emphasis button",
                style = "emphasis",
                textAlignment = Alignment.End,
                contentDescription = null,
                buttonClick = { }
            )
        }
    }
}
