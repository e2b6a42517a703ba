package com.fenletra.productcatalogue.data.service.dto.snapshot

import com.google.gson.annotations.SerializedName

/**
 * Icon variant of product content, differing from the card variant only by an icon URL instead of
 * an image URL and accessibility text. All fields are nullable, so absent JSON keys yield null
 * rather than failing, and enabled may be null as well as true or false.
 */
data class IconSnapshotContentDto(
    /**
     * The URL for the icon image.
     */
    @SerializedName("iconUrl")
    val iconUrl: String?,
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
