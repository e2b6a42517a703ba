package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.google.gson.annotations.SerializedName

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
    @SerializedName("cardImageUrl")
    val cardImageUrl: String?,
    /**
     * The accessible text associated with the image.
     */
    @SerializedName("imageAccessibilityText")
    val imageAccessiblityText: String?,
    /**
     * Indication of a variation supported by the experience.
     */
    @SerializedName("variation")
    override val variation: String?,
    /**
     * Product ID.
     */
    @SerializedName("productId")
    override val productId: String?,
    /**
     * The headline text.
     */
    @SerializedName("headline")
    override val headline: String?,
    /**
     * The sub text.
     */
    @SerializedName("subtext")
    override val subtext: String?,
    /**
     * The primary button text.
     */
    @SerializedName("primaryLabel")
    override val primaryLabel: String?,
    /**
     * The primary link.
     */
    @SerializedName("primaryLink")
    override val primaryLink: String?,
    /**
     * The label text for the link.
     */
    @SerializedName("secondaryLabel")
    override val secondaryLabel: String?,
    /**
     * The secondary link.
     */
    @SerializedName("secondaryLink")
    override val secondaryLink: String?,
    /**
     * Label.
     */
    @SerializedName("label")
    override val label: String?,
    /**
     * Flag to indicate whether or not the experience should be enabled.
     */
    @SerializedName("enabled")
    override val enabled: Boolean?,
    /**
     * List of details.
     */
    @SerializedName("details")
    override val detailList: List<SnapshotDetailDto>?
) : ProductSnapshotContentDto
