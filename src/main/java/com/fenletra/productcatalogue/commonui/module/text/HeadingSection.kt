/*
 * Optional content for one text section: heading, paragraphs, bullets, further paragraphs and
 * heading level.
 */
package com.fenletra.productcatalogue.commonui.module.text

data class HeadingSection(
    val headingText: String? = null,
    val paragraphs: List<String>? = null,
    val bulletPoints: List<String>? = null,
    val additionalParagraphs: List<String>? = null,
    val headingSectionType: HeadingSectionType? = null
)
