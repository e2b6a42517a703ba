package com.fenletra.travelhubhome.business.model

/**
 * text is required; the mapper throws when the API body text is null.
 */
data class Body(
    val text: String
)
