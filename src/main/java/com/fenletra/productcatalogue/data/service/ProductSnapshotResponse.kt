package com.fenletra.productcatalogue.data.service

import Na.c_2
import com.fenletra.productcatalogue.data.service.dto.SubHeadingDto
import com.fenletra.productcatalogue.data.service.dto.snapshot.SnapshotDto

/**
 * Every field is nullable; shouldCache must be exactly true for the repository to cache it.
 */
data class ProductSnapshotResponse(
    @c_2("label") val label: String?,
    @c_2("shouldCache") val shouldCache: Boolean?,
    @c_2("keyline") val keyline: String?,
    @c_2("category") val category: String?,
    @c_2("productId") val productId: String?,
    @c_2("content") val snapshotList: List<SnapshotDto?>?,
    @c_2("subheading") val subheading: SubHeadingDto? = null,
)
