/*
 * Request body for the requestor status POST, serialized with the keys hashedCardNumber and flow.
 */
package com.fenletra.paymentcredentialmanagement.dataapi.tokenremapping.service.model

import com.google.gson.annotations.SerializedName

data class TokenStatusRequest(

    @SerializedName("hashedCardNumber")
    val hashedCardNumber: String,

    @SerializedName("flow")
    val flow: String
)
