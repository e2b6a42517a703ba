/*
 * Gson model of one bank; the JSON key bankId fills id, and name, routing code and routing type
 * are nullable strings.
 */
package com.fenletra.overseaspayments.data.model

import com.google.gson.annotations.SerializedName

internal data class BankDto(

    @field:SerializedName("bankId")
    val id: String?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("routingCode")
    val routingCode: String?,

    @field:SerializedName("routingType")
    val routingType: String?
)
