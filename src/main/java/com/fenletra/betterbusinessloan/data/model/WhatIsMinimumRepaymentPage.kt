/*
 * Holds the heading and details text for the page that explains the minimum repayment. Either one
 * may be null.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class WhatIsMinimumRepaymentPage(
    @SerializedName("labelHeading")
    val labelHeading: String?,
    @SerializedName("labelDetails")
    val labelDetails: String?
)
