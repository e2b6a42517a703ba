package com.fenletra.billsense.data.model

import Na.c_2

import com.fenletra.helix.services.accounts.dto.CurrencyAmount

import java.io.Serializable

/**
 * Both totals are required and non-null, while the bill list defaults to empty and isEstimated
 * defaults to false when absent.
 */
data class BillHubCardData(
    @c_2("minTotalAmount") val minTotalAmount: CurrencyAmount,
    @c_2("maxTotalAmount") val maxTotalAmount: CurrencyAmount,
    @c_2("billInstances") val bills: List<Bill> = emptyList(),
    @c_2("isEstimated") val isEstimated: Boolean = false
) : Serializable
