/*
 * Describes one tile, with optional body, list body and button fields and a non-null action list.
 */
package com.fenletra.profile.business

data class MultipleTileItemContent(
    val title: String,
    val body: String?,
    val listBody: List<String>?,
    val buttonType: String?,
    val buttonName: String?,
    val buttonInteractionAnalyticsTag: String?,
    val action: List<MultipleTileActionContent>
)
