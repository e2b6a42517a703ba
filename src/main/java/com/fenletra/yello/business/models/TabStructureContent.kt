/*
 * Describes a tab layout: each tab has an id, a key, a display label with accessibility text, and
 * a list of sections identified by id and key.
 */
package com.fenletra.yello.business.models

data class TabStructureContent(
    val tabs: List<Tab>?
) {
    data class Tab(
        val id: String?,
        val label: Label?,
        val key: String?,
        val sections: List<Section>?
    )

    data class Label(
        val text: String?,
        val accessibilityLabel: String?,
        val accessibilityInputLabels: List<String>?,
        val accessibilityHint: String?
    )

    data class Section(
        val id: String?,
        val key: String?
    )
}
