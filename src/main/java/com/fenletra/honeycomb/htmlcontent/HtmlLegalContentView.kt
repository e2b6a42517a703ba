package com.fenletra.honeycomb.htmlcontent

import org.jsoup.safety.Safelist
import android.content.Context
import android.content.res.Configuration
import android.util.AttributeSet
import android.webkit.WebView
import com.fenletra.honeycomb.R
import org.jsoup.Jsoup

/**
 * Index 2 to 8 of the hex string skips the two alpha digits, e.g. "ff1a2b3c" gives "1a2b3c"; this
 * assumes an opaque colour, since a leading alpha below 0x10 yields fewer than eight digits.
 */
private const val COLOR_HEX_START_INDEX = 2
private const val COLOR_HEX_END_INDEX = 8
private const val INLINE_HYPERLINKS_ERROR = "Inline hyperlinks are not supported, all hyperlinks should be placed at the end of the html content"

/**
 * WebView used to sanitise and style html content
 * @param context context of webview
 * @param attributeSet contains the attributes specified in a tag
 * */
class HtmlLegalContentView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
) : WebView(context, attributeSet) {

    // When false, every <a> except the last one is removed, and the last one is kept only
    // when it sits at the end of the body
    var enableInLineLinks: Boolean = false
        set(value) {
            // Every assignment re-filters and reloads the page, so setting both properties renders
            // twice.
            field = value
            renderHtmlContent()
        }
    var html: String = ""
        set(value) {
            field = value
            renderHtmlContent()
        }


    /**
     * Clean HTML string to remove non set tags
     * */
    // Only the listed tags and attributes are kept
    private fun filterTags(htmlString: String): String {
        // Each render builds a new allow-list, so changes to it take effect on the next render
        // without further state.
        val cleanerList = Safelist.none()
        cleanerList.addTags(
            "h1", "h2", "h3", "p", "ul", "ol", "a", "sup", "li", "body", "b"
        ).addAttributes(":all", "color", "style", "background-color", "border", "background", "style", "font-size", "font-family")
            .addAttributes("a", "href").addAttributes(":all", "aria-hidden", "class")
        val finalHtml = Jsoup.clean(htmlString, cleanerList)
        // Inline link removal runs after the allow-list pass, so it only ever sees anchors that
        // survived filtering.
        return if (!enableInLineLinks) {
            removeInlineLinks(finalHtml)
        } else {
            finalHtml
        }
    }

    // Remove all <a> except the last occurrence, and the last one too unless it comes at the end of content
    private fun removeInlineLinks(htmlString: String): String {
        var finalString = htmlString
        // The anchors come from a parsed copy but are removed from the raw string by their
        // serialised text, so an anchor whose markup differs after parsing is left in place.
        val elements = Jsoup.parse(finalString).select("a")
        // Remove all except the last occurrence
        if (elements.size > 1) {
            elements.forEach {
                // Anchors that serialise identically to the last one are kept, and String.replace
                // removes every copy of each other anchor's text.
                if (it != elements[elements.size - 1]) finalString = finalString.replace(it.toString(), "") }
        }
        // drop the last hyperlink when it is not at the end of the body
        if (elements.size > 0) {
            // The anchor's text is escaped so its characters match literally; only whitespace may
            // sit between it and the end of the content.
            if (!Regex(Regex.escape("${elements[elements.size - 1]}") + "\\s*\\z").containsMatchIn(finalString))
                // Only the first occurrence is removed; a duplicate of the same markup stays.
                finalString = finalString.replaceFirst("${elements[elements.size - 1]}", "")
        }
        return finalString
    }

    private fun renderHtmlContent() {
        val filteredHtml = filterTags(html)
        val scanned = styleHtmlContent(filteredHtml)

        // condition to enable dark mode on web view
        val nightModeFlags: Int = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK
        // Force dark is only set when the WebView reports support for it; otherwise the page
        // relies on the injected colours alone.
        val wvFeature = androidx.webkit.WebViewFeature.isFeatureSupported("FORCE_DARK")
        if (wvFeature) {
            if (nightModeFlags == Configuration.UI_MODE_NIGHT_YES) {
                // force dark on
                androidx.webkit.WebSettingsCompat.setForceDark(settings, 2)
            } else {
                // force dark off
                androidx.webkit.WebSettingsCompat.setForceDark(settings, 0)
            }
        }

        // settings
        settings.javaScriptEnabled = false
        settings.javaScriptCanOpenWindowsAutomatically = false
        settings.allowFileAccess = false
        // A null base URL with inline data keeps the page from resolving relative links against
        // any origin.
        loadDataWithBaseURL(null, scanned, "text/html; charset=utf-8", "utf8", null)
    }


    /**
     * Colours are read on each render, so a theme or night mode change takes effect on the next
     * assignment.
     */
    private fun styleHtmlContent(html: String): String {
        // Drop first two digits as these are for alpha channel
        val textColor =  Integer.toHexString(context.getColor(R.color.text))
            .subSequence(COLOR_HEX_START_INDEX, COLOR_HEX_END_INDEX) as String
        val linkColor = Integer.toHexString(context.getColor(R.color.text_button_action_subtle)).subSequence(
            COLOR_HEX_START_INDEX, COLOR_HEX_END_INDEX) as String
        val backgroundColor = Integer.toHexString(context.getColor(R.color.background))
            .subSequence(COLOR_HEX_START_INDEX, COLOR_HEX_END_INDEX) as String
        val textSecondaryColor = Integer.toHexString(context.getColor(R.color.textSecondary))
            .subSequence(COLOR_HEX_START_INDEX, COLOR_HEX_END_INDEX) as String
        // The style head is put before the body that filtering produced, so the page gets the
        // theme colours without any script.
        return "<html>${getHoneycombCssStyle(textColor, linkColor, backgroundColor, textSecondaryColor)}" +
                "$html</html>"
    }

}

/**
 * Each colour argument is six hex digits without "#", which the template adds.
 */
internal fun getHoneycombCssStyle(
    textColor: String,
    linkColor: String,
    backgroundColor: String,
    textSecondaryColor: String
): String {
    return """
         <head> <style>
             :root {
                 --text-color: #${textColor};
                  --link-color: #${linkColor};
                  --text-secondary-color: #${textSecondaryColor};
                  --background-color:#${backgroundColor};
                  --font-reference: 16px;
             }
             html {
                 font: var(--font-reference);
                 color: var(--text-color);
                 background-color: var(--background-color);
                 word-wrap: break-word;
             
             }
             body {
                 background-color: var(--background-color);
                 color: var(--text=color);
                 -webkit-user-select: none; 
                 margin: 0.5em;
                 
             } 
             .aria-invisible {
                    border: 0;
                    clip: rect(0 0 0 0);
                    height: 1px;
                    margin: -1px;
                    overflow: hidden;
                    padding: 0;
                    position: absolute;
                    width: 1px;
             } 
             h1 {
                 font-size: 2em;
             }
             h2 {
                 font-size: 1.5em;
             }
             h3, h4 {
                 font-size: 1.25em;
             }
             h5, h6, p {
                 font-size: 1em;
             }
             p.secondary {
                 color: var(--text-secondary-color);
             }
             p.medium {
                 font-size: 0.94em;
             }
             p.small {
                 font-size: 0.75em;
             }
            
             li {
                 margin: .5em 0;\n
             }
             a {
                 text-decoration: none;
                 color: var(--link-color);
                 text-align: left;
             }
           </style> </head> 
     """
}
