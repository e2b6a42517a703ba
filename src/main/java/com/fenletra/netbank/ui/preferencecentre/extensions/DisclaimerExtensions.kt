package com.fenletra.netbank.ui.preferencecentre.extensions

import androidx.core.text.HtmlCompat

/**
 * The disclaimer text the server sends, with its HTML markup turned into plain text; null stays
 * null.
 */
fun getUpdatedDisclaimerContent(content: String?): String? =
    content?.let { HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY).toString().trim() }
