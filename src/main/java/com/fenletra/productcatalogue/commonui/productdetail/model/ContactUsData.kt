package com.fenletra.productcatalogue.commonui.productdetail.model

/**
 * Holds the three required contact us fields; none may be null, so every field must be present
 * before construction.
 */
data class ContactUsData(
    /**
     * The key to represent the pictogram image source
     */
    val pictogram: String,

    /**
     * The description of the contact us module
     */
    val description: String,

    /**
     * The url of the contact us module
     */
    val actionUri: String
)
