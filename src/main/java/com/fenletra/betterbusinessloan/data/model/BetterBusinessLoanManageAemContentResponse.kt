/*
 * Gson model of the manage-loan content, holding the product info, manage-loan section and error
 * screen, each null when missing.
 */
package com.fenletra.betterbusinessloan.data.model

import com.google.gson.annotations.SerializedName

data class BetterBusinessLoanManageAemContentResponse(
    @SerializedName("productInfoSection")
    val productInfoSection: ProductInfoSection?,
    @SerializedName("manageLoanSection")
    val manageLoanSection: ManageLoanSection?,
    @SerializedName("errorScreen")
    val errorScreen: ErrorResponse?
)
