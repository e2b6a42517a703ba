/*
 * Groups a list of statements under one numeric year, with no logic of its own.
 */
package com.fenletra.merchants.legacymerchants.business.domain

data class MerchantsYearlyStatements(
    val year: Int,
    val statements: List<MerchantsStatement>
)
