/*
 * Converts a banks response into a list of Bank objects, skipping each entry that is missing any
 * of its four fields.
 */
@file:JvmName("BankKt")

package com.fenletra.overseaspayments.business.model

import com.fenletra.overseaspayments.data.model.BanksResponse

/**
 * [BanksResponse] map function that maps the [BanksResponse] api response object
 * to [List<Bank>] business object
 */
internal fun BanksResponse.mapToBanks(): List<Bank> {
    return banks.mapNotNull { bankDto ->
        val id = bankDto.id
        val name = bankDto.name
        val routingCode = bankDto.routingCode
        val routingType = bankDto.routingType

        // Checking the locals lets Kotlin smart-cast each one to String for the constructor.
        if (id != null && name != null && routingCode != null && routingType != null) {
            Bank(
                id = id,
                name = name,
                routingCode = routingCode,
                routingType = routingType
            )
        } else {
            // Returning null makes mapNotNull drop this entry; e.g. an entry without a routingType
            // is left out.
            null
        }
    }
}
