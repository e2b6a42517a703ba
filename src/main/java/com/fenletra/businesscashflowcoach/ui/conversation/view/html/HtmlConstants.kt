/*
 * Holds the tag and attribute names used by this package's HTML handling, plus a jsoup filter. The
 * filter reduces incoming markup to a fixed set of text-formatting tags. `filterTags` builds a
 * `Safelist` from `none()`, adds the allowed tags, grants each tag its attributes, then passes the
 * result to `Jsoup.clean`. `BLOCK_LEVEL_TAGS` is a subset of those allowed tags, shared for use
 * elsewhere.
 */
package com.fenletra.businesscashflowcoach.ui.conversation.view.html

import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

internal const val SIZE_ATTRIBUTE = "size"
internal const val SMALL_SIZE = "small"
internal const val MEDIUM_SIZE = "medium"
internal const val CLASS_ATTRIBUTE = "class"
internal const val DEFAULT_STYLE = "default"
internal const val EMPHASIS_STYLE = "emphasis"
internal const val SECONDARY_STYLE = "secondary"
internal const val COLOR_ATTRIBUTE = "color"
internal const val STYLE_ATTRIBUTE = "style"
internal const val BACKGROUND_COLOR_ATTRIBUTE = "background-color"
internal const val BORDER_ATTRIBUTE = "border"
internal const val FONT_FAMILY_ATTRIBUTE = "font-family"
internal const val FONT_SIZE_ATTRIBUTE = "font-size"
internal const val BACKGROUND_ATTRIBUTE = "background"
internal const val HREF_ATTRIBUTE = "href"
internal const val ALIGN_ATTRIBUTE = "align"
internal const val RIGHT_ALIGNMENT = "right"
internal const val CENTER_ALIGNMENT = "center"

internal const val A_TAG = "a"
internal const val BODY_TAG = "body"
internal const val P_TAG = "p"
internal const val OL_TAG = "ol"
internal const val LI_TAG = "li"
internal const val I_TAG = "i"
internal const val EM_TAG = "em"
internal const val UL_TAG = "ul"
internal const val SUP_TAG = "sup"
internal const val B_TAG = "b"
internal const val STRONG_TAG = "strong"
internal const val H1_TAG = "h1"
internal const val H2_TAG = "h2"
internal const val H3_TAG = "h3"
internal const val BR_TAG = "br"

/**
 * Headings, paragraphs and lists count here. `li`, `a`, `br` and the inline emphasis tags are left
 * out.
 */
internal val BLOCK_LEVEL_TAGS = listOf(
    H1_TAG,
    H2_TAG,
    H3_TAG,
    P_TAG,
    UL_TAG,
    OL_TAG
)

// Keeps only the supported tags and attributes and strips inline styling from every tag.
internal fun filterTags(htmlString: String): String {
    // Starting from `none()` means any tag or attribute not added below is dropped during
    // cleaning.
    val safelist = Safelist.none()
    // Only the attributes granted per tag survive. For example, `<p style="color:red" class="x"
    // id="y">Hi</p>` becomes `<p class="x">Hi</p>`. An unlisted wrapper such as `<div>` is
    // removed, but its allowed children and text are kept.
    safelist.addTags(
        H1_TAG,
        H2_TAG,
        H3_TAG,
        P_TAG,
        UL_TAG,
        OL_TAG,
        A_TAG,
        B_TAG,
        STRONG_TAG,
        I_TAG,
        EM_TAG,
        BR_TAG,
        SUP_TAG,
        LI_TAG,
        BODY_TAG
    )
        .removeAttributes(
            ":all",
            COLOR_ATTRIBUTE,
            STYLE_ATTRIBUTE,
            BACKGROUND_COLOR_ATTRIBUTE,
            BORDER_ATTRIBUTE,
            BACKGROUND_ATTRIBUTE,
            STYLE_ATTRIBUTE,
            FONT_SIZE_ATTRIBUTE,
            FONT_FAMILY_ATTRIBUTE
        )
        .addAttributes(A_TAG, HREF_ATTRIBUTE)
        .addAttributes(P_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        .addAttributes(H1_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        .addAttributes(H2_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        .addAttributes(H3_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        .addAttributes(A_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE)
        .addAttributes(UL_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
        .addAttributes(OL_TAG, CLASS_ATTRIBUTE, ALIGN_ATTRIBUTE, SIZE_ATTRIBUTE)
    // `Jsoup.clean` parses the input as a body fragment. It returns only the cleaned body
    // contents, never a full document with head.
    return Jsoup.clean(htmlString, safelist)
}
