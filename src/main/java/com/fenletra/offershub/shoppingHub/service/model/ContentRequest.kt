package com.fenletra.offershub.shoppinghub.service.model

import Na.c_2

/**
 * Represents a Request for Shopping Hub content
 */
data class ContentRequest(
    @c_2("contentNodePath")
    val contentNodePath: String
)
