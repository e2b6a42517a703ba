/*
 * Describes one sub-feature by its kind, its text, an optional button label and its own Limit
 * rows.
 */
package com.fenletra.businessoverdraft.business.api.model

data class SubFeature(
    val type: SubFeatureType,
    val description: String,
    val buttonText: String?,
    val subProperties: List<Limit>
)
