package com.fenletra.helix.services.content

import Na.c_2

/**
 * Property names differ from their keys, e.g. continueButton reads "documentButton". Rename only
 * the properties.
 */
data class ProductSwitchDocumentScreenContent(

    @c_2("documentTitle")
    val documentTitle: String?,

    @c_2("documentsAccessTitle")
    val accessTitle: String?,

    @c_2("documentsAccessBody")
    val accessBody: String?,

    @c_2("documentButton")
    val continueButton: String?
)
