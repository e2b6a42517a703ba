/*
 * Holds the text for the screen shown after a repayment: heading, button title and details. Gson
 * reads each one from JSON, and each may be null.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class RepaymentResultScreen(
    @SerializedName("labelHeading")
    val labelHeading: String?,
    @SerializedName("buttonTitle")
    val buttonTitle: String?,
    @SerializedName("labelDetails")
    val labelDetails: String?
)
