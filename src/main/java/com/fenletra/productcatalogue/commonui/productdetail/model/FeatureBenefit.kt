package com.fenletra.productcatalogue.commonui.productdetail.model

/**
 * Class to represent a feature or benefit.
 *
 * @property name The name of the feature or benefit associated with the picto.
 * @property picto The picto for the feature or benefit.
 */
data class FeatureBenefit(
    val name: String,
    val picto: String
)
