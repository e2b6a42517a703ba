/*
 * Holds a next-payment summary that Gson fills from JSON, each field taken from its SerializedName
 * key.
 */
package com.fenletra.buynowpaylater.data.service.model.inlife.api

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable, so an absent key leaves null; instalment ids come as objects, each
 * wrapping an id.
 */
public data class NextPaymentData(
    @SerializedName("heading") val heading: String?,
    @SerializedName("cellStyle") val cellStyle: CellStyle?,
    @SerializedName("total") val total: String?,
    @SerializedName("subheading") val subheading: String?,
    @SerializedName("subheadingIcon") val subheadingIcon: IconType?,
    @SerializedName("subheadingStyle") val subheadingStyle: NextPaymentHeadingStyle?,
    @SerializedName("paymentInstalmentIds") val paymentInstalmentIds: List<InstalmentId>?,
    @SerializedName("overdueSubheadingPayNow") val overdueSubheadingPayNow: String?,
    @SerializedName("gracePeriodPayNow") val gracePeriodPayNow: String?,
)
