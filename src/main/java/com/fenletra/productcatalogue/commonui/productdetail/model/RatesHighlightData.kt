package com.fenletra.productcatalogue.commonui.productdetail.model

/**
 * A data class for rate highlight module.
 *
 * @param label String, the rates highlight module label,
 *      for instance, it can be interest.
 *
 * @param rateOneLabel String, the first rate's label
 * @param rateOne String, the first rate's value
 * @param rateTwoLabel String, the second rate's label
 * @param rateTwo String, the second rate's value
 */
data class RatesHighlightData(
    val label: String? = null,
    val rateOneLabel: String?,
    val rateOne: String?,
    val rateTwoLabel: String?,
    val rateTwo: String?
)
