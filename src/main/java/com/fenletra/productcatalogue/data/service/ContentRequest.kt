package com.fenletra.productcatalogue.data.service

import Na.c_2

/**
 * Request body; contentNodePath selects which content node is returned.
 */
data class ContentRequest(
    @c_2("contentNodePath") val contentNodePath: String,
)
