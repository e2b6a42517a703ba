package com.fenletra.merchants.legacymerchants.data.services.model

/*
* Model represents all merchant statements per year.
* */
data class MerchantsYearlyStatements(
    val year: Int,
    val statements: List<MerchantsStatement>,
)
