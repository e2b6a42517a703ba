package com.fenletra.productcatalogue.data.service.dto.snapshot

/**
 * General interface for classes which would be considered product content.
 */
interface ProductSnapshotContentDto : BaseSnapshotDto {
    /**
     * Indication of a variation supported by the experience.
     */
    val variation: String?
    /**
     * The headline text.
     */
    val headline: String?
    /**
     * The sub text.
     */
    val subtext: String?
    /**
     * List of details.
     */
    val detailList: List<SnapshotDetailDto>?
    /**
     * The primary button text.
     */
    val primaryLabel: String?
    /**
     * The primary link.
     */
    val primaryLink: String?
    /**
     * The label text for the link.
     */
    val secondaryLabel: String?
    /**
     * The secondary link.
     */
    val secondaryLink: String?
    /**
     * Product ID.
     */
    val productId: String?
    /**
     * Label.
     */
    val label: String?
    /**
     * Flag to indicate whether or not the experience should be enabled.
     */
    val enabled: Boolean?
}
