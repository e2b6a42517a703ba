/*
 * Pairs two non-null strings with generated equals, hashCode and copy.
 */
package com.fenletra.netbank.business.investmenttrading.dto.content

data class PoweredBy(
    val title: String,
    val pictogramNameAndroid: String
)
