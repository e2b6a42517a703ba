/*
 * Exposes an HtmlContentView composable in this package that passes the HTML string and link
 * handler unchanged to the Lumen composable, with Lumen's handler as the default.
 */
package com.fenletra.honeycombposables.honeycomb.html

import android.content.Context
import androidx.compose.runtime.Composable
import com.fenletra.lumen.html.defaultHyperlinkHandler

@Composable
fun HtmlContentView(
    htmlString: String,
    hyperlinkHandler: (url: String, context: Context) -> Unit = defaultHyperlinkHandler
) {
    // Delegates to the Lumen implementation of the same name
    com.fenletra.lumen.html.HtmlContentView(htmlString = htmlString, hyperlinkHandler = hyperlinkHandler)
}
