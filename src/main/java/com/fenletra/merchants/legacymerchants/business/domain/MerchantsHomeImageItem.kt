/*
 * Pairs a product name with light and dark image URLs.
 */
package com.fenletra.merchants.legacymerchants.business.domain

data class MerchantsHomeImageItem(
    val productName: String,
    val imageUrlLight: String,
    val imageUrlDark: String
)
