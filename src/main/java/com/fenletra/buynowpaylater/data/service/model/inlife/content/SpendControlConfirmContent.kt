/*
 * Holds the success texts and done button label for the spend control confirmation, which Gson
 * reads from JSON.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.content

import com.google.gson.annotations.SerializedName

/**
 * doneButtonText is read from the buttonText key; spend limit, spend cap and cap-switched-off
 * success texts are separate nullable fields.
 */
data class SpendControlConfirmContent(

    @SerializedName("successHeader")
    val successHeader: String?,

    @SerializedName("successSpendLimitDescription")
    val successSpendLimitDescription: String?,

    @SerializedName("successSpendCapDescription")
    val successSpendCapDescription: String?,

    @SerializedName("buttonText")
    val doneButtonText: String?,

    @SerializedName("successSpendCapSwitchedOff")
    val successSpendCapSwitchedOff: String?
)
