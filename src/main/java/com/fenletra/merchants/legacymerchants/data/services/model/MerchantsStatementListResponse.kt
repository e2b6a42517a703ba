/*
 * Gson wrapper that unwraps the JSON "data" key into MerchantsStatementDetails.
 */
package com.fenletra.merchants.legacymerchants.data.services.model

import com.google.gson.annotations.SerializedName

data class MerchantsStatementListResponse(

    @SerializedName("data")
    val data: MerchantsStatementDetails,
)
