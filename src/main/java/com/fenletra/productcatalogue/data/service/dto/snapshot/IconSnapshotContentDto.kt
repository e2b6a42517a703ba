package com.fenletra.productcatalogue.data.service.dto.snapshot

import json.JsonFieldName

/**
 * Icon variant of product content, differing from the card variant only by an icon URL instead of
 * an image URL and accessibility text. All fields are nullable, so absent JSON keys yield null
 * rather than failing, and enabled may be null as well as true or false.
 */
data class IconSnapshotContentDto(
    /**
     * The URL for the icon image.
     */
    @JsonFieldName("iconUrl")
    val iconUrl: String?,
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
