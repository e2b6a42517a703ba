package com.fenletra.productcatalogue.data.service.dto.snapshot

/**
 * General interface for classes which are decorative or are not product data.
 */
interface NonProductContentDto : BaseSnapshotDto {
    /**
     * Label.
     */
    val label: String?
}
