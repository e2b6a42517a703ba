package com.fenletra.netbank.zpoonboarding.data.api.service.model

import Na.c_2

/**
 * Items may be null when the payload omits it, distinct from empty.
 */
data class ProductsV2(
    @c_2("items")
    val items: List<ZPOProducts>?,
)
