/*
 * Holds the tag, attribute and style-value names used for HTML content, plus filterTags, which
 * sanitizes an HTML string with jsoup. filterTags starts from an empty Safelist, adds the
 * permitted tags and the attributes each may carry, then passes that list to Jsoup.clean. Anything
 * not on the list is removed from the result.
 */
package com.fenletra.lumen.html

import org.jsoup.safety.Safelist
import org.jsoup.Jsoup

internal const val HTML_TAG = "html"

internal const val HEADING = "heading"

internal const val P_TAG = "p"

internal const val B_TAG = "b"

internal const val A_TAG = "a"

internal const val BR_TAG = "br"

internal const val UL_TAG = "ul"

internal const val OL_TAG = "ol"

internal const val SUP_TAG = "sup"

internal const val LI_TAG = "li"

internal const val H1_TAG = "h1"

internal const val H2_TAG = "h2"

internal const val H3_TAG = "h3"

internal const val BODY_TAG = "body"

internal const val SPAN_TAG = "span"

internal const val CLASS_ATTRIBUTE = "class"

internal const val HREF_ATTRIBUTE = "href"

internal const val STYLE_ATTRIBUTE = "style"

internal const val COLOR_ATTRIBUTE = "color"

internal const val BACKGROUND_COLOR_ATTRIBUTE = "background-color"

internal const val BORDER_ATTRIBUTE = "border"

internal const val ALIGN_ATTRIBUTE = "align"

internal const val FONT_SIZE_ATTRIBUTE = "font-size"

internal const val FONT_FAMILY_ATTRIBUTE = "font-family"

internal const val BACKGROUND_ATTRIBUTE = "background"

internal const val SIZE_ATTRIBUTE = "size"

internal const val RIGHT_ALIGNMENT = "right"

internal const val CENTER_ALIGNMENT = "center"

internal const val SMALL_SIZE = "small"

internal const val MEDIUM_SIZE = "medium"

internal const val DEFAULT_STYLE = "default"

internal const val EMPHASIS_STYLE = "emphasis"

internal const val SECONDARY_STYLE = "secondary"

/**
 * @suppress
 */
internal fun filterTags(htmlString: String): String {
    val safeList = Safelist.none().apply {
        // Only these thirteen tags survive cleaning. For a tag that is not listed, such as i,
        // jsoup drops the element but keeps its text.
        addTags(
            H1_TAG, H2_TAG, H3_TAG, P_TAG, UL_TAG, OL_TAG, A_TAG, B_TAG, BR_TAG, SUP_TAG, LI_TAG,
            BODY_TAG, SPAN_TAG,
        )
        removeAttributes(
            ":all", COLOR_ATTRIBUTE, STYLE_ATTRIBUTE, BACKGROUND_COLOR_ATTRIBUTE, BORDER_ATTRIBUTE,
            BACKGROUND_ATTRIBUTE, STYLE_ATTRIBUTE, FONT_SIZE_ATTRIBUTE, FONT_FAMILY_ATTRIBUTE,
        )
        // addAttributes calls add up for each tag, so a ends up allowing href, class and align.
        // Any attribute not listed for a tag is stripped.
        addAttributes(A_TAG, HREF_ATTRIBUTE)
        // The tags that get no attributes here, such as li, b, br and span, come out with none at
        // all.
        addAttributes(P_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        addAttributes(H1_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        addAttributes(H2_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        addAttributes(H3_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        addAttributes(A_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE)
        addAttributes(UL_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        addAttributes(OL_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
    }
    // For example, <p class="x" style="color:red">Hi <i>there</i></p> comes back as <p
    // class="x">Hi there</p>: style is dropped and i is unwrapped.
    return Jsoup.clean(htmlString, safeList)
}
