/*
 * Holds supplementary content: section titles mapping a key to a text value, and content paths
 * mapping a key to a string.
 */
package com.fenletra.yello.business.models

data class SupplementaryContent(
    val sectionTitles: List<SectionTitles>?,
    val contentPaths: List<ContentPaths>?
) {
    data class SectionTitles(
        val key: String?,
        val value: Value?
    )

    data class Value(
        val text: String?
    )

    data class ContentPaths(
        val key: String?,
        val value: String?
    )
}
