package com.fenletra.productcatalogue.commonui.productdetail.model

import com.fenletra.productcatalogue.commonbusiness.PoweredByFenleTraProduct

/**
 * Carousel data object for carousel data.
 *
 * @param title String, the title of the carousel
 * @param subline String, the description of the carousel items
 * @param carouselItems List<PoweredByFenleTraProduct>?, the carousel layout content items
 */
data class CarouselData(
    val title: String?,
    val subline: String?,
    val carouselItems: List<PoweredByFenleTraProduct>? = null
)
