package com.fenletra.netbank.data.services.payments.dto

import com.google.gson.annotations.SerializedName

/**
 * How a mandate's payment amount is set, with the wire codes the mandate labels are named after.
 */
enum class PaymentAmountType {
    @SerializedName("BALN")
    BALLOON,
    @SerializedName("FIXE")
    FIXED,
    @SerializedName("USGB")
    USAGE_BASED,
    @SerializedName("VARI")
    VARIABLE
}
