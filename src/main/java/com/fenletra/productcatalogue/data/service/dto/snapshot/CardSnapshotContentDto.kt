package com.fenletra.productcatalogue.data.service.dto.snapshot

import json.JsonFieldName

/**
 * Card variant of product content, carrying an image URL and its accessible text on top of the
 * shared product fields. The Kotlin property is spelled imageAccessiblityText while the JSON key
 * is imageAccessibilityText, so renaming the property leaves mapping intact but breaks callers.
 * Every field is nullable, so a snapshot missing any key still maps; consumers must handle null,
 * including a null detail list and a null enabled flag.
 */
data class CardSnapshotContentDto(
    /**
     * The URL for the image.
     */
    @JsonFieldName("cardImageUrl")
    val cardImageUrl: String?,
    /**
     * The accessible text associated with the image.
     */
    @JsonFieldName("imageAccessibilityText")
    val imageAccessiblityText: String?,
    /**
     * Indication of a variation supported by the experience.
     */
    @JsonFieldName("variation")
    override val variation: String?,
    /**
     * Product ID.
     */
    @JsonFieldName("productId")
    override val productId: String?,
    /**
     * The headline text.
     */
    @JsonFieldName("headline")
    override val headline: String?,
    /**
     * The sub text.
     */
    @JsonFieldName("subtext")
    override val subtext: String?,
    /**
     * The primary button text.
     */
    @JsonFieldName("primaryLabel")
    override val primaryLabel: String?,
    /**
     * The primary link.
     */
    @JsonFieldName("primaryLink")
    override val primaryLink: String?,
    /**
     * The label text for the link.
     */
    @JsonFieldName("secondaryLabel")
    override val secondaryLabel: String?,
    /**
     * The secondary link.
     */
    @JsonFieldName("secondaryLink")
    override val secondaryLink: String?,
    /**
     * Label.
     */
    @JsonFieldName("label")
    override val label: String?,
    /**
     * Flag to indicate whether or not the experience should be enabled.
     */
    @JsonFieldName("enabled")
    override val enabled: Boolean?,
    /**
     * List of details.
     */
    @JsonFieldName("details")
    override val detailList: List<SnapshotDetailDto>?
) : ProductSnapshotContentDto
