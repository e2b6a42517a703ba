/*
 * Groups document tiles under a nullable section name; the divider flag defaults to off.
 */
package com.fenletra.managecreditcard.doccentral.ui.model

data class DocumentSection(
    val name: String?,
    val documents: List<DocumentTileAttributes>,
    val showDivider: Boolean = false
)
