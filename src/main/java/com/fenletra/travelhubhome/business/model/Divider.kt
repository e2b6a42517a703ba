package com.fenletra.travelhubhome.business.model

/**
 * size is required; the mapper throws when the API divider size is null.
 */
data class Divider(
    val size: DividerSize
)
