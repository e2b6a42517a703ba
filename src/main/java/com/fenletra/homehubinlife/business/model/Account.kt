/*
 * Plain value holder for an account's BSB, number, hash and product code.
 */
package com.fenletra.homehubinlife.business.model

data class Account(
    val bsb: String,
    val number: String,
    val hash: String,
    val productCode: String,
    val formattedBSB: String
)
