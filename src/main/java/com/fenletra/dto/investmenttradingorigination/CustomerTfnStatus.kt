/*
 * Wraps one nullable Boolean, so a missing tfnProvidedOrExempt field reads as null rather than
 * false.
 */
package com.fenletra.dto.investmenttradingorigination

import com.google.gson.annotations.SerializedName

data class CustomerTfnStatus(

    @field:SerializedName("tfnProvidedOrExempt")
    val tfnProvidedOrExempt: Boolean?
)
