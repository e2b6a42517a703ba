/*
 * Groups a product snapshot DTO with an optional keyline string and a ProductType; only the
 * keyline may be null.
 */
package com.fenletra.productcatalogue.business.model

import com.fenletra.productcatalogue.business.ProductType
import com.fenletra.productcatalogue.data.service.dto.snapshot.ProductSnapshotContentDto

data class ProductDetailItem(
    val productSnapshotContent: ProductSnapshotContentDto,
    val keyline: String?,
    val productType: ProductType
)
