/*
 * Pairs a resolved YelloTier with its benefit set name string.
 */
package com.fenletra.yello.business.models

data class YelloTierContent(
    val yelloTier: YelloTier,
    val benefitSetName: String,
)
