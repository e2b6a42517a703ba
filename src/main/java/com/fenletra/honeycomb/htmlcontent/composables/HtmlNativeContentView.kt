/*
 * Shows a Compose HTML renderer inside a classic View hierarchy. Both properties are Compose
 * state, so assigning them from view code recomposes Content; while htmlString is null nothing is
 * drawn, and once set it renders inside HoneycombTheme with the current hyperlinkHandler.
 */
package com.fenletra.honeycomb.htmlcontent.composables

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.AbstractComposeView
import com.fenletra.honeycombposables.honeycomb.theme.HoneycombTheme
import com.fenletra.lumen.html.HtmlContentView
import com.fenletra.lumen.html.defaultHyperlinkHandler

class HtmlNativeContentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : AbstractComposeView(context, attrs, defStyle) {

    var htmlString by mutableStateOf<String?>(null)
    var hyperlinkHandler by mutableStateOf(defaultHyperlinkHandler)

    @Composable
    override fun Content() {
        // apply binds this to the non-null string read here, so a concurrent reset to null cannot
        // reach HtmlContentView.
        this.htmlString?.apply {
            HoneycombTheme {
                HtmlContentView(htmlString = this, hyperlinkHandler = hyperlinkHandler)
            }
        }
    }
}
